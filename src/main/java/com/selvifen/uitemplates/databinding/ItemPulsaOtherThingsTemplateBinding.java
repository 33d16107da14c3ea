/*
 * Binds the pulsa offer card layout, whose root is a MaterialCardView, to seven child views: three
 * image views, a ConstraintLayout, two CustomTextViews and a shimmer view. inflate builds the tree
 * from item_pulsa_other_things_template and passes it to bind. bind looks each child up in a fixed
 * order and stops at the first missing one, so the exception names only that view even when
 * several are absent. The holder's fields are final and set once by the private constructor.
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

public final class ItemPulsaOtherThingsTemplateBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView6;

  @NonNull
  public final ConstraintLayout clPartnerType;

  @NonNull
  public final CustomTextView customTextView7;

  @NonNull
  public final AppCompatImageView ivPulsaBanner;

  @NonNull
  public final AppCompatImageView ivPulsaIcon;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextView tvPulsaOfferTitle;

  /**
   * Private, so that every instance is built by bind after all lookups succeed; the fields are
   * never reassigned.
   */
  private ItemPulsaOtherThingsTemplateBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView appCompatImageView6, @NonNull ConstraintLayout clPartnerType,
      @NonNull CustomTextView customTextView7, @NonNull AppCompatImageView ivPulsaBanner,
      @NonNull AppCompatImageView ivPulsaIcon, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull CustomTextView tvPulsaOfferTitle) {
    this.rootView = rootView;
    this.appCompatImageView6 = appCompatImageView6;
    this.clPartnerType = clPartnerType;
    this.customTextView7 = customTextView7;
    this.ivPulsaBanner = ivPulsaBanner;
    this.ivPulsaIcon = ivPulsaIcon;
    this.shimmerView = shimmerView;
    this.tvPulsaOfferTitle = tvPulsaOfferTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPulsaOtherThingsTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, leaving the card detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPulsaOtherThingsTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attachment happens at most once, through
    // addView below; with attachToParent true, a null parent causes a NullPointerException there.
    View root = inflater.inflate(R.layout.item_pulsa_other_things_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPulsaOtherThingsTemplateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in declaration order. For example, if clPartnerType is absent, the break happens
    // at the second step with id equal to R.id.clPartnerType, and the later views are never
    // searched.
    missingId: {
      id = R.id.appCompatImageView6;
      AppCompatImageView appCompatImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView6 == null) {
        break missingId;
      }

      id = R.id.clPartnerType;
      ConstraintLayout clPartnerType = ViewBindings.findChildViewById(rootView, id);
      if (clPartnerType == null) {
        break missingId;
      }

      id = R.id.customTextView7;
      CustomTextView customTextView7 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView7 == null) {
        break missingId;
      }

      id = R.id.ivPulsaBanner;
      AppCompatImageView ivPulsaBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivPulsaBanner == null) {
        break missingId;
      }

      id = R.id.ivPulsaIcon;
      AppCompatImageView ivPulsaIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPulsaIcon == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvPulsaOfferTitle;
      CustomTextView tvPulsaOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPulsaOfferTitle == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; otherwise the cast throws ClassCastException.
      return new ItemPulsaOtherThingsTemplateBinding((MaterialCardView) rootView, appCompatImageView6,
          clPartnerType, customTextView7, ivPulsaBanner, ivPulsaIcon, shimmerView,
          tvPulsaOfferTitle);
    }
    // The resource name, not the raw integer id, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
