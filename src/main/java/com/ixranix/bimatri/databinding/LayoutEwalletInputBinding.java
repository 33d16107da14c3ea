/*
 * Wraps the e-wallet input layout so callers get typed references to a mobile-number edit field,
 * its text-input wrapper, a phonebook image and a recipient text view. Callers either inflate the
 * layout through one of the two inflate overloads, which both end in bind, or pass an already
 * inflated root straight to bind. bind looks up each child by id and creates the binding only
 * after all four are found, so no field of an existing instance is null.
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

import com.selvifen.controls.CustomTextInputEditText;
import com.selvifen.controls.CustomTextInputLayout;
import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class LayoutEwalletInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTextInputEditText etMobileNumber;

  @NonNull
  public final AppCompatImageView ivPhonebook;

  @NonNull
  public final CustomTextInputLayout tilMobileNumber;

  @NonNull
  public final CustomTextView tvRecipient;

  private LayoutEwalletInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextInputEditText etMobileNumber, @NonNull AppCompatImageView ivPhonebook,
      @NonNull CustomTextInputLayout tilMobileNumber, @NonNull CustomTextView tvRecipient) {
    this.rootView = rootView;
    this.etMobileNumber = etMobileNumber;
    this.ivPhonebook = ivPhonebook;
    this.tilMobileNumber = tilMobileNumber;
    this.tvRecipient = tvRecipient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEwalletInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEwalletInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params for the root, and attaching
    // by hand below means bind receives the inflated root rather than the parent; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_ewallet_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEwalletInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.etMobileNumber;
      CustomTextInputEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.ivPhonebook;
      AppCompatImageView ivPhonebook = ViewBindings.findChildViewById(rootView, id);
      if (ivPhonebook == null) {
        break missingId;
      }

      id = R.id.tilMobileNumber;
      CustomTextInputLayout tilMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvRecipient;
      CustomTextView tvRecipient = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipient == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root class throws
      // ClassCastException here instead of the missing-view error.
      return new LayoutEwalletInputBinding((ConstraintLayout) rootView, etMobileNumber, ivPhonebook,
          tilMobileNumber, tvRecipient);
    }
    // Reached only through a break, so id holds the first lookup that returned null; if
    // etMobileNumber is found but ivPhonebook is not, the message names ivPhonebook and the last
    // two views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
