/*
 * Wraps an inflated best-offer item layout whose root is a MaterialCardView, exposing two inner
 * ConstraintLayouts, two images, a shimmer container and three text views. inflate builds the tree
 * and passes its root to bind, which resolves the eight children by id in declaration order and
 * either constructs the binding or throws a NullPointerException naming the first child it could
 * not find. The fields are final and set once, so a binding always refers to the views of one
 * inflated tree.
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

public final class ItemBestOfferTemplateBinding implements ViewBinding {
  /**
   * The root here is the card itself, not a ConstraintLayout, and getRoot returns that type.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final AppCompatImageView ivBestOffer;

  @NonNull
  public final AppCompatImageView ivBestOfferFirst;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextView tvBestOfferFrom;

  @NonNull
  public final CustomTextView tvBestOfferPrice;

  @NonNull
  public final CustomTextView tvBestOfferTitle;

  private ItemBestOfferTemplateBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clParent, @NonNull ConstraintLayout constraintLayout7,
      @NonNull AppCompatImageView ivBestOffer, @NonNull AppCompatImageView ivBestOfferFirst,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull CustomTextView tvBestOfferFrom,
      @NonNull CustomTextView tvBestOfferPrice, @NonNull CustomTextView tvBestOfferTitle) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.constraintLayout7 = constraintLayout7;
    this.ivBestOffer = ivBestOffer;
    this.ivBestOfferFirst = ivBestOfferFirst;
    this.shimmerView = shimmerView;
    this.tvBestOfferFrom = tvBestOfferFrom;
    this.tvBestOfferPrice = tvBestOfferPrice;
    this.tvBestOfferTitle = tvBestOfferTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBestOfferTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBestOfferTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only so the root gets layout params for it; attaching is
    // done by addView below, which throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.item_best_offer_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBestOfferTemplateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // id tracks the lookup in progress, so leaving the block early reports that view; for example,
    // with clParent and constraintLayout7 present but ivBestOffer absent, the message names
    // ivBestOffer and the remaining five views are not searched.
    missingId: {
      id = R.id.clParent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.ivBestOffer;
      AppCompatImageView ivBestOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivBestOffer == null) {
        break missingId;
      }

      id = R.id.ivBestOfferFirst;
      AppCompatImageView ivBestOfferFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivBestOfferFirst == null) {
        break missingId;
      }

      // The shimmerView id is also used by other item layouts; this lookup searches only beneath
      // this rootView.
      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvBestOfferFrom;
      CustomTextView tvBestOfferFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvBestOfferFrom == null) {
        break missingId;
      }

      id = R.id.tvBestOfferPrice;
      CustomTextView tvBestOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBestOfferPrice == null) {
        break missingId;
      }

      id = R.id.tvBestOfferTitle;
      CustomTextView tvBestOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBestOfferTitle == null) {
        break missingId;
      }

      // A rootView that is not a MaterialCardView throws ClassCastException at this cast, after
      // all eight lookups have succeeded.
      return new ItemBestOfferTemplateBinding((MaterialCardView) rootView, clParent,
          constraintLayout7, ivBestOffer, ivBestOfferFirst, shimmerView, tvBestOfferFrom,
          tvBestOfferPrice, tvBestOfferTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
