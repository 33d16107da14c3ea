/*
 * Gives typed access to the two views of the item_genflix_tv_template layout, a CardView and the
 * image inside it, through the ViewDataBinding runtime. The static methods pass this layout's id
 * to ViewDataBinding, which builds the concrete subclass that supplies the views to the
 * constructor. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvifen.uitemplates.R;

public abstract class ItemGenflixTvTemplateBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvChannel;

  @NonNull
  public final AppCompatImageView ivChannel;

  /**
   * Stores the views found by the subclass; cvChannel is the CardView that the subclass takes from
   * slot 0, the layout root.
   */
  public ItemGenflixTvTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvChannel, AppCompatImageView ivChannel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvChannel = cvChannel;
    this.ivChannel = ivChannel;
  }

  @NonNull
  public static ItemGenflixTvTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemGenflixTvTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses a null parent with no attachment, so the new view stays detached until the caller adds
    // it.
    return ViewDataBinding.<ItemGenflixTvTemplateBinding>inflateInternal(inflater, R.layout.item_genflix_tv_template, null, false, bindingComponent);
  }

  @NonNull
  public static ItemGenflixTvTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemGenflixTvTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemGenflixTvTemplateBinding>inflateInternal(inflater, R.layout.item_genflix_tv_template, root, attachToRoot, bindingComponent);
  }

  public static ItemGenflixTvTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemGenflixTvTemplateBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from item_genflix_tv_template, whose id is passed so
    // the runtime can pick the matching binding class.
    return (ItemGenflixTvTemplateBinding)bind(bindingComponent, view, R.layout.item_genflix_tv_template);
  }
}
