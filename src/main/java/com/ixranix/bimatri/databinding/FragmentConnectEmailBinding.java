/*
 * Gives typed access to the views of the email-entry layout: a save button, an email field and
 * three text views. inflate creates the tree from R.layout.fragment_connect_email and delegates to
 * bind. bind checks that all five views exist before calling the constructor, so a returned
 * binding never has a null field.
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

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomEditText;
import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class FragmentConnectEmailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnSave;

  @NonNull
  public final CustomEditText etEmailId;

  @NonNull
  public final CustomTextView tvEmailAddressText;

  @NonNull
  public final CustomTextView tvEmailText;

  @NonNull
  public final CustomTextView tvError;

  /**
   * Several parameters share the CustomTextView type, so swapping two of them still compiles but
   * binds the wrong view. Keep this order matched with the call in bind.
   */
  private FragmentConnectEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnSave, @NonNull CustomEditText etEmailId,
      @NonNull CustomTextView tvEmailAddressText, @NonNull CustomTextView tvEmailText,
      @NonNull CustomTextView tvError) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etEmailId = etEmailId;
    this.tvEmailAddressText = tvEmailAddressText;
    this.tvEmailText = tvEmailText;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. The caller is responsible
    // for placing getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_connect_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSave;
      // A null result means the bound tree has no view with this id. That ends the block early and
      // leads to the exception below.
      CustomButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etEmailId;
      CustomEditText etEmailId = ViewBindings.findChildViewById(rootView, id);
      if (etEmailId == null) {
        break missingId;
      }

      id = R.id.tvEmailAddressText;
      CustomTextView tvEmailAddressText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAddressText == null) {
        break missingId;
      }

      id = R.id.tvEmailText;
      CustomTextView tvEmailText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailText == null) {
        break missingId;
      }

      id = R.id.tvError;
      CustomTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      return new FragmentConnectEmailBinding((ConstraintLayout) rootView, btnSave, etEmailId,
          tvEmailAddressText, tvEmailText, tvError);
    }
    // Worked case: if btnSave and etEmailId are found but tvEmailAddressText is not, id still
    // holds R.id.tvEmailAddressText and the message ends with id/tvEmailAddressText. The later
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
