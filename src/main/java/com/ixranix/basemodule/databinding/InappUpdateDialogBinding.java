/*
 * Declares the data-binding type for inapp_update_dialog: nine typed view fields plus inflate and
 * bind factories. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.inapp_update_dialog. Both resolve through DataBinderMapperImpl to
 * InappUpdateDialogBindingImpl, the subclass that fills these fields. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.ixranix.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.basemodule.R;

public abstract class InappUpdateDialogBinding extends ViewDataBinding {
  /**
   * barrier through tvTitle are the layout's views that have ids, taken from the slots the
   * subclass passes in and stored as given.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatButton btnUpdateNow;

  @NonNull
  public final ConstraintLayout clInApp;

  @NonNull
  public final AppCompatImageView ivPopup;

  @NonNull
  public final MaterialCardView mcvInApp;

  @NonNull
  public final ShimmerFrameLayout shimmerInApp;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final CustomTextView tvNotNow;

  @NonNull
  public final CustomTextView tvTitle;

  public InappUpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, AppCompatButton btnUpdateNow, ConstraintLayout clInApp,
      AppCompatImageView ivPopup, MaterialCardView mcvInApp, ShimmerFrameLayout shimmerInApp,
      CustomTextView tvDescription, CustomTextView tvNotNow, CustomTextView tvTitle) {
    // _localFieldCount is the number of observable fields the base class tracks;
    // InappUpdateDialogBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnUpdateNow = btnUpdateNow;
    this.clInApp = clInApp;
    this.ivPopup = ivPopup;
    this.mcvInApp = mcvInApp;
    this.shimmerInApp = shimmerInApp;
    this.tvDescription = tvDescription;
    this.tvNotNow = tvNotNow;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static InappUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static InappUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding the
    // mapper builds from its root. root and attachToRoot are passed on unchanged.
    return ViewDataBinding.<InappUpdateDialogBinding>inflateInternal(inflater, R.layout.inapp_update_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static InappUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static InappUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path, with no parent and nothing attached.
    return ViewDataBinding.<InappUpdateDialogBinding>inflateInternal(inflater, R.layout.inapp_update_dialog, null, false, component);
  }

  public static InappUpdateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  public static InappUpdateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // This goes through DataBinderMapperImpl.getDataBinder: a view with no tag gets a
    // RuntimeException, and a wrong tag gets an IllegalArgumentException.
    return (InappUpdateDialogBinding)bind(component, view, R.layout.inapp_update_dialog);
  }
}
