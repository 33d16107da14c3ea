/*
 * Declares the data-binding type for the fragment_tc_ucan_allow layout: an abstract
 * ViewDataBinding holding final references to the layout's views, with static inflate and bind
 * entry points. Each entry point takes a component argument, defaulting to
 * DataBindingUtil.getDefaultComponent(), and hands the layout ID to ViewDataBinding, which chooses
 * the binding for that layout; the result is returned as this type. Unlike the plain view
 * bindings, this class does no ID lookups or null checks itself. Its constructor passes the first
 * three arguments to ViewDataBinding and stores the views it is given.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvifen.controls.CustomCheckbox;
import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixranix.bimatri.R;

public abstract class FragmentTcUcanAllowBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomCheckbox cbTermsConditions;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final CollapsingToolbarLayout collapsingtoolbar;

  @NonNull
  public final CardView cvAction;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivAllowBank;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextView tvFirstDesc;

  @NonNull
  public final CustomTextView tvFirstTitleDesc;

  @NonNull
  public final CustomTextView tvJoinAllowBank;

  @NonNull
  public final CustomTextView tvPoint1;

  @NonNull
  public final CustomTextView tvPoint2;

  @NonNull
  public final CustomTextView tvPoints;

  @NonNull
  public final CustomTextView tvTcPoint1;

  @NonNull
  public final CustomTextView tvTcPoint2;

  @NonNull
  public final CustomTextView tvTermsCondition;

  @NonNull
  public final CustomTextView tvTermsConditionTitle;

  @NonNull
  public final CustomTextView tvTermsConditions;

  @NonNull
  public final CustomTextView tvTopTitle;

  @NonNull
  public final CustomTextView tvTransactionsDesc;

  public FragmentTcUcanAllowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CustomCheckbox cbTermsConditions, ConstraintLayout clBanner,
      CollapsingToolbarLayout collapsingtoolbar, CardView cvAction, View divider,
      AppCompatImageView ivAllowBank, LinearLayout layoutInfo, NestedScrollView nestedScrollView,
      ShimmerFrameLayout shimmerView, CustomTextView tvFirstDesc, CustomTextView tvFirstTitleDesc,
      CustomTextView tvJoinAllowBank, CustomTextView tvPoint1, CustomTextView tvPoint2,
      CustomTextView tvPoints, CustomTextView tvTcPoint1, CustomTextView tvTcPoint2,
      CustomTextView tvTermsCondition, CustomTextView tvTermsConditionTitle,
      CustomTextView tvTermsConditions, CustomTextView tvTopTitle,
      CustomTextView tvTransactionsDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.cbTermsConditions = cbTermsConditions;
    this.clBanner = clBanner;
    this.collapsingtoolbar = collapsingtoolbar;
    this.cvAction = cvAction;
    this.divider = divider;
    this.ivAllowBank = ivAllowBank;
    this.layoutInfo = layoutInfo;
    this.nestedScrollView = nestedScrollView;
    this.shimmerView = shimmerView;
    this.tvFirstDesc = tvFirstDesc;
    this.tvFirstTitleDesc = tvFirstTitleDesc;
    this.tvJoinAllowBank = tvJoinAllowBank;
    this.tvPoint1 = tvPoint1;
    this.tvPoint2 = tvPoint2;
    this.tvPoints = tvPoints;
    this.tvTcPoint1 = tvTcPoint1;
    this.tvTcPoint2 = tvTcPoint2;
    this.tvTermsCondition = tvTermsCondition;
    this.tvTermsConditionTitle = tvTermsConditionTitle;
    this.tvTermsConditions = tvTermsConditions;
    this.tvTopTitle = tvTopTitle;
    this.tvTransactionsDesc = tvTransactionsDesc;
  }

  @NonNull
  public static FragmentTcUcanAllowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTcUcanAllowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the view bindings, attachToParent goes straight into the inflation, with no separate
    // addView step.
    return ViewDataBinding.<FragmentTcUcanAllowBinding>inflateInternal(inflater, R.layout.fragment_tc_ucan_allow, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentTcUcanAllowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload with the default component, giving a
    // binding with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTcUcanAllowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach mean the root's layout_ attributes have no parent to resolve
    // against.
    return ViewDataBinding.<FragmentTcUcanAllowBinding>inflateInternal(inflater, R.layout.fragment_tc_ucan_allow, null, false, component);
  }

  public static FragmentTcUcanAllowBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTcUcanAllowBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout ID so that ViewDataBinding can choose the binding class registered for
    // fragment_tc_ucan_allow; the result is then cast to this type.
    return (FragmentTcUcanAllowBinding)bind(component, view, R.layout.fragment_tc_ucan_allow);
  }
}
