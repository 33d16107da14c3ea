/*
 * Declares a data-binding type for the item_controller_impoin_dashboard_points layout, with a
 * typed field for each view it exposes, including two nested bindings. The rest of its behavior is
 * left to ViewDataBinding. The class is abstract, so callers obtain instances through its static
 * inflate and bind methods rather than with new. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind, each with
 * this layout's resource ID. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), while the deprecated ones let the caller supply a
 * component.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvifen.controls.CustomTextView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ixranix.bimatri.R;

public abstract class ItemControllerImpoinDashboardPointsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvQR;

  @NonNull
  public final View divider12;

  @NonNull
  public final AppCompatImageView ivArrowEnd;

  @NonNull
  public final AppCompatImageView ivArrowUpDown;

  @NonNull
  public final AppCompatImageView ivBglogo;

  @NonNull
  public final AppCompatImageView ivLocked;

  @NonNull
  public final AppCompatImageView ivQR;

  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final AppCompatImageView ivlogo;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final RelativeLayout qRDetails;

  @NonNull
  public final RelativeLayout rlFooterArrowEnd;

  @NonNull
  public final RelativeLayout rlLeftView;

  @NonNull
  public final RelativeLayout rlMainPointArrow;

  @NonNull
  public final RelativeLayout rlPointHistory;

  @NonNull
  public final LinearLayout rlPointLocked;

  @NonNull
  public final LinearLayout rlPoints;

  @NonNull
  public final RelativeLayout rlQRDetails;

  @NonNull
  public final RelativeLayout rlRightView;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final CustomTextView tvFooter;

  @NonNull
  public final CustomTextView tvHeader;

  @NonNull
  public final CustomTextView tvHistory;

  @NonNull
  public final CustomTextView tvLockedHeader;

  @NonNull
  public final CustomTextView tvMainPoints;

  @NonNull
  public final CustomTextView tvNextTierDesc;

  @NonNull
  public final CustomTextView tvQRCode;

  /**
   * viewBasic and viewBonus share the ItemPointsBinding type but are separate binding objects for
   * two nested sections. Code that updates one section does not touch the other.
   */
  @NonNull
  public final ItemPointsBinding viewBasic;

  @NonNull
  public final ItemPointsBinding viewBonus;

  public ItemControllerImpoinDashboardPointsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvQR, View divider12, AppCompatImageView ivArrowEnd,
      AppCompatImageView ivArrowUpDown, AppCompatImageView ivBglogo, AppCompatImageView ivLocked,
      AppCompatImageView ivQR, AppCompatImageView ivScan, AppCompatImageView ivlogo,
      RelativeLayout llRoot, LinearProgressIndicator progressBar, RelativeLayout qRDetails,
      RelativeLayout rlFooterArrowEnd, RelativeLayout rlLeftView, RelativeLayout rlMainPointArrow,
      RelativeLayout rlPointHistory, LinearLayout rlPointLocked, LinearLayout rlPoints,
      RelativeLayout rlQRDetails, RelativeLayout rlRightView, HorizontalScrollView scrollView,
      CustomTextView tvFooter, CustomTextView tvHeader, CustomTextView tvHistory,
      CustomTextView tvLockedHeader, CustomTextView tvMainPoints, CustomTextView tvNextTierDesc,
      CustomTextView tvQRCode, ItemPointsBinding viewBasic, ItemPointsBinding viewBonus) {
    // _localFieldCount tells ViewDataBinding how many observable local fields to track for change
    // notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvQR = cvQR;
    this.divider12 = divider12;
    this.ivArrowEnd = ivArrowEnd;
    this.ivArrowUpDown = ivArrowUpDown;
    this.ivBglogo = ivBglogo;
    this.ivLocked = ivLocked;
    this.ivQR = ivQR;
    this.ivScan = ivScan;
    this.ivlogo = ivlogo;
    this.llRoot = llRoot;
    this.progressBar = progressBar;
    this.qRDetails = qRDetails;
    this.rlFooterArrowEnd = rlFooterArrowEnd;
    this.rlLeftView = rlLeftView;
    this.rlMainPointArrow = rlMainPointArrow;
    this.rlPointHistory = rlPointHistory;
    this.rlPointLocked = rlPointLocked;
    this.rlPoints = rlPoints;
    this.rlQRDetails = rlQRDetails;
    this.rlRightView = rlRightView;
    this.scrollView = scrollView;
    this.tvFooter = tvFooter;
    this.tvHeader = tvHeader;
    this.tvHistory = tvHistory;
    this.tvLockedHeader = tvLockedHeader;
    this.tvMainPoints = tvMainPoints;
    this.tvNextTierDesc = tvNextTierDesc;
    this.tvQRCode = tvQRCode;
    this.viewBasic = viewBasic;
    this.viewBonus = viewBonus;
  }

  /**
   * Forwards to the deprecated overload with whatever default component DataBindingUtil currently
   * holds.
   */
  @NonNull
  public static ItemControllerImpoinDashboardPointsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemControllerImpoinDashboardPointsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it when attachToRoot is true, and
    // returns the binding created for it. The layout ID here is the same one bind uses, so both
    // routes yield the same binding type.
    return ViewDataBinding.<ItemControllerImpoinDashboardPointsBinding>inflateInternal(inflater, R.layout.item_controller_impoin_dashboard_points, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ItemControllerImpoinDashboardPointsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemControllerImpoinDashboardPointsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Behaves like the four-argument form with a null root and attachToRoot false, so the view is
    // left detached and gets no parent layout params.
    return ViewDataBinding.<ItemControllerImpoinDashboardPointsBinding>inflateInternal(inflater, R.layout.item_controller_impoin_dashboard_points, null, false, component);
  }

  public static ItemControllerImpoinDashboardPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemControllerImpoinDashboardPointsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type. Passing the layout ID
    // lets it choose the binding for this layout.
    return (ItemControllerImpoinDashboardPointsBinding)bind(component, view, R.layout.item_controller_impoin_dashboard_points);
  }
}
