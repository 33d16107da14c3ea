/*
 * Binds the one_time_password_confirmation_dialog layout, giving typed access to ten children: an
 * AppCompatButton, an ImageView, a ProgressBar, a PinView from com.chaos.view and six TextViews.
 * inflate creates the tree from the layout resource. bind then resolves the children one after
 * another and builds the binding only when all ten are present. The fields are final and set once
 * in the private constructor, so a binding refers to the same views for its whole life.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.ixranix.bimatri.R;

public final class OneTimePasswordConfirmationDialogBinding implements ViewBinding {
  /**
   * Stored as ConstraintLayout because bind casts the root to that type; a layout whose top
   * element is anything else makes bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSendOTP;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ProgressBar pgOTP;

  @NonNull
  public final PinView pinOTP;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvGetOTP;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvOtpDesc;

  @NonNull
  public final TextView tvResendOTP;

  @NonNull
  public final TextView tvTimer;

  private OneTimePasswordConfirmationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSendOTP, @NonNull ImageView imgBack, @NonNull ProgressBar pgOTP,
      @NonNull PinView pinOTP, @NonNull TextView tvErrorMessage, @NonNull TextView tvGetOTP,
      @NonNull TextView tvLogin, @NonNull TextView tvOtpDesc, @NonNull TextView tvResendOTP,
      @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.btnSendOTP = btnSendOTP;
    this.imgBack = imgBack;
    this.pgOTP = pgOTP;
    this.pinOTP = pinOTP;
    this.tvErrorMessage = tvErrorMessage;
    this.tvGetOTP = tvGetOTP;
    this.tvLogin = tvLogin;
    this.tvOtpDesc = tvOtpDesc;
    this.tvResendOTP = tvResendOTP;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneTimePasswordConfirmationDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to create layout params from, so the root
    // has none until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneTimePasswordConfirmationDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout root that bind expects.
    // attachToParent then decides whether addView runs, and that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.one_time_password_confirmation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneTimePasswordConfirmationDialogBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in declaration order, and each one breaks out on null so that id names
    // the first absent child. For example, a layout lacking both pinOTP and tvTimer fails on
    // pinOTP, which is checked fourth.
    missingId: {
      id = R.id.btnSendOTP;
      AppCompatButton btnSendOTP = ViewBindings.findChildViewById(rootView, id);
      if (btnSendOTP == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.pgOTP;
      ProgressBar pgOTP = ViewBindings.findChildViewById(rootView, id);
      if (pgOTP == null) {
        break missingId;
      }

      id = R.id.pinOTP;
      // The result is assigned to a PinView, so a view with this ID but of another class fails
      // with ClassCastException here rather than returning null.
      PinView pinOTP = ViewBindings.findChildViewById(rootView, id);
      if (pinOTP == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvGetOTP;
      TextView tvGetOTP = ViewBindings.findChildViewById(rootView, id);
      if (tvGetOTP == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvOtpDesc;
      TextView tvOtpDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpDesc == null) {
        break missingId;
      }

      id = R.id.tvResendOTP;
      TextView tvResendOTP = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOTP == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      return new OneTimePasswordConfirmationDialogBinding((ConstraintLayout) rootView, btnSendOTP,
          imgBack, pgOTP, pinOTP, tvErrorMessage, tvGetOTP, tvLogin, tvOtpDesc, tvResendOTP,
          tvTimer);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable name for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
