/*
 * Wraps a layout whose root is a denominations layout and which has no child lookups. bind rejects
 * a null root, then casts it and stores it as both rootView and constraintGrid.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvifen.controls.CustomDenomsNewLayout;
import com.ixranix.bimatri.R;

public final class RowReloadBalanceRecommendedBinding implements ViewBinding {
  @NonNull
  public final CustomDenomsNewLayout rootView;

  @NonNull
  public final CustomDenomsNewLayout constraintGrid;

  private RowReloadBalanceRecommendedBinding(@NonNull CustomDenomsNewLayout rootView,
      @NonNull CustomDenomsNewLayout constraintGrid) {
    this.rootView = rootView;
    this.constraintGrid = constraintGrid;
  }

  @Override
  @NonNull
  public CustomDenomsNewLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReloadBalanceRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReloadBalanceRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; it is added to parent only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.row_reload_balance_recommended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReloadBalanceRecommendedBinding bind(@NonNull View rootView) {
    // Needed because a cast of null would not fail, and the @NonNull annotation alone does not
    // stop a null argument at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException; there is no id to report,
    // unlike in the lookup-based bindings.
    CustomDenomsNewLayout constraintGrid = (CustomDenomsNewLayout) rootView;

    return new RowReloadBalanceRecommendedBinding((CustomDenomsNewLayout) rootView, constraintGrid);
  }
}
