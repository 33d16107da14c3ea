/*
 * Holds typed references to the market section of the home screen: a card, a RecyclerView, an
 * ImageSlider and two text views under a ConstraintLayout root. inflate builds the layout and
 * passes it to bind, which looks up the five views by id in field order. bind either builds the
 * binding or throws a NullPointerException naming the first view it could not find.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.denzcoskun.imageslider.ImageSlider;
import com.ixranix.bimatri.R;

public final class ContentHomeBimaMarketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardCarousel;

  @NonNull
  public final RecyclerView rvMarket;

  @NonNull
  public final ImageSlider sliderMarket;

  @NonNull
  public final TextView tvBimaMarket;

  @NonNull
  public final TextView tvSeeAllBimaMarket;

  private ContentHomeBimaMarketBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardCarousel, @NonNull RecyclerView rvMarket,
      @NonNull ImageSlider sliderMarket, @NonNull TextView tvBimaMarket,
      @NonNull TextView tvSeeAllBimaMarket) {
    this.rootView = rootView;
    this.cardCarousel = cardCarousel;
    this.rvMarket = rvMarket;
    this.sliderMarket = sliderMarket;
    this.tvBimaMarket = tvBimaMarket;
    this.tvSeeAllBimaMarket = tvSeeAllBimaMarket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHomeBimaMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no layout parameters from a container
    // and stays unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ContentHomeBimaMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the layout's own root. When attaching,
    // the view is added to parent before bind checks it, so a missing view throws with root
    // already in parent.
    View root = inflater.inflate(R.layout.content_home_bima_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHomeBimaMarketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is set before its lookup, so at a break it holds the view that was not found.
    missingId: {
      id = R.id.cardCarousel;
      CardView cardCarousel = ViewBindings.findChildViewById(rootView, id);
      if (cardCarousel == null) {
        break missingId;
      }

      id = R.id.rvMarket;
      RecyclerView rvMarket = ViewBindings.findChildViewById(rootView, id);
      if (rvMarket == null) {
        break missingId;
      }

      id = R.id.sliderMarket;
      ImageSlider sliderMarket = ViewBindings.findChildViewById(rootView, id);
      if (sliderMarket == null) {
        break missingId;
      }

      id = R.id.tvBimaMarket;
      TextView tvBimaMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvBimaMarket == null) {
        break missingId;
      }

      id = R.id.tvSeeAllBimaMarket;
      TextView tvSeeAllBimaMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllBimaMarket == null) {
        break missingId;
      }

      // No field is the root itself here. This cast throws ClassCastException if the root is not a
      // ConstraintLayout, and it runs only after all five lookups have passed.
      return new ContentHomeBimaMarketBinding((ConstraintLayout) rootView, cardCarousel, rvMarket,
          sliderMarket, tvBimaMarket, tvSeeAllBimaMarket);
    }
    // Only the first missing id, in field order, is named. For example,
    // "com.ixranix.bimatri:id/rvMarket" is reported when rvMarket is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
