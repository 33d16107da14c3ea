/*
 * Binds the no-network dialog layout to typed fields, so callers can reach its two buttons, title,
 * message, icon and note views without searching the view tree themselves. inflate inflates the
 * layout and passes the root to bind, and bind may also be called directly on a view inflated
 * elsewhere. bind searches the children in a fixed order and throws on the first one that is
 * absent, naming its resource id, so a returned binding always has every field set.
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
 * Binding for quarilor_dialog_no_network_layout. All six child views are required and final.
 */
public final class QuarilorDialogNoNetworkLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * Only bind calls this, after every lookup has succeeded; the root is the LinearLayout cast of
   * the view given to bind.
   */
  private QuarilorDialogNoNetworkLayoutBinding(@NonNull LinearLayout rootView,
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
  public static QuarilorDialogNoNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must then add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuarilorDialogNoNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it. The explicit addView below does the attaching and needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.quarilor_dialog_no_network_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuarilorDialogNoNetworkLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in field order. If btn_cancel is present but btn_retry is absent, id is
      // left at R.id.btn_retry and the exception names that id, never a later one.
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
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

      // The root is cast to LinearLayout only here, after all six children were found, so a root
      // of a different type fails with ClassCastException instead of a missing-view message.
      return new QuarilorDialogNoNetworkLayoutBinding((LinearLayout) rootView, btnCancel, btnRetry,
          dialogMessage, dialogTitle, infoIcon, transactionNote);
    }
    // id reaches this line only through a break and still holds the id of the failing lookup;
    // getResourceName turns it into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
