/*
 * Wraps the placeholder_vertical_banner_list layout, whose ShimmerFrameLayout root is the only
 * view the binding exposes; both inflate overloads pass that root to bind, which null-checks and
 * casts it without looking up any children.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class PlaceholderVerticalBannerListBinding implements ViewBinding {
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout verticalBannerPlaceholder;

  private PlaceholderVerticalBannerListBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout verticalBannerPlaceholder) {
    this.rootView = rootView;
    this.verticalBannerPlaceholder = verticalBannerPlaceholder;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderVerticalBannerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderVerticalBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false so that the layout root, not parent, comes back; a true
    // attachToParent with a null parent then fails at addView.
    View root = inflater.inflate(R.layout.placeholder_vertical_banner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderVerticalBannerListBinding bind(@NonNull View rootView) {
    // The sole validation bind does here, because the layout defines no required child views; the
    // exception message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class makes this cast throw ClassCastException; on success,
    // verticalBannerPlaceholder and getRoot() refer to one object.
    ShimmerFrameLayout verticalBannerPlaceholder = (ShimmerFrameLayout) rootView;

    return new PlaceholderVerticalBannerListBinding((ShimmerFrameLayout) rootView,
        verticalBannerPlaceholder);
  }
}
