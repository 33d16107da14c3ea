/*
 * Declares typed view fields for the row_billing_history data-binding layout: a ConstraintLayout
 * root holding bill name, date, price and status text. Instances come only from the static inflate
 * and bind methods. These give the layout id to ViewDataBinding, which builds the concrete
 * binding. Overloads without a component pass DataBindingUtil's default one.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public abstract class RowBillingHistoryBinding extends ViewDataBinding {
  /**
   * Holds the layout's root view, filled from slot 0 of the bound views, not a nested child.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final CustomTextView tvBillName;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvPrice;

  @NonNull
  public final CustomTextView tvStatus;

  /**
   * The views arrive already located and are stored as final references; _localFieldCount is
   * passed on to the base class.
   */
  public RowBillingHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraint, CustomTextView tvBillName, CustomTextView tvDate,
      CustomTextView tvPrice, CustomTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.tvBillName = tvBillName;
    this.tvDate = tvDate;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static RowBillingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowBillingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates row_billing_history under parent, attaching only when asked, and returns its
    // binding.
    return ViewDataBinding.<RowBillingHistoryBinding>inflateInternal(inflater, R.layout.row_billing_history, parent, attachToParent, component);
  }

  @NonNull
  public static RowBillingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowBillingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no parent layout params and is left unattached.
    return ViewDataBinding.<RowBillingHistoryBinding>inflateInternal(inflater, R.layout.row_billing_history, null, false, component);
  }

  public static RowBillingHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBillingHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Picks the binding by layout id; the cast holds only when the view came from
    // row_billing_history.
    return (RowBillingHistoryBinding)bind(component, view, R.layout.row_billing_history);
  }
}
