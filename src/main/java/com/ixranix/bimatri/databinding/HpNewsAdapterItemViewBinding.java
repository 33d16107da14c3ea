/*
 * Wraps the hp_news_adapter_item_view layout, rooted at a ConstraintLayout, in an object with one
 * final field per required view. Either inflate overload creates the tree and delegates to bind,
 * which can also take a tree inflated elsewhere. bind performs six id lookups in a fixed order.
 * The first lookup that returns null ends the checks and becomes an exception that names that id.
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

public final class HpNewsAdapterItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDot;

  @NonNull
  public final ShapeableImageView ivMain;

  @NonNull
  public final ShimmerFrameLayout shimmerViewIcon;

  @NonNull
  public final CustomTextView tvPub;

  @NonNull
  public final CustomTextView tvPubDate;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Private, so instances exist only through bind, and every field is non-null by the time a
   * caller sees it.
   */
  private HpNewsAdapterItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDot, @NonNull ShapeableImageView ivMain,
      @NonNull ShimmerFrameLayout shimmerViewIcon, @NonNull CustomTextView tvPub,
      @NonNull CustomTextView tvPubDate, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.ivMain = ivMain;
    this.shimmerViewIcon = shimmerViewIcon;
    this.tvPub = tvPub;
    this.tvPubDate = tvPubDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HpNewsAdapterItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the overload below, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HpNewsAdapterItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false while still passing parent lets the inflater derive the
    // root's layout params from it when parent is non-null.
    View root = inflater.inflate(R.layout.hp_news_adapter_item_view, parent, false);
    // Requires a non-null parent when true; the root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HpNewsAdapterItemViewBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // Any break here skips the constructor call and lands on the error path.
    missingId: {
      id = R.id.iv_dot;
      AppCompatImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.iv_main;
      ShapeableImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.shimmerViewIcon;
      ShimmerFrameLayout shimmerViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewIcon == null) {
        break missingId;
      }

      id = R.id.tv_pub;
      CustomTextView tvPub = ViewBindings.findChildViewById(rootView, id);
      if (tvPub == null) {
        break missingId;
      }

      id = R.id.tv_pub_date;
      CustomTextView tvPubDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPubDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast instead of producing a missing-view
      // error.
      return new HpNewsAdapterItemViewBinding((ConstraintLayout) rootView, ivDot, ivMain,
          shimmerViewIcon, tvPub, tvPubDate, tvTitle);
    }
    // Checks stop at the first null, so id is that view's id. With iv_main missing, only iv_dot
    // has been checked before it, and the later four lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
