/*
 * Binds the views of the fragment_email_verification layout to typed final fields, so callers can
 * reach them without doing their own lookups. Either inflate overload creates the view tree and
 * passes its root to bind. bind looks up five child views by id, in a fixed order, and builds the
 * only kind of instance the class allows. If any child is missing, bind throws instead of
 * returning a partial binding, so every field of a built instance is non-null.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.CustomToastView;
import com.ixranix.bimatri.R;

public final class FragmentEmailVerificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomToastView bindingToastView;

  @NonNull
  public final CustomButton cbClose;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final CustomTextView tvHeading;

  @NonNull
  public final CustomTextView tvMessage;

  private FragmentEmailVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToastView bindingToastView, @NonNull CustomButton cbClose,
      @NonNull AppCompatImageView ivIcon, @NonNull CustomTextView tvHeading,
      @NonNull CustomTextView tvMessage) {
    this.rootView = rootView;
    this.bindingToastView = bindingToastView;
    this.cbClose = cbClose;
    this.ivIcon = ivIcon;
    this.tvHeading = tvHeading;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach the result, so the caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout params are built for it, but attaching is
    // left to the next step. When attachToParent is true, parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_email_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailVerificationBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.bindingToastView;
      CustomToastView bindingToastView = ViewBindings.findChildViewById(rootView, id);
      if (bindingToastView == null) {
        break missingId;
      }

      id = R.id.cbClose;
      CustomButton cbClose = ViewBindings.findChildViewById(rootView, id);
      if (cbClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      CustomTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      CustomTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Any other root throws
      // ClassCastException here, after all five lookups have succeeded.
      return new FragmentEmailVerificationBinding((ConstraintLayout) rootView, bindingToastView,
          cbClose, ivIcon, tvHeading, tvMessage);
    }
    // Only the first missing id in lookup order is reported. For example, if both tvHeading and
    // tvMessage are absent, the message names only tvHeading, as its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
