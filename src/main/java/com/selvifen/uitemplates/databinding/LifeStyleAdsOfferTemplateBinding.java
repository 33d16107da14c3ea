/*
 * Binds the life_style_ads_offer_template layout: a ConstraintLayout root with a
 * CustomAdsOfferViewPager and a title CustomTextView. The inflate methods create the view tree and
 * pass its root to bind; bind can also be called on an existing tree. bind finds the pager and
 * then the title by id and returns a binding with both, or throws naming the first one it could
 * not find.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomAdsOfferViewPager;
import com.selvifen.controls.CustomTextView;
import com.selvifen.uitemplates.R;

public final class LifeStyleAdsOfferTemplateBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomAdsOfferViewPager cvpAdsOffer;

  @NonNull
  public final CustomTextView tvAdsOfferTitle;

  private LifeStyleAdsOfferTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomAdsOfferViewPager cvpAdsOffer, @NonNull CustomTextView tvAdsOfferTitle) {
    this.rootView = rootView;
    this.cvpAdsOffer = cvpAdsOffer;
    this.tvAdsOfferTitle = tvAdsOfferTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LifeStyleAdsOfferTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifeStyleAdsOfferTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root; the false flag leaves
    // attaching to the explicit addView.
    View root = inflater.inflate(R.layout.life_style_ads_offer_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifeStyleAdsOfferTemplateBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Leaving this block by break means a lookup returned null; the normal path returns from
    // inside it.
    missingId: {
      // The pager is looked up first, so if both views are missing the error names cvpAdsOffer.
      id = R.id.cvpAdsOffer;
      CustomAdsOfferViewPager cvpAdsOffer = ViewBindings.findChildViewById(rootView, id);
      if (cvpAdsOffer == null) {
        break missingId;
      }

      id = R.id.tvAdsOfferTitle;
      CustomTextView tvAdsOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsOfferTitle == null) {
        break missingId;
      }

      // Reached only when both lookups found a view.
      return new LifeStyleAdsOfferTemplateBinding((ConstraintLayout) rootView, cvpAdsOffer,
          tvAdsOfferTitle);
    }
    // getResourceName turns the failed id into its full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
