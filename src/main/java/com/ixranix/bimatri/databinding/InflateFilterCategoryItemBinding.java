/*
 * Holds the four required child views of the filter category item layout: a LinearLayout root that
 * contains an icon, a divider image, a title and a nested RecyclerView. Both inflate overloads
 * build the tree from R.layout.inflate_filter_category_item and pass it to bind, which resolves
 * each id and throws on the first one it cannot find.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class InflateFilterCategoryItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView filterIcons;

  @NonNull
  public final AppCompatImageView ivDivider;

  /**
   * A nested list inside this item; nothing in this class sets its adapter, so the caller has to
   * do that before it can show rows.
   */
  @NonNull
  public final RecyclerView rvSubCategoryList;

  @NonNull
  public final CustomTextView tvCategoryTitle;

  private InflateFilterCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView filterIcons, @NonNull AppCompatImageView ivDivider,
      @NonNull RecyclerView rvSubCategoryList, @NonNull CustomTextView tvCategoryTitle) {
    this.rootView = rootView;
    this.filterIcons = filterIcons;
    this.ivDivider = ivDivider;
    this.rvSubCategoryList = rvSubCategoryList;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateFilterCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateFilterCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching happens below only when attachToParent is true,
    // and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.inflate_filter_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateFilterCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order filterIcons, ivDivider, rvSubCategoryList, tvCategoryTitle, and
    // the first null breaks out with id still naming that view.
    missingId: {
      id = R.id.filterIcons;
      AppCompatImageView filterIcons = ViewBindings.findChildViewById(rootView, id);
      if (filterIcons == null) {
        break missingId;
      }

      id = R.id.ivDivider;
      AppCompatImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.rvSubCategoryList;
      RecyclerView rvSubCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvSubCategoryList == null) {
        break missingId;
      }

      id = R.id.tvCategoryTitle;
      CustomTextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // instead of the missing-id error.
      return new InflateFilterCategoryItemBinding((LinearLayout) rootView, filterIcons, ivDivider,
          rvSubCategoryList, tvCategoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
