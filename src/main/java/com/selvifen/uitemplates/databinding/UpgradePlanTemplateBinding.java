/*
 * Inflates or adopts the upgrade plan layout and keeps its eight child views, including a shimmer
 * container and a shapeable image, in final fields. Callers use inflate to create the views or
 * bind to wrap a view already inflated. Both inflate overloads end in bind, which is the only path
 * to the private constructor. bind requires every listed id to resolve under the root and stops at
 * the first one that does not, throwing NullPointerException with that id's resource name.
 */
package com.selvifen.uitemplates.databinding;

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
import com.selvifen.uitemplates.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * 用于绑定 R.layout.upgrade_plan_template 的视图绑定类。
 */
@SuppressWarnings("ALL")
public final class UpgradePlanTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView5;

  @NonNull
  public final CustomTextView customTextView5;

  @NonNull
  public final View divider21;

  @NonNull
  public final ShapeableImageView ivSendGift;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextView tvGiftTitle;

  @NonNull
  public final CustomTextView tvTitle;

  private UpgradePlanTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView5,
      @NonNull CustomTextView customTextView5, @NonNull View divider21,
      @NonNull ShapeableImageView ivSendGift, @NonNull MaterialCardView materialCardView,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull CustomTextView tvGiftTitle,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.appCompatImageView5 = appCompatImageView5;
    this.customTextView5 = customTextView5;
    this.divider21 = divider21;
    this.ivSendGift = ivSendGift;
    this.materialCardView = materialCardView;
    this.shimmerView = shimmerView;
    this.tvGiftTitle = tvGiftTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradePlanTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradePlanTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the template's root rather than the
    // parent, which bind needs; the parent still supplies layout params, and addView below
    // performs the attachment only on request.
    View root = inflater.inflate(R.layout.upgrade_plan_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradePlanTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming the view that was
    // missing. The lookups run from appCompatImageView5 to tvTitle, and that order decides which
    // id is reported when several are absent.
    missingId: {
      id = R.id.appCompatImageView5;
      AppCompatImageView appCompatImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView5 == null) {
        break missingId;
      }

      id = R.id.customTextView5;
      CustomTextView customTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView5 == null) {
        break missingId;
      }

      id = R.id.divider21;
      View divider21 = ViewBindings.findChildViewById(rootView, id);
      if (divider21 == null) {
        break missingId;
      }

      id = R.id.ivSendGift;
      ShapeableImageView ivSendGift = ViewBindings.findChildViewById(rootView, id);
      if (ivSendGift == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvGiftTitle;
      CustomTextView tvGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast fails with ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new UpgradePlanTemplateBinding((ConstraintLayout) rootView, appCompatImageView5,
          customTextView5, divider21, ivSendGift, materialCardView, shimmerView, tvGiftTitle,
          tvTitle);
    }
    // getResourceName converts the numeric id left by the failed lookup into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
