/*
 * Binds the badfeedback_bottom_dialog layout, whose root is a NestedScrollView, to nine typed
 * child views. inflate creates the tree and passes it to bind, which looks up each child by id in
 * field declaration order and returns a binding only when all nine are found. The class sets no
 * text, listeners or input limits; callers do that through the public fields.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomEditText;
import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class BadfeedbackBottomDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; because bind casts to NestedScrollView, that is the only type the layout
   * root may have.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final CustomButton btnClose;

  @NonNull
  public final CustomButton btnSubmit;

  @NonNull
  public final CustomEditText etComment;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CustomTextView tvComment;

  @NonNull
  public final CustomTextView tvMaxCount;

  @NonNull
  public final CustomTextView tvMessage;

  @NonNull
  public final CustomTextView tvTitle;

  private BadfeedbackBottomDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomButton btnClose, @NonNull CustomButton btnSubmit,
      @NonNull CustomEditText etComment, @NonNull ImageView ivClose, @NonNull ImageView ivIcon,
      @NonNull CustomTextView tvComment, @NonNull CustomTextView tvMaxCount,
      @NonNull CustomTextView tvMessage, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.etComment = etComment;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvComment = tvComment;
    this.tvMaxCount = tvMaxCount;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BadfeedbackBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadfeedbackBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater only reads layout parameters from parent; the
    // explicit addView below does the attaching, and needs a non-null parent when attachToParent
    // is true.
    View view = inflater.inflate(R.layout.badfeedback_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static BadfeedbackBottomDialogBinding bind(@NonNull View rootView) {
    // The last id looked up names the missing view when a lookup fails.
    int id;
    // Any null lookup breaks out of this block and skips the constructor, so a half-filled binding
    // is never returned.
    missingId: {
      id = R.id.btnClose;
      // Lookups stop at the first missing view: if btnClose is found but btnSubmit and etComment
      // are both absent, id holds btnSubmit's id when the exception is built, and etComment is
      // never searched for.
      CustomButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      CustomButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etComment;
      // The found view must be a CustomEditText; a view of another class under this id throws
      // ClassCastException at the assignment rather than at the null check.
      CustomEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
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

      id = R.id.tvComment;
      CustomTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvMaxCount;
      CustomTextView tvMaxCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxCount == null) {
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

      // Reached only after all nine lookups succeed; the cast fails with ClassCastException if the
      // root is not a NestedScrollView.
      return new BadfeedbackBottomDialogBinding((NestedScrollView) rootView, btnClose, btnSubmit,
          etComment, ivClose, ivIcon, tvComment, tvMaxCount, tvMessage, tvTitle);
    }
    // Converts the numeric id into its resource name so the exception message identifies the view,
    // for example one ending in tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
