/*
 * Keeps typed references to the inaccessible-state dialog's views: a LinearLayout root with call,
 * WhatsApp and positive buttons, an icon, a spacer and three text views. Either inflate overload
 * passes the inflated root to bind. bind resolves the eight child views in a fixed order and
 * either builds the holder or throws naming the first view it could not find.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class DialogInaccessibleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomMaterialButton btnCall;

  @NonNull
  public final CustomButton btnPositive;

  @NonNull
  public final CustomMaterialButton btnWhatsApp;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final Space space;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvMessage;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Only bind calls this, and only once every lookup has succeeded, so each field holds a live,
   * non-null view from the same tree as rootView.
   */
  private DialogInaccessibleBinding(@NonNull LinearLayout rootView,
      @NonNull CustomMaterialButton btnCall, @NonNull CustomButton btnPositive,
      @NonNull CustomMaterialButton btnWhatsApp, @NonNull AppCompatImageView ivIcon,
      @NonNull Space space, @NonNull CustomTextView tvDesc, @NonNull CustomTextView tvMessage,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnPositive = btnPositive;
    this.btnWhatsApp = btnWhatsApp;
    this.ivIcon = ivIcon;
    this.space = space;
    this.tvDesc = tvDesc;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's layout params come from no container.
   */
  @NonNull
  public static DialogInaccessibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInaccessibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so it returns the layout's root rather than
    // parent, and bind always receives the view it expects.
    View root = inflater.inflate(R.layout.dialog_inaccessible, parent, false);
    // When attaching, parent must not be null, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInaccessibleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its resource name.
    int id;
    // Any lookup returning null jumps past the return to the error path, with id naming that view.
    // The spacer is required like the buttons, so a layout without the space id fails binding too.
    missingId: {
      id = R.id.btnCall;
      CustomMaterialButton btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      CustomButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.btnWhatsApp;
      CustomMaterialButton btnWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsApp == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      CustomTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; another root type throws ClassCastException here
      // rather than the missing-view error.
      return new DialogInaccessibleBinding((LinearLayout) rootView, btnCall, btnPositive,
          btnWhatsApp, ivIcon, space, tvDesc, tvMessage, tvTitle);
    }
    // id is the first lookup that failed, so when several views are missing only the earliest in
    // the order above is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
