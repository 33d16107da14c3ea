/*
 * Holds typed references to the views of the redeem_voucher_template layout so callers skip
 * repeated id lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each required child by id and creates the holder through the private constructor. The root
 * must be a ConstraintLayout and all twelve children must be present, or bind throws before any
 * binding exists. All fields are final, so a binding stays tied to the one tree it was built from.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomHorizontalScrollView;
import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public final class RedeemVoucherTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CustomHorizontalScrollView customHorizontalScrollView;

  @NonNull
  public final CustomTextView customTextView;

  @NonNull
  public final View divider3;

  @NonNull
  public final AppCompatImageView ivOfferPin;

  @NonNull
  public final AppCompatImageView ivReactSquare;

  @NonNull
  public final MaterialCardView mcvSeeAll;

  @NonNull
  public final RecyclerView rvRedeemVoucher;

  @NonNull
  public final ShimmerFrameLayout shimmerViewIcon;

  @NonNull
  public final CustomTextView tvRedeemVoucherTitle;

  @NonNull
  public final CustomTextView tvSeeAll;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private RedeemVoucherTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull CardView cardView3,
      @NonNull CustomHorizontalScrollView customHorizontalScrollView,
      @NonNull CustomTextView customTextView, @NonNull View divider3,
      @NonNull AppCompatImageView ivOfferPin, @NonNull AppCompatImageView ivReactSquare,
      @NonNull MaterialCardView mcvSeeAll, @NonNull RecyclerView rvRedeemVoucher,
      @NonNull ShimmerFrameLayout shimmerViewIcon, @NonNull CustomTextView tvRedeemVoucherTitle,
      @NonNull CustomTextView tvSeeAll) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.cardView3 = cardView3;
    this.customHorizontalScrollView = customHorizontalScrollView;
    this.customTextView = customTextView;
    this.divider3 = divider3;
    this.ivOfferPin = ivOfferPin;
    this.ivReactSquare = ivReactSquare;
    this.mcvSeeAll = mcvSeeAll;
    this.rvRedeemVoucher = rvRedeemVoucher;
    this.shimmerViewIcon = shimmerViewIcon;
    this.tvRedeemVoucherTitle = tvRedeemVoucherTitle;
    this.tvSeeAll = tvSeeAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root view that bind cast to ConstraintLayout; it is the ancestor of every child
    // field of this binding.
    return rootView;
  }

  @NonNull
  public static RedeemVoucherTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent supplies layout params and nothing is attached,
    // so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedeemVoucherTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, while attachment here is
    // always false. Attaching happens separately below, so inflate returns the layout root rather
    // than the parent, which LayoutInflater returns when attachToRoot is true.
    View root = inflater.inflate(R.layout.redeem_voucher_template, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedeemVoucherTemplateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found. For example, if cardView3 is absent the block exits with id equal to R.id.cardView3,
    // and the views after it are never searched.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.customHorizontalScrollView;
      CustomHorizontalScrollView customHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (customHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.customTextView;
      CustomTextView customTextView = ViewBindings.findChildViewById(rootView, id);
      if (customTextView == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.ivOfferPin;
      AppCompatImageView ivOfferPin = ViewBindings.findChildViewById(rootView, id);
      if (ivOfferPin == null) {
        break missingId;
      }

      id = R.id.ivReactSquare;
      AppCompatImageView ivReactSquare = ViewBindings.findChildViewById(rootView, id);
      if (ivReactSquare == null) {
        break missingId;
      }

      id = R.id.mcvSeeAll;
      MaterialCardView mcvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (mcvSeeAll == null) {
        break missingId;
      }

      id = R.id.rvRedeemVoucher;
      RecyclerView rvRedeemVoucher = ViewBindings.findChildViewById(rootView, id);
      if (rvRedeemVoucher == null) {
        break missingId;
      }

      id = R.id.shimmerViewIcon;
      ShimmerFrameLayout shimmerViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewIcon == null) {
        break missingId;
      }

      id = R.id.tvRedeemVoucherTitle;
      CustomTextView tvRedeemVoucherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemVoucherTitle == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      CustomTextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new RedeemVoucherTemplateBinding((ConstraintLayout) rootView, appCompatImageView,
          cardView3, customHorizontalScrollView, customTextView, divider3, ivOfferPin,
          ivReactSquare, mcvSeeAll, rvRedeemVoucher, shimmerViewIcon, tvRedeemVoucherTitle,
          tvSeeAll);
    }
    // Turns the numeric id into its full resource name, of the form package:id/name, so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
