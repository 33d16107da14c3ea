/*
 * Binds the connected-apps layout, whose three required children are a CustomToastView, a
 * CustomRecyclerView and a ShimmerFrameLayout from the Shimmer library. inflate loads
 * R.layout.fragment_connected_apps and passes the root to bind. bind resolves the children in that
 * order and builds the binding only if all three are present.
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

import com.selvifen.controls.CustomToastView;
import com.selvifen.controls.customrecycler.CustomRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class FragmentConnectedAppsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomToastView customToastView;

  @NonNull
  public final CustomRecyclerView rvConnectedApps;

  /**
   * The Shimmer library's loading-effect container. It is looked up last, so a layout missing both
   * it and rvConnectedApps reports rvConnectedApps.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerView;

  private FragmentConnectedAppsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToastView customToastView, @NonNull CustomRecyclerView rvConnectedApps,
      @NonNull ShimmerFrameLayout shimmerView) {
    this.rootView = rootView;
    this.customToastView = customToastView;
    this.rvConnectedApps = rvConnectedApps;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectedAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectedAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The view is added by hand instead, which
    // keeps the inflated root as the value passed to bind rather than the parent.
    View root = inflater.inflate(R.layout.fragment_connected_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectedAppsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.customToastView;
      CustomToastView customToastView = ViewBindings.findChildViewById(rootView, id);
      if (customToastView == null) {
        break missingId;
      }

      id = R.id.rvConnectedApps;
      CustomRecyclerView rvConnectedApps = ViewBindings.findChildViewById(rootView, id);
      if (rvConnectedApps == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if bind is given a tree
      // whose root is some other view type.
      return new FragmentConnectedAppsBinding((ConstraintLayout) rootView, customToastView,
          rvConnectedApps, shimmerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
