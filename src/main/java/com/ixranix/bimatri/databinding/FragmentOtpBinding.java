/*
 * Binds fragment_otp to typed fields along one path: inflate builds the tree and delegates to
 * bind, bind resolves each id against the root's descendants, and the private constructor stores
 * the results. The layout has two entry views of different classes, etOtpView (OtpView) and pinOTP
 * (PinView), and two buttons, btnVerify and btnSendOTP. It also holds two animation views and a
 * ProgressBar. Every one of these must exist in the tree for bind to return.
 */
package com.ixranix.bimatri.databinding;

import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatButton;
import android.widget.TextView;
import com.chaos.view.PinView;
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

import com.airbnb.lottie.LottieAnimationView;
import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.CustomTimerToastView;
import com.selvifen.controls.CustomToastView;
import com.selvifen.controls.GradientTextView;
import com.selvifen.controls.OtpView;
import com.ixranix.bimatri.R;

/**
 * Typed references to the views of fragment_otp, looked up once when the binding is made. The root
 * must be a ConstraintLayout, and all twenty-six child views are required. Visibility does not
 * matter: a view set to GONE is still found, but a view removed from the layout makes bind throw.
 */
public final class FragmentOtpBinding implements ViewBinding {
  /**
   * This is the object bind received, narrowed by a cast, and getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnVerify;

  /**
   * This field is declared as LottieAnimationView, so ProgressBar methods do not apply to it.
   * pgOTP is the only ProgressBar in this binding.
   */
  @NonNull
  public final LottieAnimationView circularProgressBar;

  /**
   * errorView and timererrorView are distinct classes, CustomToastView and CustomTimerToastView,
   * and each is looked up under its own id.
   */
  @NonNull
  public final CustomToastView errorView;

  /**
   * etOtpView and pinOTP are separate required views of different classes. Removing either one
   * from the layout makes bind throw, even if callers only touch the other.
   */
  @NonNull
  public final OtpView etOtpView;

  @NonNull
  public final ImageView ivMessageIcon;

  /**
   * This is also a LottieAnimationView rather than an ImageView, unlike ivMessageIcon and
   * ivOTPType.
   */
  @NonNull
  public final LottieAnimationView ivMobile;

  @NonNull
  public final ImageView ivOTPType;

  @NonNull
  public final LinearLayout llLoader;

  @NonNull
  public final LinearLayout llResendCode;

  @NonNull
  public final LinearLayout llViaSmsContent;

  @NonNull
  public final CustomTimerToastView timererrorView;

  @NonNull
  public final CustomTextView tvCountdown;

  @NonNull
  public final CustomTextView tvEmail;

  @NonNull
  public final CustomTextView tvInputCode;

  @NonNull
  public final CustomTextView tvLoginVerification;

  @NonNull
  public final CustomTextView tvMSISDN;

  @NonNull
  public final CustomTextView tvOtpSentContent;

  @NonNull
  public final CustomTextView tvPleaseWait;

  @NonNull
  public final CustomTextView tvResendCode;

  /**
   * tvTimer is the only GradientTextView here. tvCountdown is a separate CustomTextView with its
   * own id.
   */
  @NonNull
  public final GradientTextView tvTimer;

  @NonNull
  public final CustomTextView tvVerifyingYourNumber;

  /**
   * imgBack through pgOTP come last in both field order and lookup order. A missing one is
   * reported only after all twenty-one earlier ids have been found.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final PinView pinOTP;

  /**
   * tvResendOTP is a plain TextView and btnSendOTP a plain AppCompatButton. The other text and
   * button fields use CustomTextView and CustomButton, so the layout must declare matching classes
   * for each.
   */
  @NonNull
  public final TextView tvResendOTP;

  @NonNull
  public final AppCompatButton btnSendOTP;

  @NonNull
  public final ProgressBar pgOTP;

  /**
   * Only bind calls this, and only after all twenty-six lookups succeed, so every field is
   * non-null for the life of the instance.
   */
  private FragmentOtpBinding(@NonNull ConstraintLayout rootView, @NonNull CustomButton btnVerify,
      @NonNull LottieAnimationView circularProgressBar, @NonNull CustomToastView errorView,
      @NonNull OtpView etOtpView, @NonNull ImageView ivMessageIcon,
      @NonNull LottieAnimationView ivMobile, @NonNull ImageView ivOTPType,
      @NonNull LinearLayout llLoader, @NonNull LinearLayout llResendCode,
      @NonNull LinearLayout llViaSmsContent, @NonNull CustomTimerToastView timererrorView,
      @NonNull CustomTextView tvCountdown, @NonNull CustomTextView tvEmail,
      @NonNull CustomTextView tvInputCode, @NonNull CustomTextView tvLoginVerification,
      @NonNull CustomTextView tvMSISDN, @NonNull CustomTextView tvOtpSentContent,
      @NonNull CustomTextView tvPleaseWait, @NonNull CustomTextView tvResendCode,
      @NonNull GradientTextView tvTimer, @NonNull CustomTextView tvVerifyingYourNumber,
      @NonNull ImageView imgBack,
      @NonNull PinView pinOTP,
      @NonNull TextView tvResendOTP,
      @NonNull AppCompatButton btnSendOTP,
      @NonNull ProgressBar pgOTP) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.circularProgressBar = circularProgressBar;
    this.errorView = errorView;
    this.etOtpView = etOtpView;
    this.ivMessageIcon = ivMessageIcon;
    this.ivMobile = ivMobile;
    this.ivOTPType = ivOTPType;
    this.llLoader = llLoader;
    this.llResendCode = llResendCode;
    this.llViaSmsContent = llViaSmsContent;
    this.timererrorView = timererrorView;
    this.tvCountdown = tvCountdown;
    this.tvEmail = tvEmail;
    this.tvInputCode = tvInputCode;
    this.tvLoginVerification = tvLoginVerification;
    this.tvMSISDN = tvMSISDN;
    this.tvOtpSentContent = tvOtpSentContent;
    this.tvPleaseWait = tvPleaseWait;
    this.tvResendCode = tvResendCode;
    this.tvTimer = tvTimer;
    this.tvVerifyingYourNumber = tvVerifyingYourNumber;
    this.imgBack = imgBack;
    this.pinOTP = pinOTP;
    this.tvResendOTP = tvResendOTP;
    this.btnSendOTP = btnSendOTP;
    this.pgOTP = pgOTP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes get no parent to build LayoutParams from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only shapes the root's LayoutParams,
    // and the addView below does any attaching, so the layout's own root is what bind receives.
    View root = inflater.inflate(R.layout.fragment_otp, parent, false);
    // When true, parent must be non-null, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if it throws, the root stays in the parent.
    return bind(root);
  }

  /**
   * Checks run in field order, from btnVerify to pgOTP, and stop at the first
   * miss. Only one missing id is reported per call, even when several are absent. Fixing that one
   * can reveal the next on a later call.
   */
  @NonNull
  public static FragmentOtpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.btnVerify;
      // The found view is cast to the local's declared type. A view with this id but another class
      // throws ClassCastException instead of breaking out as missing.
      CustomButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.circularProgressBar;
      LottieAnimationView circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.errorView;
      CustomToastView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.etOtpView;
      // findChildViewById searches the descendants of rootView by id alone. If the tree holds two
      // views with this id, the first match found is the one bound.
      OtpView etOtpView = ViewBindings.findChildViewById(rootView, id);
      if (etOtpView == null) {
        break missingId;
      }

      id = R.id.ivMessageIcon;
      ImageView ivMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageIcon == null) {
        break missingId;
      }

      id = R.id.ivMobile;
      LottieAnimationView ivMobile = ViewBindings.findChildViewById(rootView, id);
      if (ivMobile == null) {
        break missingId;
      }

      id = R.id.ivOTPType;
      ImageView ivOTPType = ViewBindings.findChildViewById(rootView, id);
      if (ivOTPType == null) {
        break missingId;
      }

      id = R.id.llLoader;
      LinearLayout llLoader = ViewBindings.findChildViewById(rootView, id);
      if (llLoader == null) {
        break missingId;
      }

      id = R.id.llResendCode;
      LinearLayout llResendCode = ViewBindings.findChildViewById(rootView, id);
      if (llResendCode == null) {
        break missingId;
      }

      id = R.id.llViaSmsContent;
      LinearLayout llViaSmsContent = ViewBindings.findChildViewById(rootView, id);
      if (llViaSmsContent == null) {
        break missingId;
      }

      id = R.id.timererrorView;
      CustomTimerToastView timererrorView = ViewBindings.findChildViewById(rootView, id);
      if (timererrorView == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      CustomTextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      CustomTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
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

      id = R.id.tvMSISDN;
      CustomTextView tvMSISDN = ViewBindings.findChildViewById(rootView, id);
      if (tvMSISDN == null) {
        break missingId;
      }

      id = R.id.tvOtpSentContent;
      CustomTextView tvOtpSentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpSentContent == null) {
        break missingId;
      }

      id = R.id.tvPleaseWait;
      CustomTextView tvPleaseWait = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseWait == null) {
        break missingId;
      }

      id = R.id.tvResendCode;
      CustomTextView tvResendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvResendCode == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      GradientTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvVerifyingYourNumber;
      CustomTextView tvVerifyingYourNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyingYourNumber == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // pinOTP is checked after etOtpView, so when both are absent only etOtpView is named in the
      // exception.
      id = R.id.pinOTP;
      PinView pinOTP = ViewBindings.findChildViewById(rootView, id);
      if (pinOTP == null) {
        break missingId;
      }

      id = R.id.tvResendOTP;
      TextView tvResendOTP = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOTP == null) {
        break missingId;
      }

      id = R.id.btnSendOTP;
      AppCompatButton btnSendOTP = ViewBindings.findChildViewById(rootView, id);
      if (btnSendOTP == null) {
        break missingId;
      }

      id = R.id.pgOTP;
      ProgressBar pgOTP = ViewBindings.findChildViewById(rootView, id);
      if (pgOTP == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all twenty-six children are found. A root of
      // another class therefore fails with ClassCastException only when no child is missing.
      return new FragmentOtpBinding((ConstraintLayout) rootView, btnVerify, circularProgressBar,
          errorView, etOtpView, ivMessageIcon, ivMobile, ivOTPType, llLoader, llResendCode,
          llViaSmsContent, timererrorView, tvCountdown, tvEmail, tvInputCode, tvLoginVerification,
          tvMSISDN, tvOtpSentContent, tvPleaseWait, tvResendCode, tvTimer, tvVerifyingYourNumber,
          imgBack,
          pinOTP,
          tvResendOTP,
          btnSendOTP,
          pgOTP);
    }
    // id holds the last id tried, which is the missing one. For example, if only tvTimer is
    // absent, the nineteen lookups before it succeed and the message ends in id/tvTimer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
