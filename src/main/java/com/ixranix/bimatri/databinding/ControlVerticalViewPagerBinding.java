/*
 * Gives typed access to the views of the control_vertical_view_pager layout. inflate builds the
 * layout and hands its root to bind, which checks that the required children exist and wraps them
 * in a binding with final fields. Only two children are searched for by id; the third field is the
 * root itself.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ixranix.bimatri.R;

public final class ControlVerticalViewPagerBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts it to LinearLayout, so the layout's root element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout indicatorLayout;

  /**
   * The same object as rootView, taken from the root rather than found by id.
   */
  @NonNull
  public final LinearLayout llVerticalControl;

  @NonNull
  public final ViewPager2 viewPager;

  private ControlVerticalViewPagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout indicatorLayout, @NonNull LinearLayout llVerticalControl,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.indicatorLayout = indicatorLayout;
    this.llVerticalControl = llVerticalControl;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlVerticalViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so parent only supplies layout parameters, then adds the root with
   * addView when asked. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ControlVerticalViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.control_vertical_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up indicatorLayout and then viewPager under rootView. A missing one ends the block early
   * with its id left in id.
   */
  @NonNull
  public static ControlVerticalViewPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.indicatorLayout;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      // The cast happens after indicatorLayout is found, so a root of the wrong type fails here
      // with ClassCastException.
      LinearLayout llVerticalControl = (LinearLayout) rootView;

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ControlVerticalViewPagerBinding((LinearLayout) rootView, indicatorLayout,
          llVerticalControl, viewPager);
    }
    // For example, if indicatorLayout is found but viewPager is not, id is R.id.viewPager and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
