/*
 * Binds the three required child views of the hp_movies_adapter_item_view layout, whose root is a
 * ConstraintLayout, to final fields. inflate builds the tree and passes it to bind. bind checks
 * ivPartner, ivReactSquare and shimmerViewIcon in that order and either returns a binding or
 * throws, naming the first id not found.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixranix.bimatri.R;

public final class HpMoviesAdapterItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPartner;

  @NonNull
  public final ShapeableImageView ivReactSquare;

  @NonNull
  public final ShimmerFrameLayout shimmerViewIcon;

  /**
   * Only bind calls this, after the three lookups have all returned non-null.
   */
  private HpMoviesAdapterItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPartner, @NonNull ShapeableImageView ivReactSquare,
      @NonNull ShimmerFrameLayout shimmerViewIcon) {
    this.rootView = rootView;
    this.ivPartner = ivPartner;
    this.ivReactSquare = ivReactSquare;
    this.shimmerViewIcon = shimmerViewIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HpMoviesAdapterItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HpMoviesAdapterItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. It happens below only when requested, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.hp_movies_adapter_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HpMoviesAdapterItemViewBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block, bypassing the return and falling through to the
    // throw.
    missingId: {
      id = R.id.ivPartner;
      AppCompatImageView ivPartner = ViewBindings.findChildViewById(rootView, id);
      if (ivPartner == null) {
        break missingId;
      }

      id = R.id.ivReactSquare;
      ShapeableImageView ivReactSquare = ViewBindings.findChildViewById(rootView, id);
      if (ivReactSquare == null) {
        break missingId;
      }

      id = R.id.shimmerViewIcon;
      ShimmerFrameLayout shimmerViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewIcon == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; another root type gives a
      // ClassCastException.
      return new HpMoviesAdapterItemViewBinding((ConstraintLayout) rootView, ivPartner,
          ivReactSquare, shimmerViewIcon);
    }
    // id still holds the failed lookup's id. If ivReactSquare is missing, ivPartner passes first
    // and the error names ivReactSquare; shimmerViewIcon is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
