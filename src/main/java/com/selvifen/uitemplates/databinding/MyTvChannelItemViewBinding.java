/*
 * Wraps the my_tv_channel_item_view layout in a ViewBinding that holds typed references to its
 * RelativeLayout root, a ShapeableImageView and a ShimmerFrameLayout. Both inflate overloads end
 * in bind, and callers with an already inflated root can call bind directly. bind looks up each
 * child by id and throws on the first one that is absent, so an instance only exists when every
 * field is non-null.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.uitemplates.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class MyTvChannelItemViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivShort;

  @NonNull
  public final ShimmerFrameLayout sflBanner;

  private MyTvChannelItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivShort, @NonNull ShimmerFrameLayout sflBanner) {
    this.rootView = rootView;
    this.ivShort = ivShort;
    this.sflBanner = sflBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTvChannelItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTvChannelItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching. With true, inflate
    // would return the parent instead of this layout's root, and bind would then search the wrong
    // view.
    View root = inflater.inflate(R.layout.my_tv_channel_item_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, even though it is marked Nullable,
      // or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTvChannelItemViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the child that was
    // not found. The code after the block turns that id into a resource name for the error
    // message.
    missingId: {
      id = R.id.ivShort;
      ShapeableImageView ivShort = ViewBindings.findChildViewById(rootView, id);
      if (ivShort == null) {
        break missingId;
      }

      id = R.id.sflBanner;
      ShimmerFrameLayout sflBanner = ViewBindings.findChildViewById(rootView, id);
      if (sflBanner == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here
      // after both lookups succeed.
      return new MyTvChannelItemViewBinding((RelativeLayout) rootView, ivShort, sflBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
