/*
 * Binds the activity_pinpad layout and holds header texts, a details image and layout, two PIN
 * entry fields with their toggle images, a confirm label and a PinpadView as final fields. inflate
 * builds the view tree and passes the root to bind. bind looks up all ten children in a fixed
 * order and creates the binding only when every lookup succeeds. The first missing ID ends the
 * search, and its resource name goes into a NullPointerException.
 */
package com.quarilor.umps.spl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilor.umps.spl.R;
import com.quarilor.umps.spl.pinpad.PinEntryEditText;
import com.quarilor.umps.spl.pinpad.PinpadView;

public final class ActivityPinpadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerName;

  @NonNull
  public final TextView headerValue;

  @NonNull
  public final ImageView ivExpandDetails;

  @NonNull
  public final TextView lblConfirmPin;

  /**
   * A LinearLayout found by ID below the root; it is a separate view from rootView, which is also
   * a LinearLayout.
   */
  @NonNull
  public final LinearLayout llAdditionalDetails;

  @NonNull
  public final ImageView toggleTxtConfirmPin;

  @NonNull
  public final ImageView toggleTxtPin;

  /**
   * txtConfirmPin and txtPin are assigned straight from the lookup, so the layout must place a
   * PinEntryEditText or a subclass at each of these IDs.
   */
  @NonNull
  public final PinEntryEditText txtConfirmPin;

  @NonNull
  public final PinEntryEditText txtPin;

  @NonNull
  public final PinpadView viewPinpad;

  /**
   * The constructor is private, so instances come only from bind, which passes it only views it
   * has found.
   */
  private ActivityPinpadBinding(@NonNull LinearLayout rootView, @NonNull TextView headerName,
      @NonNull TextView headerValue, @NonNull ImageView ivExpandDetails,
      @NonNull TextView lblConfirmPin, @NonNull LinearLayout llAdditionalDetails,
      @NonNull ImageView toggleTxtConfirmPin, @NonNull ImageView toggleTxtPin,
      @NonNull PinEntryEditText txtConfirmPin, @NonNull PinEntryEditText txtPin,
      @NonNull PinpadView viewPinpad) {
    this.rootView = rootView;
    this.headerName = headerName;
    this.headerValue = headerValue;
    this.ivExpandDetails = ivExpandDetails;
    this.lblConfirmPin = lblConfirmPin;
    this.llAdditionalDetails = llAdditionalDetails;
    this.toggleTxtConfirmPin = toggleTxtConfirmPin;
    this.toggleTxtPin = toggleTxtPin;
    this.txtConfirmPin = txtConfirmPin;
    this.txtPin = txtPin;
    this.viewPinpad = viewPinpad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinpadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout's own LinearLayout root, which bind
    // casts; parent only lends its layout params.
    View root = inflater.inflate(R.layout.activity_pinpad, parent, false);
    // Attaching needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinpadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.header_name;
      // Each lookup searches only below rootView and casts the match to the declared type; a view
      // of the wrong class at an ID throws instead of returning null.
      TextView headerName = ViewBindings.findChildViewById(rootView, id);
      if (headerName == null) {
        break missingId;
      }

      id = R.id.header_value;
      TextView headerValue = ViewBindings.findChildViewById(rootView, id);
      if (headerValue == null) {
        break missingId;
      }

      id = R.id.iv_expand_details;
      ImageView ivExpandDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandDetails == null) {
        break missingId;
      }

      id = R.id.lbl_confirm_pin;
      TextView lblConfirmPin = ViewBindings.findChildViewById(rootView, id);
      if (lblConfirmPin == null) {
        break missingId;
      }

      id = R.id.ll_additional_details;
      LinearLayout llAdditionalDetails = ViewBindings.findChildViewById(rootView, id);
      if (llAdditionalDetails == null) {
        break missingId;
      }

      id = R.id.toggle_txt_confirm_pin;
      ImageView toggleTxtConfirmPin = ViewBindings.findChildViewById(rootView, id);
      if (toggleTxtConfirmPin == null) {
        break missingId;
      }

      id = R.id.toggle_txt_pin;
      ImageView toggleTxtPin = ViewBindings.findChildViewById(rootView, id);
      if (toggleTxtPin == null) {
        break missingId;
      }

      // The lookup order sets which ID is reported: if both PIN fields are missing,
      // txt_confirm_pin is named because it is checked before txt_pin.
      id = R.id.txt_confirm_pin;
      PinEntryEditText txtConfirmPin = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmPin == null) {
        break missingId;
      }

      id = R.id.txt_pin;
      PinEntryEditText txtPin = ViewBindings.findChildViewById(rootView, id);
      if (txtPin == null) {
        break missingId;
      }

      id = R.id.view_pinpad;
      // viewPinpad is the last lookup, so reaching the constructor means all ten views were found.
      PinpadView viewPinpad = ViewBindings.findChildViewById(rootView, id);
      if (viewPinpad == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ActivityPinpadBinding((LinearLayout) rootView, headerName, headerValue,
          ivExpandDetails, lblConfirmPin, llAdditionalDetails, toggleTxtConfirmPin, toggleTxtPin,
          txtConfirmPin, txtPin, viewPinpad);
    }
    // id is left at the last ID assigned before the break, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
