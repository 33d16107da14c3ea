/*
 * View binding for row_transaction_history_details that inflates the layout and collects its five
 * child views. inflate never lets the inflater attach; when asked, it adds the root to the parent
 * itself, then passes it to bind. bind looks each view up by id in a fixed order, and the first
 * one missing aborts with a NullPointerException naming that resource. Otherwise the root, cast to
 * ConstraintLayout, and the found views are wrapped in a new instance.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class RowTransactionHistoryDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CustomTextView tvKey;

  @NonNull
  public final CustomTextView tvMSISDN;

  @NonNull
  public final CustomTextView tvValue;

  @NonNull
  public final View view;

  private RowTransactionHistoryDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull CustomTextView tvKey, @NonNull CustomTextView tvMSISDN,
      @NonNull CustomTextView tvValue, @NonNull View view) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvKey = tvKey;
    this.tvMSISDN = tvMSISDN;
    this.tvValue = tvValue;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTransactionHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTransactionHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, or addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.row_transaction_history_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTransactionHistoryDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, leaving id set to the view that was not found.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvKey;
      CustomTextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvMSISDN;
      CustomTextView tvMSISDN = ViewBindings.findChildViewById(rootView, id);
      if (tvMSISDN == null) {
        break missingId;
      }

      id = R.id.tvValue;
      CustomTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new RowTransactionHistoryDetailsBinding((ConstraintLayout) rootView, ivIcon, tvKey,
          tvMSISDN, tvValue, view);
    }
    // getResourceName yields the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
