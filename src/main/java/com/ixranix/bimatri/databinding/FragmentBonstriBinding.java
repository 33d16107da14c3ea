/*
 * Binds the fragment_bonstri layout: a ConstraintLayout root holding a SwipeRefreshLayout, an
 * included search toolbar wrapped in its own ToolbarSearchBinding, and a WebView. inflate produces
 * the tree and delegates to bind. bind resolves the views in order and builds the binding only
 * when all of them are present; otherwise it throws an exception naming the first missing ID.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class FragmentBonstriBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Exposes the include through its nested binding rather than as a View. Its root is the view
   * found under R.id.viewContentSearch.
   */
  @NonNull
  public final ToolbarSearchBinding viewContentSearch;

  @NonNull
  public final WebView wvPurchase;

  private FragmentBonstriBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ToolbarSearchBinding viewContentSearch,
      @NonNull WebView wvPurchase) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.viewContentSearch = viewContentSearch;
    this.wvPurchase = wvPurchase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonstriBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonstriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater, so bind gets the layout root itself. With
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_bonstri, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonstriBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.viewContentSearch;
      View viewContentSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewContentSearch == null) {
        break missingId;
      }
      // The nested bind looks up the toolbar's own views. If it throws, the exception leaves this
      // method and wvPurchase is never looked up.
      ToolbarSearchBinding binding_viewContentSearch = ToolbarSearchBinding.bind(viewContentSearch);

      id = R.id.wvPurchase;
      WebView wvPurchase = ViewBindings.findChildViewById(rootView, id);
      if (wvPurchase == null) {
        break missingId;
      }

      return new FragmentBonstriBinding((ConstraintLayout) rootView, swipeRefresh,
          binding_viewContentSearch, wvPurchase);
    }
    // Reached only via a break, with id set to the lookup that failed. For example, it is
    // R.id.wvPurchase when the WebView is absent but the other two views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
