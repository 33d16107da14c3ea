/*
 * Binds the item_view_quick_link_preview layout into final fields: a ConstraintLayout root with
 * two FrameLayouts, an icon and a pin image, a shimmer wrapper and a title. inflate hands the
 * inflated root to bind, which searches for six children by ID. If any is missing, bind throws,
 * naming the first one absent. cvRow is taken from the root rather than from a lookup.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class ItemViewQuickLinkPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, so changes made through either field affect the one view.
   */
  @NonNull
  public final ConstraintLayout cvRow;

  @NonNull
  public final FrameLayout flPinContainer;

  @NonNull
  public final FrameLayout flQuick;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivPin;

  @NonNull
  public final ShimmerFrameLayout sflIcon;

  @NonNull
  public final CustomTextView tvTitle;

  private ItemViewQuickLinkPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvRow, @NonNull FrameLayout flPinContainer,
      @NonNull FrameLayout flQuick, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivPin, @NonNull ShimmerFrameLayout sflIcon,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.cvRow = cvRow;
    this.flPinContainer = flPinContainer;
    this.flQuick = flQuick;
    this.ivIcon = ivIcon;
    this.ivPin = ivPin;
    this.sflIcon = sflIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewQuickLinkPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewQuickLinkPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_quick_link_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewQuickLinkPreviewBinding bind(@NonNull View rootView) {
    // The root view itself is the cvRow container
    ConstraintLayout cvRow = (ConstraintLayout) rootView;

    int id;
    // Each step writes id first, so breaking out leaves the ID of the first view not found; for
    // instance, a missing ivPin stops the search before sflIcon and tvTitle.
    missingId: {
      id = R.id.flPinContainer;
      FrameLayout flPinContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPinContainer == null) {
        break missingId;
      }

      id = R.id.flQuick;
      FrameLayout flQuick = ViewBindings.findChildViewById(rootView, id);
      if (flQuick == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivPin;
      AppCompatImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.sflIcon;
      ShimmerFrameLayout sflIcon = ViewBindings.findChildViewById(rootView, id);
      if (sflIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside cvRow, which already holds the same reference.
      return new ItemViewQuickLinkPreviewBinding((ConstraintLayout) rootView, cvRow, flPinContainer,
          flQuick, ivIcon, ivPin, sflIcon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
