/*
 * Keeps typed references to the required child views of the item_contextual_lifestyle_contents
 * layout, whose root must be a MaterialCardView. inflate builds the tree, optionally adds it to a
 * parent, and passes it to bind. bind finds each child in declaration order and builds the binding
 * only when all of them are present. Otherwise it throws a NullPointerException naming the first
 * absent ID.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public final class ItemContextualLifestyleContentsBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final FrameLayout flShadow;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final ShimmerFrameLayout shimmerViewIcon;

  @NonNull
  public final CustomTextView tvDesc;

  private ItemContextualLifestyleContentsBinding(@NonNull MaterialCardView rootView,
      @NonNull FrameLayout flShadow, @NonNull AppCompatImageView ivImage,
      @NonNull ShimmerFrameLayout shimmerViewIcon, @NonNull CustomTextView tvDesc) {
    this.rootView = rootView;
    this.flShadow = flShadow;
    this.ivImage = ivImage;
    this.shimmerViewIcon = shimmerViewIcon;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContextualLifestyleContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContextualLifestyleContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the next step, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_contextual_lifestyle_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContextualLifestyleContentsBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so the code after this block can report exactly which
    // lookup failed.
    missingId: {
      id = R.id.flShadow;
      FrameLayout flShadow = ViewBindings.findChildViewById(rootView, id);
      if (flShadow == null) {
        break missingId;
      }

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

      id = R.id.tvDesc;
      CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast requires a MaterialCardView root. A root of another type raises
      // ClassCastException rather than the missing-view error.
      return new ItemContextualLifestyleContentsBinding((MaterialCardView) rootView, flShadow,
          ivImage, shimmerViewIcon, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
