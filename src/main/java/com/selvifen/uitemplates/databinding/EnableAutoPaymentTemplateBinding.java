/*
 * Wraps the enable_auto_payment_template layout in a typed holder of its ConstraintLayout root and
 * four required children. Both inflate overloads end in bind, which looks up each child by id in a
 * fixed order. It then either builds the holder or throws, naming the first id it could not find.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.CustomToastView;
import com.selvifen.uitemplates.R;

public final class EnableAutoPaymentTemplateBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomToastView ctvBilPayment;

  @NonNull
  public final View divider14;

  @NonNull
  public final RecyclerView rvBilPayment;

  @NonNull
  public final CustomTextView tvBilPaymentTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private EnableAutoPaymentTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToastView ctvBilPayment, @NonNull View divider14,
      @NonNull RecyclerView rvBilPayment, @NonNull CustomTextView tvBilPaymentTitle) {
    this.rootView = rootView;
    this.ctvBilPayment = ctvBilPayment;
    this.divider14 = divider14;
    this.rvBilPayment = rvBilPayment;
    this.tvBilPaymentTitle = tvBilPaymentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnableAutoPaymentTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnableAutoPaymentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent supplies layout params
    // but the addView below does the attaching. parent must be non-null whenever attachToParent is
    // true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.enable_auto_payment_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnableAutoPaymentTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the return and falls to the error path with id still holding the failed
    // lookup. If both ctvBilPayment and divider14 are absent, only ctvBilPayment is reported,
    // because it is tried first.
    missingId: {
      id = R.id.ctvBilPayment;
      CustomToastView ctvBilPayment = ViewBindings.findChildViewById(rootView, id);
      if (ctvBilPayment == null) {
        break missingId;
      }

      id = R.id.divider14;
      View divider14 = ViewBindings.findChildViewById(rootView, id);
      if (divider14 == null) {
        break missingId;
      }

      id = R.id.rvBilPayment;
      RecyclerView rvBilPayment = ViewBindings.findChildViewById(rootView, id);
      if (rvBilPayment == null) {
        break missingId;
      }

      id = R.id.tvBilPaymentTitle;
      CustomTextView tvBilPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBilPaymentTitle == null) {
        break missingId;
      }

      // Assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all four children were found.
      return new EnableAutoPaymentTemplateBinding((ConstraintLayout) rootView, ctvBilPayment,
          divider14, rvBilPayment, tvBilPaymentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
