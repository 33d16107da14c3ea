/*
 * Wraps row_steps_payment_mode, a LinearLayout row holding two text views, stepNo and stepTitle.
 * Both inflate overloads end in bind, which resolves the two views in order and reports the first
 * one that is missing.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class RowStepsPaymentModeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView stepNo;

  @NonNull
  public final CustomTextView stepTitle;

  private RowStepsPaymentModeBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView stepNo, @NonNull CustomTextView stepTitle) {
    this.rootView = rootView;
    this.stepNo = stepNo;
    this.stepTitle = stepTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStepsPaymentModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStepsPaymentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens by hand afterwards, so a
    // null parent must not be paired with attachToParent true.
    View root = inflater.inflate(R.layout.row_steps_payment_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStepsPaymentModeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, and id is reassigned before each one. A row lacking both views
      // is therefore reported as missing stepNo only.
      id = R.id.stepNo;
      CustomTextView stepNo = ViewBindings.findChildViewById(rootView, id);
      if (stepNo == null) {
        break missingId;
      }

      id = R.id.stepTitle;
      CustomTextView stepTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found. A different root type
      // throws ClassCastException at this point.
      return new RowStepsPaymentModeBinding((LinearLayout) rootView, stepNo, stepTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
