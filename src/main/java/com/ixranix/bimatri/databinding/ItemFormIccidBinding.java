/*
 * Gives typed access to the item_form_iccid form layout. Its ConstraintLayout root holds two scan
 * buttons, two TextInputEditText fields, their two TextInputLayout fields, a separator view and a
 * booking-number text view. inflate creates the layout and hands the root to bind. bind resolves
 * eight children by id in a fixed order, stops at the first one missing and throws with its name.
 * rootIccid is not a lookup but the root itself, so it and getRoot return the same object.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixranix.bimatri.R;

public final class ItemFormIccidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnScanIccid;

  @NonNull
  public final AppCompatButton btnScanMsisdn;

  /**
   * etIccid and tiIccid are independent lookups under their own ids; bind fails if either one is
   * absent, even when the other exists.
   */
  @NonNull
  public final TextInputEditText etIccid;

  @NonNull
  public final TextInputEditText etMsisdn;

  /**
   * The same ConstraintLayout as rootView; bind assigns it from a cast of the root.
   */
  @NonNull
  public final ConstraintLayout rootIccid;

  @NonNull
  public final View separator;

  @NonNull
  public final TextInputLayout tiIccid;

  @NonNull
  public final TextInputLayout tiMsisdn;

  @NonNull
  public final TextView tvBookingNumber;

  private ItemFormIccidBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnScanIccid, @NonNull AppCompatButton btnScanMsisdn,
      @NonNull TextInputEditText etIccid, @NonNull TextInputEditText etMsisdn,
      @NonNull ConstraintLayout rootIccid, @NonNull View separator,
      @NonNull TextInputLayout tiIccid, @NonNull TextInputLayout tiMsisdn,
      @NonNull TextView tvBookingNumber) {
    this.rootView = rootView;
    this.btnScanIccid = btnScanIccid;
    this.btnScanMsisdn = btnScanMsisdn;
    this.etIccid = etIccid;
    this.etMsisdn = etMsisdn;
    this.rootIccid = rootIccid;
    this.separator = separator;
    this.tiIccid = tiIccid;
    this.tiMsisdn = tiMsisdn;
    this.tvBookingNumber = tvBookingNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormIccidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormIccidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, with the root kept detached so bind gets it back;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_form_iccid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormIccidBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run btnScanIccid, btnScanMsisdn, etIccid, etMsisdn, separator, tiIccid, tiMsisdn,
      // tvBookingNumber, and id is set before each, so the message names the earliest absent view
      // in that order.
      id = R.id.btnScanIccid;
      AppCompatButton btnScanIccid = ViewBindings.findChildViewById(rootView, id);
      if (btnScanIccid == null) {
        break missingId;
      }

      id = R.id.btnScanMsisdn;
      AppCompatButton btnScanMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (btnScanMsisdn == null) {
        break missingId;
      }

      id = R.id.etIccid;
      TextInputEditText etIccid = ViewBindings.findChildViewById(rootView, id);
      if (etIccid == null) {
        break missingId;
      }

      id = R.id.etMsisdn;
      TextInputEditText etMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (etMsisdn == null) {
        break missingId;
      }

      // This cast runs only after the first four views were found, so a layout missing one of them
      // reports that view first. If the root is not a ConstraintLayout, bind throws
      // ClassCastException here instead of checking the remaining ids.
      ConstraintLayout rootIccid = (ConstraintLayout) rootView;

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tiIccid;
      TextInputLayout tiIccid = ViewBindings.findChildViewById(rootView, id);
      if (tiIccid == null) {
        break missingId;
      }

      id = R.id.tiMsisdn;
      TextInputLayout tiMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (tiMsisdn == null) {
        break missingId;
      }

      id = R.id.tvBookingNumber;
      TextView tvBookingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingNumber == null) {
        break missingId;
      }

      // The same cast root is passed twice, as rootView and as rootIccid.
      return new ItemFormIccidBinding((ConstraintLayout) rootView, btnScanIccid, btnScanMsisdn,
          etIccid, etMsisdn, rootIccid, separator, tiIccid, tiMsisdn, tvBookingNumber);
    }
    // getResourceName yields the package:type/entry form; a layout lacking only tvBookingNumber
    // gives a message ending in id/tvBookingNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
