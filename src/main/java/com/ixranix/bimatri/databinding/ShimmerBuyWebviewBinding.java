/*
 * Binds the shimmer_buy_webview layout, whose root is a ShimmerFrameLayout: inflate creates it
 * from the resource, and bind stores that one root twice, as rootView and as svRSH, without
 * searching for any children.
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

public final class ShimmerBuyWebviewBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  /**
   * Refers to the very same object as rootView, because bind takes it from the root instead of
   * looking it up by ID.
   */
  @NonNull
  public final ShimmerFrameLayout svRSH;

  private ShimmerBuyWebviewBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout svRSH) {
    this.rootView = rootView;
    this.svRSH = svRSH;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerBuyWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerBuyWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_buy_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerBuyWebviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findChildViewById call is needed since the root itself is this view; a root of another
    // type throws ClassCastException here.
    ShimmerFrameLayout svRSH = (ShimmerFrameLayout) rootView;

    return new ShimmerBuyWebviewBinding((ShimmerFrameLayout) rootView, svRSH);
  }
}
