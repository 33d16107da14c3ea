/*
 * Declares typed view fields and factory methods for the fragment_vertical_short layout on the
 * data-binding runtime, while FragmentVerticalShortBindingImpl supplies the rebinding behaviour.
 * Each overload without a component argument fetches DataBindingUtil's default component and
 * forwards it to the matching deprecated overload. That overload passes the layout id to
 * ViewDataBinding's inflateInternal or bind.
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

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomTextView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.ixranix.bimatri.R;

public abstract class FragmentVerticalShortBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btBaka;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final StyledPlayerView idExoPlayerVIew;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final ConstraintLayout llRightShare;

  @NonNull
  public final CustomTextView tvShare;

  @NonNull
  public final CustomTextView tvVideoTitle;

  /**
   * Public so subclasses can supply the seven views. _localFieldCount tells the base class how
   * many observable fields to track. The views are stored without null checks, so the caller must
   * pass real ones.
   */
  public FragmentVerticalShortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btBaka, ConstraintLayout clHeader, StyledPlayerView idExoPlayerVIew,
      AppCompatImageView ivShare, ConstraintLayout llRightShare, CustomTextView tvShare,
      CustomTextView tvVideoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBaka = btBaka;
    this.clHeader = clHeader;
    this.idExoPlayerVIew = idExoPlayerVIew;
    this.ivShare = ivShare;
    this.llRightShare = llRightShare;
    this.tvShare = tvShare;
    this.tvVideoTitle = tvVideoTitle;
  }

  @NonNull
  public static FragmentVerticalShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on every call, so a component set later through
    // DataBindingUtil applies to bindings created after that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentVerticalShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVerticalShortBinding>inflateInternal(inflater, R.layout.fragment_vertical_short, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerticalShortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, the same as passing null and false to the longer
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentVerticalShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVerticalShortBinding>inflateInternal(inflater, R.layout.fragment_vertical_short, null, false, component);
  }

  public static FragmentVerticalShortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentVerticalShortBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the runtime maps this layout id to a subclass of this type, such as
    // FragmentVerticalShortBindingImpl.
    return (FragmentVerticalShortBinding)bind(component, view, R.layout.fragment_vertical_short);
  }
}
