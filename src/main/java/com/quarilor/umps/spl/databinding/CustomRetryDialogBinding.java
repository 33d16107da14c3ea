/*
 * Binds the custom_retry_dialog layout to its cancel and retry buttons, title and message texts,
 * info icon and transaction note. inflate builds the view tree and passes its root to bind. bind
 * looks up the six children in order and builds the binding only if all are present. A missing
 * child ends the search with a NullPointerException that carries that view's resource name.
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

public final class CustomRetryDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both buttons are typed as AppCompatButton, so the layout must place that class or a subclass
   * at each button ID.
   */
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView transactionNote;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which passes
   * it only views it has found.
   */
  private CustomRetryDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnRetry,
      @NonNull TextView dialogMessage, @NonNull TextView dialogTitle, @NonNull ImageView infoIcon,
      @NonNull TextView transactionNote) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRetry = btnRetry;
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
  public static CustomRetryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRetryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the dialog layout's own LinearLayout root;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.custom_retry_dialog, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRetryDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById looks only below rootView and returns null when the ID is absent; a
      // match is cast to AppCompatButton, so a plain view of another class there fails at runtime.
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // The texts are checked after both buttons, so a layout missing a button and a text reports
      // the button.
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
      // transaction_note is the last lookup, so reaching the constructor means all six views were
      // found.
      TextView transactionNote = ViewBindings.findChildViewById(rootView, id);
      if (transactionNote == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new CustomRetryDialogBinding((LinearLayout) rootView, btnCancel, btnRetry,
          dialogMessage, dialogTitle, infoIcon, transactionNote);
    }
    // id holds the ID of the lookup that broke out of the block, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
