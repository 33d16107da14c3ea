/*
 * Binds the my_tv_shorts_item_view layout: a ConstraintLayout root holding a FrameLayout, a
 * ShapeableImageView, a ShimmerFrameLayout and a CustomTextView. Either inflate overload builds
 * the tree and delegates to bind. bind resolves the four children in declaration order and stops
 * at the first missing one with a NullPointerException naming it, so a returned binding has every
 * field filled.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.uitemplates.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class MyTvShortsItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flShadow;

  @NonNull
  public final ShapeableImageView ivShort;

  @NonNull
  public final ShimmerFrameLayout sflBanner;

  @NonNull
  public final CustomTextView tvEditorNewsTitle;

  private MyTvShortsItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flShadow, @NonNull ShapeableImageView ivShort,
      @NonNull ShimmerFrameLayout sflBanner, @NonNull CustomTextView tvEditorNewsTitle) {
    this.rootView = rootView;
    this.flShadow = flShadow;
    this.ivShort = ivShort;
    this.sflBanner = sflBanner;
    this.tvEditorNewsTitle = tvEditorNewsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTvShortsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTvShortsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is not told to attach, it returns the layout root instead of the
    // parent. That root is what bind expects.
    View root = inflater.inflate(R.layout.my_tv_shorts_item_view, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so a true attachToParent with a null parent throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTvShortsItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is flShadow, ivShort, sflBanner, tvEditorNewsTitle. For example, if ivShort
      // is missing, the exception names ivShort and sflBanner is never searched.
      id = R.id.flShadow;
      FrameLayout flShadow = ViewBindings.findChildViewById(rootView, id);
      if (flShadow == null) {
        break missingId;
      }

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

      id = R.id.tvEditorNewsTitle;
      CustomTextView tvEditorNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditorNewsTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast is checked only after the four lookups succeed. A wrong root
      // type surfaces as ClassCastException, not as a missing-view error.
      return new MyTvShortsItemViewBinding((ConstraintLayout) rootView, flShadow, ivShort,
          sflBanner, tvEditorNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
