/*
 * Holds the views of the item_home_sim_purchase_template layout: eight children, including two
 * MaterialCardViews, a ShimmerFrameLayout and a nested ConstraintLayout, under a ConstraintLayout
 * root. inflate builds the tree and hands it to bind. bind looks up the children one at a time in
 * alphabetical order of their ids, and passes them to the private constructor only when all eight
 * are found. The first absent id ends bind with a NullPointerException naming it.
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

public final class ItemHomeSimPurchaseTemplateBinding implements ViewBinding {
  /**
   * The root, distinct from the nested constraintLayout6 even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View divider18;

  /**
   * Typed MaterialCardView, as is mcvMain; the two are told apart only by id.
   */
  @NonNull
  public final MaterialCardView frameLayout;

  @NonNull
  public final AppCompatImageView ivSim;

  @NonNull
  public final MaterialCardView mcvMain;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextView tvSimTitle;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Only bind calls this, with every argument already checked for null.
   */
  private ItemHomeSimPurchaseTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout6, @NonNull View divider18,
      @NonNull MaterialCardView frameLayout, @NonNull AppCompatImageView ivSim,
      @NonNull MaterialCardView mcvMain, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull CustomTextView tvSimTitle, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.constraintLayout6 = constraintLayout6;
    this.divider18 = divider18;
    this.frameLayout = frameLayout;
    this.ivSim = ivSim;
    this.mcvMain = mcvMain;
    this.shimmerView = shimmerView;
    this.tvSimTitle = tvSimTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSimPurchaseTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSimPurchaseTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts; the parent,
    // if any, provides layout params.
    View root = inflater.inflate(R.layout.item_home_sim_purchase_template, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, and requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSimPurchaseTemplateBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each step stores the id first, so a break leaves id pointing at the view that was not
      // found. For example, with divider18 absent, the message names divider18 and the
      // constraintLayout6 already found is dropped.
      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.divider18;
      View divider18 = ViewBindings.findChildViewById(rootView, id);
      if (divider18 == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      MaterialCardView frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivSim;
      AppCompatImageView ivSim = ViewBindings.findChildViewById(rootView, id);
      if (ivSim == null) {
        break missingId;
      }

      id = R.id.mcvMain;
      MaterialCardView mcvMain = ViewBindings.findChildViewById(rootView, id);
      if (mcvMain == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvSimTitle;
      CustomTextView tvSimTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSimTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ItemHomeSimPurchaseTemplateBinding((ConstraintLayout) rootView, constraintLayout6,
          divider18, frameLayout, ivSim, mcvMain, shimmerView, tvSimTitle, tvTitle);
    }
    // getResourceName yields the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
