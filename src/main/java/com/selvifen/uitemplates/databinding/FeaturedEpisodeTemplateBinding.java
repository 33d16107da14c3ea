/*
 * Declares the typed view fields for featured_episode_template and the static entry points that
 * create them through the data binding runtime. Every inflate and bind overload funnels into
 * ViewDataBinding with this layout's id, so the object returned is the subclass the runtime maps
 * to that layout. Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvifen.controls.CustomTextView;
import com.selvifen.uitemplates.R;

public abstract class FeaturedEpisodeTemplateBinding extends ViewDataBinding {
  @NonNull
  public final View divider3;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final CustomTextView tvSeeAll;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Subclasses pass in views they have already found in the tree; _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  public FeaturedEpisodeTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider3, RecyclerView rvList, CustomTextView tvSeeAll, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider3 = divider3;
    this.rvList = rvList;
    this.tvSeeAll = tvSeeAll;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FeaturedEpisodeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturedEpisodeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding in one step, attaching to root
    // only when attachToRoot is true.
    return ViewDataBinding.<FeaturedEpisodeTemplateBinding>inflateInternal(inflater, R.layout.featured_episode_template, root, attachToRoot, component);
  }

  @NonNull
  public static FeaturedEpisodeTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturedEpisodeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<FeaturedEpisodeTemplateBinding>inflateInternal(inflater, R.layout.featured_episode_template, null, false, component);
  }

  public static FeaturedEpisodeTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeaturedEpisodeTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime builds the binding for this layout id around view; the cast narrows its
    // ViewDataBinding result to this type.
    return (FeaturedEpisodeTemplateBinding)bind(component, view, R.layout.featured_episode_template);
  }
}
