/*
 * Wraps the inflated subscription recommendation item, whose root is itself a MaterialCardView,
 * together with four descendants. bind takes the card from the root by a cast, then searches for
 * the banner image, the shimmer container and two text views. It then builds the holder, or
 * throws, naming the first missing id. The inflate overloads only produce the root view and hand
 * it to bind.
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

public final class ItemSubscriptionRecommendationBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatImageView ivSubRecommendBanner;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextView tvSubscriptionPrice;

  @NonNull
  public final CustomTextView tvSubscriptionTitle;

  /**
   * rootView and card receive the same object from bind, so either field can be used for the card.
   */
  private ItemSubscriptionRecommendationBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card, @NonNull AppCompatImageView ivSubRecommendBanner,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull CustomTextView tvSubscriptionPrice,
      @NonNull CustomTextView tvSubscriptionTitle) {
    this.rootView = rootView;
    this.card = card;
    this.ivSubRecommendBanner = ivSubRecommendBanner;
    this.shimmerView = shimmerView;
    this.tvSubscriptionPrice = tvSubscriptionPrice;
    this.tvSubscriptionTitle = tvSubscriptionTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so root is always the layout's own
    // MaterialCardView, which bind requires.
    View root = inflater.inflate(R.layout.item_subscription_recommendation, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionRecommendationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The card is the root, not a descendant, so it is cast rather than searched for. This cast
      // runs before any lookup: a root of another type throws ClassCastException before any id is
      // checked.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.ivSubRecommendBanner;
      AppCompatImageView ivSubRecommendBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivSubRecommendBanner == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionPrice;
      CustomTextView tvSubscriptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionPrice == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionTitle;
      CustomTextView tvSubscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionTitle == null) {
        break missingId;
      }

      // This repeats the cast already made for card on the same object, so it cannot fail once
      // that one has succeeded.
      return new ItemSubscriptionRecommendationBinding((MaterialCardView) rootView, card,
          ivSubRecommendBanner, shimmerView, tvSubscriptionPrice, tvSubscriptionTitle);
    }
    // id still holds the value set just before the failing lookup, so the message names that view
    // and no later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
