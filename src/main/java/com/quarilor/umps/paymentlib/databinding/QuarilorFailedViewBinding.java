/*
 * Inflates or wraps the failure screen layout and exposes its image, a plain view, two texts and a
 * retry button as typed fields. Both inflate overloads end in bind. bind looks up the five child
 * ids in a fixed order inside a labeled block, and the first miss breaks out so it can be reported
 * by resource name. A binding therefore exists only when all five views are present, and it keeps
 * no state beyond these final references.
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
 * Holds the views of quarilor_failed_view. Every public field is non-null, because the private
 * constructor is reached only after bind finds all five views.
 */
public final class QuarilorFailedViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView failImage;

  /**
   * Looked up with R.id.rectangle_3, so the field name and the layout id are spelled differently.
   */
  @NonNull
  public final View rectangle3;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textReason;

  @NonNull
  public final MaterialButton tryAgainButton;

  private QuarilorFailedViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView failImage,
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
  public static QuarilorFailedViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: nothing is attached, and no parent-generated layout
    // params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuarilorFailedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent, when given, only supplies the root's layout
    // params, and attaching is done by the explicit addView below. With attachToParent true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.quarilor_failed_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuarilorFailedViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.failImage;
      ImageView failImage = ViewBindings.findChildViewById(rootView, id);
      if (failImage == null) {
        break missingId;
      }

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

      // The cast requires the layout root to be a RelativeLayout. Any other root type throws
      // ClassCastException here instead of a missing-view error.
      return new QuarilorFailedViewBinding((RelativeLayout) rootView, failImage, rectangle3,
          textMessage, textReason, tryAgainButton);
    }
    // Reached only through a break, so id holds the first id that failed. For example, if
    // textReason is absent, id is R.id.textReason and the message ends with a name of the form
    // package:id/textReason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
