/*
 * Binds parent_item_subcategory, which holds a RecyclerView and two TextViews under a
 * ConstraintLayout root. inflate creates the tree and hands it to bind, which checks the children
 * in the order rvSubCategories, tvSeeAll, tvSubTitle. The binding is built only when all three
 * exist, so a binding is never partly filled.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class ParentItemSubcategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSubCategories;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvSubTitle;

  private ParentItemSubcategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSubCategories, @NonNull TextView tvSeeAll,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.rvSubCategories = rvSubCategories;
    this.tvSeeAll = tvSeeAll;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentItemSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentItemSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's root, not parent, so bind and its
    // ConstraintLayout cast see the right view; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.parent_item_subcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentItemSubcategoryBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out with id still set lets the code after the block name the first missing child.
    // For example, if tvSeeAll is absent, the message carries tvSeeAll's resource name and
    // tvSubTitle is never looked up.
    missingId: {
      id = R.id.rvSubCategories;
      RecyclerView rvSubCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvSubCategories == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      return new ParentItemSubcategoryBinding((ConstraintLayout) rootView, rvSubCategories,
          tvSeeAll, tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
