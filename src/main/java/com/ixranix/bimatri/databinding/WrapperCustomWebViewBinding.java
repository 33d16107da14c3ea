/*
 * Gives typed access to the web-view wrapper's root frame and its inner container. The inflate
 * overloads build the tree and pass it to bind. bind requires llWebView below the root and throws
 * a NullPointerException naming the id when it is absent.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

/**
 * View binding for wrapper_custom_web_view: the container (llWebView) that holds the web view or the no-data screen.
 */
public final class WrapperCustomWebViewBinding implements ViewBinding {
  @NonNull
  public final android.widget.FrameLayout rootView;

  /**
   * Written with a fully qualified type instead of an import; this is a LinearLayout found below
   * the FrameLayout root, never the root itself.
   */
  @NonNull
  public final android.widget.LinearLayout llWebView;

  private WrapperCustomWebViewBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.LinearLayout llWebView) {
    this.rootView = rootView;
    this.llWebView = llWebView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WrapperCustomWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WrapperCustomWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand afterwards; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.wrapper_custom_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WrapperCustomWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llWebView;
      android.widget.LinearLayout llWebView = ViewBindings.findChildViewById(rootView, id);
      if (llWebView == null) {
        break missingId;
      }

      // Casting requires the layout's root element to be a FrameLayout, otherwise
      // ClassCastException.
      return new WrapperCustomWebViewBinding((android.widget.FrameLayout) rootView, llWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
