/*
 * Inflates or binds the survey_dialog layout and exposes its two AppCompatButton children and one
 * ImageView on a holder rooted at a ConstraintLayout. Both inflate overloads funnel into bind.
 * bind checks btnLater, btnSurveyContent and ivPopUpBanner in that order and throws on the first
 * one absent, so the holder is built only when all three exist.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class SurveyDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLater;

  @NonNull
  public final AppCompatButton btnSurveyContent;

  @NonNull
  public final ImageView ivPopUpBanner;

  private SurveyDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLater, @NonNull AppCompatButton btnSurveyContent,
      @NonNull ImageView ivPopUpBanner) {
    this.rootView = rootView;
    this.btnLater = btnLater;
    this.btnSurveyContent = btnSurveyContent;
    this.ivPopUpBanner = ivPopUpBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no layout params from a parent and must be added
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.survey_dialog, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyDialogBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.btnLater;
      AppCompatButton btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btnSurveyContent;
      AppCompatButton btnSurveyContent = ViewBindings.findChildViewById(rootView, id);
      if (btnSurveyContent == null) {
        break missingId;
      }

      id = R.id.ivPopUpBanner;
      ImageView ivPopUpBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivPopUpBanner == null) {
        break missingId;
      }

      // The lookups above do not check the root's type; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new SurveyDialogBinding((ConstraintLayout) rootView, btnLater, btnSurveyContent,
          ivPopUpBanner);
    }
    // For example, if btnLater exists but btnSurveyContent does not, id is R.id.btnSurveyContent
    // and its full resource name goes into the message; ivPopUpBanner is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
