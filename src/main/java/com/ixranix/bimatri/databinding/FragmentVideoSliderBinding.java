/*
 * Keeps typed references to the subcategory label and the ViewPager2 of the fragment_video_slider
 * layout, whose root is a FrameLayout. inflate builds the layout and passes its root to bind. bind
 * checks both children in order and throws an exception naming the first one that is missing.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixranix.bimatri.R;

public final class FragmentVideoSliderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvSubcategoryName;

  @NonNull
  public final ViewPager2 vpVideoSlider;

  private FragmentVideoSliderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvSubcategoryName, @NonNull ViewPager2 vpVideoSlider) {
    this.rootView = rootView;
    this.tvSubcategoryName = tvSubcategoryName;
    this.vpVideoSlider = vpVideoSlider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it; with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_video_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoSliderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if a required view is missing.
    int id;
    missingId: {
      id = R.id.tvSubcategoryName;
      TextView tvSubcategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubcategoryName == null) {
        break missingId;
      }

      id = R.id.vpVideoSlider;
      ViewPager2 vpVideoSlider = ViewBindings.findChildViewById(rootView, id);
      if (vpVideoSlider == null) {
        break missingId;
      }

      // The root is cast directly, so a root that is not a FrameLayout throws ClassCastException
      // here instead of the missing-view exception.
      return new FragmentVideoSliderBinding((FrameLayout) rootView, tvSubcategoryName,
          vpVideoSlider);
    }
    // Only a failed lookup reaches here, so id is tvSubcategoryName or vpVideoSlider, whichever
    // was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
