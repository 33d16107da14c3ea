/*
 * Binds the bottom_sheet_share_dialog layout: a cancel button, four image views, a LinearLayout, a
 * title text and a plain view, all under a ConstraintLayout root. Either inflate overload creates
 * the tree and hands it to bind. bind looks up the eight children by id in a fixed order and
 * returns a binding only if every one is found. A missing id ends in a NullPointerException whose
 * message carries the resource name.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class BottomSheetShareDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final ImageView imgFacebook;

  @NonNull
  public final ImageView imgTelegram;

  @NonNull
  public final ImageView imgTwitter;

  @NonNull
  public final ImageView imgWhatsapp;

  /**
   * bind finds each view by id anywhere under rootView, so whether the image views sit inside
   * llApps does not affect binding; llApps is checked as a separate required view.
   */
  @NonNull
  public final LinearLayout llApps;

  @NonNull
  public final TextView tvMissionTitle;

  @NonNull
  public final View view;

  private BottomSheetShareDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull ImageView imgFacebook,
      @NonNull ImageView imgTelegram, @NonNull ImageView imgTwitter,
      @NonNull ImageView imgWhatsapp, @NonNull LinearLayout llApps,
      @NonNull TextView tvMissionTitle, @NonNull View view) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.imgFacebook = imgFacebook;
    this.imgTelegram = imgTelegram;
    this.imgTwitter = imgTwitter;
    this.imgWhatsapp = imgWhatsapp;
    this.llApps = llApps;
    this.tvMissionTitle = tvMissionTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no parent layout params until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params while inflating; attachment happens by addView below,
    // and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetShareDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves the id of the first missing view; e.g. if
    // imgTwitter is absent, btnCancel, imgFacebook and imgTelegram are found and id ends as
    // R.id.imgTwitter.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.imgFacebook;
      ImageView imgFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imgFacebook == null) {
        break missingId;
      }

      id = R.id.imgTelegram;
      ImageView imgTelegram = ViewBindings.findChildViewById(rootView, id);
      if (imgTelegram == null) {
        break missingId;
      }

      id = R.id.imgTwitter;
      ImageView imgTwitter = ViewBindings.findChildViewById(rootView, id);
      if (imgTwitter == null) {
        break missingId;
      }

      id = R.id.imgWhatsapp;
      ImageView imgWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (imgWhatsapp == null) {
        break missingId;
      }

      id = R.id.llApps;
      LinearLayout llApps = ViewBindings.findChildViewById(rootView, id);
      if (llApps == null) {
        break missingId;
      }

      id = R.id.tvMissionTitle;
      TextView tvMissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root passed to bind must itself be a ConstraintLayout, or this cast throws after all
      // eight lookups succeed.
      return new BottomSheetShareDialogBinding((ConstraintLayout) rootView, btnCancel, imgFacebook,
          imgTelegram, imgTwitter, imgWhatsapp, llApps, tvMissionTitle, view);
    }
    // getResourceName converts the stored int id into a readable name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
