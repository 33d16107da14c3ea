/*
 * Inflates or wraps content_home_buy_custom_data and exposes a button, three images and four text
 * views. Each inflate overload creates the tree and delegates to bind. bind looks up the eight ids
 * in a fixed order and throws on the first miss. Because the constructor is private, a binding
 * only exists when all eight are present under a LinearLayout root.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixranix.bimatri.R;

/**
 * The views of R.layout.content_home_buy_custom_data, the home screen's custom data card (last purchase or recommendation).
 */
public final class ContentHomeBuyCustomDataBinding implements ViewBinding {
  /**
   * Private here and reachable only through getRoot(). bind fills it by casting the given view to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTryNow;

  @NonNull
  public final ImageView imgRecommendedAndLastPurchase;

  @NonNull
  public final ImageView ivCustomDataIcon;

  @NonNull
  public final ImageView ivCustomDefaultIcon;

  @NonNull
  public final TextView tvCustomDataDescription;

  @NonNull
  public final TextView tvCustomDataTitle;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvTitleRecommendedAndLastPurchase;

  private ContentHomeBuyCustomDataBinding(@NonNull LinearLayout rootView, @NonNull Button btnTryNow, @NonNull ImageView imgRecommendedAndLastPurchase, @NonNull ImageView ivCustomDataIcon, @NonNull ImageView ivCustomDefaultIcon, @NonNull TextView tvCustomDataDescription, @NonNull TextView tvCustomDataTitle, @NonNull TextView tvProductName, @NonNull TextView tvTitleRecommendedAndLastPurchase) {
    this.rootView = rootView;
    this.btnTryNow = btnTryNow;
    this.imgRecommendedAndLastPurchase = imgRecommendedAndLastPurchase;
    this.ivCustomDataIcon = ivCustomDataIcon;
    this.ivCustomDefaultIcon = ivCustomDefaultIcon;
    this.tvCustomDataDescription = tvCustomDataDescription;
    this.tvCustomDataTitle = tvCustomDataTitle;
    this.tvProductName = tvProductName;
    this.tvTitleRecommendedAndLastPurchase = tvTitleRecommendedAndLastPurchase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHomeBuyCustomDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root for the caller to add to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHomeBuyCustomDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call never attaches, which keeps the returned view the layout root. The manual
    // addView that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.content_home_buy_custom_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHomeBuyCustomDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks begin with btnTryNow. The same ids are checked in a different order by
      // ContentCustomDataChooseKuotaSizeBinding, so when several are missing, each binding can
      // report a different one first.
      id = R.id.btnTryNow;
      Button btnTryNow = ViewBindings.findChildViewById(rootView, id);
      if (btnTryNow == null) {
        break missingId;
      }

      id = R.id.imgRecommendedAndLastPurchase;
      ImageView imgRecommendedAndLastPurchase = ViewBindings.findChildViewById(rootView, id);
      if (imgRecommendedAndLastPurchase == null) {
        break missingId;
      }

      id = R.id.ivCustomDataIcon;
      ImageView ivCustomDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomDataIcon == null) {
        break missingId;
      }

      id = R.id.ivCustomDefaultIcon;
      ImageView ivCustomDefaultIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomDefaultIcon == null) {
        break missingId;
      }

      id = R.id.tvCustomDataDescription;
      TextView tvCustomDataDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomDataDescription == null) {
        break missingId;
      }

      id = R.id.tvCustomDataTitle;
      TextView tvCustomDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomDataTitle == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvTitleRecommendedAndLastPurchase;
      TextView tvTitleRecommendedAndLastPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRecommendedAndLastPurchase == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The four TextView arguments share a type, so
      // putting them out of constructor order would compile but bind the wrong text views.
      return new ContentHomeBuyCustomDataBinding((LinearLayout) rootView, btnTryNow, imgRecommendedAndLastPurchase, ivCustomDataIcon, ivCustomDefaultIcon, tvCustomDataDescription, tvCustomDataTitle, tvProductName, tvTitleRecommendedAndLastPurchase);
    }
    // Example: every lookup through tvProductName succeeds and the last one fails. id then holds
    // R.id.tvTitleRecommendedAndLastPurchase, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
