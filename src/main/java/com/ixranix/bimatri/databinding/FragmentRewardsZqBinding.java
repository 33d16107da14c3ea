/*
 * Binds the fragment_rewards_zq layout, rooted at a CoordinatorLayout, to five required children
 * found by id: a horizontal scroll view, a plain view, a nested scroll view, a tab layout and a
 * ViewPager2. inflate produces the tree, and bind checks the ids in order, throwing with the first
 * missing one's resource name. Unlike FragmentRewardsBinding, it has no field that aliases the
 * root.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvifen.controls.CustomNestedScrollView;
import com.selvifen.controls.customtabs.CustomTabLayout;
import com.ixranix.bimatri.R;

public final class FragmentRewardsZqBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final HorizontalScrollView hslScroll;

  @NonNull
  public final View layer;

  @NonNull
  public final CustomNestedScrollView nestedScrollView;

  @NonNull
  public final CustomTabLayout tlRewards;

  @NonNull
  public final ViewPager2 vpReward;

  private FragmentRewardsZqBinding(@NonNull CoordinatorLayout rootView,
      @NonNull HorizontalScrollView hslScroll, @NonNull View layer,
      @NonNull CustomNestedScrollView nestedScrollView, @NonNull CustomTabLayout tlRewards,
      @NonNull ViewPager2 vpReward) {
    this.rootView = rootView;
    this.hslScroll = hslScroll;
    this.layer = layer;
    this.nestedScrollView = nestedScrollView;
    this.tlRewards = tlRewards;
    this.vpReward = vpReward;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsZqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsZqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflate call, so the addView below is the only attaching step;
    // that step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rewards_zq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsZqBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // After a break, id still holds the lookup that failed. For example, a missing
    // nestedScrollView reports that name and leaves tlRewards and vpReward unsearched.
    missingId: {
      id = R.id.hslScroll;
      HorizontalScrollView hslScroll = ViewBindings.findChildViewById(rootView, id);
      if (hslScroll == null) {
        break missingId;
      }

      id = R.id.layer;
      // A plain View type, so this lookup accepts any view class with the id.
      View layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      CustomNestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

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

      // The root cast happens only after all five children are found, so a wrong root type shows
      // as a cast error, not a missing-view message.
      return new FragmentRewardsZqBinding((CoordinatorLayout) rootView, hslScroll, layer,
          nestedScrollView, tlRewards, vpReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
