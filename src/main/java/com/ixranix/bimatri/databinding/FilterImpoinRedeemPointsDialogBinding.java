/*
 * Declares the typed view fields and static factories for the filter_impoin_redeem_points_dialog
 * layout, using the data-binding library rather than plain view binding. Each inflate or bind
 * overload without a component argument fetches DataBindingUtil.getDefaultComponent() and
 * delegates to the overload that takes one. Those overloads hand the layout id to ViewDataBinding,
 * which builds the concrete binding and returns it cast to this type. Each field is set once in
 * the constructor that a subclass calls.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomEditText;
import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

/**
 * Abstract: it only stores views, and a subclass supplies the binding behaviour ViewDataBinding
 * requires.
 */
public abstract class FilterImpoinRedeemPointsDialogBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnApply;

  @NonNull
  public final CustomButton btnReset;

  @NonNull
  public final CustomButton btnShowProducts;

  @NonNull
  public final LinearLayout clFilter;

  @NonNull
  public final FrameLayout cvBtn;

  @NonNull
  public final FrameLayout cvFilterBtn;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llSelected;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final RecyclerView rvFilterList;

  @NonNull
  public final CustomEditText searchFilter;

  @NonNull
  public final CustomTextView tvFilter;

  /**
   * Subclasses pass every view already located; no argument is checked here, even though the
   * fields are marked NonNull.
   */
  public FilterImpoinRedeemPointsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnApply, CustomButton btnReset,
      CustomButton btnShowProducts, LinearLayout clFilter, FrameLayout cvBtn,
      FrameLayout cvFilterBtn, AppCompatImageView ivClose, LinearLayout llSelected,
      NestedScrollView nestedScrollView, RelativeLayout rlFilter, RecyclerView rvFilterList,
      CustomEditText searchFilter, CustomTextView tvFilter) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.btnShowProducts = btnShowProducts;
    this.clFilter = clFilter;
    this.cvBtn = cvBtn;
    this.cvFilterBtn = cvFilterBtn;
    this.ivClose = ivClose;
    this.llSelected = llSelected;
    this.nestedScrollView = nestedScrollView;
    this.rlFilter = rlFilter;
    this.rvFilterList = rvFilterList;
    this.searchFilter = searchFilter;
    this.tvFilter = tvFilter;
  }

  @NonNull
  public static FilterImpoinRedeemPointsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not know about it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterImpoinRedeemPointsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast by the type argument;
    // attachToRoot is passed through unchanged.
    return ViewDataBinding.<FilterImpoinRedeemPointsDialogBinding>inflateInternal(inflater, R.layout.filter_impoin_redeem_points_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FilterImpoinRedeemPointsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated tree is never attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterImpoinRedeemPointsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null parent and false attach give the same result as the overload above.
    return ViewDataBinding.<FilterImpoinRedeemPointsDialogBinding>inflateInternal(inflater, R.layout.filter_impoin_redeem_points_dialog, null, false, component);
  }

  public static FilterImpoinRedeemPointsDialogBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterImpoinRedeemPointsDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the inherited bind is given the layout id to find
    // the matching binding class.
    return (FilterImpoinRedeemPointsDialogBinding)bind(component, view, R.layout.filter_impoin_redeem_points_dialog);
  }
}
