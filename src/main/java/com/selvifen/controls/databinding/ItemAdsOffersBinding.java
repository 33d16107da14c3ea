/*
 * Wraps item_ads_offers, a FrameLayout root with one AppCompatImageView found under ivAdsOffers.
 * Callers either inflate the layout, which then passes its root to bind, or bind a root they
 * inflated themselves. In both cases bind throws a NullPointerException naming ivAdsOffers if that
 * child is absent.
 */
package com.selvifen.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.R;

public final class ItemAdsOffersBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivAdsOffers;

  private ItemAdsOffersBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivAdsOffers) {
    this.rootView = rootView;
    this.ivAdsOffers = ivAdsOffers;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdsOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the view is created unattached and gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdsOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ads_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdsOffersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivAdsOffers;
      AppCompatImageView ivAdsOffers = ViewBindings.findChildViewById(rootView, id);
      if (ivAdsOffers == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemAdsOffersBinding((FrameLayout) rootView, ivAdsOffers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
