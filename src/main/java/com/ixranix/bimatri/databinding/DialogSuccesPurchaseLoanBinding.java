/*
 * Wraps the dialog_succes_purchase_loan layout, whose root is a CardView, and exposes its two
 * required children as final fields. inflate builds the tree and calls bind, which finds imgClose
 * and then tvSuccess. bind either constructs the holder or throws a NullPointerException carrying
 * the missing ID's resource name.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class DialogSuccesPurchaseLoanBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvSuccess;

  private DialogSuccesPurchaseLoanBinding(@NonNull CardView rootView, @NonNull ImageView imgClose,
      @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccesPurchaseLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccesPurchaseLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here. The view is added to it explicitly when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_succes_purchase_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccesPurchaseLoanBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and jumps to the throw below, with id still set to the view that
    // failed. If imgClose is absent, tvSuccess is never searched.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvSuccess;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      return new DialogSuccesPurchaseLoanBinding((CardView) rootView, imgClose, tvSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
