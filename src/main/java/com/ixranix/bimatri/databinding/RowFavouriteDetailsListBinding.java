/*
 * Declares the data-binding row for a favourite details list, exposing a container, an image view
 * and four text views as final fields. It is abstract and extends ViewDataBinding, so the inflate
 * and bind methods obtain instances through ViewDataBinding and cast the result to this type. The
 * overloads without a component argument fill in DataBindingUtil's default component and forward
 * to the deprecated overloads that take one.
 */
package com.ixranix.bimatri.databinding;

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
import com.ixranix.bimatri.R;

public abstract class RowFavouriteDetailsListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final AppCompatImageView im;

  @NonNull
  public final CustomTextView tvBalance;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvPrice;

  @NonNull
  public final CustomTextView tvStatus;

  public RowFavouriteDetailsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraint, AppCompatImageView im, CustomTextView tvBalance,
      CustomTextView tvDate, CustomTextView tvPrice, CustomTextView tvStatus) {
    // The superclass receives the root and the number of observable local fields it tracks. The
    // child views arrive already resolved, so this constructor does no lookups.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.im = im;
    this.tvBalance = tvBalance;
    this.tvDate = tvDate;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static RowFavouriteDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set through DataBindingUtil, and it is
    // passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowFavouriteDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this row's layout into root and adds it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<RowFavouriteDetailsListBinding>inflateInternal(inflater, R.layout.row_favourite_details_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowFavouriteDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowFavouriteDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag inflate the row detached, with no container for its root
    // layout attributes.
    return ViewDataBinding.<RowFavouriteDetailsListBinding>inflateInternal(inflater, R.layout.row_favourite_details_list, null, false, component);
  }

  public static RowFavouriteDetailsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFavouriteDetailsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this row's layout id and narrows the returned
    // binding to this type.
    return (RowFavouriteDetailsListBinding)bind(component, view, R.layout.row_favourite_details_list);
  }
}
