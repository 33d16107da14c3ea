/*
 * Binds the fragment_reward_search_result layout to five required children and its
 * ConstraintLayout root: a list, a shimmer container, a tab layout, a text view and a ViewPager2.
 * inflate creates the tree and passes its root to bind, which searches the ids in order. It throws
 * on the first absent one, naming it by resource name. Each of the five is required in every
 * layout variant bound through this class.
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
import androidx.viewpager2.widget.ViewPager2;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.customrecycler.CustomRecyclerView;
import com.selvifen.controls.customtabs.CustomTabLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class FragmentRewardSearchResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomRecyclerView rvList;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final CustomTextView tvSearchResultCount;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentRewardSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomRecyclerView rvList, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull CustomTabLayout tabLayout, @NonNull CustomTextView tvSearchResultCount,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.shimmerView = shimmerView;
    this.tabLayout = tabLayout;
    this.tvSearchResultCount = tvSearchResultCount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching. The explicit addView afterwards needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reward_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardSearchResultBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // Breaking out of this labelled block skips the constructor and falls to the throw below, with
    // id still set to the failed lookup. For example, a missing tabLayout reports tabLayout, while
    // tvSearchResultCount and viewPager go unsearched.
    missingId: {
      id = R.id.rvList;
      CustomRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      // The typed local requires the view with this id to be a ShimmerFrameLayout; any other class
      // gives a cast error instead of the missing-view message.
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvSearchResultCount;
      CustomTextView tvSearchResultCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResultCount == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top element is not a ConstraintLayout
      // fails here, after all children were found.
      return new FragmentRewardSearchResultBinding((ConstraintLayout) rootView, rvList, shimmerView,
          tabLayout, tvSearchResultCount, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
