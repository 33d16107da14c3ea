/*
 * Binds the item_banner layout: a CardView root, exposed both through getRoot and as bannerLayout,
 * plus an ImageView and a TextView inside it. inflate builds the tree and defers to bind, which
 * casts the root and looks up the two children, throwing if either is absent.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView bannerLayout;

  @NonNull
  public final ImageView imgNoTitleBanner;

  @NonNull
  public final TextView tvBannerTitle;

  private ItemBannerBinding(@NonNull CardView rootView, @NonNull CardView bannerLayout,
      @NonNull ImageView imgNoTitleBanner, @NonNull TextView tvBannerTitle) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.imgNoTitleBanner = imgNoTitleBanner;
    this.tvBannerTitle = tvBannerTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bannerLayout is the root cast, not a lookup, because findChildViewById skips the root view
      // itself. A root that is not a CardView throws ClassCastException here, before any child is
      // checked.
      CardView bannerLayout = (CardView) rootView;

      id = R.id.imgNoTitleBanner;
      // tvBannerTitle is searched only once this view is found, so only the first missing view is
      // reported.
      ImageView imgNoTitleBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgNoTitleBanner == null) {
        break missingId;
      }

      id = R.id.tvBannerTitle;
      TextView tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      return new ItemBannerBinding((CardView) rootView, bannerLayout, imgNoTitleBanner,
          tvBannerTitle);
    }
    // Resolves the int ID to its package:id/name string, so the message names the missing view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
