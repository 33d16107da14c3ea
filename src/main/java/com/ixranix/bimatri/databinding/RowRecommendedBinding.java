/*
 * Wraps a layout whose root is a grid card layout and which has no children to look up, so bind
 * only checks the root and casts it. rootView and constraintGrid hold the same object.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvifen.controls.CustomGridCardLayout;
import com.ixranix.bimatri.R;

public final class RowRecommendedBinding implements ViewBinding {
  @NonNull
  public final CustomGridCardLayout rootView;

  @NonNull
  public final CustomGridCardLayout constraintGrid;

  private RowRecommendedBinding(@NonNull CustomGridCardLayout rootView,
      @NonNull CustomGridCardLayout constraintGrid) {
    this.rootView = rootView;
    this.constraintGrid = constraintGrid;
  }

  @Override
  @NonNull
  public CustomGridCardLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached unless attachToParent asks for addView, which then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.row_recommended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRecommendedBinding bind(@NonNull View rootView) {
    // The annotation is not checked at runtime, and a cast of null would succeed and yield a
    // binding with null fields, so a null root is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A cast, not a lookup: a root of any other type throws ClassCastException instead of the
    // NullPointerException used for missing views.
    CustomGridCardLayout constraintGrid = (CustomGridCardLayout) rootView;

    return new RowRecommendedBinding((CustomGridCardLayout) rootView, constraintGrid);
  }
}
