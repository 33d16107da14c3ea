/*
 * Declares typed view fields for the row_benifit_dialog_list data-binding layout: a card, an icon
 * with its shimmer placeholder, and title and description text. Callers get instances only through
 * the static inflate and bind methods. These pass the layout id to ViewDataBinding, which builds
 * the concrete binding for that layout. Overloads without a component use DataBindingUtil's
 * default one.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public abstract class RowBenifitDialogListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView8;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ShimmerFrameLayout sflIcon;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * The view arguments arrive already found in the inflated layout and are kept as final
   * references; _localFieldCount goes to the base class.
   */
  public RowBenifitDialogListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView8, AppCompatImageView ivIcon, ShimmerFrameLayout sflIcon,
      CustomTextView tvDesc, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView8 = cardView8;
    this.ivIcon = ivIcon;
    this.sflIcon = sflIcon;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RowBenifitDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowBenifitDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates row_benifit_dialog_list under parent, attaching only if attachToParent is true, and
    // returns the binding made for it.
    return ViewDataBinding.<RowBenifitDialogListBinding>inflateInternal(inflater, R.layout.row_benifit_dialog_list, parent, attachToParent, component);
  }

  @NonNull
  public static RowBenifitDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowBenifitDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root gets no parent layout params.
    return ViewDataBinding.<RowBenifitDialogListBinding>inflateInternal(inflater, R.layout.row_benifit_dialog_list, null, false, component);
  }

  public static RowBenifitDialogListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBenifitDialogListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding by layout id; the cast holds only for a view inflated from
    // row_benifit_dialog_list.
    return (RowBenifitDialogListBinding)bind(component, view, R.layout.row_benifit_dialog_list);
  }
}
