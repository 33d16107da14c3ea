/*
 * Binds the close and detail images of the layout_faq_fullscreen layout to typed fields on a
 * ConstraintLayout root. inflate builds the tree and hands it to bind. bind finds both images by
 * id and throws a NullPointerException naming the first missing one.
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

import com.ixranix.bimatri.R;

public final class LayoutFaqFullscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgDetail;

  private LayoutFaqFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgDetail) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgDetail = imgDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFaqFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFaqFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params. When attachToParent
    // is true the root is added here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_faq_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFaqFullscreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search, so if imgClose exists but imgDetail does not, the exception
      // message carries imgDetail's resource name.
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, R.id.imgClose);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgDetail;
      ImageView imgDetail = ViewBindings.findChildViewById(rootView, R.id.imgDetail);
      if (imgDetail == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException after both
      // images are found.
      return new LayoutFaqFullscreenBinding((ConstraintLayout) rootView, imgClose, imgDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
