/*
 * Binds the success_view layout, a RelativeLayout root with five required child views, to final
 * fields. Both inflate overloads finish in bind, which checks each child before the private
 * constructor stores them, so a built binding never holds a null view.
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

public final class SuccessViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final TextView labelSucces;

  /**
   * Backed by the id rectangle_3; the field name drops the underscore, so an error for this view
   * names rectangle_3.
   */
  @NonNull
  public final View rectangle3;

  @NonNull
  public final ImageView successImage;

  @NonNull
  public final TextView textMessage;

  private SuccessViewBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton doneButton,
      @NonNull TextView labelSucces, @NonNull View rectangle3, @NonNull ImageView successImage,
      @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.labelSucces = labelSucces;
    this.rectangle3 = rectangle3;
    this.successImage = successImage;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attaching off and adds the root to parent afterwards only when attachToParent is
   * true; otherwise parent just supplies layout params.
   */
  @NonNull
  public static SuccessViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.success_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks doneButton, labelSucces, rectangle_3, successImage and textMessage in that order and
   * reports only the first one missing, since a break leaves the labeled block at once.
   */
  @NonNull
  public static SuccessViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.doneButton;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.labelSucces;
      TextView labelSucces = ViewBindings.findChildViewById(rootView, id);
      if (labelSucces == null) {
        break missingId;
      }

      id = R.id.rectangle_3;
      View rectangle3 = ViewBindings.findChildViewById(rootView, id);
      if (rectangle3 == null) {
        break missingId;
      }

      id = R.id.successImage;
      ImageView successImage = ViewBindings.findChildViewById(rootView, id);
      if (successImage == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // All five lookups succeeded; this cast requires the layout's top view to be a
      // RelativeLayout, or it throws ClassCastException.
      return new SuccessViewBinding((RelativeLayout) rootView, doneButton, labelSucces, rectangle3,
          successImage, textMessage);
    }
    // Resolves the id kept from the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
