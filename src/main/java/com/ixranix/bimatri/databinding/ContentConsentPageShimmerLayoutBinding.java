/*
 * Wraps the inflated content_consent_page_shimmer_layout, whose root is a ShimmerFrameLayout, in a
 * typed holder without looking up any child views. Both inflate overloads end in bind, which
 * checks and casts the root and exposes it through rootView and getRoot.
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

public final class ContentConsentPageShimmerLayoutBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  private ContentConsentPageShimmerLayoutBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentConsentPageShimmerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentConsentPageShimmerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, and parent only supplies its layout params. parent
    // must be non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.content_consent_page_shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentConsentPageShimmerLayoutBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here. A root that is not a
    // ShimmerFrameLayout fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentConsentPageShimmerLayoutBinding((ShimmerFrameLayout) rootView);
  }
}
