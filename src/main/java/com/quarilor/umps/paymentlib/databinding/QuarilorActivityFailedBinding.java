/*
 * Binds the failure screen's image, message and reason texts and retry button to final fields on
 * top of the RelativeLayout root. Either inflate overload creates the view tree and hands it to
 * bind. getRoot returns the same root view that bind received.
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
 * Binding for quarilor_activity_failed. The four views are looked up once in bind, and each final
 * field keeps referring to the same view.
 */
public final class QuarilorActivityFailedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView failImage;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textReason;

  /**
   * The lookup is assigned to MaterialButton, so a plain Button under this id in the layout fails
   * in bind with ClassCastException.
   */
  @NonNull
  public final MaterialButton tryAgainButton;

  private QuarilorActivityFailedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView failImage, @NonNull TextView textMessage, @NonNull TextView textReason,
      @NonNull MaterialButton tryAgainButton) {
    this.rootView = rootView;
    this.failImage = failImage;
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
  public static QuarilorActivityFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuarilorActivityFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to the inflater is always false; attaching, when asked for, happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.quarilor_activity_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuarilorActivityFailedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any null lookup, control jumps past the return with id set to that view. With failImage
    // and textMessage present but textReason missing, the error names textReason and
    // tryAgainButton is never searched.
    missingId: {
      id = R.id.failImage;
      ImageView failImage = ViewBindings.findChildViewById(rootView, id);
      if (failImage == null) {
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

      // The root is cast here, not looked up: a root that is not a RelativeLayout throws
      // ClassCastException.
      return new QuarilorActivityFailedBinding((RelativeLayout) rootView, failImage, textMessage,
          textReason, tryAgainButton);
    }
    // Converts the id left by the break into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
