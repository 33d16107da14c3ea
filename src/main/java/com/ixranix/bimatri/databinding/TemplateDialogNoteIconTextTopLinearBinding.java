/*
 * Gives typed access to the children of the template_dialog_note_icon_text_top_linear layout: an
 * icon, a title and two further text views under a ConstraintLayout root. The inflate overloads
 * funnel into bind, which also accepts a root inflated elsewhere. Bind resolves all four children
 * before construction and throws if any is absent, so a binding either holds every view or is
 * never created. Fields are final and set once, so a binding stays tied to the view tree it was
 * built from.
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

public final class TemplateDialogNoteIconTextTopLinearBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivToastIcon;

  /**
   * Refers to the root itself, because bind supplies rootView for both this field and rootView.
   */
  @NonNull
  public final ConstraintLayout layoutToast;

  @NonNull
  public final CustomTextView tvRenvaRoOne;

  @NonNull
  public final CustomTextView tvRenvaRoTwo;

  @NonNull
  public final CustomTextView tvTitle;

  private TemplateDialogNoteIconTextTopLinearBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivToastIcon, @NonNull ConstraintLayout layoutToast,
      @NonNull CustomTextView tvRenvaRoOne, @NonNull CustomTextView tvRenvaRoTwo,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.ivToastIcon = ivToastIcon;
    this.layoutToast = layoutToast;
    this.tvRenvaRoOne = tvRenvaRoOne;
    this.tvRenvaRoTwo = tvRenvaRoTwo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateDialogNoteIconTextTopLinearBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from any container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateDialogNoteIconTextTopLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false and the manual addView below does the attaching, so a
    // non-null parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.template_dialog_note_icon_text_top_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateDialogNoteIconTextTopLinearBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivToastIcon;
      // findChildViewById searches the root's descendants for the ID and returns null when nothing
      // matches, which drives each break below.
      ImageView ivToastIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToastIcon == null) {
        break missingId;
      }

      // The lookup order decides which ID is reported when several views are absent. For example,
      // if both tvRenvaRoOne and tvTitle are missing, only tvRenvaRoOne is named.
      id = R.id.tvRenvaRoOne;
      CustomTextView tvRenvaRoOne = ViewBindings.findChildViewById(rootView, id);
      if (tvRenvaRoOne == null) {
        break missingId;
      }

      id = R.id.tvRenvaRoTwo;
      CustomTextView tvRenvaRoTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvRenvaRoTwo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root twice, for rootView and layoutToast, throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new TemplateDialogNoteIconTextTopLinearBinding((ConstraintLayout) rootView, ivToastIcon,
          (ConstraintLayout) rootView, tvRenvaRoOne, tvRenvaRoTwo, tvTitle);
    }
    // Only the first absent view in lookup order is reported; the message carries its full
    // resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
