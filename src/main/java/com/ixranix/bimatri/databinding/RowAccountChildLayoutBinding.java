/*
 * Declares the data-binding holder for row_account_child_layout: final fields reference the
 * layout's views, and static methods create instances through the ViewDataBinding machinery. Each
 * inflate and bind overload without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). Those twins call inflateInternal or ViewDataBinding.bind
 * with this layout's id. The class is abstract, so the concrete object is a subclass that passes
 * the view references to this constructor.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public abstract class RowAccountChildLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final CardView cvProfile;

  @NonNull
  public final AppCompatImageView ivProfilePic;

  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final MaterialCardView mainCardView2;

  @NonNull
  public final ShimmerFrameLayout sflIcon;

  @NonNull
  public final CustomTextView tvMobile;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvSwitch;

  @NonNull
  public final CustomTextView tvType;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding, which keeps the root for
   * getRoot. The view references are stored as final fields without null checks, so the caller
   * must pass the views found in the layout.
   */
  public RowAccountChildLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProfile, CardView cvProfile, AppCompatImageView ivProfilePic,
      RelativeLayout ll, MaterialCardView mainCardView2, ShimmerFrameLayout sflIcon,
      CustomTextView tvMobile, CustomTextView tvName, CustomTextView tvSwitch,
      CustomTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProfile = clProfile;
    this.cvProfile = cvProfile;
    this.ivProfilePic = ivProfilePic;
    this.ll = ll;
    this.mainCardView2 = mainCardView2;
    this.sflIcon = sflIcon;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvSwitch = tvSwitch;
    this.tvType = tvType;
  }

  @NonNull
  public static RowAccountChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowAccountChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the plain ViewBinding classes, attachment is handed to the framework, so with
    // attachToParent true the inflated view is added to parent during inflation.
    return ViewDataBinding.<RowAccountChildLayoutBinding>inflateInternal(inflater, R.layout.row_account_child_layout, parent, attachToParent, component);
  }

  @NonNull
  public static RowAccountChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowAccountChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached variant: a null parent and no attachment, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<RowAccountChildLayoutBinding>inflateInternal(inflater, R.layout.row_account_child_layout, null, false, component);
  }

  public static RowAccountChildLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAccountChildLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding to build for the view, and the result is
    // cast to this type.
    return (RowAccountChildLayoutBinding)bind(component, view, R.layout.row_account_child_layout);
  }
}
