/*
 * Wraps the inflated shimmer_transactionhistory_tabs_list layout and exposes only its LinearLayout
 * root, since no child views are looked up; the inflate methods build the tree and bind wraps it.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixranix.bimatri.R;

public final class ShimmerTransactionhistoryTabsListBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  private ShimmerTransactionhistoryTabsListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerTransactionhistoryTabsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerTransactionhistoryTabsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params, and attaching happens by hand below,
    // so the inflated view is what gets bound.
    View root = inflater.inflate(R.layout.shimmer_transactionhistory_tabs_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerTransactionhistoryTabsListBinding bind(@NonNull View rootView) {
    // With no child views to check, a null root is the only failure bind tests for, and the
    // message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new ShimmerTransactionhistoryTabsListBinding((LinearLayout) rootView);
  }
}
