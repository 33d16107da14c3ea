/*
 * Declares typed fields for incomplete_listen_template, a CustomRecyclerView and a title, and the
 * static ways to obtain them. Each inflate and bind overload hands the layout id to
 * ViewDataBinding, which builds the concrete binding for that layout. Overloads without a
 * component argument use DataBindingUtil's default component.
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

public abstract class IncompleteListenTemplateBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView rvList;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Takes views already located by a subclass; _localFieldCount is the number of observable fields
   * ViewDataBinding should track.
   */
  public IncompleteListenTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomRecyclerView rvList, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static IncompleteListenTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncompleteListenTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call; the result attaches to root only when attachToRoot is true.
    return ViewDataBinding.<IncompleteListenTemplateBinding>inflateInternal(inflater, R.layout.incomplete_listen_template, root, attachToRoot, component);
  }

  @NonNull
  public static IncompleteListenTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncompleteListenTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null parent and false: the root is created detached and without container layout params.
    return ViewDataBinding.<IncompleteListenTemplateBinding>inflateInternal(inflater, R.layout.incomplete_listen_template, null, false, component);
  }

  public static IncompleteListenTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncompleteListenTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind creates the binding registered for this layout id; the cast narrows it
    // to this type.
    return (IncompleteListenTemplateBinding)bind(component, view, R.layout.incomplete_listen_template);
  }
}
