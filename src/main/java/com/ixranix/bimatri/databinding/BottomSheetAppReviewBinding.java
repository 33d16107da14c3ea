/*
 * Binds the app-review bottom sheet layout's views to typed final fields: a submit button, an
 * image, an SvgRatingBar, three text views and a plain View. inflate produces the tree and hands
 * its root to bind. bind finds the seven children in turn and returns a binding only if all of
 * them exist; otherwise it throws NullPointerException with the resource name of the first absent
 * one.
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
import com.ixranix.bimatri.customsview.SvgRatingBar;

public final class BottomSheetAppReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatImageView ivPopUpLogo;

  /**
   * The lookup result is assigned straight to an SvgRatingBar variable, so a view with this id of
   * another class fails at that assignment with ClassCastException.
   */
  @NonNull
  public final SvgRatingBar ratingBar;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvUpdateMessage;

  @NonNull
  public final TextView tvUpdateTitle;

  /**
   * Typed only as View, so no widget-specific methods are available through this field.
   */
  @NonNull
  public final View view;

  private BottomSheetAppReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull AppCompatImageView ivPopUpLogo,
      @NonNull SvgRatingBar ratingBar, @NonNull TextView tvSkip,
      @NonNull TextView tvUpdateMessage, @NonNull TextView tvUpdateTitle, @NonNull View view) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivPopUpLogo = ivPopUpLogo;
    this.ratingBar = ratingBar;
    this.tvSkip = tvSkip;
    this.tvUpdateMessage = tvUpdateMessage;
    this.tvUpdateTitle = tvUpdateTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAppReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so root LayoutParams declared in the layout are ignored during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAppReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to the inflater, so root here is always the layout's top view, which
    // bind expects.
    View root = inflater.inflate(R.layout.bottom_sheet_app_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAppReviewBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block, and the code after it builds the error message
    // from id.
    missingId: {
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ivPopUpLogo;
      AppCompatImageView ivPopUpLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPopUpLogo == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      SvgRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvUpdateMessage;
      TextView tvUpdateMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateMessage == null) {
        break missingId;
      }

      id = R.id.tvUpdateTitle;
      TextView tvUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, every field is non-null.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new BottomSheetAppReviewBinding((ConstraintLayout) rootView, btnSubmit, ivPopUpLogo,
          ratingBar, tvSkip, tvUpdateMessage, tvUpdateTitle, view);
    }
    // If, say, tvSkip is the first absent view, id is R.id.tvSkip and its name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
