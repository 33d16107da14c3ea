/*
 * Binds the item_personalise layout, rooted at a MaterialCardView, to fields for a guideline, an
 * image, a shimmer container, a price text and a plain view. Both inflate overloads inflate the
 * layout detached and hand the root to bind. bind looks up the five children in order and throws,
 * naming the first one absent. The root itself is only cast, so it must be a MaterialCardView.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public final class ItemPersonaliseBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivPersonalise;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextView tvPrice;

  /**
   * This is held only as a View, so a caller that needs a subtype must cast it.
   */
  @NonNull
  public final View view;

  private ItemPersonaliseBinding(@NonNull MaterialCardView rootView, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivPersonalise, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull CustomTextView tvPrice, @NonNull View view) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivPersonalise = ivPersonalise;
    this.shimmerView = shimmerView;
    this.tvPrice = tvPrice;
    this.view = view;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonaliseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonaliseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. Attaching happens through addView only when asked,
    // and that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_personalise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonaliseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookup order matters only for error reporting. If both tvPrice and view are missing, the
    // message names tvPrice because it is checked first.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivPersonalise;
      AppCompatImageView ivPersonalise = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalise == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      CustomTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast comes after all lookups succeed, so a wrong root type surfaces as
      // ClassCastException only once every child has been found.
      return new ItemPersonaliseBinding((MaterialCardView) rootView, guideline, ivPersonalise,
          shimmerView, tvPrice, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
