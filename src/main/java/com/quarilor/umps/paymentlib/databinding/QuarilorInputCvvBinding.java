/*
 * Turns the CVV input layout into a binding with typed references to its button, close icon, input
 * field, label container and label text. inflate builds the view tree and passes it to bind. bind
 * finds each child by id in a fixed order and stops at the first one that is missing. The
 * container reference is not looked up: it is the root itself, so the binding holds that one view
 * under two names.
 */
package com.quarilor.umps.paymentlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilor.umps.paymentlib.R;

/**
 * Binds quarilor_input_cvv: a LinearLayout root with a continue button, close icon, CVV input,
 * label container and label text, all required.
 */
public final class QuarilorInputCvvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout cvvContainer;

  @NonNull
  public final EditText cvvInput;

  @NonNull
  public final RelativeLayout cvvLabelContainer;

  @NonNull
  public final TextView labelTextView;

  private QuarilorInputCvvBinding(@NonNull LinearLayout rootView, @NonNull Button buttonContinue,
      @NonNull ImageView closeButton, @NonNull LinearLayout cvvContainer,
      @NonNull EditText cvvInput, @NonNull RelativeLayout cvvLabelContainer,
      @NonNull TextView labelTextView) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.closeButton = closeButton;
    this.cvvContainer = cvvContainer;
    this.cvvInput = cvvInput;
    this.cvvLabelContainer = cvvLabelContainer;
    this.labelTextView = labelTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuarilorInputCvvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuarilorInputCvvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the inflated layout rather than the parent,
    // and that layout is what bind receives.
    View root = inflater.inflate(R.layout.quarilor_input_cvv, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuarilorInputCvvBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child view; id then names that view.
    int id;
    missingId: {
      // The lookups run in the order buttonContinue, closeButton, cvvInput, cvvLabelContainer,
      // labelTextView. The first one that is null ends the block, so only that view is reported.
      id = R.id.buttonContinue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Not found by id but taken from the root itself, so cvvContainer and getRoot() return the
      // same object. It cannot be missing, and id is left unchanged by this step. A root that is
      // not a LinearLayout throws ClassCastException here, before the later lookups.
      LinearLayout cvvContainer = (LinearLayout) rootView;

      id = R.id.cvvInput;
      EditText cvvInput = ViewBindings.findChildViewById(rootView, id);
      if (cvvInput == null) {
        break missingId;
      }

      id = R.id.cvvLabelContainer;
      RelativeLayout cvvLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvvLabelContainer == null) {
        break missingId;
      }

      // This is the last lookup; once it succeeds, all five child views are known to be non-null.
      id = R.id.labelTextView;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      // rootView and cvvContainer are passed as the same view; the two arguments differ only in
      // name.
      return new QuarilorInputCvvBinding((LinearLayout) rootView, buttonContinue, closeButton,
          cvvContainer, cvvInput, cvvLabelContainer, labelTextView);
    }
    // Reached only through a break, with id holding the first missing child's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
