/*
 * Gives typed access to the e_invoice_dialog layout: a FrameLayout root, an AppCompatButton,
 * twelve TextViews and five plain Views, vw1 to vw5. Both inflate overloads pass the new tree to
 * bind. bind searches for all eighteen children in declaration order and either returns a holder
 * whose fields are all non-null or throws on the first missing ID. Fields are public final and set
 * once in the private constructor, so a holder always reflects the tree it was bound to.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class EInvoiceDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final TextView tvAcceptanceDate;

  @NonNull
  public final TextView tvAdminFee;

  @NonNull
  public final TextView tvAdminLevel;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvMsisdn;

  @NonNull
  public final TextView tvPulsa;

  @NonNull
  public final TextView tvPulsaLevel;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvTotalInvoice;

  @NonNull
  public final TextView tvTotalInvoiceLevel;

  @NonNull
  public final TextView tvVat;

  @NonNull
  public final TextView tvVatLevel;

  /**
   * Typed only as View, so callers get no widget-specific methods. findChildViewById returns
   * whatever view carries the ID, typed as View through inference.
   */
  @NonNull
  public final View vw1;

  @NonNull
  public final View vw2;

  @NonNull
  public final View vw3;

  @NonNull
  public final View vw4;

  @NonNull
  public final View vw5;

  /**
   * Private, so instances come only from bind, which ensures every argument was found. Most
   * arguments share the type TextView, so swapping two in bind's return statement would still
   * compile but wire the wrong views to fields.
   */
  private EInvoiceDialogBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton btnClose,
      @NonNull TextView tvAcceptanceDate, @NonNull TextView tvAdminFee,
      @NonNull TextView tvAdminLevel, @NonNull TextView tvFooter, @NonNull TextView tvMsisdn,
      @NonNull TextView tvPulsa, @NonNull TextView tvPulsaLevel, @NonNull TextView tvSerialNumber,
      @NonNull TextView tvTotalInvoice, @NonNull TextView tvTotalInvoiceLevel,
      @NonNull TextView tvVat, @NonNull TextView tvVatLevel, @NonNull View vw1, @NonNull View vw2,
      @NonNull View vw3, @NonNull View vw4, @NonNull View vw5) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvAcceptanceDate = tvAcceptanceDate;
    this.tvAdminFee = tvAdminFee;
    this.tvAdminLevel = tvAdminLevel;
    this.tvFooter = tvFooter;
    this.tvMsisdn = tvMsisdn;
    this.tvPulsa = tvPulsa;
    this.tvPulsaLevel = tvPulsaLevel;
    this.tvSerialNumber = tvSerialNumber;
    this.tvTotalInvoice = tvTotalInvoice;
    this.tvTotalInvoiceLevel = tvTotalInvoiceLevel;
    this.tvVat = tvVat;
    this.tvVatLevel = tvVatLevel;
    this.vw1 = vw1;
    this.vw2 = vw2;
    this.vw3 = vw3;
    this.vw4 = vw4;
    this.vw5 = vw5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EInvoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root has no LayoutParams until the caller adds
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EInvoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams from the root's layout attributes
    // without attaching. The explicit addView then attaches only when requested, and it needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.e_invoice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EInvoiceDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eighteen lookups stores its ID before searching. A null result breaks out with
    // id naming that view, and later views are not searched, so the thrown message names only the
    // first missing one.
    missingId: {
      id = R.id.btn_close;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_acceptance_date;
      TextView tvAcceptanceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptanceDate == null) {
        break missingId;
      }

      id = R.id.tv_admin_fee;
      TextView tvAdminFee = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminFee == null) {
        break missingId;
      }

      id = R.id.tv_admin_level;
      TextView tvAdminLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminLevel == null) {
        break missingId;
      }

      id = R.id.tv_footer;
      TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tv_msisdn;
      TextView tvMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (tvMsisdn == null) {
        break missingId;
      }

      id = R.id.tv_pulsa;
      TextView tvPulsa = ViewBindings.findChildViewById(rootView, id);
      if (tvPulsa == null) {
        break missingId;
      }

      id = R.id.tv_pulsa_level;
      TextView tvPulsaLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvPulsaLevel == null) {
        break missingId;
      }

      id = R.id.tv_serial_number;
      TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tv_total_invoice;
      TextView tvTotalInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalInvoice == null) {
        break missingId;
      }

      id = R.id.tv_total_invoice_level;
      TextView tvTotalInvoiceLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalInvoiceLevel == null) {
        break missingId;
      }

      id = R.id.tv_vat;
      TextView tvVat = ViewBindings.findChildViewById(rootView, id);
      if (tvVat == null) {
        break missingId;
      }

      id = R.id.tv_vat_level;
      TextView tvVatLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvVatLevel == null) {
        break missingId;
      }

      // vw1 to vw5 are checked last, so a layout missing one of them still passes all thirteen
      // earlier lookups before failing. For example, a missing vw3 is reported after vw1 and vw2
      // are found.
      id = R.id.vw1;
      View vw1 = ViewBindings.findChildViewById(rootView, id);
      if (vw1 == null) {
        break missingId;
      }

      id = R.id.vw2;
      View vw2 = ViewBindings.findChildViewById(rootView, id);
      if (vw2 == null) {
        break missingId;
      }

      id = R.id.vw3;
      View vw3 = ViewBindings.findChildViewById(rootView, id);
      if (vw3 == null) {
        break missingId;
      }

      id = R.id.vw4;
      View vw4 = ViewBindings.findChildViewById(rootView, id);
      if (vw4 == null) {
        break missingId;
      }

      id = R.id.vw5;
      View vw5 = ViewBindings.findChildViewById(rootView, id);
      if (vw5 == null) {
        break missingId;
      }

      return new EInvoiceDialogBinding((FrameLayout) rootView, btnClose, tvAcceptanceDate,
          tvAdminFee, tvAdminLevel, tvFooter, tvMsisdn, tvPulsa, tvPulsaLevel, tvSerialNumber,
          tvTotalInvoice, tvTotalInvoiceLevel, tvVat, tvVatLevel, vw1, vw2, vw3, vw4, vw5);
    }
    // Reached only by a break. getResourceName turns the numeric ID into a name of the form
    // package:type/entry for the message; if the ID is unknown to these resources, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
