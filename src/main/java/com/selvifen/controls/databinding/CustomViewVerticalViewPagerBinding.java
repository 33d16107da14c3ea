/*
 * Binds the custom_view_vertical_view_pager layout, a LinearLayout root holding a LinearLayout and
 * a ViewPager2, to typed fields. It follows the same inflate and bind path as
 * ControlAdsOfferBinding, with the same two child IDs. The only difference is the root type, so a
 * layout with the other root cannot be bound through this class.
 */
package com.selvifen.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvifen.controls.R;

public final class CustomViewVerticalViewPagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private CustomViewVerticalViewPagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout indicatorLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.indicatorLayout = indicatorLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout, so callers can use LinearLayout methods on the root without a cast.
    return rootView;
  }

  @NonNull
  public static CustomViewVerticalViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewVerticalViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root. Attaching is done separately and
    // requires a non-null parent when requested.
    View root = inflater.inflate(R.layout.custom_view_vertical_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewVerticalViewPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // indicatorLayout is checked first, so if both children are missing the message names
      // indicatorLayout.
      id = R.id.indicatorLayout;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root of another type, such as a FrameLayout, fails this cast with ClassCastException
      // after both lookups succeed.
      return new CustomViewVerticalViewPagerBinding((LinearLayout) rootView, indicatorLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
