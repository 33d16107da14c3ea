/*
 * Binds the bottom_sheet_voucher_pulsa layout: a title text, two Material card views and a top
 * view under a ConstraintLayout root. Both inflate overloads inflate the tree and pass it to bind.
 * bind resolves the four children by id and either returns a binding with all fields non-null or
 * throws, naming the first absent id.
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

import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public final class BottomSheetVoucherPulsaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomSheetTitle;

  /**
   * The typed assignment in bind casts the found view, so the view with this id must be a
   * MaterialCardView or bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialCardView sendAnotherVoucher;

  @NonNull
  public final MaterialCardView sendSelfVoucher;

  @NonNull
  public final View topView;

  private BottomSheetVoucherPulsaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomSheetTitle, @NonNull MaterialCardView sendAnotherVoucher,
      @NonNull MaterialCardView sendSelfVoucher, @NonNull View topView) {
    this.rootView = rootView;
    this.bottomSheetTitle = bottomSheetTitle;
    this.sendAnotherVoucher = sendAnotherVoucher;
    this.sendSelfVoucher = sendSelfVoucher;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetVoucherPulsaBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; false avoids calling addView on the null parent in the
    // other overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetVoucherPulsaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately by addView, so attachToParent true requires a non-null parent,
    // while the parent still shapes the layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_voucher_pulsa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetVoucherPulsaBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in the order bottom_sheet_title, send_another_voucher,
    // send_self_voucher, topView, and id is updated before each so a break keeps the missing one.
    missingId: {
      id = R.id.bottom_sheet_title;
      TextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.send_another_voucher;
      MaterialCardView sendAnotherVoucher = ViewBindings.findChildViewById(rootView, id);
      if (sendAnotherVoucher == null) {
        break missingId;
      }

      id = R.id.send_self_voucher;
      MaterialCardView sendSelfVoucher = ViewBindings.findChildViewById(rootView, id);
      if (sendSelfVoucher == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new BottomSheetVoucherPulsaBinding((ConstraintLayout) rootView, bottomSheetTitle,
          sendAnotherVoucher, sendSelfVoucher, topView);
    }
    // A missing topView, for example, gives a message ending in id/topView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
