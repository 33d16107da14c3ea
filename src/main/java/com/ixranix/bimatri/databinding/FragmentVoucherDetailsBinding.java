/*
 * Binds the views of the voucher details layout to typed fields so callers can reach them without
 * their own lookups. Callers either inflate the layout through one of the two inflate overloads or
 * pass an existing root to bind, and both inflate paths end in bind. bind looks up each child by
 * its resource id in a fixed order. It calls the private constructor only once every lookup has
 * returned a view, so any instance that exists holds a full, non-null set. If a view is absent, no
 * instance is made, and a NullPointerException naming the first absent id is thrown instead.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.CustomToastView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ixranix.bimatri.R;

/**
 * Holds view references only and keeps no other state; its fields are final, so one instance stays
 * tied to the single view tree it was bound to.
 */
public final class FragmentVoucherDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind obtains it by casting the view it was given,
   * so the layout root must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Like every child field below, set once in the constructor to a view that bind has already
   * found present, which is what lets the NonNull mark hold.
   */
  @NonNull
  public final CustomTextView btnUserVoucher;

  @NonNull
  public final ConstraintLayout clPoints;

  @NonNull
  public final ConstraintLayout clVoucherCode;

  @NonNull
  public final ConstraintLayout clVoucherProgress;

  @NonNull
  public final CustomToastView customToastView;

  @NonNull
  public final CardView cvVoucherDetails;

  @NonNull
  public final View divider11;

  @NonNull
  public final View divider12;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final AppCompatImageView ivVoucherDetails;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout llOlaGiftTag;

  @NonNull
  public final LinearProgressIndicator progressLifeStyle;

  @NonNull
  public final ShimmerFrameLayout shimmerViewGift;

  @NonNull
  public final ShimmerFrameLayout shimmerViewIcon;

  @NonNull
  public final CustomTextView tvCopyCode;

  @NonNull
  public final CustomTextView tvCouponCode;

  @NonNull
  public final CustomTextView tvDetailsTermsTitle;

  @NonNull
  public final CustomTextView tvPintsVouchers;

  @NonNull
  public final CustomTextView tvRibbonTxt;

  @NonNull
  public final CustomTextView tvValideUntil;

  @NonNull
  public final CustomTextView tvVoucherAvailable;

  @NonNull
  public final CustomTextView tvVoucherDetailsDesc;

  @NonNull
  public final CustomTextView tvVoucherDetailsTitle;

  @NonNull
  public final CustomTextView tvVoucherExpiredDate;

  @NonNull
  public final CustomTextView tvVoucherReminder;

  @NonNull
  public final CustomTextView tvVoucherTitle;

  /**
   * Private, so bind is the only way to build an instance, which keeps the rule that no field is
   * null. The argument order must match the call in bind: many arguments share a type, so a swap
   * would still compile.
   */
  private FragmentVoucherDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView btnUserVoucher, @NonNull ConstraintLayout clPoints,
      @NonNull ConstraintLayout clVoucherCode, @NonNull ConstraintLayout clVoucherProgress,
      @NonNull CustomToastView customToastView, @NonNull CardView cvVoucherDetails,
      @NonNull View divider11, @NonNull View divider12, @NonNull FrameLayout frameLayout,
      @NonNull AppCompatImageView ivGift, @NonNull AppCompatImageView ivVoucherDetails,
      @NonNull LinearLayout linear, @NonNull LinearLayout llOlaGiftTag,
      @NonNull LinearProgressIndicator progressLifeStyle,
      @NonNull ShimmerFrameLayout shimmerViewGift, @NonNull ShimmerFrameLayout shimmerViewIcon,
      @NonNull CustomTextView tvCopyCode, @NonNull CustomTextView tvCouponCode,
      @NonNull CustomTextView tvDetailsTermsTitle, @NonNull CustomTextView tvPintsVouchers,
      @NonNull CustomTextView tvRibbonTxt, @NonNull CustomTextView tvValideUntil,
      @NonNull CustomTextView tvVoucherAvailable, @NonNull CustomTextView tvVoucherDetailsDesc,
      @NonNull CustomTextView tvVoucherDetailsTitle, @NonNull CustomTextView tvVoucherExpiredDate,
      @NonNull CustomTextView tvVoucherReminder, @NonNull CustomTextView tvVoucherTitle) {
    this.rootView = rootView;
    this.btnUserVoucher = btnUserVoucher;
    this.clPoints = clPoints;
    this.clVoucherCode = clVoucherCode;
    this.clVoucherProgress = clVoucherProgress;
    this.customToastView = customToastView;
    this.cvVoucherDetails = cvVoucherDetails;
    this.divider11 = divider11;
    this.divider12 = divider12;
    this.frameLayout = frameLayout;
    this.ivGift = ivGift;
    this.ivVoucherDetails = ivVoucherDetails;
    this.linear = linear;
    this.llOlaGiftTag = llOlaGiftTag;
    this.progressLifeStyle = progressLifeStyle;
    this.shimmerViewGift = shimmerViewGift;
    this.shimmerViewIcon = shimmerViewIcon;
    this.tvCopyCode = tvCopyCode;
    this.tvCouponCode = tvCouponCode;
    this.tvDetailsTermsTitle = tvDetailsTermsTitle;
    this.tvPintsVouchers = tvPintsVouchers;
    this.tvRibbonTxt = tvRibbonTxt;
    this.tvValideUntil = tvValideUntil;
    this.tvVoucherAvailable = tvVoucherAvailable;
    this.tvVoucherDetailsDesc = tvVoucherDetailsDesc;
    this.tvVoucherDetailsTitle = tvVoucherDetailsTitle;
    this.tvVoucherExpiredDate = tvVoucherExpiredDate;
    this.tvVoucherReminder = tvVoucherReminder;
    this.tvVoucherTitle = tvVoucherTitle;
  }

  /**
   * Meets the ViewBinding contract but returns the ConstraintLayout type rather than plain View,
   * so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is left detached and gets no layout params from a parent; the
   * caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentVoucherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly for addView.
   */
  @NonNull
  public static FragmentVoucherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested. LayoutInflater returns
    // the parent rather than the layout root when it attaches itself, and bind needs the layout
    // root. A non-null parent is still passed so the root gets layout params that fit that parent.
    View root = inflater.inflate(R.layout.fragment_voucher_details, parent, false);
    // Attaching by hand after inflation gives the same tree as letting the inflater attach, while
    // root keeps pointing at the layout itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // Missing-view checks happen here, so an inflated layout that lacks a required id fails at
    // once rather than on first use of the view.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required ids, such as a root inflated elsewhere;
   * it does not inflate anything.
   */
  @NonNull
  public static FragmentVoucherDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the first missing one.
    int id;
    // The labeled block is a single exit for every failed lookup. The success path returns from
    // inside it, so the code after the block runs only when some break fired, with id still
    // holding the id that failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // missing only the first in this order is reported. For example, if clPoints and tvCopyCode
      // were both absent, the error would name clPoints.
      id = R.id.btnUserVoucher;
      // findChildViewById searches the descendants of rootView for the id and returns null, rather
      // than throwing, when none matches; the result takes the type of the variable it is assigned
      // to.
      CustomTextView btnUserVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnUserVoucher == null) {
        break missingId;
      }

      id = R.id.clPoints;
      ConstraintLayout clPoints = ViewBindings.findChildViewById(rootView, id);
      if (clPoints == null) {
        break missingId;
      }

      id = R.id.clVoucherCode;
      ConstraintLayout clVoucherCode = ViewBindings.findChildViewById(rootView, id);
      if (clVoucherCode == null) {
        break missingId;
      }

      id = R.id.clVoucherProgress;
      ConstraintLayout clVoucherProgress = ViewBindings.findChildViewById(rootView, id);
      if (clVoucherProgress == null) {
        break missingId;
      }

      id = R.id.customToastView;
      CustomToastView customToastView = ViewBindings.findChildViewById(rootView, id);
      if (customToastView == null) {
        break missingId;
      }

      id = R.id.cvVoucherDetails;
      CardView cvVoucherDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvVoucherDetails == null) {
        break missingId;
      }

      id = R.id.divider11;
      // A plain View is enough here, since this class only checks that the view is present and
      // makes no type-specific calls on it.
      View divider11 = ViewBindings.findChildViewById(rootView, id);
      if (divider11 == null) {
        break missingId;
      }

      id = R.id.divider12;
      View divider12 = ViewBindings.findChildViewById(rootView, id);
      if (divider12 == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivGift;
      AppCompatImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivVoucherDetails;
      AppCompatImageView ivVoucherDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucherDetails == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.llOlaGiftTag;
      LinearLayout llOlaGiftTag = ViewBindings.findChildViewById(rootView, id);
      if (llOlaGiftTag == null) {
        break missingId;
      }

      id = R.id.progressLifeStyle;
      LinearProgressIndicator progressLifeStyle = ViewBindings.findChildViewById(rootView, id);
      if (progressLifeStyle == null) {
        break missingId;
      }

      id = R.id.shimmerViewGift;
      ShimmerFrameLayout shimmerViewGift = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewGift == null) {
        break missingId;
      }

      id = R.id.shimmerViewIcon;
      ShimmerFrameLayout shimmerViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewIcon == null) {
        break missingId;
      }

      id = R.id.tvCopyCode;
      CustomTextView tvCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyCode == null) {
        break missingId;
      }

      id = R.id.tvCouponCode;
      CustomTextView tvCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCode == null) {
        break missingId;
      }

      id = R.id.tvDetailsTermsTitle;
      CustomTextView tvDetailsTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsTermsTitle == null) {
        break missingId;
      }

      id = R.id.tvPintsVouchers;
      CustomTextView tvPintsVouchers = ViewBindings.findChildViewById(rootView, id);
      if (tvPintsVouchers == null) {
        break missingId;
      }

      id = R.id.tvRibbonTxt;
      CustomTextView tvRibbonTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvRibbonTxt == null) {
        break missingId;
      }

      id = R.id.tvValideUntil;
      CustomTextView tvValideUntil = ViewBindings.findChildViewById(rootView, id);
      if (tvValideUntil == null) {
        break missingId;
      }

      id = R.id.tvVoucherAvailable;
      CustomTextView tvVoucherAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherAvailable == null) {
        break missingId;
      }

      id = R.id.tvVoucherDetailsDesc;
      CustomTextView tvVoucherDetailsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherDetailsDesc == null) {
        break missingId;
      }

      id = R.id.tvVoucherDetailsTitle;
      CustomTextView tvVoucherDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tvVoucherExpiredDate;
      CustomTextView tvVoucherExpiredDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherExpiredDate == null) {
        break missingId;
      }

      id = R.id.tvVoucherReminder;
      CustomTextView tvVoucherReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherReminder == null) {
        break missingId;
      }

      // Last lookup; passing this check means all twenty-eight child views were found.
      id = R.id.tvVoucherTitle;
      CustomTextView tvVoucherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTitle == null) {
        break missingId;
      }

      // The cast is checked only at this point: a root that is not a ConstraintLayout throws
      // ClassCastException here even though every child was found.
      return new FragmentVoucherDetailsBinding((ConstraintLayout) rootView, btnUserVoucher,
          clPoints, clVoucherCode, clVoucherProgress, customToastView, cvVoucherDetails, divider11,
          divider12, frameLayout, ivGift, ivVoucherDetails, linear, llOlaGiftTag,
          progressLifeStyle, shimmerViewGift, shimmerViewIcon, tvCopyCode, tvCouponCode,
          tvDetailsTermsTitle, tvPintsVouchers, tvRibbonTxt, tvValideUntil, tvVoucherAvailable,
          tvVoucherDetailsDesc, tvVoucherDetailsTitle, tvVoucherExpiredDate, tvVoucherReminder,
          tvVoucherTitle);
    }
    // getResourceName turns the numeric id back into its full resource name, in the form
    // package:type/entry, so the message names the view as it is written in the layout rather than
    // as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never get a partly bound instance; the
    // message ends with the missing resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
