/*
 * Binds the multi_invoice_item_view layout: a ConstraintLayout root holding seven required
 * TextViews. inflate builds the tree from that resource and passes its root to bind, which looks
 * each TextView up by its snake-case id in a fixed order and throws if one is absent. Every field
 * is final and non-null once bind returns, so the binding can be kept with its root and reused to
 * set text on the same views.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class MultiInvoiceItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAcceptanceDate;

  @NonNull
  public final TextView tvAdminFee;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvMsisdn;

  @NonNull
  public final TextView tvTotalInvoice;

  @NonNull
  public final TextView tvTransactionId;

  @NonNull
  public final TextView tvVat;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private MultiInvoiceItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAcceptanceDate, @NonNull TextView tvAdminFee, @NonNull TextView tvCredit,
      @NonNull TextView tvMsisdn, @NonNull TextView tvTotalInvoice, @NonNull TextView tvTransactionId,
      @NonNull TextView tvVat) {
    this.rootView = rootView;
    this.tvAcceptanceDate = tvAcceptanceDate;
    this.tvAdminFee = tvAdminFee;
    this.tvCredit = tvCredit;
    this.tvMsisdn = tvMsisdn;
    this.tvTotalInvoice = tvTotalInvoice;
    this.tvTransactionId = tvTransactionId;
    this.tvVat = tvVat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiInvoiceItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so root layout_ attributes are ignored and the root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiInvoiceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToRoot false, the inflater builds layout params from the parent but
    // does not add the view. Adding happens below, and throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.multi_invoice_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiInvoiceItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first absent view in this order ends the block; with tv_credit and tv_vat both
      // missing, id holds R.id.tv_credit and only that name appears in the error.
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

      id = R.id.tv_credit;
      TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tv_msisdn;
      TextView tvMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (tvMsisdn == null) {
        break missingId;
      }

      id = R.id.tv_total_invoice;
      TextView tvTotalInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalInvoice == null) {
        break missingId;
      }

      id = R.id.tv_transaction_id;
      TextView tvTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionId == null) {
        break missingId;
      }

      id = R.id.tv_vat;
      TextView tvVat = ViewBindings.findChildViewById(rootView, id);
      if (tvVat == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new MultiInvoiceItemViewBinding((ConstraintLayout) rootView, tvAcceptanceDate,
          tvAdminFee, tvCredit, tvMsisdn, tvTotalInvoice, tvTransactionId, tvVat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
