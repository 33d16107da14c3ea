/*
 * Wraps the activity_qris_processing layout, holding only its root CoordinatorLayout; no child
 * views are looked up, so bind just checks and casts the root.
 */
package renvaro.sdk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import renvaro.sdk.lib.R;

public final class ActivityQrisProcessingBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  public ActivityQrisProcessingBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrisProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same inflate-then-bind path as with child views, but bind here can only fail on a null or
   * wrongly typed root.
   */
  @NonNull
  public static ActivityQrisProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qris_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrisProcessingBinding bind(@NonNull View rootView) {
    // Needed because nothing else dereferences rootView: a null cast succeeds, so without this
    // check a binding with a null root would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than CoordinatorLayout throws ClassCastException here.
    return new ActivityQrisProcessingBinding((CoordinatorLayout) rootView);
  }
}
