/*
 * Gives typed access to the balance confirmation layout: a ConstraintLayout root and twenty
 * required child views, twelve of them CustomTextViews. Control flows from inflate to bind to the
 * private constructor, and bind is also the entry point for a tree built elsewhere. Every field is
 * fixed once bind succeeds, and bind either returns a fully populated binding or throws before
 * creating anything, so callers never see a binding with some views absent.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.CustomToastView;
import com.ixranix.bimatri.R;

public final class FragmentBalanceConfirmationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton cbTransferNow;

  @NonNull
  public final ConstraintLayout clBottomView;

  @NonNull
  public final CustomToastView customToastView;

  /**
   * A Guideline is a View with an id, so it is looked up and required like any other child; a
   * layout without it fails bind.
   */
  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutDetails;

  @NonNull
  public final LinearLayoutCompat llBalance;

  @NonNull
  public final CustomTextView tvBalance;

  @NonNull
  public final CustomTextView tvBprice;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvPurchase;

  @NonNull
  public final CustomTextView tvRecipient;

  @NonNull
  public final CustomTextView tvRecipientValue;

  @NonNull
  public final CustomTextView tvServiceFee;

  @NonNull
  public final CustomTextView tvServiceValue;

  @NonNull
  public final CustomTextView tvTotal;

  @NonNull
  public final CustomTextView tvTotalAmount;

  @NonNull
  public final CustomTextView tvTransferAmount;

  @NonNull
  public final CustomTextView tvTransferValue;

  /**
   * Typed as plain View, so callers get no subtype methods, and bind accepts a view of any type
   * with this id.
   */
  @NonNull
  public final View view2;

  /**
   * Takes the root plus the twenty children in the same order bind finds them; bind has already
   * checked each argument against null before calling this.
   */
  private FragmentBalanceConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton cbTransferNow, @NonNull ConstraintLayout clBottomView,
      @NonNull CustomToastView customToastView, @NonNull Guideline guideline7,
      @NonNull AppCompatImageView ivIcon, @NonNull ConstraintLayout layoutDetails,
      @NonNull LinearLayoutCompat llBalance, @NonNull CustomTextView tvBalance,
      @NonNull CustomTextView tvBprice, @NonNull CustomTextView tvName,
      @NonNull CustomTextView tvPurchase, @NonNull CustomTextView tvRecipient,
      @NonNull CustomTextView tvRecipientValue, @NonNull CustomTextView tvServiceFee,
      @NonNull CustomTextView tvServiceValue, @NonNull CustomTextView tvTotal,
      @NonNull CustomTextView tvTotalAmount, @NonNull CustomTextView tvTransferAmount,
      @NonNull CustomTextView tvTransferValue, @NonNull View view2) {
    this.rootView = rootView;
    this.cbTransferNow = cbTransferNow;
    this.clBottomView = clBottomView;
    this.customToastView = customToastView;
    this.guideline7 = guideline7;
    this.ivIcon = ivIcon;
    this.layoutDetails = layoutDetails;
    this.llBalance = llBalance;
    this.tvBalance = tvBalance;
    this.tvBprice = tvBprice;
    this.tvName = tvName;
    this.tvPurchase = tvPurchase;
    this.tvRecipient = tvRecipient;
    this.tvRecipientValue = tvRecipientValue;
    this.tvServiceFee = tvServiceFee;
    this.tvServiceValue = tvServiceValue;
    this.tvTotal = tvTotal;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTransferAmount = tvTransferAmount;
    this.tvTransferValue = tvTransferValue;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root has no parent to take layout parameters from
   * and stays detached.
   */
  @NonNull
  public static FragmentBalanceConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the caller asked, so this returns the layout root itself;
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_balance_confirmation, parent, false);
    // Attachment happens by hand, so attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the tree under rootView for each id; rootView itself must be the layout's
   * ConstraintLayout root.
   */
  @NonNull
  public static FragmentBalanceConfirmationBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up so a missing one can be reported by name.
    int id;
    // Twenty lookups run one after another; the first null breaks to the throw, so at most one
    // missing id is reported even if several views are absent.
    missingId: {
      id = R.id.cbTransferNow;
      CustomButton cbTransferNow = ViewBindings.findChildViewById(rootView, R.id.cbTransferNow);
      if (cbTransferNow == null) {
        break missingId;
      }

      id = R.id.clBottomView;
      ConstraintLayout clBottomView = ViewBindings.findChildViewById(rootView, R.id.clBottomView);
      if (clBottomView == null) {
        break missingId;
      }

      id = R.id.customToastView;
      CustomToastView customToastView = ViewBindings.findChildViewById(rootView, R.id.customToastView);
      if (customToastView == null) {
        break missingId;
      }

      // Lookups follow field order: if guideline7 and tvTotal are both absent, the exception names
      // guideline7, because tvTotal is checked later and never reached.
      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, R.id.guideline7);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.ivIcon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layoutDetails;
      ConstraintLayout layoutDetails = ViewBindings.findChildViewById(rootView, R.id.layoutDetails);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.llBalance;
      LinearLayoutCompat llBalance = ViewBindings.findChildViewById(rootView, R.id.llBalance);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      CustomTextView tvBalance = ViewBindings.findChildViewById(rootView, R.id.tvBalance);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBprice;
      CustomTextView tvBprice = ViewBindings.findChildViewById(rootView, R.id.tvBprice);
      if (tvBprice == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPurchase;
      CustomTextView tvPurchase = ViewBindings.findChildViewById(rootView, R.id.tvPurchase);
      if (tvPurchase == null) {
        break missingId;
      }

      id = R.id.tvRecipient;
      CustomTextView tvRecipient = ViewBindings.findChildViewById(rootView, R.id.tvRecipient);
      if (tvRecipient == null) {
        break missingId;
      }

      id = R.id.tvRecipientValue;
      CustomTextView tvRecipientValue = ViewBindings.findChildViewById(rootView, R.id.tvRecipientValue);
      if (tvRecipientValue == null) {
        break missingId;
      }

      id = R.id.tvServiceFee;
      CustomTextView tvServiceFee = ViewBindings.findChildViewById(rootView, R.id.tvServiceFee);
      if (tvServiceFee == null) {
        break missingId;
      }

      id = R.id.tvServiceValue;
      CustomTextView tvServiceValue = ViewBindings.findChildViewById(rootView, R.id.tvServiceValue);
      if (tvServiceValue == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      CustomTextView tvTotal = ViewBindings.findChildViewById(rootView, R.id.tvTotal);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      CustomTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, R.id.tvTotalAmount);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTransferAmount;
      CustomTextView tvTransferAmount = ViewBindings.findChildViewById(rootView, R.id.tvTransferAmount);
      if (tvTransferAmount == null) {
        break missingId;
      }

      id = R.id.tvTransferValue;
      CustomTextView tvTransferValue = ViewBindings.findChildViewById(rootView, R.id.tvTransferValue);
      if (tvTransferValue == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twenty views were found.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if rootView is any other type, even
      // after every lookup has passed.
      return new FragmentBalanceConfirmationBinding((ConstraintLayout) rootView, cbTransferNow,
          clBottomView, customToastView, guideline7, ivIcon, layoutDetails, llBalance, tvBalance,
          tvBprice, tvName, tvPurchase, tvRecipient, tvRecipientValue, tvServiceFee,
          tvServiceValue, tvTotal, tvTotalAmount, tvTransferAmount, tvTransferValue, view2);
    }
    // id still holds the lookup that failed, for example R.id.tvServiceFee if that view is absent,
    // and getResourceName turns it into the package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the fixed prefix and that name; no binding object
    // exists at this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
