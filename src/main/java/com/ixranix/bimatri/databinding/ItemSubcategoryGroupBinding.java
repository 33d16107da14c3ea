/*
 * Holds direct references to the children of the item_subcategory_group layout: a LinearLayout
 * root with a title TextView and two RecyclerViews. Both inflate overloads end in bind, which can
 * also be given a root that was already inflated. bind finds each child once and passes it to the
 * private constructor, so later access to a field does no search.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class ItemSubcategoryGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvProductGroup1;

  @NonNull
  public final RecyclerView rvProductGroup2;

  @NonNull
  public final TextView tvSectionTitle;

  private ItemSubcategoryGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvProductGroup1, @NonNull RecyclerView rvProductGroup2,
      @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.rvProductGroup1 = rvProductGroup1;
    this.rvProductGroup2 = rvProductGroup2;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubcategoryGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and has no layout parameters taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubcategoryGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added in the next step only on
    // request. When attachToParent is true, parent must not be null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_subcategory_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubcategoryGroupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The lookups run in field order and stop at the first null. If both RecyclerViews are
    // missing, only rvProductGroup1 is reported.
    missingId: {
      id = R.id.rvProductGroup1;
      RecyclerView rvProductGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (rvProductGroup1 == null) {
        break missingId;
      }

      id = R.id.rvProductGroup2;
      RecyclerView rvProductGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (rvProductGroup2 == null) {
        break missingId;
      }

      id = R.id.tvSectionTitle;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new ItemSubcategoryGroupBinding((LinearLayout) rootView, rvProductGroup1,
          rvProductGroup2, tvSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
