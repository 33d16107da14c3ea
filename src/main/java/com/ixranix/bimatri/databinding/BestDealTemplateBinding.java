/*
 * Binds the best_deal_template layout to eighteen typed child views under a ConstraintLayout root.
 * inflate builds the tree and passes it to bind, which searches for each child by id in field
 * declaration order and returns a binding only after all eighteen are found; the first missing id
 * ends the search with an exception naming it. Several fields share a type, such as two
 * AppCompatImageViews, two RelativeLayouts and two plain Views, so only their ids tell them apart.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomHorizontalScrollView;
import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public final class BestDealTemplateBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ConstraintLayout, so the layout's root
   * must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final LinearLayout cpfView;

  @NonNull
  public final CustomTextView customTextView;

  /**
   * Typed as plain View, so any view class under divider5 is accepted; the lookup fails only if no
   * child has the id.
   */
  @NonNull
  public final View divider5;

  @NonNull
  public final CustomHorizontalScrollView hsView;

  @NonNull
  public final AppCompatImageView ivReactSquare;

  @NonNull
  public final LinearLayout llCounter;

  @NonNull
  public final LinearLayout llPinTitle;

  @NonNull
  public final MaterialCardView mcvSeeAll;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlayout;

  @NonNull
  public final RecyclerView rvBestDeal;

  @NonNull
  public final ShimmerFrameLayout shimmerViewIcon;

  @NonNull
  public final CustomTextView tvEndText;

  @NonNull
  public final CustomTextView tvEndTextValue;

  @NonNull
  public final CustomTextView tvHeaderDesc;

  @NonNull
  public final CustomTextView tvShowAll;

  /**
   * The constructor parameter of the same name shadows this field, which is why the assignment
   * there goes through this.view.
   */
  @NonNull
  public final View view;

  private BestDealTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull LinearLayout cpfView,
      @NonNull CustomTextView customTextView, @NonNull View divider5,
      @NonNull CustomHorizontalScrollView hsView, @NonNull AppCompatImageView ivReactSquare,
      @NonNull LinearLayout llCounter, @NonNull LinearLayout llPinTitle,
      @NonNull MaterialCardView mcvSeeAll, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlayout, @NonNull RecyclerView rvBestDeal,
      @NonNull ShimmerFrameLayout shimmerViewIcon, @NonNull CustomTextView tvEndText,
      @NonNull CustomTextView tvEndTextValue, @NonNull CustomTextView tvHeaderDesc,
      @NonNull CustomTextView tvShowAll, @NonNull View view) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.cpfView = cpfView;
    this.customTextView = customTextView;
    this.divider5 = divider5;
    this.hsView = hsView;
    this.ivReactSquare = ivReactSquare;
    this.llCounter = llCounter;
    this.llPinTitle = llPinTitle;
    this.mcvSeeAll = mcvSeeAll;
    this.rlMain = rlMain;
    this.rlayout = rlayout;
    this.rvBestDeal = rvBestDeal;
    this.shimmerViewIcon = shimmerViewIcon;
    this.tvEndText = tvEndText;
    this.tvEndTextValue = tvEndTextValue;
    this.tvHeaderDesc = tvHeaderDesc;
    this.tvShowAll = tvShowAll;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BestDealTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BestDealTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent serves only for layout parameters; attaching
    // is done by addView below, which requires a non-null parent when attachToParent is true.
    View view = inflater.inflate(R.layout.best_deal_template, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static BestDealTemplateBinding bind(@NonNull View rootView) {
    // The last id looked up names the missing view when a lookup fails.
    int id;
    // A null from any lookup breaks out of this block, skipping the constructor and landing on the
    // error path after it.
    missingId: {
      id = R.id.appCompatImageView;
      // Lookups run from appCompatImageView down to view and stop at the first null; if cpfView
      // and rvBestDeal are both missing, the message names cpfView and rvBestDeal is never looked
      // up.
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.cpfView;
      LinearLayout cpfView = ViewBindings.findChildViewById(rootView, id);
      if (cpfView == null) {
        break missingId;
      }

      id = R.id.customTextView;
      CustomTextView customTextView = ViewBindings.findChildViewById(rootView, id);
      if (customTextView == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.hsView;
      // Must be a CustomHorizontalScrollView; a different class registered under hsView throws
      // ClassCastException at this assignment instead of reaching the null check.
      CustomHorizontalScrollView hsView = ViewBindings.findChildViewById(rootView, id);
      if (hsView == null) {
        break missingId;
      }

      id = R.id.ivReactSquare;
      AppCompatImageView ivReactSquare = ViewBindings.findChildViewById(rootView, id);
      if (ivReactSquare == null) {
        break missingId;
      }

      id = R.id.llCounter;
      LinearLayout llCounter = ViewBindings.findChildViewById(rootView, id);
      if (llCounter == null) {
        break missingId;
      }

      id = R.id.llPinTitle;
      LinearLayout llPinTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPinTitle == null) {
        break missingId;
      }

      id = R.id.mcvSeeAll;
      MaterialCardView mcvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (mcvSeeAll == null) {
        break missingId;
      }

      id = R.id.rlMain;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rlayout;
      // rlMain and rlayout are both RelativeLayouts; swapping their ids in the layout would bind
      // each field to the other view without any error.
      RelativeLayout rlayout = ViewBindings.findChildViewById(rootView, id);
      if (rlayout == null) {
        break missingId;
      }

      id = R.id.rvBestDeal;
      // Only the reference is captured; no adapter, layout manager or items are set on the
      // RecyclerView by this class.
      RecyclerView rvBestDeal = ViewBindings.findChildViewById(rootView, id);
      if (rvBestDeal == null) {
        break missingId;
      }

      id = R.id.shimmerViewIcon;
      // The shimmer container is bound but not started or stopped by this class; its animation
      // state is left to the caller.
      ShimmerFrameLayout shimmerViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewIcon == null) {
        break missingId;
      }

      id = R.id.tvEndText;
      CustomTextView tvEndText = ViewBindings.findChildViewById(rootView, id);
      if (tvEndText == null) {
        break missingId;
      }

      id = R.id.tvEndTextValue;
      CustomTextView tvEndTextValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTextValue == null) {
        break missingId;
      }

      id = R.id.tvHeaderDesc;
      CustomTextView tvHeaderDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDesc == null) {
        break missingId;
      }

      id = R.id.tvShowAll;
      CustomTextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      id = R.id.view;
      // Last lookup: only when this succeeds are all eighteen children known to be present and the
      // constructor called.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout,
      // even with every child found.
      return new BestDealTemplateBinding((ConstraintLayout) rootView, appCompatImageView, cpfView,
          customTextView, divider5, hsView, ivReactSquare, llCounter, llPinTitle, mcvSeeAll,
          rlMain, rlayout, rvBestDeal, shimmerViewIcon, tvEndText, tvEndTextValue, tvHeaderDesc,
          tvShowAll, view);
    }
    // Resolves the id of the first missing child to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
