/*
 * Wraps the inflated fragment_category_details layout, exposing its LinearLayout root, a
 * HorizontalScrollView, a ShimmerFrameLayout, a CustomTabLayout and a ViewPager2 as public final
 * fields. inflate produces the root and passes it to bind. bind looks up the four children in
 * declaration order and only then calls the private constructor, so every instance holds all four
 * views.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvifen.controls.customtabs.CustomTabLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class FragmentCategoryDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView hslScroll;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpCategory;

  private FragmentCategoryDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hslScroll, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull CustomTabLayout tabLayout, @NonNull ViewPager2 vpCategory) {
    this.rootView = rootView;
    this.hslScroll = hslScroll;
    this.shimmerView = shimmerView;
    this.tabLayout = tabLayout;
    this.vpCategory = vpCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching: the caller receives a detached root and must add getRoot()
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params. Attaching is done by addView below when
    // requested, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_category_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // id is set before each lookup, so a break leaves it on the first absent view. For example,
    // with tabLayout absent, hslScroll and shimmerView are found, id becomes R.id.tabLayout, and
    // vpCategory is never looked up.
    missingId: {
      id = R.id.hslScroll;
      HorizontalScrollView hslScroll = ViewBindings.findChildViewById(rootView, id);
      if (hslScroll == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vpCategory;
      ViewPager2 vpCategory = ViewBindings.findChildViewById(rootView, id);
      if (vpCategory == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a view that is not a LinearLayout makes this throw
      // ClassCastException.
      return new FragmentCategoryDetailsBinding((LinearLayout) rootView, hslScroll, shimmerView,
          tabLayout, vpCategory);
    }
    // The resource name, in package:type/entry form, goes into the message, so the
    // NullPointerException shows which layout ID is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
