/*
 * Binds the item_redeem_offer_template layout, whose root is a MaterialCardView, to final fields
 * for its five required children. The inflate overloads create the view tree and hand it to bind.
 * bind finds the children one by one, builds the binding only when all are present, and otherwise
 * throws with the name of the first missing id. Callers then use the fields directly in place of
 * repeated findViewById calls.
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

public final class ItemRedeemOfferTemplateBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, narrowed to MaterialCardView. Holding it lets getRoot
   * return the concrete card type.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivRedeem;

  @NonNull
  public final MaterialCardView materialCardView5;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextView tvRedeemPoint;

  @NonNull
  public final CustomTextView tvRedeemTitle;

  private ItemRedeemOfferTemplateBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivRedeem, @NonNull MaterialCardView materialCardView5,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull CustomTextView tvRedeemPoint,
      @NonNull CustomTextView tvRedeemTitle) {
    this.rootView = rootView;
    this.ivRedeem = ivRedeem;
    this.materialCardView5 = materialCardView5;
    this.shimmerView = shimmerView;
    this.tvRedeemPoint = tvRedeemPoint;
    this.tvRedeemTitle = tvRedeemTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedeemOfferTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is built without parent-derived layout params and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedeemOfferTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done by the explicit addView below, so bind
    // always receives the layout's own root and not the parent. Passing attachToParent true with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.item_redeem_offer_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedeemOfferTemplateBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Lookup goes ivRedeem, materialCardView5, shimmerView, tvRedeemPoint, tvRedeemTitle. The
      // first null stops the search, so later missing ids are never reported.
      id = R.id.ivRedeem;
      AppCompatImageView ivRedeem = ViewBindings.findChildViewById(rootView, id);
      if (ivRedeem == null) {
        break missingId;
      }

      id = R.id.materialCardView5;
      MaterialCardView materialCardView5 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView5 == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvRedeemPoint;
      CustomTextView tvRedeemPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemPoint == null) {
        break missingId;
      }

      id = R.id.tvRedeemTitle;
      CustomTextView tvRedeemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemTitle == null) {
        break missingId;
      }

      // Casting after the lookups means a root of another type passes every check and then throws
      // ClassCastException here.
      return new ItemRedeemOfferTemplateBinding((MaterialCardView) rootView, ivRedeem,
          materialCardView5, shimmerView, tvRedeemPoint, tvRedeemTitle);
    }
    // id holds whichever id failed last. getResourceName expands it to its package:type/entry
    // name, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
