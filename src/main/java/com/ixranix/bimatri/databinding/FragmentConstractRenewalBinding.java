/*
 * Binds the contract-renewal layout to sixteen typed child references under a NestedScrollView
 * root. The children are a nested ConstraintLayout, an E2ECustomToastView, eight CustomTextViews,
 * two MaterialCardViews, a plain View, two AppCompatImageViews and a Space. inflate loads
 * R.layout.fragment_constract_renewal and passes the root to bind. bind looks each child up in a
 * fixed order and only calls the constructor once all of them are found.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.E2ECustomToastView;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public final class FragmentConstractRenewalBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * A nested ConstraintLayout looked up by id like any other child. It is distinct from rootView,
   * which is the NestedScrollView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final E2ECustomToastView ctvContractExpire;

  @NonNull
  public final CustomTextView customTextView30;

  @NonNull
  public final CustomTextView customTextView33;

  @NonNull
  public final MaterialCardView cvContractRenewal;

  @NonNull
  public final MaterialCardView cvSelectNewPlan;

  @NonNull
  public final View divider23;

  @NonNull
  public final AppCompatImageView ivSendQuota;

  @NonNull
  public final AppCompatImageView ivTransferData;

  /**
   * Space from androidx.legacy.widget, not android.widget. The type named here must match the
   * class used in the layout, since the result of findChildViewById is cast to it on assignment
   * and a mismatch throws ClassCastException.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final CustomTextView tvCurrentPlan;

  @NonNull
  public final CustomTextView tvPostPaidNumber;

  @NonNull
  public final CustomTextView tvQuotaTitle;

  @NonNull
  public final CustomTextView tvSelectedOptions;

  @NonNull
  public final CustomTextView tvStopPostPaid;

  @NonNull
  public final CustomTextView tvivTransferDataTitle;

  /**
   * Seventeen positional parameters, eight of them CustomTextView, two MaterialCardView and two
   * AppCompatImageView. Swapping two of the same type compiles but wires fields to the wrong
   * views, so the call in bind must follow this order.
   */
  private FragmentConstractRenewalBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout constraintLayout15, @NonNull E2ECustomToastView ctvContractExpire,
      @NonNull CustomTextView customTextView30, @NonNull CustomTextView customTextView33,
      @NonNull MaterialCardView cvContractRenewal, @NonNull MaterialCardView cvSelectNewPlan,
      @NonNull View divider23, @NonNull AppCompatImageView ivSendQuota,
      @NonNull AppCompatImageView ivTransferData, @NonNull Space space,
      @NonNull CustomTextView tvCurrentPlan, @NonNull CustomTextView tvPostPaidNumber,
      @NonNull CustomTextView tvQuotaTitle, @NonNull CustomTextView tvSelectedOptions,
      @NonNull CustomTextView tvStopPostPaid, @NonNull CustomTextView tvivTransferDataTitle) {
    this.rootView = rootView;
    this.constraintLayout15 = constraintLayout15;
    this.ctvContractExpire = ctvContractExpire;
    this.customTextView30 = customTextView30;
    this.customTextView33 = customTextView33;
    this.cvContractRenewal = cvContractRenewal;
    this.cvSelectNewPlan = cvSelectNewPlan;
    this.divider23 = divider23;
    this.ivSendQuota = ivSendQuota;
    this.ivTransferData = ivTransferData;
    this.space = space;
    this.tvCurrentPlan = tvCurrentPlan;
    this.tvPostPaidNumber = tvPostPaidNumber;
    this.tvQuotaTitle = tvQuotaTitle;
    this.tvSelectedOptions = tvSelectedOptions;
    this.tvStopPostPaid = tvStopPostPaid;
    this.tvivTransferDataTitle = tvivTransferDataTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView type itself rather than View, so callers can use scrolling
    // methods on the root without casting.
    return rootView;
  }

  @NonNull
  public static FragmentConstractRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConstractRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to derive layout params for the scroll root. The root is
    // attached afterwards by addView, only when requested.
    View root = inflater.inflate(R.layout.fragment_constract_renewal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConstractRenewalBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. Across sixteen lookups in sequence, this lets the
    // error name the view that failed rather than just reporting a null.
    int id;
    missingId: {
      id = R.id.constraintLayout15;
      ConstraintLayout constraintLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout15 == null) {
        break missingId;
      }

      id = R.id.ctvContractExpire;
      E2ECustomToastView ctvContractExpire = ViewBindings.findChildViewById(rootView, id);
      if (ctvContractExpire == null) {
        break missingId;
      }

      id = R.id.customTextView30;
      CustomTextView customTextView30 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView30 == null) {
        break missingId;
      }

      id = R.id.customTextView33;
      CustomTextView customTextView33 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView33 == null) {
        break missingId;
      }

      id = R.id.cvContractRenewal;
      MaterialCardView cvContractRenewal = ViewBindings.findChildViewById(rootView, id);
      if (cvContractRenewal == null) {
        break missingId;
      }

      id = R.id.cvSelectNewPlan;
      MaterialCardView cvSelectNewPlan = ViewBindings.findChildViewById(rootView, id);
      if (cvSelectNewPlan == null) {
        break missingId;
      }

      id = R.id.divider23;
      View divider23 = ViewBindings.findChildViewById(rootView, id);
      if (divider23 == null) {
        break missingId;
      }

      id = R.id.ivSendQuota;
      AppCompatImageView ivSendQuota = ViewBindings.findChildViewById(rootView, id);
      if (ivSendQuota == null) {
        break missingId;
      }

      id = R.id.ivTransferData;
      AppCompatImageView ivTransferData = ViewBindings.findChildViewById(rootView, id);
      if (ivTransferData == null) {
        break missingId;
      }

      id = R.id.space;
      // On a missing space view, id equals R.id.space at the break, and the lookups from
      // tvCurrentPlan onward are skipped.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvCurrentPlan;
      CustomTextView tvCurrentPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPlan == null) {
        break missingId;
      }

      id = R.id.tvPostPaidNumber;
      CustomTextView tvPostPaidNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPostPaidNumber == null) {
        break missingId;
      }

      id = R.id.tvQuotaTitle;
      CustomTextView tvQuotaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotaTitle == null) {
        break missingId;
      }

      id = R.id.tvSelectedOptions;
      CustomTextView tvSelectedOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedOptions == null) {
        break missingId;
      }

      id = R.id.tvStopPostPaid;
      CustomTextView tvStopPostPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvStopPostPaid == null) {
        break missingId;
      }

      id = R.id.tvivTransferDataTitle;
      CustomTextView tvivTransferDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvivTransferDataTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView. bind given a root of another
      // type throws ClassCastException here, even though every child was found.
      return new FragmentConstractRenewalBinding((NestedScrollView) rootView, constraintLayout15,
          ctvContractExpire, customTextView30, customTextView33, cvContractRenewal, cvSelectNewPlan,
          divider23, ivSendQuota, ivTransferData, space, tvCurrentPlan, tvPostPaidNumber,
          tvQuotaTitle, tvSelectedOptions, tvStopPostPaid, tvivTransferDataTitle);
    }
    // Only the first missing view in lookup order is reported. Adding it and binding again may
    // reveal the next one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
