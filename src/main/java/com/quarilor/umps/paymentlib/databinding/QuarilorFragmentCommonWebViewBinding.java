/*
 * Converts the common web view layout into typed view references. inflate builds the view tree and
 * passes it to bind. bind looks up each required child by id and either returns a binding that
 * holds all of them or throws. The fields are final and set once in the private constructor, so a
 * binding can only be obtained through inflate or bind.
 */
package com.quarilor.umps.paymentlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilor.umps.paymentlib.R;

/**
 * Holds the views of quarilor_fragment_common_web_view. The root is a FrameLayout, and the close
 * icon, WebView and progress bar are required views below it.
 */
public final class QuarilorFragmentCommonWebViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as FrameLayout rather
   * than as a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeWebView;

  @NonNull
  public final WebView commonWebView;

  @NonNull
  public final ProgressBar progressBarWebView;

  private QuarilorFragmentCommonWebViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeWebView, @NonNull WebView commonWebView,
      @NonNull ProgressBar progressBarWebView) {
    this.rootView = rootView;
    this.closeWebView = closeWebView;
    this.commonWebView = commonWebView;
    this.progressBarWebView = progressBarWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuarilorFragmentCommonWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflated root gets no layout params from a
    // parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuarilorFragmentCommonWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the parent only supplies layout params; LayoutInflater then
    // returns the inflated view itself rather than the parent, and that view is what bind needs.
    View root = inflater.inflate(R.layout.quarilor_fragment_common_web_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuarilorFragmentCommonWebViewBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child view; id then names that view.
    int id;
    // Lookups run in the order closeWebView, commonWebView, progressBarWebView. For example, if
    // the first two are found but the progress bar is not, id still holds R.id.progressBarWebView
    // and the exception names that view.
    missingId: {
      id = R.id.closeWebView;
      ImageView closeWebView = ViewBindings.findChildViewById(rootView, id);
      if (closeWebView == null) {
        break missingId;
      }

      id = R.id.commonWebView;
      WebView commonWebView = ViewBindings.findChildViewById(rootView, id);
      if (commonWebView == null) {
        break missingId;
      }

      id = R.id.progressBarWebView;
      ProgressBar progressBarWebView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWebView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here, after all three children were found.
      return new QuarilorFragmentCommonWebViewBinding((FrameLayout) rootView, closeWebView,
          commonWebView, progressBarWebView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
