/*
 * Binds the failure screen layout: a RelativeLayout root with an image, two text views and a retry
 * button. inflate creates the tree from the layout resource, optionally adds it to the parent and
 * delegates to bind. bind resolves the four children by ID in a fixed order and builds the binding
 * only when all of them are found.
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

public final class ActivityFailedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView failImage;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textReason;

  @NonNull
  public final MaterialButton tryAgainButton;

  /**
   * Only bind calls this constructor, after each view has been checked for null, so every public
   * field is non-null.
   */
  private ActivityFailedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView failImage,
      @NonNull TextView textMessage, @NonNull TextView textReason,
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
  public static ActivityFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached even when attachToParent is true, so the view added below is
    // the layout's own root rather than the parent. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFailedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order failImage, textMessage, textReason, tryAgainButton. If two views
    // are absent, the first in this order is the one reported.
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

      return new ActivityFailedBinding((RelativeLayout) rootView, failImage, textMessage,
          textReason, tryAgainButton);
    }
    // Reached only through a break. id still holds the ID of the failed lookup, which
    // getResourceName turns into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
