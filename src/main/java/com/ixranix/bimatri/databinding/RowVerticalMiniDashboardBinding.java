/*
 * Wraps the row_vertical_mini_dashboard layout in an object holding typed, final references to its
 * ConstraintLayout root and thirteen child views, so callers reach each child without their own
 * lookups. Both inflate overloads build the view tree and pass it to bind. bind can also wrap a
 * tree that was inflated elsewhere. bind resolves every child in a fixed order and calls the
 * private constructor only after all of them are found, so each field is non-null once an instance
 * exists.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class RowVerticalMiniDashboardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMiniDasView;

  @NonNull
  public final ConstraintLayout clMiniDashboard;

  @NonNull
  public final ConstraintLayout clMiniDashboardError;

  @NonNull
  public final ConstraintLayout clMiniDashboardView;

  @NonNull
  public final AppCompatImageView ivDropDown;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ShimmerFrameLayout sfl1;

  @NonNull
  public final ShimmerFrameLayout sfl2;

  @NonNull
  public final CustomTextView tvErrorReload;

  @NonNull
  public final CustomTextView tvMDHeader;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvValue;

  private RowVerticalMiniDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMiniDasView, @NonNull ConstraintLayout clMiniDashboard,
      @NonNull ConstraintLayout clMiniDashboardError, @NonNull ConstraintLayout clMiniDashboardView,
      @NonNull AppCompatImageView ivDropDown, @NonNull ImageView ivError, @NonNull ImageView ivIcon,
      @NonNull ShimmerFrameLayout sfl1, @NonNull ShimmerFrameLayout sfl2,
      @NonNull CustomTextView tvErrorReload, @NonNull CustomTextView tvMDHeader,
      @NonNull CustomTextView tvTitle, @NonNull CustomTextView tvValue) {
    this.rootView = rootView;
    this.clMiniDasView = clMiniDasView;
    this.clMiniDashboard = clMiniDashboard;
    this.clMiniDashboardError = clMiniDashboardError;
    this.clMiniDashboardView = clMiniDashboardView;
    this.ivDropDown = ivDropDown;
    this.ivError = ivError;
    this.ivIcon = ivIcon;
    this.sfl1 = sfl1;
    this.sfl2 = sfl2;
    this.tvErrorReload = tvErrorReload;
    this.tvMDHeader = tvMDHeader;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no ViewGroup to build layout params from, so the root's
   * layout_width and layout_height attributes are ignored.
   */
  @NonNull
  public static RowVerticalMiniDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVerticalMiniDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root itself rather
    // than parent. When parent is given, it still supplies layout params, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.row_vertical_mini_dashboard, parent, false);
    // Passing true for attachToParent requires a non-null parent; otherwise addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after any attach, so if a child is missing the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static RowVerticalMiniDashboardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id always holds the id currently being searched for. For example, if clMiniDashboardError is
    // absent, the first two lookups succeed, id is left at clMiniDashboardError, and the ten later
    // ids are never searched.
    missingId: {
      id = R.id.clMiniDasView;
      // findChildViewById searches the views below rootView and never rootView itself. If rootView
      // is not a ViewGroup, this first lookup returns null and clMiniDasView is the id reported.
      ConstraintLayout clMiniDasView = ViewBindings.findChildViewById(rootView, id);
      if (clMiniDasView == null) {
        break missingId;
      }

      id = R.id.clMiniDashboard;
      ConstraintLayout clMiniDashboard = ViewBindings.findChildViewById(rootView, id);
      if (clMiniDashboard == null) {
        break missingId;
      }

      id = R.id.clMiniDashboardError;
      ConstraintLayout clMiniDashboardError = ViewBindings.findChildViewById(rootView, id);
      if (clMiniDashboardError == null) {
        break missingId;
      }

      id = R.id.clMiniDashboardView;
      ConstraintLayout clMiniDashboardView = ViewBindings.findChildViewById(rootView, id);
      if (clMiniDashboardView == null) {
        break missingId;
      }

      id = R.id.ivDropDown;
      AppCompatImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.ivError;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.sfl1;
      ShimmerFrameLayout sfl1 = ViewBindings.findChildViewById(rootView, id);
      if (sfl1 == null) {
        break missingId;
      }

      id = R.id.sfl2;
      ShimmerFrameLayout sfl2 = ViewBindings.findChildViewById(rootView, id);
      if (sfl2 == null) {
        break missingId;
      }

      id = R.id.tvErrorReload;
      CustomTextView tvErrorReload = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorReload == null) {
        break missingId;
      }

      id = R.id.tvMDHeader;
      CustomTextView tvMDHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvMDHeader == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      CustomTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast runs only after all thirteen lookups succeed, so a root of another type throws
      // ClassCastException only when no child is missing.
      return new RowVerticalMiniDashboardBinding((ConstraintLayout) rootView, clMiniDasView,
          clMiniDashboard, clMiniDashboardError, clMiniDashboardView, ivDropDown, ivError, ivIcon,
          sfl1, sfl2, tvErrorReload, tvMDHeader, tvTitle, tvValue);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies exactly
    // which child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
