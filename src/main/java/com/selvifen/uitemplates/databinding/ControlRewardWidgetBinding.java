/*
 * Binds the control_reward_widget layout, whose root is a MaterialCardView, and exposes six
 * children: a ConstraintLayout, two AppCompatImageViews, a ShimmerFrameLayout and two
 * CustomTextViews. inflate creates the tree and hands it to bind, which resolves children one by
 * one in field order and stops at the first gap. getRoot returns the card itself, so the card
 * rather than a layout wrapper is what callers add to a parent.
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

public final class ControlRewardWidgetBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clRewards;

  @NonNull
  public final AppCompatImageView ivImpoin;

  @NonNull
  public final AppCompatImageView ivRightArrow;

  @NonNull
  public final ShimmerFrameLayout sflRewards;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvTittle;

  private ControlRewardWidgetBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clRewards, @NonNull AppCompatImageView ivImpoin,
      @NonNull AppCompatImageView ivRightArrow, @NonNull ShimmerFrameLayout sflRewards,
      @NonNull CustomTextView tvDesc, @NonNull CustomTextView tvTittle) {
    this.rootView = rootView;
    this.clRewards = clRewards;
    this.ivImpoin = ivImpoin;
    this.ivRightArrow = ivRightArrow;
    this.sflRewards = sflRewards;
    this.tvDesc = tvDesc;
    this.tvTittle = tvTittle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlRewardWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlRewardWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource here must have a MaterialCardView at its top, matching the cast in bind.
    View root = inflater.inflate(R.layout.control_reward_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlRewardWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Six lookups, each overwriting id before it runs. For example, if ivRightArrow is absent,
      // id holds R.id.ivRightArrow when the break leaves the block, and sflRewards, tvDesc and
      // tvTittle are never searched.
      id = R.id.clRewards;
      ConstraintLayout clRewards = ViewBindings.findChildViewById(rootView, id);
      if (clRewards == null) {
        break missingId;
      }

      id = R.id.ivImpoin;
      AppCompatImageView ivImpoin = ViewBindings.findChildViewById(rootView, id);
      if (ivImpoin == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      AppCompatImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.sflRewards;
      ShimmerFrameLayout sflRewards = ViewBindings.findChildViewById(rootView, id);
      if (sflRewards == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTittle;
      CustomTextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      // All six references are non-null at this point, which is what the @NonNull annotations on
      // the fields rely on.
      return new ControlRewardWidgetBinding((MaterialCardView) rootView, clRewards, ivImpoin,
          ivRightArrow, sflRewards, tvDesc, tvTittle);
    }
    // The message is built with concat, giving the fixed prefix followed by the full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
