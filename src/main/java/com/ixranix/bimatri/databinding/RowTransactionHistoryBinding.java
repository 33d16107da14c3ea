/*
 * Declares the data-binding contract for the row_transaction_history layout: final references to
 * the layout's eight views, a bindable TransactionItem, and static factories that inflate or bind
 * the layout. Factories without a component argument fetch DataBindingUtil's default component and
 * pass it to the component-taking overloads. Those overloads hand the layout id to
 * ViewDataBinding, which builds the concrete subclass. That subclass must implement
 * setTransaction, while getTransaction reads the shared mTransaction field.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvifen.controls.CustomTextView;
import com.selvifen.modules.transactionhistory.model.TransactionItem;
import com.ixranix.bimatri.R;

public abstract class RowTransactionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ConstraintLayout mainConstraint;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvOperationType;

  @NonNull
  public final CustomTextView tvPrice;

  @NonNull
  public final CustomTextView tvStatus;

  /**
   * Holds the last item given to the subclass's setTransaction; stays null until one is set.
   */
  @Bindable
  protected TransactionItem mTransaction;

  /**
   * The local field count goes to ViewDataBinding for observable-field tracking; each view
   * reference is assigned once here and never changes.
   */
  public RowTransactionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraint, AppCompatImageView ivIcon, ConstraintLayout mainConstraint,
      CustomTextView tvDate, CustomTextView tvName, CustomTextView tvOperationType,
      CustomTextView tvPrice, CustomTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.ivIcon = ivIcon;
    this.mainConstraint = mainConstraint;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvOperationType = tvOperationType;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
  }

  /**
   * Left abstract so the concrete binding decides how storing an item affects pending bindings.
   */
  public abstract void setTransaction(@Nullable TransactionItem transaction);

  @Nullable
  public TransactionItem getTransaction() {
    return mTransaction;
  }

  @NonNull
  public static RowTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the component that DataBindingUtil holds by
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<RowTransactionHistoryBinding>inflateInternal(inflater, R.layout.row_transaction_history, root, attachToRoot, component);
  }

  @NonNull
  public static RowTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so layout parameters on the layout's root element have
    // no parent to resolve against.
    return ViewDataBinding.<RowTransactionHistoryBinding>inflateInternal(inflater, R.layout.row_transaction_history, null, false, component);
  }

  public static RowTransactionHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTransactionHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from row_transaction_history, because bind
    // builds the binding for that layout id.
    return (RowTransactionHistoryBinding)bind(component, view, R.layout.row_transaction_history);
  }
}
