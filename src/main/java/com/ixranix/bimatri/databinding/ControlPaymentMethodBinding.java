/*
 * Inflates the control_payment_method layout and looks up its named child views, holding each one
 * in a final field so callers reach them without searching the tree again. Callers either use
 * inflate, which inflates the layout, optionally attaches it, and hands the root to bind, or call
 * bind directly on a view inflated elsewhere. bind looks up every id in a fixed order and builds
 * the object only when all of them are found. The first missing id ends the search and becomes an
 * exception that names that id. The fields never change after construction, so a binding stays
 * tied to the one view tree it was built from.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

/**
 * Each instance belongs to one inflated view tree, and the private constructor sets all of its
 * fields exactly once.
 */
public final class ControlPaymentMethodBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomMaterialButton btnContinueBuy;

  @NonNull
  public final CustomMaterialButton btnSendGift;

  @NonNull
  public final ConstraintLayout clPack;

  @NonNull
  public final ConstraintLayout clPromoCount;

  @NonNull
  public final ConstraintLayout clTotal;

  @NonNull
  public final ConstraintLayout clUnderMaintains;

  @NonNull
  public final FrameLayout flNumberUIReplace;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivArrow1;

  @NonNull
  public final AppCompatImageView ivPaymentIcon;

  @NonNull
  public final AppCompatImageView ivPromo;

  @NonNull
  public final ConstraintLayout linearLayout5;

  @NonNull
  public final LinearLayout llPayment;

  @NonNull
  public final MaterialCardView mcvPack;

  @NonNull
  public final ShimmerFrameLayout sflChannelBalance;

  @NonNull
  public final ShimmerFrameLayout sflView1;

  @NonNull
  public final CustomTextView tvPaymentName;

  @NonNull
  public final CustomTextView tvPromo;

  @NonNull
  public final CustomTextView tvRemainingBalance;

  @NonNull
  public final ShimmerFrameLayout tvShimmerBalance;

  @NonNull
  public final CustomTextView tvTotal;

  @NonNull
  public final CustomTextView tvTotalPrice;

  @NonNull
  public final CustomTextView tvUnderMain;

  /**
   * The fields view through view4 are typed only as View, so bind accepts a view of any class at
   * those ids.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private, so instances come only from bind, which passes a constructor argument only after its
   * lookup has returned non-null.
   */
  private ControlPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomMaterialButton btnContinueBuy, @NonNull CustomMaterialButton btnSendGift,
      @NonNull ConstraintLayout clPack, @NonNull ConstraintLayout clPromoCount,
      @NonNull ConstraintLayout clTotal, @NonNull ConstraintLayout clUnderMaintains,
      @NonNull FrameLayout flNumberUIReplace, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivArrow1, @NonNull AppCompatImageView ivPaymentIcon,
      @NonNull AppCompatImageView ivPromo, @NonNull ConstraintLayout linearLayout5,
      @NonNull LinearLayout llPayment, @NonNull MaterialCardView mcvPack,
      @NonNull ShimmerFrameLayout sflChannelBalance, @NonNull ShimmerFrameLayout sflView1,
      @NonNull CustomTextView tvPaymentName, @NonNull CustomTextView tvPromo,
      @NonNull CustomTextView tvRemainingBalance, @NonNull ShimmerFrameLayout tvShimmerBalance,
      @NonNull CustomTextView tvTotal, @NonNull CustomTextView tvTotalPrice,
      @NonNull CustomTextView tvUnderMain, @NonNull View view, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.btnContinueBuy = btnContinueBuy;
    this.btnSendGift = btnSendGift;
    this.clPack = clPack;
    this.clPromoCount = clPromoCount;
    this.clTotal = clTotal;
    this.clUnderMaintains = clUnderMaintains;
    this.flNumberUIReplace = flNumberUIReplace;
    this.ivArrow = ivArrow;
    this.ivArrow1 = ivArrow1;
    this.ivPaymentIcon = ivPaymentIcon;
    this.ivPromo = ivPromo;
    this.linearLayout5 = linearLayout5;
    this.llPayment = llPayment;
    this.mcvPack = mcvPack;
    this.sflChannelBalance = sflChannelBalance;
    this.sflView1 = sflView1;
    this.tvPaymentName = tvPaymentName;
    this.tvPromo = tvPromo;
    this.tvRemainingBalance = tvRemainingBalance;
    this.tvShimmerBalance = tvShimmerBalance;
    this.tvTotal = tvTotal;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUnderMain = tvUnderMain;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout parameters from,
    // and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false so that it returns the layout root
    // rather than the parent, and attaching is left to addView below. Passing parent still lets
    // the inflater build layout parameters that suit it.
    View root = inflater.inflate(R.layout.control_payment_method, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView, so if a required id is absent, the exception is thrown when the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ControlPaymentMethodBinding bind(@NonNull View rootView) {
    // Holds the id most recently tried, so after a break it identifies the view that was not
    // found.
    int id;
    // A labeled block: each failed lookup breaks out with id still set to that view's id and skips
    // the return, so control falls to the exception below. For example, if btnContinueBuy is found
    // but btnSendGift is not, id equals R.id.btnSendGift at the break, and the message names that
    // resource.
    missingId: {
      id = R.id.btnContinueBuy;
      // findChildViewById searches rootView's descendants, and the assignment fixes the expected
      // class, so a view of another class under this id fails with a ClassCastException rather
      // than the missing-view exception. The lookup order only decides which absent id is reported
      // when several are missing.
      CustomMaterialButton btnContinueBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueBuy == null) {
        break missingId;
      }

      id = R.id.btnSendGift;
      CustomMaterialButton btnSendGift = ViewBindings.findChildViewById(rootView, id);
      if (btnSendGift == null) {
        break missingId;
      }

      id = R.id.clPack;
      ConstraintLayout clPack = ViewBindings.findChildViewById(rootView, id);
      if (clPack == null) {
        break missingId;
      }

      id = R.id.clPromoCount;
      ConstraintLayout clPromoCount = ViewBindings.findChildViewById(rootView, id);
      if (clPromoCount == null) {
        break missingId;
      }

      id = R.id.clTotal;
      ConstraintLayout clTotal = ViewBindings.findChildViewById(rootView, id);
      if (clTotal == null) {
        break missingId;
      }

      id = R.id.clUnderMaintains;
      ConstraintLayout clUnderMaintains = ViewBindings.findChildViewById(rootView, id);
      if (clUnderMaintains == null) {
        break missingId;
      }

      id = R.id.flNumberUIReplace;
      FrameLayout flNumberUIReplace = ViewBindings.findChildViewById(rootView, id);
      if (flNumberUIReplace == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivArrow1;
      AppCompatImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.ivPaymentIcon;
      AppCompatImageView ivPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentIcon == null) {
        break missingId;
      }

      id = R.id.ivPromo;
      AppCompatImageView ivPromo = ViewBindings.findChildViewById(rootView, id);
      if (ivPromo == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      ConstraintLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.llPayment;
      LinearLayout llPayment = ViewBindings.findChildViewById(rootView, id);
      if (llPayment == null) {
        break missingId;
      }

      id = R.id.mcvPack;
      MaterialCardView mcvPack = ViewBindings.findChildViewById(rootView, id);
      if (mcvPack == null) {
        break missingId;
      }

      id = R.id.sflChannelBalance;
      ShimmerFrameLayout sflChannelBalance = ViewBindings.findChildViewById(rootView, id);
      if (sflChannelBalance == null) {
        break missingId;
      }

      id = R.id.sflView1;
      ShimmerFrameLayout sflView1 = ViewBindings.findChildViewById(rootView, id);
      if (sflView1 == null) {
        break missingId;
      }

      id = R.id.tvPaymentName;
      CustomTextView tvPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentName == null) {
        break missingId;
      }

      id = R.id.tvPromo;
      CustomTextView tvPromo = ViewBindings.findChildViewById(rootView, id);
      if (tvPromo == null) {
        break missingId;
      }

      id = R.id.tvRemainingBalance;
      CustomTextView tvRemainingBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingBalance == null) {
        break missingId;
      }

      id = R.id.tvShimmerBalance;
      ShimmerFrameLayout tvShimmerBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvShimmerBalance == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      CustomTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      CustomTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvUnderMain;
      CustomTextView tvUnderMain = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderMain == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The cast of rootView is reached only after every child lookup has succeeded, so a root of
      // another class fails here with a ClassCastException.
      return new ControlPaymentMethodBinding((ConstraintLayout) rootView, btnContinueBuy,
          btnSendGift, clPack, clPromoCount, clTotal, clUnderMaintains, flNumberUIReplace, ivArrow,
          ivArrow1, ivPaymentIcon, ivPromo, linearLayout5, llPayment, mcvPack, sflChannelBalance,
          sflView1, tvPaymentName, tvPromo, tvRemainingBalance, tvShimmerBalance, tvTotal,
          tvTotalPrice, tvUnderMain, view, view1, view2, view3, view4);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, never by falling through, because the block above returns on
    // success.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
