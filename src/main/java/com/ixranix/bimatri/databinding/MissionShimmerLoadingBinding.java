/*
 * Wraps the mission_shimmer_loading layout and exposes only its LinearLayout root. No child views
 * are looked up, so bind succeeds for any non-null LinearLayout.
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

public final class MissionShimmerLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  private MissionShimmerLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionShimmerLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionShimmerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new view rather than the parent, which bind needs as its
    // root.
    View root = inflater.inflate(R.layout.mission_shimmer_loading, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionShimmerLoadingBinding bind(@NonNull View rootView) {
    // Casting null succeeds silently in Java, so this check is what stops a null root from being
    // stored. The cast below still throws ClassCastException for a root that is not a
    // LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MissionShimmerLoadingBinding((LinearLayout) rootView);
  }
}
