/*
 * Maps the views of the fragment_usage_graphic layout onto typed final fields, with one nested
 * binding for a no-data section. inflate loads the layout and calls bind, which checks each
 * required id in turn and throws a NullPointerException naming the first one it cannot find. The
 * mainNoData lookup differs from the rest: the found view is passed to
 * LayoutNoDataFoundBinding.bind, and the field stores that binding rather than the raw view.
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

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.customrecycler.CustomRecyclerView;
import com.selvifen.controls.customtabs.CustomTabLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

/**
 * Instances exist only through bind, and no field changes after construction.
 */
public final class FragmentUsageGraphicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BarChart mChart;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Holds the nested binding built from the view found under the mainNoData id, not that view
   * itself.
   */
  @NonNull
  public final LayoutNoDataFoundBinding mainNoData;

  @NonNull
  public final MaterialCardView mcvBarChat;

  @NonNull
  public final CustomRecyclerView rvList;

  /**
   * Typed as plain View, so any view class under this id passes the lookup.
   */
  @NonNull
  public final View seprator;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTabLayout tlCategory;

  @NonNull
  public final CustomTextView tvLastUpdate;

  @NonNull
  public final CustomTextView tvUsageHistory;

  private FragmentUsageGraphicBinding(@NonNull ConstraintLayout rootView, @NonNull BarChart mChart,
      @NonNull ConstraintLayout mainLayout, @NonNull LayoutNoDataFoundBinding mainNoData,
      @NonNull MaterialCardView mcvBarChat, @NonNull CustomRecyclerView rvList,
      @NonNull View seprator, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull CustomTabLayout tlCategory, @NonNull CustomTextView tvLastUpdate,
      @NonNull CustomTextView tvUsageHistory) {
    this.rootView = rootView;
    this.mChart = mChart;
    this.mainLayout = mainLayout;
    this.mainNoData = mainNoData;
    this.mcvBarChat = mcvBarChat;
    this.rvList = rvList;
    this.seprator = seprator;
    this.shimmerView = shimmerView;
    this.tlCategory = tlCategory;
    this.tvLastUpdate = tvLastUpdate;
    this.tvUsageHistory = tvUsageHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsageGraphicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsageGraphicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and parent only shapes the root's layout params.
    // Passing attachToParent as true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_usage_graphic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsageGraphicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Same first-missing-wins order as the fields: mChart is checked first, so a missing mChart
      // is reported even if later views are also absent.
      id = R.id.mChart;
      BarChart mChart = ViewBindings.findChildViewById(rootView, id);
      if (mChart == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mainNoData;
      // Looked up as a plain View, so this check only needs something under the id; the views
      // inside it are handled by the nested bind call.
      View mainNoData = ViewBindings.findChildViewById(rootView, id);
      if (mainNoData == null) {
        break missingId;
      }
      // Built before the remaining lookups, so the nested bind runs even when a later view such as
      // rvList turns out to be missing and the method then throws.
      LayoutNoDataFoundBinding binding_mainNoData = LayoutNoDataFoundBinding.bind(mainNoData);

      id = R.id.mcvBarChat;
      MaterialCardView mcvBarChat = ViewBindings.findChildViewById(rootView, id);
      if (mcvBarChat == null) {
        break missingId;
      }

      id = R.id.rvList;
      CustomRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.seprator;
      View seprator = ViewBindings.findChildViewById(rootView, id);
      if (seprator == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tlCategory;
      CustomTabLayout tlCategory = ViewBindings.findChildViewById(rootView, id);
      if (tlCategory == null) {
        break missingId;
      }

      id = R.id.tvLastUpdate;
      CustomTextView tvLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdate == null) {
        break missingId;
      }

      id = R.id.tvUsageHistory;
      CustomTextView tvUsageHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvUsageHistory == null) {
        break missingId;
      }

      // Passes binding_mainNoData into the constructor, not the raw view; the root cast requires a
      // ConstraintLayout.
      return new FragmentUsageGraphicBinding((ConstraintLayout) rootView, mChart, mainLayout,
          binding_mainNoData, mcvBarChat, rvList, seprator, shimmerView, tlCategory, tvLastUpdate,
          tvUsageHistory);
    }
    // id still holds the failing lookup's value, so a missing tlCategory yields a message ending
    // in :id/tlCategory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
