/*
 * Gives typed access to the views of the item_direct_purchase_template layout through the data
 * binding runtime in ViewDataBinding. The static inflate and bind methods do not build the object
 * themselves. They pass the layout id to ViewDataBinding, which creates the concrete subclass.
 * That subclass then hands the views it found to the constructor here. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(), so every entry path reaches
 * either inflateInternal or bind. Callers then read the public final view fields.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvifen.controls.CustomTextView;
import com.selvifen.uitemplates.R;

public abstract class ItemDirectPurchaseTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final AppCompatImageView ivDirectPurchase;

  @NonNull
  public final AppCompatImageView ivPurchaseIcon;

  @NonNull
  public final CustomTextView tvPurchaseAmount;

  @NonNull
  public final CustomTextView tvPurchaseTitle;

  /**
   * Reached only through a subclass, which has already located each view. The fields are final, so
   * the references stay fixed for the life of the binding. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public ItemDirectPurchaseTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout5, AppCompatImageView ivDirectPurchase,
      AppCompatImageView ivPurchaseIcon, CustomTextView tvPurchaseAmount,
      CustomTextView tvPurchaseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout5 = constraintLayout5;
    this.ivDirectPurchase = ivDirectPurchase;
    this.ivPurchaseIcon = ivPurchaseIcon;
    this.tvPurchaseAmount = tvPurchaseAmount;
    this.tvPurchaseTitle = tvPurchaseTitle;
  }

  @NonNull
  public static ItemDirectPurchaseTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the new root stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemDirectPurchaseTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemDirectPurchaseTemplateBinding>inflateInternal(inflater, R.layout.item_direct_purchase_template, null, false, bindingComponent);
  }

  @NonNull
  public static ItemDirectPurchaseTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; when attachToRoot is
    // true, root becomes the parent the inflated view is added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemDirectPurchaseTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemDirectPurchaseTemplateBinding>inflateInternal(inflater, R.layout.item_direct_purchase_template, root, attachToRoot, bindingComponent);
  }

  public static ItemDirectPurchaseTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemDirectPurchaseTemplateBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from this same layout, whose id is passed so the
    // runtime can pick the matching binding class.
    return (ItemDirectPurchaseTemplateBinding)bind(bindingComponent, view, R.layout.item_direct_purchase_template);
  }
}
