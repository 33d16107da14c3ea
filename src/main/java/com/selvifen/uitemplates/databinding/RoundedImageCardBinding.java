/*
 * Inflates or wraps the rounded_image_card layout and holds typed references to its image view and
 * its shimmer container. Both inflate overloads end in bind, which looks up each required child by
 * ID and either builds the binding or throws an exception naming the first ID it could not find;
 * getRoot hands back the top-level layout.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.uitemplates.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class RoundedImageCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final ShimmerFrameLayout shimmerViewIcon;

  private RoundedImageCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull ShimmerFrameLayout shimmerViewIcon) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.shimmerViewIcon = shimmerViewIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundedImageCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoundedImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach so that the addView below decides attachment; when
    // attachToParent is true parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.rounded_image_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundedImageCardBinding bind(@NonNull View rootView) {
    // id keeps the ID of the current lookup so the shared error path after the block can report
    // which one failed.
    int id;
    missingId: {
      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.shimmerViewIcon;
      ShimmerFrameLayout shimmerViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root class throws
      // ClassCastException.
      return new RoundedImageCardBinding((ConstraintLayout) rootView, ivImage, shimmerViewIcon);
    }
    // getResourceName gives the full package:type/entry name, so a missing image view is reported
    // by its resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
