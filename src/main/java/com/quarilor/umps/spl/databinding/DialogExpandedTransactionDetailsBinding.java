/*
 * Wraps the inflated transaction-details dialog layout in a typed object whose public final fields
 * point at its seventeen child views, and whose getRoot returns the RelativeLayout at the top.
 * Callers either inflate the layout through one of the two inflate overloads or hand an already
 * inflated view to bind. Both inflate paths end in bind, so every instance comes from the same
 * lookup. bind finds each child by resource id in a fixed order and constructs the object only
 * once all are present, so no field is ever null.
 */
package com.quarilor.umps.spl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilor.umps.spl.R;

public final class DialogExpandedTransactionDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Each detail has a Container and a Name TextView, and bind looks up both separately; neither
   * reference is derived from the other.
   */
  @NonNull
  public final TextView tvAccountNoContainer;

  @NonNull
  public final TextView tvAccountNoName;

  @NonNull
  public final TextView tvAmountContainer;

  @NonNull
  public final TextView tvAmountName;

  @NonNull
  public final TextView tvBicContainer;

  @NonNull
  public final TextView tvBicName;

  @NonNull
  public final TextView tvNoteContainer;

  @NonNull
  public final TextView tvNoteName;

  @NonNull
  public final TextView tvPayeeContainer;

  @NonNull
  public final TextView tvPayeeName;

  @NonNull
  public final TextView tvTxnIdContainer;

  @NonNull
  public final TextView tvTxnIdName;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument is a
   * found view; this just stores the references and does no lookup.
   */
  private DialogExpandedTransactionDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvAccountNoContainer, @NonNull TextView tvAccountNoName,
      @NonNull TextView tvAmountContainer, @NonNull TextView tvAmountName,
      @NonNull TextView tvBicContainer, @NonNull TextView tvBicName,
      @NonNull TextView tvNoteContainer, @NonNull TextView tvNoteName,
      @NonNull TextView tvPayeeContainer, @NonNull TextView tvPayeeName,
      @NonNull TextView tvTxnIdContainer, @NonNull TextView tvTxnIdName, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAccountNoContainer = tvAccountNoContainer;
    this.tvAccountNoName = tvAccountNoName;
    this.tvAmountContainer = tvAmountContainer;
    this.tvAmountName = tvAmountName;
    this.tvBicContainer = tvBicContainer;
    this.tvBicName = tvBicName;
    this.tvNoteContainer = tvNoteContainer;
    this.tvNoteName = tvNoteName;
    this.tvPayeeContainer = tvPayeeContainer;
    this.tvPayeeName = tvPayeeName;
    this.tvTxnIdContainer = tvTxnIdContainer;
    this.tvTxnIdName = tvTxnIdName;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExpandedTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExpandedTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to build the root's
    // layout params; attaching is done separately below, so the binding is created the same way in
    // both cases.
    View root = inflater.inflate(R.layout.dialog_expanded_transaction_details, parent, false);
    // attachToParent true needs a non-null parent, because addView is then called on it; with a
    // null parent this step throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the inflated root rather than from parent, so its fields are the
    // layout's own children whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static DialogExpandedTransactionDetailsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // The lookup order decides which id is reported, and only the first missing child is named.
    // For example, if tv1 is found but tv2 is not, id still holds R.id.tv2 when the break happens,
    // so the message names tv2 and later children are never searched.
    missingId: {
      id = R.id.tv1;
      // findChildViewById returns null rather than throwing when no child carries the id, which is
      // what each null check below relies on.
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_account_no_container;
      TextView tvAccountNoContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNoContainer == null) {
        break missingId;
      }

      id = R.id.tv_account_no_name;
      TextView tvAccountNoName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNoName == null) {
        break missingId;
      }

      id = R.id.tv_amount_container;
      TextView tvAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountContainer == null) {
        break missingId;
      }

      id = R.id.tv_amount_name;
      TextView tvAmountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountName == null) {
        break missingId;
      }

      id = R.id.tv_bic_container;
      TextView tvBicContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvBicContainer == null) {
        break missingId;
      }

      id = R.id.tv_bic_name;
      TextView tvBicName = ViewBindings.findChildViewById(rootView, id);
      if (tvBicName == null) {
        break missingId;
      }

      id = R.id.tv_note_container;
      TextView tvNoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteContainer == null) {
        break missingId;
      }

      id = R.id.tv_note_name;
      TextView tvNoteName = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteName == null) {
        break missingId;
      }

      id = R.id.tv_payee_container;
      TextView tvPayeeContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvPayeeContainer == null) {
        break missingId;
      }

      id = R.id.tv_payee_name;
      TextView tvPayeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayeeName == null) {
        break missingId;
      }

      id = R.id.tv_txn_id_container;
      TextView tvTxnIdContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnIdContainer == null) {
        break missingId;
      }

      id = R.id.tv_txn_id_name;
      TextView tvTxnIdName = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnIdName == null) {
        break missingId;
      }

      // view1 and view2 are typed as plain View, so any widget class with these ids satisfies the
      // lookup; only presence is checked.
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

      // The cast runs only after every child was found, so a root of the wrong type surfaces as
      // ClassCastException here rather than as a missing-view error.
      return new DialogExpandedTransactionDetailsBinding((RelativeLayout) rootView, tv1, tv2, tv3,
          tvAccountNoContainer, tvAccountNoName, tvAmountContainer, tvAmountName, tvBicContainer,
          tvBicName, tvNoteContainer, tvNoteName, tvPayeeContainer, tvPayeeName, tvTxnIdContainer,
          tvTxnIdName, view1, view2);
    }
    // Reached only through a break, so id holds the resource id of the first missing child;
    // getResourceName turns it into a readable package:id/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
