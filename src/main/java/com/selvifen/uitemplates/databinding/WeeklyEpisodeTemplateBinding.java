/*
 * Declares the data-binding base type for the weekly episode layout, holding a divider, a
 * DCRecyclerView and two text views in final fields that a subclass fills. Each inflate overload
 * ends in ViewDataBinding.inflateInternal, and each bind overload ends in ViewDataBinding.bind,
 * all with R.layout.weekly_episode_template. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() so callers never pass a component.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.DCRecyclerView;
import com.selvifen.uitemplates.R;

@SuppressWarnings("ALL")
public abstract class WeeklyEpisodeTemplateBinding extends ViewDataBinding {

  // views

  @NonNull
  public final View divider3;

  @NonNull
  public final DCRecyclerView rvList;

  @NonNull
  public final CustomTextView tvSeeAll;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * _localFieldCount goes to ViewDataBinding for observed-field bookkeeping; the four views are
   * stored as the subclass passes them.
   */
  public WeeklyEpisodeTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider3, DCRecyclerView rvList, CustomTextView tvSeeAll,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider3 = divider3;
    this.rvList = rvList;
    this.tvSeeAll = tvSeeAll;
    this.tvTitle = tvTitle;
  }

  
  @NonNull
  public static WeeklyEpisodeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static WeeklyEpisodeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged; the layout id fixes which template is
    // inflated.
    return ViewDataBinding.<WeeklyEpisodeTemplateBinding>inflateInternal(inflater, R.layout.weekly_episode_template, root, attachToRoot, component);
  }

  @NonNull
  public static WeeklyEpisodeTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static WeeklyEpisodeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WeeklyEpisodeTemplateBinding>inflateInternal(inflater,
    R.layout.weekly_episode_template, null, false, component);
  }

  public static WeeklyEpisodeTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static WeeklyEpisodeTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result; the view must be this layout's root.
    return (WeeklyEpisodeTemplateBinding)bind(component, view, R.layout.weekly_episode_template);
  }
}
