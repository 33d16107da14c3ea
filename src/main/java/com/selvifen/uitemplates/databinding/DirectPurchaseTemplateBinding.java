/*
 * Declares the data-binding class for direct_purchase_template, holding a divider, a RecyclerView
 * and three CustomTextViews alongside the base ViewDataBinding state. The class is abstract, so
 * the concrete instance comes from ViewDataBinding.inflateInternal or from the static bind
 * inherited from ViewDataBinding, both keyed by the layout id. Each overload here only picks the
 * binding component before delegating to those.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvifen.controls.CustomTextView;
import com.selvifen.uitemplates.R;

public abstract class DirectPurchaseTemplateBinding extends ViewDataBinding {
  @NonNull
  public final View divider4;

  @NonNull
  public final RecyclerView rvDirectPurchase;

  @NonNull
  public final CustomTextView tvDirectPurchaseTitle;

  @NonNull
  public final CustomTextView tvPurchaseHeaderTitle;

  @NonNull
  public final CustomTextView tvSeeAll;

  /**
   * Public so a concrete subclass can pass in views it has already located. The base constructor
   * receives the component, root and field count before the view fields are assigned.
   */
  public DirectPurchaseTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider4, RecyclerView rvDirectPurchase, CustomTextView tvDirectPurchaseTitle,
      CustomTextView tvPurchaseHeaderTitle, CustomTextView tvSeeAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider4 = divider4;
    this.rvDirectPurchase = rvDirectPurchase;
    this.tvDirectPurchaseTitle = tvDirectPurchaseTitle;
    this.tvPurchaseHeaderTitle = tvPurchaseHeaderTitle;
    this.tvSeeAll = tvSeeAll;
  }

  @NonNull
  public static DirectPurchaseTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered as default with DataBindingUtil, which may be null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DirectPurchaseTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes, attachment is decided inside inflateInternal through
    // attachToRoot rather than by a separate addView call.
    return ViewDataBinding.<DirectPurchaseTemplateBinding>inflateInternal(inflater, R.layout.direct_purchase_template, root, attachToRoot, component);
  }

  @NonNull
  public static DirectPurchaseTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DirectPurchaseTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same inflation with no parent and no attachment, for callers that add the root
    // themselves.
    return ViewDataBinding.<DirectPurchaseTemplateBinding>inflateInternal(inflater, R.layout.direct_purchase_template, null, false, component);
  }

  public static DirectPurchaseTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DirectPurchaseTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base bind find the class for this layout. The cast assumes
    // the view was inflated from direct_purchase_template.
    return (DirectPurchaseTemplateBinding)bind(component, view, R.layout.direct_purchase_template);
  }
}
