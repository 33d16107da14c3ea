/*
 * Binds the payment status card row layout to typed references for its root and five child views.
 * Callers either inflate the layout through one of the two inflate methods or pass an already
 * inflated view to bind, and both paths end in bind. bind looks up each child by id and builds the
 * immutable holder. A missing child aborts binding with an exception naming the absent id, so a
 * returned instance has every field set.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

/**
 * ViewBinding for {@code layout/row_item_payment_status_card}.
 */
public final class RowItemPaymentStatusCardBinding implements ViewBinding {

  /**
   * Same object that getRoot returns; bind casts the passed view to ConstraintLayout, so a layout
   * whose root is another type fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivPaymentMethodIcon;

  @NonNull
  public final CustomTextView tvKey;

  @NonNull
  public final CustomTextView tvMsisdn;

  @NonNull
  public final CustomTextView tvValue;

  private RowItemPaymentStatusCardBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView ivPaymentMethodIcon, @NonNull CustomTextView tvKey,
      @NonNull CustomTextView tvMsisdn, @NonNull CustomTextView tvValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivPaymentMethodIcon = ivPaymentMethodIcon;
    this.tvKey = tvKey;
    this.tvMsisdn = tvMsisdn;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemPaymentStatusCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent layout params; the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemPaymentStatusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach fixed to false so the returned view is the row's own root rather than
    // the parent, which bind needs; attaching happens separately below.
    View root = inflater.inflate(R.layout.row_item_payment_status_card, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemPaymentStatusCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id it was searching for; lookups run in field order, so the first missing view
    // is the one reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivPaymentMethodIcon;
      AppCompatImageView ivPaymentMethodIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentMethodIcon == null) {
        break missingId;
      }

      id = R.id.tvKey;
      CustomTextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvMsisdn;
      CustomTextView tvMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (tvMsisdn == null) {
        break missingId;
      }

      id = R.id.tvValue;
      CustomTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new RowItemPaymentStatusCardBinding((ConstraintLayout) rootView, divider,
          ivPaymentMethodIcon, tvKey, tvMsisdn, tvValue);
    }
    // getResourceName yields the package-qualified name, so a missing tvKey is reported by a name
    // ending in id/tvKey rather than by its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
