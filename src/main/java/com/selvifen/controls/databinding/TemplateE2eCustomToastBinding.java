/*
 * Gives typed access to the template_e2e_custom_toast layout: a ConstraintLayout root with a close
 * image, an icon image and a message text view. inflate builds the tree and hands it to bind,
 * which looks up the three children in order. bind returns the holder, or throws a
 * NullPointerException naming the first child not found.
 */
package com.selvifen.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.R;

public final class TemplateE2eCustomToastBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivToastIcon;

  /**
   * Same ConstraintLayout object as rootView; bind obtains it by casting the root.
   */
  @NonNull
  public final ConstraintLayout layoutToast;

  @NonNull
  public final CustomTextView tvMessage;

  private TemplateE2eCustomToastBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull ImageView ivToastIcon,
      @NonNull ConstraintLayout layoutToast, @NonNull CustomTextView tvMessage) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivToastIcon = ivToastIcon;
    this.layoutToast = layoutToast;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateE2eCustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateE2eCustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to build layout params. The root is added to it below when attachToParent
    // is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.template_e2e_custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateE2eCustomToastBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
      if (ivClose == null) {
        id = R.id.ivClose;
        break missingId;
      }

      // Declared as a plain ImageView, so any ImageView subclass with this id passes. By contrast,
      // ivClose above must be an AppCompatImageView or its assignment throws ClassCastException.
      ImageView ivToastIcon = ViewBindings.findChildViewById(rootView, R.id.ivToastIcon);
      if (ivToastIcon == null) {
        id = R.id.ivToastIcon;
        break missingId;
      }

      // This cast comes after both image lookups, so a root of another type throws
      // ClassCastException only once those two images are found.
      ConstraintLayout layoutToast = (ConstraintLayout) rootView;

      CustomTextView tvMessage = ViewBindings.findChildViewById(rootView, R.id.tvMessage);
      if (tvMessage == null) {
        id = R.id.tvMessage;
        break missingId;
      }

      return new TemplateE2eCustomToastBinding((ConstraintLayout) rootView, ivClose, ivToastIcon,
          layoutToast, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
