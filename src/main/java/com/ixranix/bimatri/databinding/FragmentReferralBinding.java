/*
 * Binds the fragment_referral layout to one field per required child view plus the
 * ConstraintLayout root. Both inflate overloads end in bind, which looks up the nine ids in a
 * fixed order and stops at the first one absent, throwing with that id's resource name. The
 * binding is built only when all nine are found. Fields are final, so a binding stays tied to the
 * tree it was bound to, and a re-inflated layout needs a new binding.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomEditText;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.CustomToastView;
import com.ixranix.bimatri.R;

public final class FragmentReferralBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnContinue;

  @NonNull
  public final CustomToastView ctSuccess;

  @NonNull
  public final CustomEditText etReferralCode;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextView tvCheckingCodeText;

  @NonNull
  public final CustomTextView tvInputValidReferralCodeText;

  @NonNull
  public final CustomTextView tvReferralCodeText;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private FragmentReferralBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnContinue, @NonNull CustomToastView ctSuccess,
      @NonNull CustomEditText etReferralCode, @NonNull ImageView ivError,
      @NonNull ImageView ivSuccess, @NonNull ProgressBar progressBar,
      @NonNull CustomTextView tvCheckingCodeText,
      @NonNull CustomTextView tvInputValidReferralCodeText,
      @NonNull CustomTextView tvReferralCodeText) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ctSuccess = ctSuccess;
    this.etReferralCode = etReferralCode;
    this.ivError = ivError;
    this.ivSuccess = ivSuccess;
    this.progressBar = progressBar;
    this.tvCheckingCodeText = tvCheckingCodeText;
    this.tvInputValidReferralCodeText = tvInputValidReferralCodeText;
    this.tvReferralCodeText = tvReferralCodeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies the layout params while attach stays false. The view is added
    // below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // Each lookup sets id before searching, so a break leaves the id of the view that was not
    // found. Example: if ivError and tvReferralCodeText are both absent, the checks stop at
    // ivError and the message names only it, since later ids are never searched.
    missingId: {
      id = R.id.btnContinue;
      // The typed local relies on the found view being a CustomButton. A view of another class
      // with this id fails with a cast error instead of the missing-view message.
      CustomButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ctSuccess;
      CustomToastView ctSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ctSuccess == null) {
        break missingId;
      }

      id = R.id.etReferralCode;
      CustomEditText etReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (etReferralCode == null) {
        break missingId;
      }

      id = R.id.ivError;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.ivSuccess;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvCheckingCodeText;
      CustomTextView tvCheckingCodeText = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckingCodeText == null) {
        break missingId;
      }

      id = R.id.tvInputValidReferralCodeText;
      CustomTextView tvInputValidReferralCodeText = ViewBindings.findChildViewById(rootView, id);
      if (tvInputValidReferralCodeText == null) {
        break missingId;
      }

      id = R.id.tvReferralCodeText;
      CustomTextView tvReferralCodeText = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralCodeText == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; getRoot returns
      // this same object.
      return new FragmentReferralBinding((ConstraintLayout) rootView, btnContinue, ctSuccess,
          etReferralCode, ivError, ivSuccess, progressBar, tvCheckingCodeText,
          tvInputValidReferralCodeText, tvReferralCodeText);
    }
    // getResourceName turns the int id into its package:id/name form so the message is readable.
    // This line is reached only through a break above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
