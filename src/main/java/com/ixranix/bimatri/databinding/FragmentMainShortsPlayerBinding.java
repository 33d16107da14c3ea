/*
 * Data-binding base class for the fragment_main_shorts_player layout, exposing its ImageView and
 * ViewPager2 as final fields. Every inflate overload funnels into ViewDataBinding.inflateInternal
 * with that layout id, and bind funnels into ViewDataBinding.bind. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The class is abstract, so rebinding logic
 * comes from a subclass.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixranix.bimatri.R;

public abstract class FragmentMainShortsPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ViewPager2 vpData;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the views passed in
   * are already located in the inflated tree.
   */
  public FragmentMainShortsPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivStart, ViewPager2 vpData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStart = ivStart;
    this.vpData = vpData;
  }

  @NonNull
  public static FragmentMainShortsPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so with true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainShortsPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainShortsPlayerBinding>inflateInternal(inflater, R.layout.fragment_main_shorts_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainShortsPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainShortsPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the attaching overload with a null root and attachToRoot false, so the result is not
    // added to any parent.
    return ViewDataBinding.<FragmentMainShortsPlayerBinding>inflateInternal(inflater, R.layout.fragment_main_shorts_player, null, false, component);
  }

  public static FragmentMainShortsPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainShortsPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to create for view; its result is cast to
    // this type.
    return (FragmentMainShortsPlayerBinding)bind(component, view, R.layout.fragment_main_shorts_player);
  }
}
