/*
 * Binds the control_list_pack_detail layout, a RelativeLayout holding header, toolbar, image and
 * text views, to twenty-four typed fields. inflate inflates the layout and passes its root to
 * bind. bind resolves each required child by ID in a fixed order and builds the binding through
 * the private constructor. The root fills both rootView and mainConstraint. A missing child stops
 * binding with a NullPointerException naming that child's resource, so a partly filled binding is
 * never returned.
 */
package com.selvifen.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.R;

public final class ControlListPackDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is the same object as mainConstraint, since bind fills both from
   * the view it is given.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final AppCompatImageView imGift;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivStart;

  @NonNull
  public final ConstraintLayout ll;

  /**
   * Not looked up by ID: bind casts the root itself into this field, so it always equals rootView
   * and needs no entry under the root.
   */
  @NonNull
  public final RelativeLayout mainConstraint;

  @NonNull
  public final ImageView packageDivider;

  @NonNull
  public final ConstraintLayout toolbarView;

  @NonNull
  public final CustomTextView tvAutoRenew;

  @NonNull
  public final CustomTextView tvDiscardPrice;

  @NonNull
  public final CustomTextView tvDiscount;

  @NonNull
  public final CustomTextView tvPackRibbon;

  @NonNull
  public final CustomTextView tvPackage;

  @NonNull
  public final CustomTextView tvPackageData;

  @NonNull
  public final CustomTextView tvPackageOne;

  @NonNull
  public final CustomTextView tvPackageTwo;

  @NonNull
  public final CustomTextView tvPackageType;

  @NonNull
  public final CustomTextView tvPrice;

  /**
   * Only bind calls this, after every lookup has succeeded, so every field is non-null. The
   * parameter order must match the argument order in the call at the end of bind.
   */
  private ControlListPackDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout constraint,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout4, @NonNull AppCompatImageView imGift,
      @NonNull AppCompatImageView ivLike, @NonNull AppCompatImageView ivShare,
      @NonNull AppCompatImageView ivStart, @NonNull ConstraintLayout ll,
      @NonNull RelativeLayout mainConstraint, @NonNull ImageView packageDivider,
      @NonNull ConstraintLayout toolbarView, @NonNull CustomTextView tvAutoRenew,
      @NonNull CustomTextView tvDiscardPrice, @NonNull CustomTextView tvDiscount,
      @NonNull CustomTextView tvPackRibbon, @NonNull CustomTextView tvPackage,
      @NonNull CustomTextView tvPackageData, @NonNull CustomTextView tvPackageOne,
      @NonNull CustomTextView tvPackageTwo, @NonNull CustomTextView tvPackageType,
      @NonNull CustomTextView tvPrice) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.constraint = constraint;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.imGift = imGift;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.ivStart = ivStart;
    this.ll = ll;
    this.mainConstraint = mainConstraint;
    this.packageDivider = packageDivider;
    this.toolbarView = toolbarView;
    this.tvAutoRenew = tvAutoRenew;
    this.tvDiscardPrice = tvDiscardPrice;
    this.tvDiscount = tvDiscount;
    this.tvPackRibbon = tvPackRibbon;
    this.tvPackage = tvPackage;
    this.tvPackageData = tvPackageData;
    this.tvPackageOne = tvPackageOne;
    this.tvPackageTwo = tvPackageTwo;
    this.tvPackageType = tvPackageType;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, the view a host adds to its hierarchy or sets as content.
    return rootView;
  }

  @NonNull
  public static ControlListPackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlListPackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the layout's own root, which bind needs; the parent is only
    // used to build layout params here.
    View root = inflater.inflate(R.layout.control_list_pack_detail, parent, false);
    if (attachToParent) {
      // addView is called directly on parent, so a null parent is only valid when attachToParent
      // is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlListPackDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any missing view breaks out with id set to that view's ID, skipping the
    // return below.
    missingId: {
      // Lookups run in the same order as the constructor parameters. The first missing view ends
      // binding, so views after it are not checked.
      id = R.id.clHeader;
      // findChildViewById infers its return type from the variable, so a view of another class
      // under this ID fails with ClassCastException here instead of returning null.
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.imGift;
      AppCompatImageView imGift = ViewBindings.findChildViewById(rootView, id);
      if (imGift == null) {
        break missingId;
      }

      id = R.id.ivLike;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivStart;
      AppCompatImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.ll;
      ConstraintLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // This is the root itself, not a child, so it has no null check. A root that is not a
      // RelativeLayout throws ClassCastException at this point.
      RelativeLayout mainConstraint = (RelativeLayout) rootView;

      id = R.id.packageDivider;
      ImageView packageDivider = ViewBindings.findChildViewById(rootView, id);
      if (packageDivider == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ConstraintLayout toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.tvAutoRenew;
      CustomTextView tvAutoRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRenew == null) {
        break missingId;
      }

      id = R.id.tvDiscardPrice;
      CustomTextView tvDiscardPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscardPrice == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      CustomTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvPackRibbon;
      CustomTextView tvPackRibbon = ViewBindings.findChildViewById(rootView, id);
      if (tvPackRibbon == null) {
        break missingId;
      }

      id = R.id.tvPackage;
      CustomTextView tvPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvPackage == null) {
        break missingId;
      }

      id = R.id.tvPackageData;
      CustomTextView tvPackageData = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageData == null) {
        break missingId;
      }

      id = R.id.tvPackageOne;
      CustomTextView tvPackageOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageOne == null) {
        break missingId;
      }

      id = R.id.tvPackageTwo;
      CustomTextView tvPackageTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageTwo == null) {
        break missingId;
      }

      id = R.id.tvPackageType;
      CustomTextView tvPackageType = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageType == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      CustomTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // This cast repeats the one made for mainConstraint; both arguments refer to the same view.
      return new ControlListPackDetailBinding((RelativeLayout) rootView, clHeader, constraint,
          constraintLayout2, constraintLayout3, constraintLayout4, imGift, ivLike, ivShare, ivStart,
          ll, mainConstraint, packageDivider, toolbarView, tvAutoRenew, tvDiscardPrice, tvDiscount,
          tvPackRibbon, tvPackage, tvPackageData, tvPackageOne, tvPackageTwo, tvPackageType,
          tvPrice);
    }
    // getResourceName turns the int ID into its package:type/name form. For example, a missing
    // tvPrice yields a message ending in id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown rather than returned as null, so callers of bind or inflate need no null
    // check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
