/*
 * Connects the delete-account layout, rooted in a ConstraintLayout, to typed references for seven
 * views, including a checkbox, a toast view and an account profile control. inflate creates the
 * tree and hands it to bind. bind looks up each id in order and builds the holder only when every
 * view is present; a missing one raises a NullPointerException with that id's resource name. A
 * returned instance therefore never holds a null reference.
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

import com.selvifen.controls.CustomAccountProfile;
import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomCheckbox;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.CustomToastView;
import com.ixranix.bimatri.R;

public final class FragmentDeleteAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnDeleteAccount;

  @NonNull
  public final CustomAccountProfile capAccountPage;

  @NonNull
  public final CustomCheckbox cbTermsAndConditions;

  @NonNull
  public final CustomToastView customToast;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvTermsAndConditionText;

  @NonNull
  public final CustomTextView tvTittle;

  private FragmentDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnDeleteAccount, @NonNull CustomAccountProfile capAccountPage,
      @NonNull CustomCheckbox cbTermsAndConditions, @NonNull CustomToastView customToast,
      @NonNull CustomTextView tvDesc, @NonNull CustomTextView tvTermsAndConditionText,
      @NonNull CustomTextView tvTittle) {
    this.rootView = rootView;
    this.btnDeleteAccount = btnDeleteAccount;
    this.capAccountPage = capAccountPage;
    this.cbTermsAndConditions = cbTermsAndConditions;
    this.customToast = customToast;
    this.tvDesc = tvDesc;
    this.tvTermsAndConditionText = tvTermsAndConditionText;
    this.tvTittle = tvTittle;
  }

  /**
   * Returns the root as a ConstraintLayout, so callers can apply constraint changes without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent leaves the root detached, and its XML layout_ attributes are not
   * turned into LayoutParams.
   */
  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: a true attachToParent with a null parent fails at parent.addView with
   * NullPointerException.
   */
  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for LayoutParams. Attaching happens afterwards so the result of
    // inflate is always the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a tree inflated by other means, but a root that is not a ConstraintLayout fails at
   * the final cast.
   */
  @NonNull
  public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null. If customToast and tvDesc are both
    // absent, only customToast is reported.
    missingId: {
      id = R.id.btnDeleteAccount;
      CustomButton btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.capAccountPage;
      CustomAccountProfile capAccountPage = ViewBindings.findChildViewById(rootView, id);
      if (capAccountPage == null) {
        break missingId;
      }

      id = R.id.cbTermsAndConditions;
      CustomCheckbox cbTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (cbTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.customToast;
      CustomToastView customToast = ViewBindings.findChildViewById(rootView, id);
      if (customToast == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditionText;
      CustomTextView tvTermsAndConditionText = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditionText == null) {
        break missingId;
      }

      id = R.id.tvTittle;
      CustomTextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new FragmentDeleteAccountBinding((ConstraintLayout) rootView, btnDeleteAccount,
          capAccountPage, cbTermsAndConditions, customToast, tvDesc, tvTermsAndConditionText,
          tvTittle);
    }
    // Example: a missing tvTittle leaves id equal to R.id.tvTittle, giving "Missing required view
    // with ID: " followed by its package:id/tvTittle name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
