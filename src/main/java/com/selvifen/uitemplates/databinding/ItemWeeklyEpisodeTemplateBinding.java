/*
 * Declares the data-binding base for the item_weekly_episode_template layout: seven final view
 * fields and static factories, with a concrete subclass supplying the views. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and every bind overload
 * ends in ViewDataBinding.bind with the same id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvifen.uitemplates.R;

public abstract class ItemWeeklyEpisodeTemplateBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardView6;

  @NonNull
  public final com.selvifen.controls.CustomTextView data2;

  @NonNull
  public final com.selvifen.controls.CustomTextView data3;

  @NonNull
  public final com.selvifen.controls.CustomTextView data4;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivData1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivNewsItemBanner;

  @NonNull
  public final android.widget.RelativeLayout rlBackground;

  /**
   * Subclasses pass in views they have already found, along with the binding component, root and
   * local field count. Those three go straight to ViewDataBinding, and this class only stores the
   * views.
   */
  public ItemWeeklyEpisodeTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.cardview.widget.CardView cardView6,
      com.selvifen.controls.CustomTextView data2, com.selvifen.controls.CustomTextView data3,
      com.selvifen.controls.CustomTextView data4,
      androidx.appcompat.widget.AppCompatImageView ivData1,
      androidx.appcompat.widget.AppCompatImageView ivNewsItemBanner,
      android.widget.RelativeLayout rlBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView6 = cardView6;
    this.data2 = data2;
    this.data3 = data3;
    this.data4 = data4;
    this.ivData1 = ivData1;
    this.ivNewsItemBanner = ivNewsItemBanner;
    this.rlBackground = rlBackground;
  }

  @NonNull
  public static ItemWeeklyEpisodeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeeklyEpisodeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching to root is left to inflateInternal here, and the generic argument fixes the type
    // of the result.
    return ViewDataBinding.<ItemWeeklyEpisodeTemplateBinding>inflateInternal(inflater, R.layout.item_weekly_episode_template, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeeklyEpisodeTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeeklyEpisodeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated detached, the same as passing a null root and
    // attachToRoot false.
    return ViewDataBinding.<ItemWeeklyEpisodeTemplateBinding>inflateInternal(inflater, R.layout.item_weekly_episode_template, null, false, component);
  }

  public static ItemWeeklyEpisodeTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeeklyEpisodeTemplateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, which is cast back to this
    // type.
    return (ItemWeeklyEpisodeTemplateBinding)bind(component, view, R.layout.item_weekly_episode_template);
  }
}
