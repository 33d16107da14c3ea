/*
 * Declares the data-binding holder for buy_subscription_template, keeping a CustomRecyclerView and
 * a title CustomTextView as final fields set by the constructor. Static inflate and bind overloads
 * route through ViewDataBinding, which builds the concrete binding for the layout and returns it
 * as this abstract type. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent, and the deprecated ones let callers pass a component
 * explicitly.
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
import com.selvifen.controls.customrecycler.CustomRecyclerView;
import com.selvifen.uitemplates.R;

public abstract class BuySubscriptionTemplateBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView rvList;

  @NonNull
  public final CustomTextView tvTitle;

  public BuySubscriptionTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView rvList, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BuySubscriptionTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the component overload using the default component, so both paths share one
    // inflation route.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BuySubscriptionTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the given layout and produces the binding instance for it; unlike
    // the view-binding holders, attaching is handled inside this call by the attachToParent flag.
    return ViewDataBinding.<BuySubscriptionTemplateBinding>inflateInternal(inflater, R.layout.buy_subscription_template, parent, attachToParent, component);
  }

  @NonNull
  public static BuySubscriptionTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parented form with a null parent and no attaching, supplied with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BuySubscriptionTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BuySubscriptionTemplateBinding>inflateInternal(inflater, R.layout.buy_subscription_template, null, false, component);
  }

  public static BuySubscriptionTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuySubscriptionTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding bind call looks up the binding for this layout id on an existing view,
    // and the result is cast to this type.
    return (BuySubscriptionTemplateBinding)bind(component, view, R.layout.buy_subscription_template);
  }
}
