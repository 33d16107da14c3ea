/*
 * Wraps template_dialog_note_icon_text_close, a ConstraintLayout root holding a close image, an
 * icon image and a message text, in typed final fields. inflate produces the root and passes it to
 * bind. bind looks up three children by id and reuses the root itself as layoutToast. It then
 * either builds the holder or throws a NullPointerException that names the first missing id.
 */
package com.ixranix.bimatri.databinding;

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
import com.ixranix.bimatri.R;

public final class TemplateDialogNoteIconTextCloseBinding implements ViewBinding {
  /**
   * Holds the same view as layoutToast, since bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivToastIcon;

  /**
   * The root view itself, not a looked-up child.
   */
  @NonNull
  public final ConstraintLayout layoutToast;

  @NonNull
  public final CustomTextView tvMessage;

  private TemplateDialogNoteIconTextCloseBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Same as inflate(inflater, null, false): no parent for layout params, and nothing attached.
   */
  @NonNull
  public static TemplateDialogNoteIconTextCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateDialogNoteIconTextCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout params; attaching is done explicitly below when
    // requested.
    View root = inflater.inflate(R.layout.template_dialog_note_icon_text_close, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateDialogNoteIconTextCloseBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // If ivClose is found but ivToastIcon is not, the break leaves id at R.id.ivToastIcon, and the
    // message names ivToastIcon.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivToastIcon;
      ImageView ivToastIcon = ViewBindings.findChildViewById(rootView, R.id.ivToastIcon);
      if (ivToastIcon == null) {
        break missingId;
      }

      // Reuses the root without a lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here, after ivClose and ivToastIcon are found and before tvMessage is
      // looked up. id is not changed by this step.
      ConstraintLayout layoutToast = (ConstraintLayout) rootView;

      id = R.id.tvMessage;
      CustomTextView tvMessage = ViewBindings.findChildViewById(rootView, R.id.tvMessage);
      if (tvMessage == null) {
        break missingId;
      }

      return new TemplateDialogNoteIconTextCloseBinding((ConstraintLayout) rootView, ivClose, ivToastIcon,
          layoutToast, tvMessage);
    }
    // Runs only after a break; the stored id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
