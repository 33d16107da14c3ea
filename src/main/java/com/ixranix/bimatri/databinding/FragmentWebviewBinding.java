/*
 * Gives typed access to the views of the fragment_webview layout, including two included toolbars
 * that are held as their own bindings. inflate builds the tree from the layout resource and hands
 * it to bind, and bind can also be called on an existing tree. bind looks up each required view in
 * a fixed order. The first one missing stops binding with a NullPointerException naming its id, so
 * a partly filled instance is never returned.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper rather than a visible widget, yet bind still requires it and fails
   * if it is absent.
   */
  @NonNull
  public final Barrier labelBarrier;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * This field and viewContentSearch hold nested bindings built from included layouts, not the raw
   * views.
   */
  @NonNull
  public final ToolbarWithNavigationBinding viewContentNavigation;

  @NonNull
  public final ToolbarSearchBinding viewContentSearch;

  @NonNull
  public final WebView wvPurchase;

  private FragmentWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier labelBarrier, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ToolbarWithNavigationBinding viewContentNavigation,
      @NonNull ToolbarSearchBinding viewContentSearch, @NonNull WebView wvPurchase) {
    this.rootView = rootView;
    this.labelBarrier = labelBarrier;
    this.swipeRefresh = swipeRefresh;
    this.viewContentNavigation = viewContentNavigation;
    this.viewContentSearch = viewContentSearch;
    this.wvPurchase = wvPurchase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, and parent only supplies layout params. A
    // true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // A break from any check skips the constructor and lands on the error path, with id naming the
    // first view found missing.
    missingId: {
      id = R.id.labelBarrier;
      Barrier labelBarrier = ViewBindings.findChildViewById(rootView, id);
      if (labelBarrier == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.viewContentNavigation;
      // Located as a plain View, then handed to ToolbarWithNavigationBinding.bind, whose result is
      // what the new instance stores.
      View viewContentNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewContentNavigation == null) {
        break missingId;
      }
      ToolbarWithNavigationBinding binding_viewContentNavigation = ToolbarWithNavigationBinding.bind(viewContentNavigation);

      id = R.id.viewContentSearch;
      View viewContentSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewContentSearch == null) {
        break missingId;
      }
      ToolbarSearchBinding binding_viewContentSearch = ToolbarSearchBinding.bind(viewContentSearch);

      id = R.id.wvPurchase;
      WebView wvPurchase = ViewBindings.findChildViewById(rootView, id);
      if (wvPurchase == null) {
        break missingId;
      }

      return new FragmentWebviewBinding((ConstraintLayout) rootView, labelBarrier, swipeRefresh,
          binding_viewContentNavigation, binding_viewContentSearch, wvPurchase);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
