/*
 * Wraps template_dialog_note_icon_text_desc, a ConstraintLayout root with an icon image and a
 * message text, in typed final fields. inflate produces the root and hands it to bind. bind finds
 * the two children by id, reuses the root as layoutToast, and throws a NullPointerException that
 * names the first id it cannot find.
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

public final class TemplateDialogNoteIconTextDescBinding implements ViewBinding {
  /**
   * Holds the same view as layoutToast, because bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivToastIcon;

  /**
   * The root view itself, assigned in bind without any lookup.
   */
  @NonNull
  public final ConstraintLayout layoutToast;

  @NonNull
  public final CustomTextView tvMessage;

  /**
   * Private; instances come only from bind, after both lookups succeed.
   */
  private TemplateDialogNoteIconTextDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivToastIcon, @NonNull ConstraintLayout layoutToast,
      @NonNull CustomTextView tvMessage) {
    this.rootView = rootView;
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
  public static TemplateDialogNoteIconTextDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateDialogNoteIconTextDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root. Attaching, when requested, uses the
    // explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.template_dialog_note_icon_text_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateDialogNoteIconTextDescBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // If ivToastIcon is found but tvMessage is not, the break leaves id at R.id.tvMessage, and the
    // exception names tvMessage.
    missingId: {
      id = R.id.ivToastIcon;
      ImageView ivToastIcon = ViewBindings.findChildViewById(rootView, R.id.ivToastIcon);
      if (ivToastIcon == null) {
        break missingId;
      }

      // Reuses the root directly. A root that is not a ConstraintLayout fails here with
      // ClassCastException before tvMessage is looked up.
      ConstraintLayout layoutToast = (ConstraintLayout) rootView;

      id = R.id.tvMessage;
      CustomTextView tvMessage = ViewBindings.findChildViewById(rootView, R.id.tvMessage);
      if (tvMessage == null) {
        break missingId;
      }

      return new TemplateDialogNoteIconTextDescBinding((ConstraintLayout) rootView, ivToastIcon,
          layoutToast, tvMessage);
    }
    // Runs only after a break; converts the stored id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
