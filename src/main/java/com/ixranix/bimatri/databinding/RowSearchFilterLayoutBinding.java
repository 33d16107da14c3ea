/*
 * Holds typed references to the views of the row_search_filter_layout row, so callers do not
 * repeat lookups. inflate builds the view tree from the layout and hands it to bind. bind checks
 * every required child and only then calls the private constructor; it can also be called directly
 * on a view inflated elsewhere. The root is a ConstraintLayout held twice, as rootView and as
 * constraintSubCategory.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class RowSearchFilterLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root instead of searching for a child with this id.
   */
  @NonNull
  public final ConstraintLayout constraintSubCategory;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final CustomTextView tvFilterData;

  private RowSearchFilterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintSubCategory, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivImg, @NonNull CustomTextView tvFilterData) {
    this.rootView = rootView;
    this.constraintSubCategory = constraintSubCategory;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.tvFilterData = tvFilterData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSearchFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so that parent only supplies layout params. The view is then added by
    // hand below, and bind runs in either case.
    View root = inflater.inflate(R.layout.row_search_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearchFilterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id holding the first child not found. For
    // example, if ivClose is found but ivImg is not, the exception names ivImg's resource.
    missingId: {
      ConstraintLayout constraintSubCategory = (ConstraintLayout) rootView;

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImg;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvFilterData;
      CustomTextView tvFilterData = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterData == null) {
        break missingId;
      }

      return new RowSearchFilterLayoutBinding((ConstraintLayout) rootView, constraintSubCategory,
          ivClose, ivImg, tvFilterData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
