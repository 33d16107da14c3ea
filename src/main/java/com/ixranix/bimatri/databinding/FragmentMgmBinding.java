/*
 * Declares the typed view fields of the fragment_mgm data-binding layout and the static factories
 * that create it. Every inflate and bind overload ends in ViewDataBinding and passes
 * R.layout.fragment_mgm, so the library can choose the concrete class for that layout.
 * FragmentMgmBindingImpl is the subclass that supplies the views for these fields. Overloads
 * without a component argument use DataBindingUtil's default component, and the deprecated ones
 * let a caller pass one explicitly. Each field is final and set once in the constructor, so it
 * refers to the same view for the binding's lifetime.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.CustomToastView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

/**
 * Abstract because dirty tracking and rebinding live in the subclass; this type only fixes the set
 * of fields and the factories.
 */
public abstract class FragmentMgmBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final AppCompatImageView appCompatImageView5;

  @NonNull
  public final CustomButton btnInviteNow;

  @NonNull
  public final MaterialCardView cardView7;

  @NonNull
  public final ConstraintLayout clTotalBonus;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final CustomToastView customToastView;

  @NonNull
  public final MaterialCardView cvMgm;

  @NonNull
  public final View divider10;

  @NonNull
  public final View divider9;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivMgmBanner;

  @NonNull
  public final RecyclerView rvInvite;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextView tvDetailsBonus;

  @NonNull
  public final CustomTextView tvInvitedCount;

  @NonNull
  public final CustomTextView tvMgmTitle;

  @NonNull
  public final CustomTextView tvQuotaEarned;

  @NonNull
  public final CustomTextView tvQuotaUnits;

  @NonNull
  public final CustomTextView tvTotalBonus;

  @NonNull
  public final CustomTextView tvinvited;

  /**
   * Public so the subclass can call it. _localFieldCount tells the base class how many observable
   * fields to track, and FragmentMgmBindingImpl passes 0. Arguments must arrive in exactly this
   * order, since every one of them after the first three maps positionally onto a field.
   */
  public FragmentMgmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5,
      CustomButton btnInviteNow, MaterialCardView cardView7, ConstraintLayout clTotalBonus,
      ConstraintLayout constraintLayout9, CustomToastView customToastView, MaterialCardView cvMgm,
      View divider10, View divider9, FrameLayout frameLayout, Guideline guideline,
      AppCompatImageView ivMgmBanner, RecyclerView rvInvite, ShimmerFrameLayout shimmerView,
      CustomTextView tvDetailsBonus, CustomTextView tvInvitedCount, CustomTextView tvMgmTitle,
      CustomTextView tvQuotaEarned, CustomTextView tvQuotaUnits, CustomTextView tvTotalBonus,
      CustomTextView tvinvited) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView4 = appCompatImageView4;
    this.appCompatImageView5 = appCompatImageView5;
    this.btnInviteNow = btnInviteNow;
    this.cardView7 = cardView7;
    this.clTotalBonus = clTotalBonus;
    this.constraintLayout9 = constraintLayout9;
    this.customToastView = customToastView;
    this.cvMgm = cvMgm;
    this.divider10 = divider10;
    this.divider9 = divider9;
    this.frameLayout = frameLayout;
    this.guideline = guideline;
    this.ivMgmBanner = ivMgmBanner;
    this.rvInvite = rvInvite;
    this.shimmerView = shimmerView;
    this.tvDetailsBonus = tvDetailsBonus;
    this.tvInvitedCount = tvInvitedCount;
    this.tvMgmTitle = tvMgmTitle;
    this.tvQuotaEarned = tvQuotaEarned;
    this.tvQuotaUnits = tvQuotaUnits;
    this.tvTotalBonus = tvTotalBonus;
    this.tvinvited = tvinvited;
  }

  @NonNull
  public static FragmentMgmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths share one
    // inflation route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMgmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns the binding for it. When
    // attachToRoot is true, the new tree is added to root.
    return ViewDataBinding.<FragmentMgmBinding>inflateInternal(inflater, R.layout.fragment_mgm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMgmBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below with the default component, which inflates with
    // a null parent and attachToRoot false, so the tree starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMgmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same inflateInternal path as the attached form, with root fixed to null and
    // attachToRoot to false.
    return ViewDataBinding.<FragmentMgmBinding>inflateInternal(inflater, R.layout.fragment_mgm, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating one. The view must come from
   * fragment_mgm, because the layout id passed below selects the binding type.
   */
  public static FragmentMgmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMgmBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type. The
    // layout id argument ties the lookup to fragment_mgm.
    return (FragmentMgmBinding)bind(component, view, R.layout.fragment_mgm);
  }
}
