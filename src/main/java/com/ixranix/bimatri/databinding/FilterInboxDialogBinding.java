/*
 * Holds typed references to the fifteen views of the filter_inbox_dialog layout as final fields of
 * an abstract data binding class, among them a RecyclerView, date text views and two buttons.
 * Callers get an instance only through the static inflate and bind methods. Each overload without
 * a component passes DataBindingUtil's default component to its sibling. That sibling gives the
 * layout id to the data binding library, which creates the concrete subclass and fills every field
 * through the constructor. Because the fields are final, the set of views never changes for an
 * instance.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public abstract class FilterInboxDialogBinding extends ViewDataBinding {

  @NonNull
  public final CustomButton btnInboxApply;

  @NonNull
  public final CustomButton btnInboxReset;

  @NonNull
  public final CustomTextView customTextView22;

  @NonNull
  public final CustomTextView customTextView23;

  @NonNull
  public final CustomTextView customTextView24;

  @NonNull
  public final FrameLayout cvBtn;

  @NonNull
  public final View divider20;

  @NonNull
  public final View divider21;

  @NonNull
  public final AppCompatImageView ivInboxClose;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final RecyclerView rvFilterList;

  @NonNull
  public final CustomTextView tvEndDate;

  @NonNull
  public final CustomTextView tvFilter;

  @NonNull
  public final CustomTextView tvStartDate;

  /**
   * Receives views the subclass has already located. _localFieldCount tells the base class how
   * many observable fields it tracks, and the subclass passes zero.
   */
  public FilterInboxDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnInboxApply, CustomButton btnInboxReset, CustomTextView customTextView22,
      CustomTextView customTextView23, CustomTextView customTextView24, FrameLayout cvBtn,
      View divider20, View divider21, AppCompatImageView ivInboxClose,
      NestedScrollView nestedScrollView, RelativeLayout rlFilter, RecyclerView rvFilterList,
      CustomTextView tvEndDate, CustomTextView tvFilter, CustomTextView tvStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInboxApply = btnInboxApply;
    this.btnInboxReset = btnInboxReset;
    this.customTextView22 = customTextView22;
    this.customTextView23 = customTextView23;
    this.customTextView24 = customTextView24;
    this.cvBtn = cvBtn;
    this.divider20 = divider20;
    this.divider21 = divider21;
    this.ivInboxClose = ivInboxClose;
    this.nestedScrollView = nestedScrollView;
    this.rlFilter = rlFilter;
    this.rvFilterList = rvFilterList;
    this.tvEndDate = tvEndDate;
    this.tvFilter = tvFilter;
    this.tvStartDate = tvStartDate;
  }

  @NonNull
  public static FilterInboxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers without a custom component get the same result as the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FilterInboxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.filter_inbox_dialog under root, attaching it only when
    // attachToRoot is true. It returns the binding the library creates for that layout id.
    return ViewDataBinding.<FilterInboxDialogBinding>inflateInternal(inflater, R.layout.filter_inbox_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FilterInboxDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, producing a tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FilterInboxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated tree detached, so the caller must add the
    // binding's root view to a parent itself.
    return ViewDataBinding.<FilterInboxDialogBinding>inflateInternal(inflater, R.layout.filter_inbox_dialog, null, false, component);
  }

  public static FilterInboxDialogBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FilterInboxDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind creates the binding for the view against this layout id. The view must
    // therefore be the root of an inflated filter_inbox_dialog layout, or the cast and lookup will
    // not match.
    return (FilterInboxDialogBinding)bind(component, view, R.layout.filter_inbox_dialog);
  }
}
