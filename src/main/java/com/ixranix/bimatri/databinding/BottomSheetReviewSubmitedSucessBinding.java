/*
 * Binds the bottom_sheet_review_submited_sucess layout, a ConstraintLayout holding a button, an
 * image, two text views and one plain view. Both inflate overloads build the view tree and pass it
 * to bind. bind checks the five children by id and either returns a binding with every field set
 * or throws, naming the absent one.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class BottomSheetReviewSubmitedSucessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatImageView ivPopUpLogo;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  private BottomSheetReviewSubmitedSucessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnOk, @NonNull AppCompatImageView ivPopUpLogo,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivPopUpLogo = ivPopUpLogo;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetReviewSubmitedSucessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment; the caller adds
    // getRoot() to a container itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetReviewSubmitedSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached solely when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_review_submited_sucess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetReviewSubmitedSucessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnOk, ivPopUpLogo, tvDescription, tvTitle, view, and the first
    // null result breaks out; assigning to a typed local casts the found view, so a wrong widget
    // type throws ClassCastException instead.
    missingId: {
      id = R.id.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ivPopUpLogo;
      AppCompatImageView ivPopUpLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPopUpLogo == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new BottomSheetReviewSubmitedSucessBinding((ConstraintLayout) rootView, btnOk,
          ivPopUpLogo, tvDescription, tvTitle, view);
    }
    // Reached only through a break, with id holding the failing resource; a missing tvTitle yields
    // a message ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
