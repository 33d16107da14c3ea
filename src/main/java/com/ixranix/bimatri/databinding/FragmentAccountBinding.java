package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvifen.controls.CustomAccountProfile;
import com.selvifen.controls.CustomNestedScrollView;
import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

/**
 * Holds the views of fragment_account, including two included toolbar layouts, each wrapped in its
 * own LayoutToolbarMyaccountBinding.
 */
public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CustomAccountProfile capAccountPage;

  @NonNull
  public final LayoutToolbarMyaccountBinding dashBoardView;

  @NonNull
  public final LinearLayout llAccountContainer;

  @NonNull
  public final LinearLayoutCompat llAccountParent;

  @NonNull
  public final RecyclerView rvAlerts;

  @NonNull
  public final CustomNestedScrollView scrollView;

  @NonNull
  public final LayoutToolbarMyaccountBinding sliderView;

  @NonNull
  public final LinearLayout slidingView;

  @NonNull
  public final CustomTextView tvSimInformation;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentAccountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomAccountProfile capAccountPage,
      @NonNull LayoutToolbarMyaccountBinding dashBoardView,
      @NonNull LinearLayout llAccountContainer, @NonNull LinearLayoutCompat llAccountParent,
      @NonNull RecyclerView rvAlerts, @NonNull CustomNestedScrollView scrollView,
      @NonNull LayoutToolbarMyaccountBinding sliderView, @NonNull LinearLayout slidingView,
      @NonNull CustomTextView tvSimInformation, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.capAccountPage = capAccountPage;
    this.dashBoardView = dashBoardView;
    this.llAccountContainer = llAccountContainer;
    this.llAccountParent = llAccountParent;
    this.rvAlerts = rvAlerts;
    this.scrollView = scrollView;
    this.sliderView = sliderView;
    this.slidingView = slidingView;
    this.tvSimInformation = tvSimInformation;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so bind receives the inflated root, not the parent. If attachToParent
    // is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the error.
    int id;
    // The first null lookup jumps past the constructor to the throw below, with id still set to
    // that view's ID.
    missingId: {
      id = R.id.capAccountPage;
      CustomAccountProfile capAccountPage = ViewBindings.findChildViewById(rootView, id);
      if (capAccountPage == null) {
        break missingId;
      }

      id = R.id.dashBoardView;
      View dashBoardView = ViewBindings.findChildViewById(rootView, id);
      if (dashBoardView == null) {
        break missingId;
      }
      // The include is found as a plain View and bound separately. If a view inside it is missing,
      // that nested bind throws its own error, which escapes from here without passing through the
      // label.
      LayoutToolbarMyaccountBinding binddashBoardView = LayoutToolbarMyaccountBinding.bind(dashBoardView);

      id = R.id.llAccountContainer;
      LinearLayout llAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAccountContainer == null) {
        break missingId;
      }

      id = R.id.llAccountParent;
      LinearLayoutCompat llAccountParent = ViewBindings.findChildViewById(rootView, id);
      if (llAccountParent == null) {
        break missingId;
      }

      id = R.id.rvAlerts;
      RecyclerView rvAlerts = ViewBindings.findChildViewById(rootView, id);
      if (rvAlerts == null) {
        break missingId;
      }

      id = R.id.scrollView;
      CustomNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sliderView;
      View sliderView = ViewBindings.findChildViewById(rootView, id);
      if (sliderView == null) {
        break missingId;
      }
      // This is the same layout type as dashBoardView, but a separate binding built over the view
      // found by this ID.
      LayoutToolbarMyaccountBinding bindsliderView = LayoutToolbarMyaccountBinding.bind(sliderView);

      id = R.id.slidingView;
      LinearLayout slidingView = ViewBindings.findChildViewById(rootView, id);
      if (slidingView == null) {
        break missingId;
      }

      id = R.id.tvSimInformation;
      CustomTextView tvSimInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvSimInformation == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs a CoordinatorLayout root. It is reached only after every lookup, including
      // both nested binds, has succeeded.
      return new FragmentAccountBinding((CoordinatorLayout) rootView, capAccountPage,
          binddashBoardView, llAccountContainer, llAccountParent, rvAlerts, scrollView,
          bindsliderView, slidingView, tvSimInformation, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
