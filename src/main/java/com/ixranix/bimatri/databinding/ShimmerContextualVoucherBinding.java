/*
 * Wraps the voucher shimmer placeholder, whose only bound view is its root. bind makes no child
 * lookup and so cannot fail on a missing id; its only check is the cast of the given view.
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

/**
 * View binding for shimmer_contextual_voucher: the placeholder shown while a voucher contextual card
 * loads. The root is the ShimmerFrameLayout itself.
 */
public final class ShimmerContextualVoucherBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  /**
   * Points at the same view as rootView, since the constructor assigns both from one argument, so
   * either name drives the one shimmer.
   */
  @NonNull
  public final ShimmerFrameLayout svContextualPacks;

  private ShimmerContextualVoucherBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
    this.svContextualPacks = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerContextualVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerContextualVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_contextual_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerContextualVoucherBinding bind(@NonNull View rootView) {
    // Any view that is not a ShimmerFrameLayout fails here with ClassCastException.
    return new ShimmerContextualVoucherBinding((ShimmerFrameLayout) rootView);
  }
}
