/*
 * Binds row_item_emergency_service_card: a ConstraintLayout row with a divider, an icon and three
 * text views for key, msisdn and value. inflate creates the tree detached, adds it to the parent
 * only on request, and then calls bind. bind checks the five child IDs one by one and throws on
 * the first absent one, so a holder exists only when every reference is non-null.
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

public final class RowItemEmergencyServiceCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view type with this ID satisfies bind.
   */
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

  private RowItemEmergencyServiceCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull AppCompatImageView ivPaymentMethodIcon,
      @NonNull CustomTextView tvKey, @NonNull CustomTextView tvMsisdn,
      @NonNull CustomTextView tvValue) {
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
  public static RowItemEmergencyServiceCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used: no container layout params, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemEmergencyServiceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.row_item_emergency_service_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemEmergencyServiceCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run as divider, icon, tvKey, tvMsisdn, tvValue. If both tvKey and tvValue are
      // missing, the message names tvKey because it is checked first.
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

      // The root cast runs last. A root that is not a ConstraintLayout raises ClassCastException
      // rather than the missing-ID error.
      return new RowItemEmergencyServiceCardBinding((ConstraintLayout) rootView, divider,
          ivPaymentMethodIcon, tvKey, tvMsisdn, tvValue);
    }
    // id holds the ID from the step that broke out, which is the first missing view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
