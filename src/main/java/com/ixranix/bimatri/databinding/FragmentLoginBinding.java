/*
 * Binds the fragment_login layout to one object so that the login screen's code can reach its
 * views through typed fields instead of repeated id lookups. bind is the single entry point. It
 * checks each child in the same order as the fields are declared, and either returns a fully
 * filled binding or throws, naming the first absent id. The inflate overloads only produce a root
 * view, optionally add it to a parent, and defer to bind. The children fall into two groups:
 * custom controls, followed by plain platform and AppCompat widgets. bind's lookup order and the
 * constructor's parameter order follow the same sequence.
 */
package com.ixranix.bimatri.databinding;

import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatButton;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomTextInputEditText;
import com.selvifen.controls.CustomTextInputLayout;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.CustomTimerToastView;
import com.selvifen.controls.CustomToastView;
import com.facebook.login.widget.LoginButton;
import com.ixranix.bimatri.R;

/**
 * Holds the ConstraintLayout root of fragment_login and thirty-three required children. bind fails
 * on the first one missing, so no field is ever null.
 */
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * The same object bind received, only cast. getRoot returns it, and it is the view that inflate
   * adds to the parent when asked.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bimaErrorView and the next field use ids that differ only in letter case, so they are separate
   * lookups bound to different types: this one to CustomTextView, the next to CustomToastView.
   */
  @NonNull
  public final CustomTextView bimaErrorView;

  @NonNull
  public final CustomToastView bimaerrorView;

  @NonNull
  public final CustomMaterialButton btnContinue;

  @NonNull
  public final LinearLayout btnFacebook;

  @NonNull
  public final LinearLayout btnGoogle;

  @NonNull
  public final LinearLayout btnTwitter;

  @NonNull
  public final CustomToastView errorView;

  /**
   * etMobileNumber and tilMobileNumber are found through separate ids, and bind does not derive
   * one from the other, so the layout must give each its own id.
   */
  @NonNull
  public final CustomTextInputEditText etMobileNumber;

  @NonNull
  public final LoginButton fbLoginButton;

  @NonNull
  public final LinearLayout llViaBtn;

  @NonNull
  public final CustomTextView login;

  @NonNull
  public final CustomTextInputLayout tilMobileNumber;

  @NonNull
  public final CustomTimerToastView timeErrorView;

  @NonNull
  public final CustomTextView tvFacebook;

  @NonNull
  public final CustomTextView tvGoogle;

  /**
   * Has a tv prefix but is typed CustomMaterialButton. The cast in bind follows this type, so the
   * layout entry must be that class or a subclass.
   */
  @NonNull
  public final CustomMaterialButton tvLearnMore;

  @NonNull
  public final CustomTextView tvMessageNonMyIm3;

  @NonNull
  public final CustomTextView tvMobileNumberLabel;

  @NonNull
  public final CustomTextView tvMsg;

  @NonNull
  public final CustomTextView tvOrContinueOptionText;

  @NonNull
  public final CustomTextView tvTermsPolicy;

  @NonNull
  public final CustomTextView tvTwitter;

  /**
   * From here on, the fields use platform or AppCompat widget types instead of the custom
   * controls, and their lookups come last in bind in the same order.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final EditText etPhoneEmail;

  @NonNull
  public final TextView tvErrMsg;

  @NonNull
  public final TextView tvPasswordLbl;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView imgPwdVisibility;

  @NonNull
  public final TextView tvErrMsgPassword;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final ProgressBar pgLoginEmail;

  @NonNull
  public final TextView tvBuyHere;

  /**
   * Parameter order is positional and many neighbours share a type, such as the CustomTextView run
   * and the TextView run. Swapping two of them still compiles but binds the wrong views.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView bimaErrorView, @NonNull CustomToastView bimaerrorView,
      @NonNull CustomMaterialButton btnContinue, @NonNull LinearLayout btnFacebook,
      @NonNull LinearLayout btnGoogle, @NonNull LinearLayout btnTwitter,
      @NonNull CustomToastView errorView, @NonNull CustomTextInputEditText etMobileNumber,
      @NonNull LoginButton fbLoginButton, @NonNull LinearLayout llViaBtn,
      @NonNull CustomTextView login, @NonNull CustomTextInputLayout tilMobileNumber,
      @NonNull CustomTimerToastView timeErrorView, @NonNull CustomTextView tvFacebook,
      @NonNull CustomTextView tvGoogle, @NonNull CustomMaterialButton tvLearnMore,
      @NonNull CustomTextView tvMessageNonMyIm3, @NonNull CustomTextView tvMobileNumberLabel,
      @NonNull CustomTextView tvMsg, @NonNull CustomTextView tvOrContinueOptionText,
      @NonNull CustomTextView tvTermsPolicy, @NonNull CustomTextView tvTwitter,
      @NonNull ImageView imgBack,
      @NonNull EditText etPhoneEmail,
      @NonNull TextView tvErrMsg,
      @NonNull TextView tvPasswordLbl,
      @NonNull EditText etPassword,
      @NonNull ImageView imgPwdVisibility,
      @NonNull TextView tvErrMsgPassword,
      @NonNull TextView tvForgotPassword,
      @NonNull AppCompatButton btnLogin,
      @NonNull ProgressBar pgLoginEmail,
      @NonNull TextView tvBuyHere) {
    this.rootView = rootView;
    this.bimaErrorView = bimaErrorView;
    this.bimaerrorView = bimaerrorView;
    this.btnContinue = btnContinue;
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.btnTwitter = btnTwitter;
    this.errorView = errorView;
    this.etMobileNumber = etMobileNumber;
    this.fbLoginButton = fbLoginButton;
    this.llViaBtn = llViaBtn;
    this.login = login;
    this.tilMobileNumber = tilMobileNumber;
    this.timeErrorView = timeErrorView;
    this.tvFacebook = tvFacebook;
    this.tvGoogle = tvGoogle;
    this.tvLearnMore = tvLearnMore;
    this.tvMessageNonMyIm3 = tvMessageNonMyIm3;
    this.tvMobileNumberLabel = tvMobileNumberLabel;
    this.tvMsg = tvMsg;
    this.tvOrContinueOptionText = tvOrContinueOptionText;
    this.tvTermsPolicy = tvTermsPolicy;
    this.tvTwitter = tvTwitter;
    this.imgBack = imgBack;
    this.etPhoneEmail = etPhoneEmail;
    this.tvErrMsg = tvErrMsg;
    this.tvPasswordLbl = tvPasswordLbl;
    this.etPassword = etPassword;
    this.imgPwdVisibility = imgPwdVisibility;
    this.tvErrMsgPassword = tvErrMsgPassword;
    this.tvForgotPassword = tvForgotPassword;
    this.btnLogin = btnLogin;
    this.pgLoginEmail = pgLoginEmail;
    this.tvBuyHere = tvBuyHere;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides layout params here, and attaching is done by hand. A true attachToParent
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing, the root is already in parent when the
    // exception escapes.
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Thirty-three lookups run in order. Each miss jumps past the block to the throw, and passing
    // all of them returns the binding, so the throw is reached only by a break. A new view needs a
    // lookup, a field, a constructor parameter and an argument, all in matching positions.
    missingId: {
      id = R.id.bimaErrorView;
      CustomTextView bimaErrorView = ViewBindings.findChildViewById(rootView, id);
      if (bimaErrorView == null) {
        break missingId;
      }

      id = R.id.bimaerrorView;
      CustomToastView bimaerrorView = ViewBindings.findChildViewById(rootView, id);
      if (bimaerrorView == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      CustomMaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnFacebook;
      LinearLayout btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btnGoogle;
      LinearLayout btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.btnTwitter;
      LinearLayout btnTwitter = ViewBindings.findChildViewById(rootView, id);
      if (btnTwitter == null) {
        break missingId;
      }

      id = R.id.errorView;
      CustomToastView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      CustomTextInputEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.fbLoginButton;
      LoginButton fbLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (fbLoginButton == null) {
        break missingId;
      }

      id = R.id.llViaBtn;
      LinearLayout llViaBtn = ViewBindings.findChildViewById(rootView, id);
      if (llViaBtn == null) {
        break missingId;
      }

      id = R.id.login;
      CustomTextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.tilMobileNumber;
      CustomTextInputLayout tilMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilMobileNumber == null) {
        break missingId;
      }

      id = R.id.timeErrorView;
      CustomTimerToastView timeErrorView = ViewBindings.findChildViewById(rootView, id);
      if (timeErrorView == null) {
        break missingId;
      }

      id = R.id.tvFacebook;
      CustomTextView tvFacebook = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebook == null) {
        break missingId;
      }

      id = R.id.tvGoogle;
      CustomTextView tvGoogle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogle == null) {
        break missingId;
      }

      id = R.id.tvLearnMore;
      CustomMaterialButton tvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      id = R.id.tvMessageNonMyIm3;
      CustomTextView tvMessageNonMyIm3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNonMyIm3 == null) {
        break missingId;
      }

      id = R.id.tvMobileNumberLabel;
      CustomTextView tvMobileNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumberLabel == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      CustomTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvOrContinueOptionText;
      CustomTextView tvOrContinueOptionText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrContinueOptionText == null) {
        break missingId;
      }

      id = R.id.tvTermsPolicy;
      CustomTextView tvTermsPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsPolicy == null) {
        break missingId;
      }

      id = R.id.tvTwitter;
      CustomTextView tvTwitter = ViewBindings.findChildViewById(rootView, id);
      if (tvTwitter == null) {
        break missingId;
      }

      // The remaining eleven lookups follow the twenty-two custom-control ones. This order, not
      // the field order, decides which id is reported when several are absent, though the two
      // orders match.
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.etPhoneEmail;
      EditText etPhoneEmail = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneEmail == null) {
        break missingId;
      }

      id = R.id.tvErrMsg;
      TextView tvErrMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsg == null) {
        break missingId;
      }

      id = R.id.tvPasswordLbl;
      TextView tvPasswordLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordLbl == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.imgPwdVisibility;
      ImageView imgPwdVisibility = ViewBindings.findChildViewById(rootView, id);
      if (imgPwdVisibility == null) {
        break missingId;
      }

      id = R.id.tvErrMsgPassword;
      TextView tvErrMsgPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgPassword == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.pgLoginEmail;
      ProgressBar pgLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (pgLoginEmail == null) {
        break missingId;
      }

      id = R.id.tvBuyHere;
      TextView tvBuyHere = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyHere == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, or it throws ClassCastException after every lookup
      // has passed. The arguments must stay in the constructor's exact order, because type
      // checking cannot catch swaps between same-typed views.
      return new FragmentLoginBinding((ConstraintLayout) rootView, bimaErrorView, bimaerrorView,
          btnContinue, btnFacebook, btnGoogle, btnTwitter, errorView, etMobileNumber, fbLoginButton,
          llViaBtn, login, tilMobileNumber, timeErrorView, tvFacebook, tvGoogle, tvLearnMore,
          tvMessageNonMyIm3, tvMobileNumberLabel, tvMsg, tvOrContinueOptionText, tvTermsPolicy,
          tvTwitter,
          imgBack,
          etPhoneEmail,
          tvErrMsg,
          tvPasswordLbl,
          etPassword,
          imgPwdVisibility,
          tvErrMsgPassword,
          tvForgotPassword,
          btnLogin,
          pgLoginEmail,
          tvBuyHere);
    }
    // Example: if tvErrMsg and btnLogin are both absent, the first twenty-four lookups pass and
    // the break at tvErrMsg leaves id as R.id.tvErrMsg. The message carries that id's
    // package:id/tvErrMsg resource name, and btnLogin is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
