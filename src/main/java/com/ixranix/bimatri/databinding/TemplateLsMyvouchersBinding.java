/*
 * Gives typed, non-null access to the eight child views of the template_ls_myvouchers layout,
 * whose root is a LinearLayout rather than a ConstraintLayout. inflate creates the layout and
 * delegates to bind. bind finds each child by ID in a fixed order, and the private constructor is
 * reached only when every lookup has returned a view. On the first missing ID it throws a
 * NullPointerException carrying that ID's resource name.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public final class TemplateLsMyvouchersBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class; getRoot returns this object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvMyVouchers;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivArrowIcon;

  @NonNull
  public final AppCompatImageView ivMyVouchers;

  /**
   * Shares its class with sflViewIV, so only the ID each one is found under tells the two fields
   * apart.
   */
  @NonNull
  public final ShimmerFrameLayout sflView1;

  @NonNull
  public final ShimmerFrameLayout sflViewIV;

  @NonNull
  public final CustomTextView tvText;

  @NonNull
  public final CustomTextView tvVoucherValue;

  /**
   * Private; bind is the only caller, and it passes references already checked for null.
   */
  private TemplateLsMyvouchersBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvMyVouchers, @NonNull Guideline guideline,
      @NonNull ImageView ivArrowIcon, @NonNull AppCompatImageView ivMyVouchers,
      @NonNull ShimmerFrameLayout sflView1, @NonNull ShimmerFrameLayout sflViewIV,
      @NonNull CustomTextView tvText, @NonNull CustomTextView tvVoucherValue) {
    this.rootView = rootView;
    this.cvMyVouchers = cvMyVouchers;
    this.guideline = guideline;
    this.ivArrowIcon = ivArrowIcon;
    this.ivMyVouchers = ivMyVouchers;
    this.sflView1 = sflView1;
    this.sflViewIV = sflViewIV;
    this.tvText = tvText;
    this.tvVoucherValue = tvVoucherValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateLsMyvouchersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateLsMyvouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, even when attachToParent is true. The parent only supplies
    // layout params, so root stays the inflated LinearLayout instead of the parent.
    View root = inflater.inflate(R.layout.template_ls_myvouchers, parent, false);
    if (attachToParent) {
      // Adds root as the parent's last child before bind runs, so a later missing-view failure
      // leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateLsMyvouchersBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each null lookup jumps out of this block with id holding the failing ID. Reaching the return
    // means all eight views were found.
    missingId: {
      // Checks run top to bottom and stop at the first gap. For example, with guideline and tvText
      // both missing, the error names guideline.
      id = R.id.cvMyVouchers;
      MaterialCardView cvMyVouchers = ViewBindings.findChildViewById(rootView, id);
      if (cvMyVouchers == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivArrowIcon;
      ImageView ivArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowIcon == null) {
        break missingId;
      }

      id = R.id.ivMyVouchers;
      AppCompatImageView ivMyVouchers = ViewBindings.findChildViewById(rootView, id);
      if (ivMyVouchers == null) {
        break missingId;
      }

      id = R.id.sflView1;
      ShimmerFrameLayout sflView1 = ViewBindings.findChildViewById(rootView, id);
      if (sflView1 == null) {
        break missingId;
      }

      // Same class as sflView1; if the two IDs were swapped in the layout, the fields would swap
      // without any error here.
      id = R.id.sflViewIV;
      ShimmerFrameLayout sflViewIV = ViewBindings.findChildViewById(rootView, id);
      if (sflViewIV == null) {
        break missingId;
      }

      id = R.id.tvText;
      CustomTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvVoucherValue;
      CustomTextView tvVoucherValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherValue == null) {
        break missingId;
      }

      // Requires a LinearLayout as the layout root; any other class throws ClassCastException
      // here, after all child lookups have passed.
      return new TemplateLsMyvouchersBinding((LinearLayout) rootView, cvMyVouchers, guideline,
          ivArrowIcon, ivMyVouchers, sflView1, sflViewIV, tvText, tvVoucherValue);
    }
    // Turns the stored numeric ID into its package:type/name form so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
