/*
 * Gives typed access to the views of the fragment_voucher_pulsa layout. An instance comes either
 * from inflate, which builds the view tree from the layout resource and then hands it to bind, or
 * from bind directly when the tree already exists. bind resolves each required child by id, wraps
 * the included toolbar in its own binding, and passes everything to the private constructor, so a
 * returned object has every field set. The first id that cannot be found stops binding with a
 * NullPointerException naming that id.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

/**
 * Every field is final and assigned once, so an instance stays tied to the tree it was bound to; a
 * new tree needs a new inflate or bind call.
 */
public final class FragmentVoucherPulsaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnContactList;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final AppCompatTextView labelMsisdn;

  @NonNull
  public final AppCompatTextView labelVoucher;

  @NonNull
  public final AppCompatTextView lblErrorTriNumberMessage;

  @NonNull
  public final AppCompatTextView lblErrorVoucherCodeMessage;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final AppCompatTextView pageLabel;

  /**
   * Holds the binding of the included toolbar, not its root view; the toolbar's own children are
   * reached through it.
   */
  @NonNull
  public final ToolbarWithNavigationBinding toolbarReload;

  @NonNull
  public final AppCompatEditText txtTriNumber;

  @NonNull
  public final AppCompatEditText txtVoucherCode;

  private FragmentVoucherPulsaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnContactList, @NonNull AppCompatButton btnSend,
      @NonNull AppCompatTextView labelMsisdn, @NonNull AppCompatTextView labelVoucher,
      @NonNull AppCompatTextView lblErrorTriNumberMessage,
      @NonNull AppCompatTextView lblErrorVoucherCodeMessage,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull AppCompatTextView pageLabel, @NonNull ToolbarWithNavigationBinding toolbarReload,
      @NonNull AppCompatEditText txtTriNumber, @NonNull AppCompatEditText txtVoucherCode) {
    this.rootView = rootView;
    this.btnContactList = btnContactList;
    this.btnSend = btnSend;
    this.labelMsisdn = labelMsisdn;
    this.labelVoucher = labelVoucher;
    this.lblErrorTriNumberMessage = lblErrorTriNumberMessage;
    this.lblErrorVoucherCodeMessage = lblErrorVoucherCodeMessage;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.pageLabel = pageLabel;
    this.toolbarReload = toolbarReload;
    this.txtTriNumber = txtTriNumber;
    this.txtVoucherCode = txtVoucherCode;
  }

  /**
   * Narrows the return type to ConstraintLayout, the same type bind casts the root to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no parent-generated layout params and the
   * caller must attach it.
   */
  @NonNull
  public static FragmentVoucherPulsaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherPulsaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is passed only so the root gets layout
    // params for it, and attaching happens by hand below, before bind runs.
    View root = inflater.inflate(R.layout.fragment_voucher_pulsa, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherPulsaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Any break skips the constructor and falls through to the error path, so lookup order decides
    // which id is reported: if btn_send and page_label are both absent, only btn_send is named.
    missingId: {
      id = R.id.btn_contact_list;
      // The lookup's generic result is cast to the declared type, so a view of another class under
      // this id throws ClassCastException instead of the missing-view error.
      AppCompatImageButton btnContactList = ViewBindings.findChildViewById(rootView, id);
      if (btnContactList == null) {
        break missingId;
      }

      id = R.id.btn_send;
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.label_msisdn;
      AppCompatTextView labelMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (labelMsisdn == null) {
        break missingId;
      }

      id = R.id.label_voucher;
      AppCompatTextView labelVoucher = ViewBindings.findChildViewById(rootView, id);
      if (labelVoucher == null) {
        break missingId;
      }

      id = R.id.lbl_error_tri_number_message;
      AppCompatTextView lblErrorTriNumberMessage = ViewBindings.findChildViewById(rootView, id);
      if (lblErrorTriNumberMessage == null) {
        break missingId;
      }

      id = R.id.lbl_error_voucher_code_message;
      AppCompatTextView lblErrorVoucherCodeMessage = ViewBindings.findChildViewById(rootView, id);
      if (lblErrorVoucherCodeMessage == null) {
        break missingId;
      }

      id = R.id.linear_layout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linear_layout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.page_label;
      AppCompatTextView pageLabel = ViewBindings.findChildViewById(rootView, id);
      if (pageLabel == null) {
        break missingId;
      }

      id = R.id.toolbarReload;
      // Fetched as a plain View because only its presence is checked here; the next step binds it
      // as ToolbarWithNavigationBinding.
      View toolbarReload = ViewBindings.findChildViewById(rootView, id);
      if (toolbarReload == null) {
        break missingId;
      }
      ToolbarWithNavigationBinding binding_toolbarReload = ToolbarWithNavigationBinding.bind(toolbarReload);

      id = R.id.txt_tri_number;
      AppCompatEditText txtTriNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtTriNumber == null) {
        break missingId;
      }

      id = R.id.txt_voucher_code;
      AppCompatEditText txtVoucherCode = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherCode == null) {
        break missingId;
      }

      // Succeeds only when the root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentVoucherPulsaBinding((ConstraintLayout) rootView, btnContactList, btnSend,
          labelMsisdn, labelVoucher, lblErrorTriNumberMessage, lblErrorVoucherCodeMessage,
          linearLayout1, linearLayout2, pageLabel, binding_toolbarReload, txtTriNumber,
          txtVoucherCode);
    }
    // Reached only by a break; id still holds the failed lookup's id, and getResourceName turns it
    // into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
