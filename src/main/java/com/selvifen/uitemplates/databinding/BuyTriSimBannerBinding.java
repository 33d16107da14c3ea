/*
 * Holds the two views of buy_tri_sim_banner, a ShapeableImageView banner image and a
 * ShimmerFrameLayout, under a ConstraintLayout root. inflate builds the layout and passes its root
 * to bind, which resolves both views by id and returns the holder, or throws naming the first view
 * it could not find. The fields are final and non-null, and getRoot returns the ConstraintLayout
 * for placing in a hierarchy.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.uitemplates.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class BuyTriSimBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView bannerImg;

  @NonNull
  public final ShimmerFrameLayout shimmerBanner;

  private BuyTriSimBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView bannerImg, @NonNull ShimmerFrameLayout shimmerBanner) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.shimmerBanner = shimmerBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyTriSimBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so it gets no parent-derived layout
    // params until added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyTriSimBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so attaching stays under the caller's flag; passing true requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.buy_tri_sim_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyTriSimBannerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // bannerImg is resolved before shimmerBanner, so when both are absent the exception names
    // bannerImg.
    missingId: {
      id = R.id.bannerImg;
      ShapeableImageView bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.shimmerBanner;
      ShimmerFrameLayout shimmerBanner = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBanner == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // both lookups succeed.
      return new BuyTriSimBannerBinding((ConstraintLayout) rootView, bannerImg, shimmerBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
