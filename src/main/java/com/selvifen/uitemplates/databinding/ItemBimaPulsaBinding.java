/*
 * Wraps an inflated item_bima_pulsa layout whose root is a MaterialCardView, holding two images,
 * two text views and a shimmer container. inflate produces the tree and passes it to bind, which
 * finds each of the five children by id in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first one missing.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.uitemplates.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public final class ItemBimaPulsaBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView6;

  @NonNull
  public final CustomTextView customTextView7;

  @NonNull
  public final AppCompatImageView ivPulsaBanner;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextView tvPulsaOfferTitle;

  private ItemBimaPulsaBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView appCompatImageView6, @NonNull CustomTextView customTextView7,
      @NonNull AppCompatImageView ivPulsaBanner, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull CustomTextView tvPulsaOfferTitle) {
    this.rootView = rootView;
    this.appCompatImageView6 = appCompatImageView6;
    this.customTextView7 = customTextView7;
    this.ivPulsaBanner = ivPulsaBanner;
    this.shimmerView = shimmerView;
    this.tvPulsaOfferTitle = tvPulsaOfferTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBimaPulsaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBimaPulsaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so a true attachToParent
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_bima_pulsa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBimaPulsaBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The lookup order is appCompatImageView6, customTextView7, ivPulsaBanner, shimmerView,
    // tvPulsaOfferTitle, and id holds the one being searched; if only ivPulsaBanner is absent, the
    // message names it and the last two are never searched.
    missingId: {
      id = R.id.appCompatImageView6;
      AppCompatImageView appCompatImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView6 == null) {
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

      // Casting throws ClassCastException if the root is not a MaterialCardView.
      return new ItemBimaPulsaBinding((MaterialCardView) rootView, appCompatImageView6,
          customTextView7, ivPulsaBanner, shimmerView, tvPulsaOfferTitle);
    }
    // getResourceName gives the package:id/name form, so the message names the missing view rather
    // than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
