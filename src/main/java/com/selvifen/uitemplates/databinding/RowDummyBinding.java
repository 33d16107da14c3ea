/*
 * Abstract data-binding entry point for the row_dummy layout: every inflate and bind overload ends
 * in ViewDataBinding's inflateInternal or bind with R.layout.row_dummy. The non-deprecated
 * overloads fill in DataBindingUtil's default component, and the deprecated ones let the caller
 * pass a component. Callers see only this abstract type, and RowDummyBindingImpl is a subclass of
 * it.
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

@SuppressWarnings("unchecked")
public abstract class RowDummyBinding extends ViewDataBinding {
  @NonNull
  public static RowDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded unchanged, so inflateInternal makes the attach decision itself,
    // unlike the ViewBinding classes beside it that always inflate detached.
    return ViewDataBinding.<RowDummyBinding>inflateInternal(inflater, R.layout.row_dummy, root, attachToRoot, component);
  }

  @NonNull
  public static RowDummyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDummyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing no parent and false means the root is created detached, with no parent layout
    // params.
    return ViewDataBinding.<RowDummyBinding>inflateInternal(inflater, R.layout.row_dummy, null, false, component);
  }

  public static RowDummyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDummyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from row_dummy; the layout ID tells bind which layout the
    // view is expected to hold.
    return (RowDummyBinding)bind(component, view, R.layout.row_dummy);
  }

  /**
   * _localFieldCount is the number of observable fields this binding tracks; RowDummyBindingImpl
   * passes 0.
   */
  public RowDummyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
