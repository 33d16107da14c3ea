/*
 * Gives typed access to the five required child views of the failed_view layout, which is rooted
 * in a RelativeLayout: an image, a plain View, two text views and a MaterialButton. Each inflate
 * overload expands the layout and passes its root to bind. bind finds the children by id in a
 * fixed order and calls the private constructor only when all five are present. The first missing
 * id ends bind with a NullPointerException carrying that id's resource name.
 */
package com.quarilor.umps.paymentlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quarilor.umps.paymentlib.R;

/**
 * View binding class for `com.quarilor.umps.paymentlib.R.layout.failed_view`.
 */
@SuppressWarnings("all")
public final class FailedViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView failImage;

  /**
   * Bound from the id rectangle_3; the field name drops the underscore.
   */
  @NonNull
  public final View rectangle3;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textReason;

  @NonNull
  public final MaterialButton tryAgainButton;

  private FailedViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView failImage,
      @NonNull View rectangle3, @NonNull TextView textMessage, @NonNull TextView textReason,
      @NonNull MaterialButton tryAgainButton) {
    this.rootView = rootView;
    this.failImage = failImage;
    this.rectangle3 = rectangle3;
    this.textMessage = textMessage;
    this.textReason = textReason;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FailedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never told to attach, so root is the layout root, and a given parent only
   * supplies layout params. Passing attachToParent as true needs a non-null parent.
   */
  @NonNull
  public static FailedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.failed_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FailedViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.failImage;
      ImageView failImage = ViewBindings.findChildViewById(rootView, id);
      if (failImage == null) {
        break missingId;
      }

      // Typed as View, so a view of any type carrying rectangle_3 is accepted. If it is missing,
      // the failImage found before it is discarded and rectangle_3 is reported.
      id = R.id.rectangle_3;
      View rectangle3 = ViewBindings.findChildViewById(rootView, id);
      if (rectangle3 == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.textReason;
      TextView textReason = ViewBindings.findChildViewById(rootView, id);
      if (textReason == null) {
        break missingId;
      }

      id = R.id.tryAgainButton;
      MaterialButton tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view given to bind is not a RelativeLayout.
      return new FailedViewBinding((RelativeLayout) rootView, failImage, rectangle3, textMessage,
          textReason, tryAgainButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
