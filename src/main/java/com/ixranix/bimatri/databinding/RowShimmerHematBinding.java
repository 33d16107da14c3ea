/*
 * Wraps the row_shimmer_hemat layout so callers reach its views through typed fields instead of
 * repeated id lookups. Both inflate overloads build the view tree and hand it to bind, which
 * checks that the one required child exists and throws if it does not. The root must be a
 * ShimmerFrameLayout, and it is exposed as both rootView and svRSH, so those two fields hold the
 * same object.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class RowShimmerHematBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final ShimmerFrameLayout svRSH;

  private RowShimmerHematBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull LinearLayout llPrice, @NonNull ShimmerFrameLayout svRSH) {
    this.rootView = rootView;
    this.llPrice = llPrice;
    this.svRSH = svRSH;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowShimmerHematBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowShimmerHematBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is
    // always done by hand below, so when attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.row_shimmer_hemat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowShimmerHematBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      // No lookup is needed because svRSH is the root view itself. A root of any other type makes
      // this cast throw ClassCastException.
      ShimmerFrameLayout svRSH = (ShimmerFrameLayout) rootView;

      return new RowShimmerHematBinding((ShimmerFrameLayout) rootView, llPrice, svRSH);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
