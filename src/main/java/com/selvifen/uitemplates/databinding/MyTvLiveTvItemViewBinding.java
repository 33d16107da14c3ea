/*
 * Binds the my_tv_live_tv_item_view layout: a RelativeLayout root with a ShapeableImageView and a
 * ShimmerFrameLayout child, reached through public final fields. inflate creates the view tree and
 * hands it to bind, which resolves the two children in order and rejects the layout if either is
 * missing.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.uitemplates.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class MyTvLiveTvItemViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivShort;

  @NonNull
  public final ShimmerFrameLayout sflBanner;

  private MyTvLiveTvItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivShort, @NonNull ShimmerFrameLayout sflBanner) {
    this.rootView = rootView;
    this.ivShort = ivShort;
    this.sflBanner = sflBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTvLiveTvItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTvLiveTvItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the returned View is the layout's own root, which
    // bind needs. Attaching, if requested, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.my_tv_live_tv_item_view, parent, false);
    if (attachToParent) {
      // addView requires a non-null parent, so callers passing true must also pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTvLiveTvItemViewBinding bind(@NonNull View rootView) {
    int id;
    // ivShort is checked before sflBanner. If both are missing, the exception names ivShort,
    // because the block is left at the first failure.
    missingId: {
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

      return new MyTvLiveTvItemViewBinding((RelativeLayout) rootView, ivShort, sflBanner);
    }
    // getResourceName needs the id to be a defined resource, which holds here because id always
    // comes from R.id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
