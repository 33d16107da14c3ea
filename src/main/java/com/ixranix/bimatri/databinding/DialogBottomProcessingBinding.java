/*
 * Binds the five views of the dialog_bottom_processing layout, including a
 * LinearProgressIndicator, to final fields under a NestedScrollView root. The inflate methods
 * create the layout and pass its root to bind. bind can also be called on an existing root. bind
 * checks each required view in a fixed order and either returns a fully populated binding or
 * throws naming the first view it could not find.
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

import com.selvifen.controls.CustomTextView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ixranix.bimatri.R;

public final class DialogBottomProcessingBinding implements ViewBinding {
  /**
   * Same object bind received, narrowed to NestedScrollView; exposed through getRoot.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearProgressIndicator pbProgress;

  @NonNull
  public final CustomTextView tvMessage;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Only bind calls this, after all five views have been located.
   */
  private DialogBottomProcessingBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivIcon,
      @NonNull LinearProgressIndicator pbProgress, @NonNull CustomTextView tvMessage,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.pbProgress = pbProgress;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from the parent
    // while inflate still returns the layout's own root. Attaching happens separately and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomProcessingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and a null result jumps past the return to the throw. For
    // example, if pbProgress is missing, id holds R.id.pbProgress at the break and tvMessage and
    // tvTitle are never searched.
    missingId: {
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

      id = R.id.pbProgress;
      LinearProgressIndicator pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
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

      // The cast requires the passed view to be a NestedScrollView; any other root type fails here
      // with ClassCastException.
      return new DialogBottomProcessingBinding((NestedScrollView) rootView, ivClose, ivIcon,
          pbProgress, tvMessage, tvTitle);
    }
    // The recorded id is turned into a package:id/name string so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
