/*
 * Abstract data binding base for the network refresh steps item, exposing its count and steps text
 * views. Each overload without a component passes DataBindingUtil's default component to the
 * deprecated overload that takes one. Those overloads call ViewDataBinding's inflateInternal or
 * bind with this layout's resource id and return the binding the library creates for that layout.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvifen.controls.CustomTextView;

public abstract class ItemRefreshNetworkStepsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CustomTextView tvNetworkRefCount;

  @NonNull
  public final CustomTextView tvNetworkRefSteps;

  /**
   * Subclasses pass in the two text views already found in the tree. _localFieldCount tells the
   * base class how many observable fields to track.
   */
  public ItemRefreshNetworkStepsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvNetworkRefCount, CustomTextView tvNetworkRefSteps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNetworkRefCount = tvNetworkRefCount;
    this.tvNetworkRefSteps = tvNetworkRefSteps;
  }

  @NonNull
  public static ItemRefreshNetworkStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRefreshNetworkStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded unchanged, so the inflated view is added to root only when it is
    // true.
    return ViewDataBinding.<ItemRefreshNetworkStepsBinding>inflateInternal(inflater, com.ixranix.bimatri.R.layout.item_refresh_network_steps, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRefreshNetworkStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRefreshNetworkStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attach to false, so the view is created standalone.
    return ViewDataBinding.<ItemRefreshNetworkStepsBinding>inflateInternal(inflater, com.ixranix.bimatri.R.layout.item_refresh_network_steps, null, false, component);
  }

  public static ItemRefreshNetworkStepsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRefreshNetworkStepsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding for this layout. The cast requires view to
    // come from that layout.
    return (ItemRefreshNetworkStepsBinding)bind(component, view, com.ixranix.bimatri.R.layout.item_refresh_network_steps);
  }
}
