/*
 * Wraps the inflated fragment_channel_details layout, exposing its LinearLayout root, two child
 * LinearLayouts, a ShimmerFrameLayout, and a nested LayoutNoDataFoundBinding for the included view
 * with ID mainNoData. bind looks up the four children in declaration order. It binds the included
 * view through LayoutNoDataFoundBinding.bind before moving on, then passes the results to the
 * private constructor.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class FragmentChannelDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llTokenizationChannelContainer;

  /**
   * Holds a binding object rather than a View, so the included layout's own views are reached
   * through this field's members.
   */
  @NonNull
  public final LayoutNoDataFoundBinding mainNoData;

  @NonNull
  public final ShimmerFrameLayout shimmerChannelDetail;

  private FragmentChannelDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull LinearLayout llTokenizationChannelContainer,
      @NonNull LayoutNoDataFoundBinding mainNoData,
      @NonNull ShimmerFrameLayout shimmerChannelDetail) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.llTokenizationChannelContainer = llTokenizationChannelContainer;
    this.mainNoData = mainNoData;
    this.shimmerChannelDetail = shimmerChannelDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params for the root come from parent, but attachment happens below only when asked
    // for, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_channel_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.llTokenizationChannelContainer;
      LinearLayout llTokenizationChannelContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTokenizationChannelContainer == null) {
        break missingId;
      }

      id = R.id.mainNoData;
      // Looked up as a plain View, because its inner views are resolved by the nested binding
      // rather than here.
      View mainNoData = ViewBindings.findChildViewById(rootView, id);
      if (mainNoData == null) {
        break missingId;
      }
      // Runs before the shimmerChannelDetail lookup, so any exception from the nested bind leaves
      // this method before that last child is checked. The constructor receives the nested
      // binding, not the raw View.
      LayoutNoDataFoundBinding binding_mainNoData = LayoutNoDataFoundBinding.bind(mainNoData);

      id = R.id.shimmerChannelDetail;
      ShimmerFrameLayout shimmerChannelDetail = ViewBindings.findChildViewById(rootView, id);
      if (shimmerChannelDetail == null) {
        break missingId;
      }

      return new FragmentChannelDetailsBinding((LinearLayout) rootView, llNoData,
          llTokenizationChannelContainer, binding_mainNoData, shimmerChannelDetail);
    }
    // Reports the first absent view among llNoData, llTokenizationChannelContainer, mainNoData and
    // shimmerChannelDetail, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
