/*
 * Binds avatar_layout to three typed child views plus its ConstraintLayout root. inflate creates
 * the tree and hands it to bind; bind looks up each child by id, returns a binding only when all
 * three exist, and otherwise throws naming the first missing id.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixranix.bimatri.R;

public final class AvatarLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatarCamera;

  @NonNull
  public final ShimmerFrameLayout sflIcon;

  @NonNull
  public final ShapeableImageView sivAvatar;

  private AvatarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatarCamera, @NonNull ShimmerFrameLayout sflIcon,
      @NonNull ShapeableImageView sivAvatar) {
    this.rootView = rootView;
    this.ivAvatarCamera = ivAvatarCamera;
    this.sflIcon = sflIcon;
    this.sivAvatar = sivAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only provides layout parameters. When attachToParent is
    // true, parent must be non-null for addView to succeed.
    View view = inflater.inflate(R.layout.avatar_layout, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static AvatarLayoutBinding bind(@NonNull View rootView) {
    // The last id looked up names the missing view when a lookup fails.
    int id;
    missingId: {
      id = R.id.ivAvatarCamera;
      // findChildViewById searches below rootView, and its result is assigned to the declared
      // type, so a view with this id but another class throws ClassCastException instead of
      // reaching the null check.
      ImageView ivAvatarCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarCamera == null) {
        break missingId;
      }

      id = R.id.sflIcon;
      ShimmerFrameLayout sflIcon = ViewBindings.findChildViewById(rootView, id);
      if (sflIcon == null) {
        break missingId;
      }

      id = R.id.sivAvatar;
      ShapeableImageView sivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sivAvatar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root type fails here with
      // ClassCastException.
      return new AvatarLayoutBinding((ConstraintLayout) rootView, ivAvatarCamera, sflIcon,
          sivAvatar);
    }
    // getResourceName turns the int id into its full resource name so the message identifies which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
