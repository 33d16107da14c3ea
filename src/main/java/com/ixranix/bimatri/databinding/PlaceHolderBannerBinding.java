/*
 * Wraps an inflated banner placeholder layout whose root is a ShimmerFrameLayout, giving typed,
 * non-null references to two TextViews and two plain Views beneath it. Callers either inflate the
 * layout through one of the inflate overloads or hand an already inflated root to bind. Both paths
 * end in bind, which resolves every child and builds the instance through the private constructor.
 * rootView and shimmerBanner hold the same object.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class PlaceHolderBannerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerBanner;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  private PlaceHolderBannerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerBanner, @NonNull TextView tv10, @NonNull TextView tv9,
      @NonNull View view11, @NonNull View view12) {
    this.rootView = rootView;
    this.shimmerBanner = shimmerBanner;
    this.tv10 = tv10;
    this.tv9 = tv9;
    this.view11 = view11;
    this.view12 = view12;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceHolderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceHolderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done by addView instead, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.place_holder_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceHolderBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    ShimmerFrameLayout shimmerBanner = (ShimmerFrameLayout) rootView;

    int id;
    // If tv10 is found but tv9 is not, the break leaves id at R.id.tv9. The message then names
    // tv9, and view11 and view12 are never looked up.
    missingId: {
      id = R.id.tv10;
      TextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv9;
      TextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      return new PlaceHolderBannerBinding((ShimmerFrameLayout) rootView, shimmerBanner, tv10, tv9,
          view11, view12);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
