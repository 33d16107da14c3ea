/*
 * Keeps typed references to the item_news_list_template layout: a ConstraintLayout root with a
 * divider, a RecyclerView and a CustomTextView title. The inflate overloads end in bind, which
 * builds the object only when all three children are found.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class ItemNewsListTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as plain View, so whatever widget carries this id is accepted without a narrower
   * type.
   */
  @NonNull
  public final View divider25;

  @NonNull
  public final RecyclerView rvNewsList;

  @NonNull
  public final CustomTextView tvListTitle;

  private ItemNewsListTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider25, @NonNull RecyclerView rvNewsList,
      @NonNull CustomTextView tvListTitle) {
    this.rootView = rootView;
    this.divider25 = divider25;
    this.rvNewsList = rvNewsList;
    this.tvListTitle = tvListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsListTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because addView is called on it;
   * the inflater itself is told not to attach.
   */
  @NonNull
  public static ItemNewsListTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_list_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsListTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so a break leaves the failing id in place for the message
    // below.
    missingId: {
      id = R.id.divider25;
      View divider25 = ViewBindings.findChildViewById(rootView, id);
      if (divider25 == null) {
        break missingId;
      }

      id = R.id.rvNewsList;
      RecyclerView rvNewsList = ViewBindings.findChildViewById(rootView, id);
      if (rvNewsList == null) {
        break missingId;
      }

      id = R.id.tvListTitle;
      CustomTextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTitle == null) {
        break missingId;
      }

      return new ItemNewsListTemplateBinding((ConstraintLayout) rootView, divider25, rvNewsList,
          tvListTitle);
    }
    // For example, if divider25 and rvNewsList exist but tvListTitle does not, the third check
    // breaks and the message ends with package:id/tvListTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
