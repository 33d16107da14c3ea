/*
 * Gives typed access to a tab layout with a FrameLayout root containing a LinearLayoutCompat that
 * holds an image and a text view. Both inflate methods pass the root to bind, which resolves three
 * children by id in a fixed order. bind either builds the holder or throws naming the first child
 * that is absent.
 */
package com.selvifen.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.R;

public final class TemplateCustomtabTopImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same FrameLayout object as rootView, taken from the cast root instead of from a lookup.
   */
  @NonNull
  public final FrameLayout llTab;

  @NonNull
  public final LinearLayoutCompat llView;

  @NonNull
  public final AppCompatImageView tvTabImage;

  @NonNull
  public final CustomTextView tvTabText;

  private TemplateCustomtabTopImageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout llTab, @NonNull LinearLayoutCompat llView,
      @NonNull AppCompatImageView tvTabImage, @NonNull CustomTextView tvTabText) {
    this.rootView = rootView;
    this.llTab = llTab;
    this.llView = llView;
    this.tvTabImage = tvTabImage;
    this.tvTabText = tvTabText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateCustomtabTopImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateCustomtabTopImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params only. The root is added to parent below when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.template_customtab_top_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateCustomtabTopImageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException at once.
      FrameLayout llTab = (FrameLayout) rootView;

      // Checks run llView, then tvTabImage, then tvTabText; with the image and text both missing,
      // the message names tvTabImage.
      LinearLayoutCompat llView = ViewBindings.findChildViewById(rootView, R.id.llView);
      if (llView == null) {
        id = R.id.llView;
        break missingId;
      }

      AppCompatImageView tvTabImage = ViewBindings.findChildViewById(rootView, R.id.tvTabImage);
      if (tvTabImage == null) {
        id = R.id.tvTabImage;
        break missingId;
      }

      CustomTextView tvTabText = ViewBindings.findChildViewById(rootView, R.id.tvTabText);
      if (tvTabText == null) {
        id = R.id.tvTabText;
        break missingId;
      }

      return new TemplateCustomtabTopImageBinding((FrameLayout) rootView, llTab, llView,
          tvTabImage, tvTabText);
    }
    // The resource name has the form package:id/entry, for example ending in id/llView when the
    // inner layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
