/*
 * Wraps the phone-permission dialog layout in final typed fields for its cancel and settings
 * buttons, title, message, icon and note. Either inflate overload ends in bind, which can also
 * take an already inflated root. bind checks each child in order and stops at the first missing
 * one, throwing a NullPointerException that names its resource id. Otherwise it casts the root to
 * LinearLayout and returns a binding whose fields are all non-null.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilor.umps.spl.R;

/**
 * Binding for quarilor_phone_permission_dailog. It has the same six-child shape as the no-network
 * dialog, with btnSettings in place of a retry button.
 */
public final class QuarilorPhonePermissionDailogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSettings;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView transactionNote;

  /**
   * This private constructor is reached only from bind, so every stored reference has already been
   * confirmed present.
   */
  private QuarilorPhonePermissionDailogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSettings,
      @NonNull TextView dialogMessage, @NonNull TextView dialogTitle, @NonNull ImageView infoIcon,
      @NonNull TextView transactionNote) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSettings = btnSettings;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.infoIcon = infoIcon;
    this.transactionNote = transactionNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuarilorPhonePermissionDailogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuarilorPhonePermissionDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the inflater can still take layout params from parent. When
    // attachToParent is true, parent must be non-null because addView is called on it next.
    View root = inflater.inflate(R.layout.quarilor_phone_permission_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuarilorPhonePermissionDailogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // btn_cancel is looked up first, so a layout lacking both buttons is reported as missing
      // btn_cancel; no later id is searched after the first failure.
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // The resource name keeps its capital S, so btn_Settings is the text that appears in the
      // exception when this button is absent.
      id = R.id.btn_Settings;
      AppCompatButton btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.transaction_note;
      TextView transactionNote = ViewBindings.findChildViewById(rootView, id);
      if (transactionNote == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all six lookups succeed.
      return new QuarilorPhonePermissionDailogBinding((LinearLayout) rootView, btnCancel,
          btnSettings, dialogMessage, dialogTitle, infoIcon, transactionNote);
    }
    // Reachable only through a break, with id left at the failing lookup; getResourceName gives
    // the package:id/name text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
