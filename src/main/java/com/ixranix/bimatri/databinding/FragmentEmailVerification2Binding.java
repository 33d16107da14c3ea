/*
 * Binds the second email-verification layout into one object holding its continue button, terms
 * checkbox and text, error toast view, email field and postpaid message. Both inflate overloads
 * end in bind. bind checks the six views in order and either builds the complete binding or
 * throws, naming the first absent ID.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixranix.bimatri.R;
import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomCheckbox;
import com.selvifen.controls.CustomEditText;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.CustomToastView;

/**
 * Holds typed references to the fragment_email_verification2 layout's views: the email field, the postpaid message, the terms check and the continue button.
 */
public final class FragmentEmailVerification2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnContinue;

  @NonNull
  public final CustomCheckbox cbTermsAndConditions;

  /**
   * Typed as CustomToastView although named errorView; bind assigns whatever view carries this ID
   * to that type.
   */
  @NonNull
  public final CustomToastView errorView;

  @NonNull
  public final CustomEditText etEmail;

  @NonNull
  public final CustomTextView tvPostPaidMessage;

  @NonNull
  public final CustomTextView tvTermsAndConditionText;

  /**
   * Only bind calls this, after all six lookups succeed, so each field is set to a found view.
   */
  private FragmentEmailVerification2Binding(@NonNull ConstraintLayout rootView, @NonNull CustomButton btnContinue, @NonNull CustomCheckbox cbTermsAndConditions, @NonNull CustomToastView errorView, @NonNull CustomEditText etEmail, @NonNull CustomTextView tvPostPaidMessage, @NonNull CustomTextView tvTermsAndConditionText) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cbTermsAndConditions = cbTermsAndConditions;
    this.errorView = errorView;
    this.etEmail = etEmail;
    this.tvPostPaidMessage = tvPostPaidMessage;
    this.tvTermsAndConditionText = tvTermsAndConditionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailVerification2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailVerification2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false builds parent-matched layout params while still returning
    // the layout's own root view.
    View root = inflater.inflate(R.layout.fragment_email_verification2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailVerification2Binding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each null result jumps past the return to the throw below, with id naming
    // the view that was sought.
    missingId: {
      id = R.id.btnContinue;
      CustomButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cbTermsAndConditions;
      // findChildViewById is generic, so the result is cast to CustomCheckbox on assignment; a
      // view of another class under this ID throws ClassCastException here rather than giving
      // null.
      CustomCheckbox cbTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (cbTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.errorView;
      CustomToastView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.etEmail;
      CustomEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.tvPostPaidMessage;
      CustomTextView tvPostPaidMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPostPaidMessage == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditionText;
      CustomTextView tvTermsAndConditionText = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditionText == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; tvPostPaidMessage and tvTermsAndConditionText
      // share the type CustomTextView, so swapping them would compile and wire the wrong views.
      return new FragmentEmailVerification2Binding((ConstraintLayout) rootView, btnContinue, cbTermsAndConditions, errorView, etEmail, tvPostPaidMessage, tvTermsAndConditionText);
    }
    // If cbTermsAndConditions were absent, this would resolve R.id.cbTermsAndConditions and the
    // message would end with a name like package:id/cbTermsAndConditions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
