/*
 * Holds typed references to the views of the row_sell_list row. inflate creates the tree and hands
 * it to bind. bind finds every listed child beneath the root in field order, throwing with the
 * name of the first missing id, and only then builds the object through the private constructor.
 * clHeader and sellItem are both ConstraintLayouts looked up as children, separate from the root.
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
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixranix.bimatri.R;

public final class RowSellListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivLike;

  /**
   * Looked up by R.id.sellItem as a child, so it is not the root even though it has the same type.
   */
  @NonNull
  public final ConstraintLayout sellItem;

  @NonNull
  public final ShimmerFrameLayout sflIcon;

  @NonNull
  public final CustomTextView tvPrice;

  @NonNull
  public final CustomTextView tvTitle;

  private RowSellListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ShapeableImageView ivIcon,
      @NonNull AppCompatImageView ivLike, @NonNull ConstraintLayout sellItem,
      @NonNull ShimmerFrameLayout sflIcon, @NonNull CustomTextView tvPrice,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.ivIcon = ivIcon;
    this.ivLike = ivLike;
    this.sellItem = sellItem;
    this.sflIcon = sflIcon;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static RowSellListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSellListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attachment happens through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_sell_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is called after addView, so a missing child throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static RowSellListBinding bind(@NonNull View rootView) {
    // Each step writes its id before the lookup, so id names the child that caused the break.
    int id;
    missingId: {
      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      // For example, with clHeader found but ivIcon absent, the break leaves id at R.id.ivIcon,
      // and ivLike and the children after it are never searched.
      id = R.id.ivIcon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivLike;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.sellItem;
      ConstraintLayout sellItem = ViewBindings.findChildViewById(rootView, id);
      if (sellItem == null) {
        break missingId;
      }

      id = R.id.sflIcon;
      ShimmerFrameLayout sflIcon = ViewBindings.findChildViewById(rootView, id);
      if (sflIcon == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      CustomTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every child is non-null; the root cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new RowSellListBinding((ConstraintLayout) rootView, clHeader, ivIcon, ivLike, sellItem,
          sflIcon, tvPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
