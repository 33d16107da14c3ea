/*
 * Binds the row_app_banner layout, a CardView holding a banner image, a constraint layout and a
 * shimmer placeholder, to typed fields. inflate passes its result to bind, which checks each
 * required child by id. bind returns one holder of final view references, or throws naming the
 * first id it could not find.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class RowAppBannerBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cvPromoBanner;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final ConstraintLayout layoutConstraint;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  private RowAppBannerBinding(@NonNull CardView rootView, @NonNull CardView cvPromoBanner,
      @NonNull AppCompatImageView ivBanner, @NonNull ConstraintLayout layoutConstraint,
      @NonNull ShimmerFrameLayout shimmerView) {
    this.rootView = rootView;
    this.cvPromoBanner = cvPromoBanner;
    this.ivBanner = ivBanner;
    this.layoutConstraint = layoutConstraint;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAppBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAppBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets parent supply layout params only; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.row_app_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAppBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken as the promo banner card itself, so a root that is not a CardView throws
      // ClassCastException before any lookup runs.
      CardView cvPromoBanner = (CardView) rootView;

      // id is set before each lookup so that, after a break, it holds the id of the child that was
      // missing.
      id = R.id.ivBanner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.layoutConstraint;
      ConstraintLayout layoutConstraint = ViewBindings.findChildViewById(rootView, id);
      if (layoutConstraint == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      return new RowAppBannerBinding((CardView) rootView, cvPromoBanner, ivBanner, layoutConstraint,
          shimmerView);
    }
    // Runs only when a lookup breaks out of the block; the resource name of that id goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
