/*
 * Gives typed access to the children of the template_dialog_note_icon_text_top layout: an icon, a
 * title text and a message text inside a ConstraintLayout root. Both inflate methods create the
 * root and pass it to bind. Callers can also call bind directly on a root they already inflated.
 * Bind checks every child before building the object, so a returned binding never holds a null
 * view.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class TemplateDialogNoteIconTextTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivToastIcon;

  /**
   * This is not a separate child; bind passes the root again, so layoutToast and rootView refer to
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutToast;

  @NonNull
  public final CustomTextView tvMessage;

  @NonNull
  public final CustomTextView tvTitle;

  private TemplateDialogNoteIconTextTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivToastIcon, @NonNull ConstraintLayout layoutToast,
      @NonNull CustomTextView tvMessage, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.ivToastIcon = ivToastIcon;
    this.layoutToast = layoutToast;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateDialogNoteIconTextTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateDialogNoteIconTextTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attachment
    // happens through addView below, so attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.template_dialog_note_icon_text_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateDialogNoteIconTextTopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivToastIcon;
      ImageView ivToastIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToastIcon == null) {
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

      // Both casts need the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after every lookup succeeded.
      return new TemplateDialogNoteIconTextTopBinding((ConstraintLayout) rootView, ivToastIcon,
          (ConstraintLayout) rootView, tvMessage, tvTitle);
    }
    // Reached only through a break, while id still holds the lookup that failed; getResourceName
    // returns the full package:type/entry form, so a missing title is named as something ending in
    // ":id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
