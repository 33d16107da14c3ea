/*
 * Wraps an inflated ads promotion item layout with a ConstraintLayout root, exposing its two
 * linear layouts, page indicator, title, ViewPager2, image and shimmer container. inflate builds
 * the view tree and defers to bind, which resolves the seven children by id in a fixed order and
 * either constructs the binding or throws a NullPointerException naming the first child it could
 * not find.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import androidx.appcompat.widget.AppCompatImageView;
import com.facebook.shimmer.ShimmerFrameLayout;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.LinePageIndicator;
import com.selvifen.uitemplates.R;

public final class ItemAdsPromotionTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cpfView;

  @NonNull
  public final AppCompatImageView ivAds;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final LinearLayout llPinTitle;

  @NonNull
  public final LinePageIndicator lpiPromotion;

  @NonNull
  public final CustomTextView tvAdsPromotionTitle;

  @NonNull
  public final ViewPager2 vpAdsHighlight;

  /**
   * Only bind calls this, and its arguments follow lookup order, with ivAds and shimmerView last,
   * not field order; several parameters share a type, so swapping two of them would still compile.
   */
  private ItemAdsPromotionTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cpfView, @NonNull LinearLayout llPinTitle,
      @NonNull LinePageIndicator lpiPromotion, @NonNull CustomTextView tvAdsPromotionTitle,
      @NonNull ViewPager2 vpAdsHighlight, @NonNull AppCompatImageView ivAds,
      @NonNull ShimmerFrameLayout shimmerView) {
    this.rootView = rootView;
    this.ivAds = ivAds;
    this.shimmerView = shimmerView;
    this.cpfView = cpfView;
    this.llPinTitle = llPinTitle;
    this.lpiPromotion = lpiPromotion;
    this.tvAdsPromotionTitle = tvAdsPromotionTitle;
    this.vpAdsHighlight = vpAdsHighlight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdsPromotionTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdsPromotionTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent is still passed, so the root gets layout params from
    // it; attaching happens below, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ads_promotion_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdsPromotionTemplateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // id is updated before every lookup, so after a break it names the missing view; for example,
    // if cpfView is found but llPinTitle is not, the message names llPinTitle and the later views
    // are never searched.
    missingId: {
      id = R.id.cpfView;
      LinearLayout cpfView = ViewBindings.findChildViewById(rootView, id);
      if (cpfView == null) {
        break missingId;
      }

      id = R.id.llPinTitle;
      LinearLayout llPinTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPinTitle == null) {
        break missingId;
      }

      id = R.id.lpiPromotion;
      LinePageIndicator lpiPromotion = ViewBindings.findChildViewById(rootView, id);
      if (lpiPromotion == null) {
        break missingId;
      }

      id = R.id.tvAdsPromotionTitle;
      CustomTextView tvAdsPromotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsPromotionTitle == null) {
        break missingId;
      }

      id = R.id.vpAdsHighlight;
      ViewPager2 vpAdsHighlight = ViewBindings.findChildViewById(rootView, id);
      if (vpAdsHighlight == null) {
        break missingId;
      }

      // ivAds and shimmerView are checked last, so a missing earlier view is reported even when
      // these two are absent as well.
      id = R.id.ivAds;
      AppCompatImageView ivAds = ViewBindings.findChildViewById(rootView, id);
      if (ivAds == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      // Casting rootView means a root that is not a ConstraintLayout fails with ClassCastException
      // instead.
      return new ItemAdsPromotionTemplateBinding((ConstraintLayout) rootView, cpfView, llPinTitle,
          lpiPromotion, tvAdsPromotionTitle, vpAdsHighlight, ivAds, shimmerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
