/*
 * Declares the data-binding holder for row_interest: final typed references to its views plus one
 * bindable InterestData variable whose setter a subclass must supply. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the row_interest
 * layout ID. When the caller gives no component, DataBindingUtil's default component is used.
 * getMInterestItem returns whatever the last setter call stored, or null before any call.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvifen.controls.CustomTextView;
import com.selvifen.modules.interest.model.InterestData;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public abstract class RowInterestBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flIcon;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout llInterest;

  @NonNull
  public final ShimmerFrameLayout sflIcon;

  @NonNull
  public final CustomTextView txtGames;

  @Bindable
  protected InterestData mMInterestItem;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks. All views passed
   * in must belong to the tree headed by _root.
   */
  public RowInterestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flIcon, AppCompatImageView ivIcon, LinearLayout llInterest,
      ShimmerFrameLayout sflIcon, CustomTextView txtGames) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flIcon = flIcon;
    this.ivIcon = ivIcon;
    this.llInterest = llInterest;
    this.sflIcon = sflIcon;
    this.txtGames = txtGames;
  }

  /**
   * RowInterestBindingImpl stores the item and schedules a rebind, so the shown text changes only
   * when bindings next run, not during this call.
   */
  public abstract void setMInterestItem(@Nullable InterestData mInterestItem);

  @Nullable
  public InterestData getMInterestItem() {
    return mMInterestItem;
  }

  @NonNull
  public static RowInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The two boolean-style arguments follow LayoutInflater: root supplies layout params and
    // attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<RowInterestBinding>inflateInternal(inflater, R.layout.row_interest, root, attachToRoot, component);
  }

  @NonNull
  public static RowInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached and without a parent, so the caller must attach the root view
    // itself.
    return ViewDataBinding.<RowInterestBinding>inflateInternal(inflater, R.layout.row_interest, null, false, component);
  }

  public static RowInterestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowInterestBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) chooses the binding by layout ID; the cast narrows its
    // ViewDataBinding result to this type.
    return (RowInterestBinding)bind(component, view, R.layout.row_interest);
  }
}
