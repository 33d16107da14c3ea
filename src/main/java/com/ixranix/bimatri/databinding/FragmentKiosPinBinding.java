/*
 * Gives typed access to the views of the fragment_kios_pin layout, such as the OTP input, verify
 * button, countdown and resend texts. inflate builds the layout and passes its root to bind; bind
 * can also be used alone on an existing root. bind looks up eleven ids in order and, at the first
 * missing one, throws an exception naming it. Otherwise it stores them all in final fields through
 * the private constructor.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.CustomToastView;
import com.selvifen.controls.OtpView;
import com.ixranix.bimatri.R;

public final class FragmentKiosPinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnVerify;

  @NonNull
  public final CustomToastView errorView;

  @NonNull
  public final OtpView etOtpView;

  @NonNull
  public final ImageView ivMessageIcon;

  @NonNull
  public final LinearLayout llResendCode;

  @NonNull
  public final CustomTextView tvCountdown;

  @NonNull
  public final CustomTextView tvInputCode;

  @NonNull
  public final CustomTextView tvLoginVerification;

  @NonNull
  public final CustomTextView tvOtpSentContent;

  @NonNull
  public final CustomTextView tvResendCode;

  @NonNull
  public final CustomTextView tvResetPin;

  /**
   * Only bind calls this, after all eleven views were found, so none of the fields is ever null.
   */
  private FragmentKiosPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnVerify, @NonNull CustomToastView errorView,
      @NonNull OtpView etOtpView, @NonNull ImageView ivMessageIcon,
      @NonNull LinearLayout llResendCode, @NonNull CustomTextView tvCountdown,
      @NonNull CustomTextView tvInputCode, @NonNull CustomTextView tvLoginVerification,
      @NonNull CustomTextView tvOtpSentContent, @NonNull CustomTextView tvResendCode,
      @NonNull CustomTextView tvResetPin) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.errorView = errorView;
    this.etOtpView = etOtpView;
    this.ivMessageIcon = ivMessageIcon;
    this.llResendCode = llResendCode;
    this.tvCountdown = tvCountdown;
    this.tvInputCode = tvInputCode;
    this.tvLoginVerification = tvLoginVerification;
    this.tvOtpSentContent = tvOtpSentContent;
    this.tvResendCode = tvResendCode;
    this.tvResetPin = tvResetPin;
  }

  /**
   * Returns the ConstraintLayout that bind was given, which is the view to hand back as the
   * fragment's content or to add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKiosPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKiosPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attaching is deferred to the check
    // below. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_kios_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKiosPinBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so that after a break the error path knows which one was
    // missing.
    int id;
    // A break from this labelled block skips the return and goes to the throw. With several ids
    // missing, only the first in this order, starting at btnVerify, is reported.
    missingId: {
      id = R.id.btnVerify;
      // findChildViewById looks among the views under rootView. A view with this id but of another
      // class causes ClassCastException at this assignment.
      CustomButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.errorView;
      CustomToastView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.etOtpView;
      OtpView etOtpView = ViewBindings.findChildViewById(rootView, id);
      if (etOtpView == null) {
        break missingId;
      }

      id = R.id.ivMessageIcon;
      ImageView ivMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageIcon == null) {
        break missingId;
      }

      id = R.id.llResendCode;
      LinearLayout llResendCode = ViewBindings.findChildViewById(rootView, id);
      if (llResendCode == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      CustomTextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvInputCode;
      CustomTextView tvInputCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCode == null) {
        break missingId;
      }

      id = R.id.tvLoginVerification;
      CustomTextView tvLoginVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginVerification == null) {
        break missingId;
      }

      id = R.id.tvOtpSentContent;
      CustomTextView tvOtpSentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpSentContent == null) {
        break missingId;
      }

      id = R.id.tvResendCode;
      CustomTextView tvResendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvResendCode == null) {
        break missingId;
      }

      id = R.id.tvResetPin;
      CustomTextView tvResetPin = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPin == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast requires that the root of the
      // layout is a ConstraintLayout.
      return new FragmentKiosPinBinding((ConstraintLayout) rootView, btnVerify, errorView,
          etOtpView, ivMessageIcon, llResendCode, tvCountdown, tvInputCode, tvLoginVerification,
          tvOtpSentContent, tvResendCode, tvResetPin);
    }
    // Converts the numeric id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
