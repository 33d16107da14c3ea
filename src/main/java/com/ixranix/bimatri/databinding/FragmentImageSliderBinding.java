/*
 * Binds the fragment_image_slider layout, whose FrameLayout root holds an ImageView and a
 * ProgressBar. bind requires both and throws a NullPointerException naming the first one missing.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class FragmentImageSliderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgSLider;

  @NonNull
  public final ProgressBar pgBanner;

  /**
   * Private; bind is the only caller.
   */
  private FragmentImageSliderBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgSLider,
      @NonNull ProgressBar pgBanner) {
    this.rootView = rootView;
    this.imgSLider = imgSLider;
    this.pgBanner = pgBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so that bind receives the layout root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_image_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageSliderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // imgSLider is checked before pgBanner, so if both are absent the message names imgSLider.
      id = R.id.imgSLider;
      ImageView imgSLider = ViewBindings.findChildViewById(rootView, id);
      if (imgSLider == null) {
        break missingId;
      }

      id = R.id.pgBanner;
      ProgressBar pgBanner = ViewBindings.findChildViewById(rootView, id);
      if (pgBanner == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass; a root that is not a FrameLayout throws a
      // ClassCastException here.
      return new FragmentImageSliderBinding((FrameLayout) rootView, imgSLider, pgBanner);
    }
    // Reached only through a break, with id holding the absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
