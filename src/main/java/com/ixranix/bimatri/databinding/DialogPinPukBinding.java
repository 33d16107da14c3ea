/*
 * Binds the PIN/PUK dialog layout to typed fields under a LinearLayout root. These include a code
 * text view, a copy button, a positive button and two images. The inflate overloads build the
 * layout and pass its root to bind. bind finds each child by id before any instance exists, so a
 * constructed binding never has a null view; a missing one raises a NullPointerException naming
 * it.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class DialogPinPukBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomButton btnPositive;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CustomTextView tvCode;

  @NonNull
  public final CustomButton tvCopy;

  @NonNull
  public final CustomTextView tvMessage;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * The constructor is private and does no checking; bind has already confirmed that every
   * argument is non-null.
   */
  private DialogPinPukBinding(@NonNull LinearLayout rootView, @NonNull CustomButton btnPositive,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivClose, @NonNull ImageView ivIcon,
      @NonNull CustomTextView tvCode, @NonNull CustomButton tvCopy, @NonNull CustomTextView tvMessage,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.frameLayout = frameLayout;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvCode = tvCode;
    this.tvCopy = tvCopy;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPinPukBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPinPukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which is the view bind
    // expects to cast. Attachment is done separately with addView when requested.
    View root = inflater.inflate(R.layout.dialog_pin_puk, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPinPukBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by resource name.
    int id;
    // Each lookup first stores its id, then breaks on null, so after the block id identifies the
    // missing view. For example, if tvCode is absent, tvCopy and later views are never looked up
    // and the message names tvCode.
    missingId: {
      id = R.id.btnPositive;
      CustomButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvCode;
      CustomTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      // tvCopy is looked up as a CustomButton. The generic lookup casts to the declared type, so
      // the layout view with this id must be that class.
      CustomButton tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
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

      // Reached only when every view was found. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new DialogPinPukBinding((LinearLayout) rootView, btnPositive, frameLayout, ivClose,
          ivIcon, tvCode, tvCopy, tvMessage, tvTitle);
    }
    // Resolves the id to its full package:type/entry name, for example ending in id/tvCode, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
