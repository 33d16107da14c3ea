/*
 * Gives typed access to the news categories layout, whose top view is a LinearLayout holding a
 * horizontal scroller, a tab layout and a ViewPager2. Inflating goes through inflate, which always
 * ends in bind, and bind can also be called directly on an inflated view. bind requires all three
 * child views and stops at the first absent one with a NullPointerException naming its id.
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
import com.ixranix.bimatri.R;

public final class FragmentNewsCategoriesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView hslScroll;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpCategory;

  /**
   * Private, so every instance comes from bind after the three lookups have passed.
   */
  private FragmentNewsCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hslScroll, @NonNull CustomTabLayout tabLayout,
      @NonNull ViewPager2 vpCategory) {
    this.rootView = rootView;
    this.hslScroll = hslScroll;
    this.tabLayout = tabLayout;
    this.vpCategory = vpCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, and attachment is done below by hand. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_news_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsCategoriesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order. A break carries the current id out of the block, so only
    // the first missing view is reported.
    missingId: {
      id = R.id.hslScroll;
      HorizontalScrollView hslScroll = ViewBindings.findChildViewById(rootView, id);
      if (hslScroll == null) {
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

      // The layout's top view must be a LinearLayout for this cast to succeed.
      return new FragmentNewsCategoriesBinding((LinearLayout) rootView, hslScroll, tabLayout,
          vpCategory);
    }
    // For example, if tabLayout is absent, hslScroll was already found, id holds R.id.tabLayout,
    // and vpCategory is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
