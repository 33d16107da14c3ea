/*
 * Declares the data-binding class for the template_no_data layout: five typed view fields set by
 * the constructor, plus static factories that either inflate the layout or bind an existing view.
 * Each non-deprecated factory passes DataBindingUtil.getDefaultComponent() to its deprecated twin.
 * The twin hands the layout id and component to the ViewDataBinding helpers. Because this class is
 * abstract, the object those helpers return is of a concrete subclass.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public abstract class TemplateNoDataBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivEmptyIcon;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final CustomTextView tvEmptyDesc;

  @NonNull
  public final CustomTextView tvEmptyTitle;

  @NonNull
  public final CustomTextView tvOutline;

  /**
   * Public so a concrete subclass can call it. _bindingComponent, _root and _localFieldCount go
   * straight to ViewDataBinding, and only the five views are stored here.
   */
  public TemplateNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivEmptyIcon, LinearLayout layoutEmpty, CustomTextView tvEmptyDesc,
      CustomTextView tvEmptyTitle, CustomTextView tvOutline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmptyIcon = ivEmptyIcon;
    this.layoutEmpty = layoutEmpty;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvOutline = tvOutline;
  }

  @NonNull
  public static TemplateNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateNoDataBinding>inflateInternal(inflater, R.layout.template_no_data, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TemplateNoDataBinding>inflateInternal(inflater, R.layout.template_no_data, null, false, component);
  }

  public static TemplateNoDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateNoDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind called here is the inherited one, not an overload of this class. The
    // layout id tells it which binding to create, and the result is cast down to this type.
    return (TemplateNoDataBinding)bind(component, view, R.layout.template_no_data);
  }
}
