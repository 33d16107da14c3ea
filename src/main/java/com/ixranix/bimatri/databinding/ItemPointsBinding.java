/*
 * Declares the data-binding class for the item_points layout, with its three text views held as
 * final fields and the remaining behavior inherited from ViewDataBinding. Every inflate overload
 * funnels into ViewDataBinding.inflateInternal for R.layout.item_points, and every bind overload
 * into ViewDataBinding.bind. The non-deprecated overloads supply DataBindingUtil's default
 * component.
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
import com.ixranix.bimatri.R;

public abstract class ItemPointsBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvExpiryPoints;

  @NonNull
  public final CustomTextView tvLabel;

  @NonNull
  public final CustomTextView tvPoints;

  /**
   * The super call must come first, so the text view fields are assigned after ViewDataBinding has
   * received the component, root and field count.
   */
  public ItemPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvExpiryPoints, CustomTextView tvLabel, CustomTextView tvPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExpiryPoints = tvExpiryPoints;
    this.tvLabel = tvLabel;
    this.tvPoints = tvPoints;
  }

  @NonNull
  public static ItemPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_points with the given parent and attach flag, and
    // returns it as this binding type through the explicit type argument.
    return ViewDataBinding.<ItemPointsBinding>inflateInternal(inflater, R.layout.item_points, parent, attachToParent, component);
  }

  @NonNull
  public static ItemPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null parent and false, so the result is detached, like the single-argument
    // overload that calls it.
    return ViewDataBinding.<ItemPointsBinding>inflateInternal(inflater, R.layout.item_points, null, false, component);
  }

  public static ItemPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPointsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast. The layout id tells it which
    // binding the view belongs to.
    return (ItemPointsBinding)bind(component, view, R.layout.item_points);
  }
}
