/*
 * Binds the fragment_rewards layout, whose root is a SwipeRefreshLayout, to eight fields. Seven
 * children are found by id in order, and the first absent one is reported through the shared
 * throw. swipeRefreshLayout is not looked up but is the root itself, so it and rootView are the
 * same object. getRoot returns that same layout for display.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvifen.controls.CustomNestedScrollView;
import com.selvifen.controls.customtabs.CustomTabLayout;
import com.ixranix.bimatri.R;

public final class FragmentRewardsBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final HorizontalScrollView hslScroll;

  @NonNull
  public final View layer;

  @NonNull
  public final LinearLayout llRewards;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final CustomNestedScrollView nestedScrollView;

  /**
   * Always the same instance as rootView, set from the root in bind rather than found by id.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CustomTabLayout tlRewards;

  @NonNull
  public final ViewPager2 vpReward;

  private FragmentRewardsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull HorizontalScrollView hslScroll, @NonNull View layer,
      @NonNull LinearLayout llRewards, @NonNull RelativeLayout mainLayout,
      @NonNull CustomNestedScrollView nestedScrollView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull CustomTabLayout tlRewards,
      @NonNull ViewPager2 vpReward) {
    this.rootView = rootView;
    this.hslScroll = hslScroll;
    this.layer = layer;
    this.llRewards = llRewards;
    this.mainLayout = mainLayout;
    this.nestedScrollView = nestedScrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tlRewards = tlRewards;
    this.vpReward = vpReward;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // id is overwritten before each lookup, so a break reports the first missing view. For
    // example, when mainLayout is absent the message names mainLayout, and nestedScrollView,
    // tlRewards and vpReward are never searched.
    missingId: {
      id = R.id.hslScroll;
      HorizontalScrollView hslScroll = ViewBindings.findChildViewById(rootView, id);
      if (hslScroll == null) {
        break missingId;
      }

      id = R.id.layer;
      // layer is kept as a plain View, so any view class with this id satisfies the lookup.
      View layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      id = R.id.llRewards;
      LinearLayout llRewards = ViewBindings.findChildViewById(rootView, id);
      if (llRewards == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      CustomNestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Cast from the root instead of searched, since findChildViewById looks among the root's
      // children and would not return the root itself. A root of another type throws a cast error
      // here, before tlRewards and vpReward are checked.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tlRewards;
      CustomTabLayout tlRewards = ViewBindings.findChildViewById(rootView, id);
      if (tlRewards == null) {
        break missingId;
      }

      id = R.id.vpReward;
      ViewPager2 vpReward = ViewBindings.findChildViewById(rootView, id);
      if (vpReward == null) {
        break missingId;
      }

      // rootView and swipeRefreshLayout receive the same object: once cast again here and once
      // from the earlier local.
      return new FragmentRewardsBinding((SwipeRefreshLayout) rootView, hslScroll, layer, llRewards,
          mainLayout, nestedScrollView, swipeRefreshLayout, tlRewards, vpReward);
    }
    // Reached only by a break; getResourceName gives the package:id/name text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
