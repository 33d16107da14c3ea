/*
 * Declares the data-binding base type for the treat rect layout, holding its five child views in
 * final fields that a subclass fills through the constructor. Each inflate overload ends in
 * ViewDataBinding.inflateInternal, and each bind overload ends in ViewDataBinding.bind, all with
 * R.layout.treat_rect_template. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent() as the component, so callers only choose the inflater,
 * parent and attach flag.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvifen.controls.CustomTextView;
import com.selvifen.uitemplates.R;

@SuppressWarnings("ALL")
public abstract class TreatRectTemplateBinding extends ViewDataBinding {

  // views

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final CustomTextView customTextView;

  @NonNull
  public final View divider2;

  @NonNull
  public final RecyclerView rvTreat;

  @NonNull
  public final CustomTextView tvHeaderTitle;

  /**
   * _localFieldCount is forwarded to ViewDataBinding for its observed-field bookkeeping; the view
   * arguments are stored exactly as the subclass passes them.
   */
  public TreatRectTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, CustomTextView customTextView, View divider2,
      RecyclerView rvTreat, CustomTextView tvHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.customTextView = customTextView;
    this.divider2 = divider2;
    this.rvTreat = rvTreat;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  
  @NonNull
  public static TreatRectTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static TreatRectTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged, and the layout id fixes which template is
    // inflated and bound.
    return ViewDataBinding.<TreatRectTemplateBinding>inflateInternal(inflater, R.layout.treat_rect_template, root, attachToRoot, component);
  }

  @NonNull
  public static TreatRectTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static TreatRectTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TreatRectTemplateBinding>inflateInternal(inflater,
    R.layout.treat_rect_template, null, false, component);
  }

  public static TreatRectTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static TreatRectTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general ViewDataBinding type, hence the cast; the view must
    // be the root of this layout.
    return (TreatRectTemplateBinding)bind(component, view, R.layout.treat_rect_template);
  }
}
