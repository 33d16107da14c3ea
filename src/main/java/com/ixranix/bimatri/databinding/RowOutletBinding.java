/*
 * Declares the views and the Outlet variable of the row_outlet data-binding layout and leaves the
 * setter to a subclass such as RowOutletBindingImpl. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.row_outlet, and the bind overloads wrap an already
 * inflated view. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 * After binding, callers supply an Outlet through setMOutlet and read it back with getMOutlet.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvifen.controls.CustomTextView;
import com.selvifen.modules.outletlocation.model.Outlet;
import com.ixranix.bimatri.R;

public abstract class RowOutletBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llIconDis;

  @NonNull
  public final RelativeLayout llRowItem;

  @NonNull
  public final LinearLayout llRowOutlet;

  @NonNull
  public final CustomTextView tvAddress;

  @NonNull
  public final CustomTextView tvDistance;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvOthersText;

  /**
   * Written by the subclass setter and returned as-is by getMOutlet; it remains null until an
   * Outlet is set.
   */
  @Bindable
  protected Outlet mMOutlet;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; RowOutletBindingImpl
   * passes zero.
   */
  public RowOutletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, View lineDivider, LinearLayout llDetails, LinearLayout llIconDis,
      RelativeLayout llRowItem, LinearLayout llRowOutlet, CustomTextView tvAddress,
      CustomTextView tvDistance, CustomTextView tvName, CustomTextView tvOthersText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.lineDivider = lineDivider;
    this.llDetails = llDetails;
    this.llIconDis = llIconDis;
    this.llRowItem = llRowItem;
    this.llRowOutlet = llRowOutlet;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvOthersText = tvOthersText;
  }

  /**
   * Implementations store the value in mMOutlet and schedule a rebind so that the row texts follow
   * it.
   */
  public abstract void setMOutlet(@Nullable Outlet MOutlet);

  @Nullable
  public Outlet getMOutlet() {
    return mMOutlet;
  }

  @NonNull
  public static RowOutletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, which stays null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowOutletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Unlike the view bindings in this package, attachToRoot is handed straight to the inflation
    // rather than applied with a separate addView.
    return ViewDataBinding.<RowOutletBinding>inflateInternal(inflater, R.layout.row_outlet, root, attachToRoot, component);
  }

  @NonNull
  public static RowOutletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowOutletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a container, so the root has no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<RowOutletBinding>inflateInternal(inflater, R.layout.row_outlet, null, false, component);
  }

  public static RowOutletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowOutletBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated row_outlet layout; the binding returned
    // for it is cast to this type.
    return (RowOutletBinding)bind(component, view, R.layout.row_outlet);
  }
}
