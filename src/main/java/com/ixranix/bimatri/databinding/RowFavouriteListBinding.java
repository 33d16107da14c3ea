/*
 * Abstract data binding for row_favourite_list that exposes four typed views and static factories
 * for them. The inflate overloads call ViewDataBinding.inflateInternal with this layout id. The
 * bind overloads call ViewDataBinding.bind on an existing view. The forms without a component pass
 * DataBindingUtil.getDefaultComponent, and the concrete subclass supplies the views through the
 * constructor.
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

import com.selvifen.controls.CustomListCardLayout;
import com.ixranix.bimatri.R;

/**
 * The fields are final and set once by the constructor, so a subclass must pass every view to
 * super.
 */
public abstract class RowFavouriteListBinding extends ViewDataBinding {
  @NonNull
  public final CustomListCardLayout cclPacks;

  @NonNull
  public final AppCompatImageView imCurveTick;

  @NonNull
  public final AppCompatImageView imTick;

  @NonNull
  public final ConstraintLayout mainConstraint;

  /**
   * _localFieldCount is passed on to ViewDataBinding, which uses it to size its table of watched
   * observable fields.
   */
  public RowFavouriteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomListCardLayout cclPacks, AppCompatImageView imCurveTick, AppCompatImageView imTick,
      ConstraintLayout mainConstraint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cclPacks = cclPacks;
    this.imCurveTick = imCurveTick;
    this.imTick = imTick;
    this.mainConstraint = mainConstraint;
  }

  @NonNull
  public static RowFavouriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which may be null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFavouriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<RowFavouriteListBinding>inflateInternal(inflater, R.layout.row_favourite_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowFavouriteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFavouriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag yield a detached row whose layout params are not taken from
    // any container.
    return ViewDataBinding.<RowFavouriteListBinding>inflateInternal(inflater, R.layout.row_favourite_list, null, false, component);
  }

  public static RowFavouriteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFavouriteListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for this layout id, and the cast narrows it
    // to this type.
    return (RowFavouriteListBinding)bind(component, view, R.layout.row_favourite_list);
  }
}
