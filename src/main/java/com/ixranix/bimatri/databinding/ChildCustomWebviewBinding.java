/*
 * Inflates the child_custom_webview resource and holds typed references to its ConstraintLayout
 * root, a CustomWebView and a ShimmerFrameLayout. inflate builds the tree and optionally attaches
 * it. bind then looks up both IDs, cwv first, and throws naming the first one that is absent.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomWebView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class ChildCustomWebviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomWebView cwv;

  @NonNull
  public final ShimmerFrameLayout shimmerWebView;

  private ChildCustomWebviewBinding(@NonNull ConstraintLayout rootView, @NonNull CustomWebView cwv,
      @NonNull ShimmerFrameLayout shimmerWebView) {
    this.rootView = rootView;
    this.cwv = cwv;
    this.shimmerWebView = shimmerWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildCustomWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildCustomWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; with attachToParent true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.child_custom_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildCustomWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still set, skipping the return so that the
    // throw reports that ID.
    missingId: {
      id = R.id.cwv;
      CustomWebView cwv = ViewBindings.findChildViewById(rootView, id);
      if (cwv == null) {
        break missingId;
      }

      id = R.id.shimmerWebView;
      ShimmerFrameLayout shimmerWebView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerWebView == null) {
        break missingId;
      }

      // Both children were found; the cast requires the bound root to be a ConstraintLayout.
      return new ChildCustomWebviewBinding((ConstraintLayout) rootView, cwv, shimmerWebView);
    }
    // The numeric ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
