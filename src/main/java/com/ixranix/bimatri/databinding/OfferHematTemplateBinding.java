/*
 * Wraps the offer_hemat_template layout so callers reach its root ConstraintLayout and six ID'd
 * children through final fields instead of repeated lookups. Both inflate overloads end in bind,
 * so every instance passes the same checks. bind either returns an object with every field set or
 * throws, so no field is null on an existing instance.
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
import androidx.viewpager2.widget.ViewPager2;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.customtabs.CustomTabLayout;
import com.ixranix.bimatri.R;

public final class OfferHematTemplateBinding implements ViewBinding {
  /**
   * The layout's own root, which getRoot also returns; it is the View handed to bind, cast rather
   * than looked up.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider32;

  @NonNull
  public final AppCompatImageView ivOfferPin;

  @NonNull
  public final CustomTabLayout tlCategory;

  @NonNull
  public final CustomTextView tvHeaderDesc;

  @NonNull
  public final CustomTextView tvSeeAll;

  @NonNull
  public final ViewPager2 vpOffer;

  private OfferHematTemplateBinding(@NonNull ConstraintLayout rootView, @NonNull View divider32,
      @NonNull AppCompatImageView ivOfferPin, @NonNull CustomTabLayout tlCategory,
      @NonNull CustomTextView tvHeaderDesc, @NonNull CustomTextView tvSeeAll,
      @NonNull ViewPager2 vpOffer) {
    this.rootView = rootView;
    this.divider32 = divider32;
    this.ivOfferPin = ivOfferPin;
    this.tlCategory = tlCategory;
    this.tvHeaderDesc = tvHeaderDesc;
    this.tvSeeAll = tvSeeAll;
    this.vpOffer = vpOffer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferHematTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not in any
    // hierarchy until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferHematTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching always happens
    // separately below, so the binding is built the same way with or without it.
    View root = inflater.inflate(R.layout.offer_hemat_template, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferHematTemplateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup leaves this labelled block with id still holding the ID just tried, so
    // the code after the block can name it; the return inside is reached only when all six were
    // found.
    missingId: {
      id = R.id.divider32;
      View divider32 = ViewBindings.findChildViewById(rootView, id);
      if (divider32 == null) {
        break missingId;
      }

      id = R.id.ivOfferPin;
      AppCompatImageView ivOfferPin = ViewBindings.findChildViewById(rootView, id);
      if (ivOfferPin == null) {
        break missingId;
      }

      id = R.id.tlCategory;
      CustomTabLayout tlCategory = ViewBindings.findChildViewById(rootView, id);
      if (tlCategory == null) {
        break missingId;
      }

      id = R.id.tvHeaderDesc;
      CustomTextView tvHeaderDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDesc == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      CustomTextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.vpOffer;
      ViewPager2 vpOffer = ViewBindings.findChildViewById(rootView, id);
      if (vpOffer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new OfferHematTemplateBinding((ConstraintLayout) rootView, divider32, ivOfferPin,
          tlCategory, tvHeaderDesc, tvSeeAll, vpOffer);
    }
    // Example: if tlCategory is absent, id is R.id.tlCategory and the message ends with that
    // resource's full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
