/*
 * Wraps the transfer_pulsa_confirmation_popup layout so code filling or handling that popup
 * reaches its pay button, close icon, info card, total row and text views through typed fields.
 * Both inflate overloads inflate the layout under a FrameLayout root and pass it to bind. bind
 * looks up fourteen required children in a fixed order, each tracked in one id variable. It
 * returns a binding only when all fourteen exist. Otherwise it stops at the first absent one and
 * throws with that ID's resource name.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixranix.bimatri.R;

public final class TransferPulsaConfirmationPopupBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. Unlike the toolbar bindings, no public field
   * repeats the root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnPay;

  @NonNull
  public final CardView cvInfo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView lblFinalPulsa;

  @NonNull
  public final TextView lblNominalPulsa;

  @NonNull
  public final TextView lblPulsaTriNumber;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final TextView tvBackAmount;

  @NonNull
  public final TextView tvConfirmation;

  @NonNull
  public final TextView tvConfirmation2;

  @NonNull
  public final TextView tvLabelNamePackage;

  @NonNull
  public final TextView tvLabelPaymentMethod;

  @NonNull
  public final TextView tvLabelTotalPayment;

  @NonNull
  public final TextView tvTransactionCharge;

  /**
   * Private, so instances come only from bind, which passes each argument only after confirming it
   * is non-null.
   */
  private TransferPulsaConfirmationPopupBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnPay, @NonNull CardView cvInfo, @NonNull ImageView ivClose,
      @NonNull TextView lblFinalPulsa, @NonNull TextView lblNominalPulsa,
      @NonNull TextView lblPulsaTriNumber, @NonNull LinearLayout llTotal,
      @NonNull TextView tvBackAmount, @NonNull TextView tvConfirmation,
      @NonNull TextView tvConfirmation2, @NonNull TextView tvLabelNamePackage,
      @NonNull TextView tvLabelPaymentMethod, @NonNull TextView tvLabelTotalPayment,
      @NonNull TextView tvTransactionCharge) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.cvInfo = cvInfo;
    this.ivClose = ivClose;
    this.lblFinalPulsa = lblFinalPulsa;
    this.lblNominalPulsa = lblNominalPulsa;
    this.lblPulsaTriNumber = lblPulsaTriNumber;
    this.llTotal = llTotal;
    this.tvBackAmount = tvBackAmount;
    this.tvConfirmation = tvConfirmation;
    this.tvConfirmation2 = tvConfirmation2;
    this.tvLabelNamePackage = tvLabelNamePackage;
    this.tvLabelPaymentMethod = tvLabelPaymentMethod;
    this.tvLabelTotalPayment = tvLabelTotalPayment;
    this.tvTransactionCharge = tvTransactionCharge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout type, so callers get its methods without a cast.
    return rootView;
  }

  @NonNull
  public static TransferPulsaConfirmationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root has no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferPulsaConfirmationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind gets the popup's own root. When
    // attachToParent is true, the root is added manually, which needs a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.transfer_pulsa_confirmation_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferPulsaConfirmationPopupBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups follow field order. If, say, both ivClose and llTotal are absent, only ivClose
      // reaches the message, because the block is left at the first null.
      id = R.id.btnPay;
      MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cvInfo;
      CardView cvInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvInfo == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The resource IDs use snake_case while the fields use camelCase. The error message shows
      // the resource form, such as lbl_final_pulsa, not the field name.
      id = R.id.lbl_final_pulsa;
      TextView lblFinalPulsa = ViewBindings.findChildViewById(rootView, id);
      if (lblFinalPulsa == null) {
        break missingId;
      }

      id = R.id.lbl_nominal_pulsa;
      TextView lblNominalPulsa = ViewBindings.findChildViewById(rootView, id);
      if (lblNominalPulsa == null) {
        break missingId;
      }

      id = R.id.lbl_pulsa_tri_number;
      TextView lblPulsaTriNumber = ViewBindings.findChildViewById(rootView, id);
      if (lblPulsaTriNumber == null) {
        break missingId;
      }

      id = R.id.llTotal;
      LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.tvBackAmount;
      TextView tvBackAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBackAmount == null) {
        break missingId;
      }

      id = R.id.tvConfirmation;
      TextView tvConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmation == null) {
        break missingId;
      }

      // tvConfirmation and tvConfirmation2 are separate IDs, each with its own check.
      id = R.id.tvConfirmation2;
      TextView tvConfirmation2 = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmation2 == null) {
        break missingId;
      }

      id = R.id.tvLabelNamePackage;
      TextView tvLabelNamePackage = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelNamePackage == null) {
        break missingId;
      }

      id = R.id.tvLabelPaymentMethod;
      TextView tvLabelPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvLabelTotalPayment;
      TextView tvLabelTotalPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTotalPayment == null) {
        break missingId;
      }

      id = R.id.tvTransactionCharge;
      TextView tvTransactionCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionCharge == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all fourteen lookups succeed. A root of the
      // wrong type therefore throws ClassCastException only when every child is present; with a
      // child missing, the missing-ID error comes first.
      return new TransferPulsaConfirmationPopupBinding((FrameLayout) rootView, btnPay, cvInfo,
          ivClose, lblFinalPulsa, lblNominalPulsa, lblPulsaTriNumber, llTotal, tvBackAmount,
          tvConfirmation, tvConfirmation2, tvLabelNamePackage, tvLabelPaymentMethod,
          tvLabelTotalPayment, tvTransactionCharge);
    }
    // Only reached by a break, so id holds the ID whose lookup returned null. getResourceName
    // turns it into a package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
