/*
 * Binds the fragment_forgot_password layout, whose root is a ConstraintLayout. Its views are an
 * email field, a send button, a progress bar, a back image, three text views and a nested
 * ConstraintLayout. The inflate methods produce the view tree and call bind. bind resolves the
 * eight ids in order and constructs the binding only when none is missing, so callers never
 * receive a partly filled object.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSendResetPwd;

  /**
   * A ConstraintLayout inside the root, distinct from rootView; bind looks it up by id like any
   * other child.
   */
  @NonNull
  public final ConstraintLayout consFormResetPwd;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ProgressBar pgResetPwd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvResetPwdLbl;

  @NonNull
  public final TextView tvSubLogin;

  private FragmentForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSendResetPwd, @NonNull ConstraintLayout consFormResetPwd,
      @NonNull EditText etEmail, @NonNull ImageView imgBack, @NonNull ProgressBar pgResetPwd,
      @NonNull TextView tvLogin, @NonNull TextView tvResetPwdLbl, @NonNull TextView tvSubLogin) {
    this.rootView = rootView;
    this.btnSendResetPwd = btnSendResetPwd;
    this.consFormResetPwd = consFormResetPwd;
    this.etEmail = etEmail;
    this.imgBack = imgBack;
    this.pgResetPwd = pgResetPwd;
    this.tvLogin = tvLogin;
    this.tvResetPwdLbl = tvResetPwdLbl;
    this.tvSubLogin = tvSubLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand with addView rather than by the inflater, and only after inflation
    // completes. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Each step records the looked-up id so a missing view can be named in the error.
    int id;
    // A miss on any of the eight ids breaks out with id set to it. For instance, if etEmail is
    // absent, the message names it, and imgBack and the four lookups after it are skipped.
    missingId: {
      id = R.id.btnSendResetPwd;
      AppCompatButton btnSendResetPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnSendResetPwd == null) {
        break missingId;
      }

      id = R.id.consFormResetPwd;
      ConstraintLayout consFormResetPwd = ViewBindings.findChildViewById(rootView, id);
      if (consFormResetPwd == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.pgResetPwd;
      ProgressBar pgResetPwd = ViewBindings.findChildViewById(rootView, id);
      if (pgResetPwd == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvResetPwdLbl;
      TextView tvResetPwdLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPwdLbl == null) {
        break missingId;
      }

      id = R.id.tvSubLogin;
      TextView tvSubLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvSubLogin == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast; consFormResetPwd, though the
      // same type, is a separate view.
      return new FragmentForgotPasswordBinding((ConstraintLayout) rootView, btnSendResetPwd,
          consFormResetPwd, etEmail, imgBack, pgResetPwd, tvLogin, tvResetPwdLbl, tvSubLogin);
    }
    // Failure is a NullPointerException carrying the missing view's resource name, not a null
    // return, so callers cannot get a binding with absent views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
