/*
 * Binds the content_gadget_payment layout: a RelativeLayout root, two LinearLayout containers and
 * eight TextViews such as tvAdminFee and tvTotalPayment. inflate inflates the layout and passes
 * its root to bind. bind finds every child by id and builds the binding only when all ten are
 * present; otherwise it throws a NullPointerException naming the first missing id. The fields are
 * final, so each inflated layout instance needs its own binding.
 */
package renvaro.sdk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import renvaro.sdk.lib.R;

public final class ContentGadgetPaymentBinding implements ViewBinding {
  /**
   * Same object that getRoot returns. It is the view bind was given, cast to RelativeLayout after
   * all lookups pass.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final LinearLayout inputNominalLayout;

  @NonNull
  public final TextView tvAdminFee;

  @NonNull
  public final TextView tvGadgetModel;

  @NonNull
  public final TextView tvManufacture;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvNamaPeserta;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayAmount2;

  @NonNull
  public final TextView tvTotalPayment;

  /**
   * Stores the root and ten children as given, without checking them. bind is the path that
   * guarantees none is null.
   */
  public ContentGadgetPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout formLayout, @NonNull LinearLayout inputNominalLayout,
      @NonNull TextView tvAdminFee, @NonNull TextView tvGadgetModel,
      @NonNull TextView tvManufacture, @NonNull TextView tvMerchantName,
      @NonNull TextView tvNamaPeserta, @NonNull TextView tvPay, @NonNull TextView tvPayAmount2,
      @NonNull TextView tvTotalPayment) {
    this.rootView = rootView;
    this.formLayout = formLayout;
    this.inputNominalLayout = inputNominalLayout;
    this.tvAdminFee = tvAdminFee;
    this.tvGadgetModel = tvGadgetModel;
    this.tvManufacture = tvManufacture;
    this.tvMerchantName = tvMerchantName;
    this.tvNamaPeserta = tvNamaPeserta;
    this.tvPay = tvPay;
    this.tvPayAmount2 = tvPayAmount2;
    this.tvTotalPayment = tvTotalPayment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentGadgetPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result stands alone with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentGadgetPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own top view. With true, inflate would
    // return the parent, and bind would then search and cast the parent.
    View root = inflater.inflate(R.layout.content_gadget_payment, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true. A null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentGadgetPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup searches only below rootView. An id absent from the layout makes that step
      // return null and jumps to the error path.
      id = R.id.form_layout;
      LinearLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.input_nominal_layout;
      LinearLayout inputNominalLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputNominalLayout == null) {
        break missingId;
      }

      id = R.id.tv_admin_fee;
      TextView tvAdminFee = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminFee == null) {
        break missingId;
      }

      id = R.id.tv_gadget_model;
      TextView tvGadgetModel = ViewBindings.findChildViewById(rootView, id);
      if (tvGadgetModel == null) {
        break missingId;
      }

      id = R.id.tv_manufacture;
      TextView tvManufacture = ViewBindings.findChildViewById(rootView, id);
      if (tvManufacture == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_nama_peserta;
      TextView tvNamaPeserta = ViewBindings.findChildViewById(rootView, id);
      if (tvNamaPeserta == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount2;
      TextView tvPayAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount2 == null) {
        break missingId;
      }

      id = R.id.tv_total_payment;
      TextView tvTotalPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPayment == null) {
        break missingId;
      }

      // All ten lookups passed in order, so every argument here is non-null.
      return new ContentGadgetPaymentBinding((RelativeLayout) rootView, formLayout,
          inputNominalLayout, tvAdminFee, tvGadgetModel, tvManufacture, tvMerchantName,
          tvNamaPeserta, tvPay, tvPayAmount2, tvTotalPayment);
    }
    // For example, if form_layout and input_nominal_layout exist but tv_admin_fee does not, id
    // still equals R.id.tv_admin_fee and the message ends in :id/tv_admin_fee. Later ids are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
