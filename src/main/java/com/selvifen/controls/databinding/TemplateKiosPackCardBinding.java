/*
 * Gives typed access to a card layout whose ConstraintLayout root holds six nested
 * ConstraintLayouts, two images, a divider and nine text views. Both inflate methods lead to bind,
 * which resolves eighteen children by id in the order the fields are declared. bind stops at the
 * first child that is absent and throws naming it; otherwise it passes every view to the private
 * constructor. The holder keeps no other state, and its fields are fixed once built.
 */
package com.selvifen.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.R;

public final class TemplateKiosPackCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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
  public final ImageView imGift;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final ConstraintLayout ll;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout mainConstraint;

  /**
   * Typed as a plain View, so any kind of view with this id satisfies bind.
   */
  @NonNull
  public final View packageDivider;

  @NonNull
  public final CustomTextView tvDiscardPrice;

  @NonNull
  public final CustomTextView tvPackRibbon;

  @NonNull
  public final CustomTextView tvPackage;

  @NonNull
  public final CustomTextView tvPackageData;

  @NonNull
  public final CustomTextView tvPackageOne;

  @NonNull
  public final CustomTextView tvPackagePrice;

  @NonNull
  public final CustomTextView tvPackageTwo;

  @NonNull
  public final CustomTextView tvProfit;

  @NonNull
  public final CustomTextView tvProfitPrice;

  /**
   * Only bind calls this. Since many parameters share a type, swapping two ConstraintLayout or
   * CustomTextView arguments would still compile but wire fields to the wrong views, so the
   * argument order must match the field list.
   */
  private TemplateKiosPackCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout constraint,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView imGift,
      @NonNull AppCompatImageView ivLike, @NonNull ConstraintLayout ll,
      @NonNull ConstraintLayout mainConstraint, @NonNull View packageDivider,
      @NonNull CustomTextView tvDiscardPrice, @NonNull CustomTextView tvPackRibbon,
      @NonNull CustomTextView tvPackage, @NonNull CustomTextView tvPackageData,
      @NonNull CustomTextView tvPackageOne, @NonNull CustomTextView tvPackagePrice,
      @NonNull CustomTextView tvPackageTwo, @NonNull CustomTextView tvProfit,
      @NonNull CustomTextView tvProfitPrice) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.constraint = constraint;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.imGift = imGift;
    this.ivLike = ivLike;
    this.ll = ll;
    this.mainConstraint = mainConstraint;
    this.packageDivider = packageDivider;
    this.tvDiscardPrice = tvDiscardPrice;
    this.tvPackRibbon = tvPackRibbon;
    this.tvPackage = tvPackage;
    this.tvPackageData = tvPackageData;
    this.tvPackageOne = tvPackageOne;
    this.tvPackagePrice = tvPackagePrice;
    this.tvPackageTwo = tvPackageTwo;
    this.tvProfit = tvProfit;
    this.tvProfitPrice = tvProfitPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateKiosPackCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-based layout params and stays unattached, leaving
    // any attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateKiosPackCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params. addView below attaches the root when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.template_kios_pack_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, not only one from inflate; the root's own id is
   * never checked.
   */
  @NonNull
  public static TemplateKiosPackCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each failing check sets id just before the break, so the message names the first missing
    // view. For a layout lacking both imGift and tvProfit, the message names imGift, because it is
    // checked sixth and tvProfit seventeenth.
    missingId: {
      // findChildViewById only checks that the view is present. If the view with this id is not a
      // ConstraintLayout, the assignment throws ClassCastException instead of reporting a missing
      // view.
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, R.id.clHeader);
      if (clHeader == null) {
        id = R.id.clHeader;
        break missingId;
      }

      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, R.id.constraint);
      if (constraint == null) {
        id = R.id.constraint;
        break missingId;
      }

      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout2);
      if (constraintLayout2 == null) {
        id = R.id.constraintLayout2;
        break missingId;
      }

      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout3);
      if (constraintLayout3 == null) {
        id = R.id.constraintLayout3;
        break missingId;
      }

      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout4);
      if (constraintLayout4 == null) {
        id = R.id.constraintLayout4;
        break missingId;
      }

      ImageView imGift = ViewBindings.findChildViewById(rootView, R.id.imGift);
      if (imGift == null) {
        id = R.id.imGift;
        break missingId;
      }

      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, R.id.ivLike);
      if (ivLike == null) {
        id = R.id.ivLike;
        break missingId;
      }

      ConstraintLayout ll = ViewBindings.findChildViewById(rootView, R.id.ll);
      if (ll == null) {
        id = R.id.ll;
        break missingId;
      }

      // The root cast sits between the ll and packageDivider lookups. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException only after the first eight
      // children are found.
      ConstraintLayout mainConstraint = (ConstraintLayout) rootView;

      View packageDivider = ViewBindings.findChildViewById(rootView, R.id.packageDivider);
      if (packageDivider == null) {
        id = R.id.packageDivider;
        break missingId;
      }

      // Text views from here on must be CustomTextView instances, not just any TextView, or the
      // assignment throws ClassCastException.
      CustomTextView tvDiscardPrice = ViewBindings.findChildViewById(rootView, R.id.tvDiscardPrice);
      if (tvDiscardPrice == null) {
        id = R.id.tvDiscardPrice;
        break missingId;
      }

      CustomTextView tvPackRibbon = ViewBindings.findChildViewById(rootView, R.id.tvPackRibbon);
      if (tvPackRibbon == null) {
        id = R.id.tvPackRibbon;
        break missingId;
      }

      CustomTextView tvPackage = ViewBindings.findChildViewById(rootView, R.id.tvPackage);
      if (tvPackage == null) {
        id = R.id.tvPackage;
        break missingId;
      }

      CustomTextView tvPackageData = ViewBindings.findChildViewById(rootView, R.id.tvPackageData);
      if (tvPackageData == null) {
        id = R.id.tvPackageData;
        break missingId;
      }

      CustomTextView tvPackageOne = ViewBindings.findChildViewById(rootView, R.id.tvPackageOne);
      if (tvPackageOne == null) {
        id = R.id.tvPackageOne;
        break missingId;
      }

      CustomTextView tvPackagePrice = ViewBindings.findChildViewById(rootView, R.id.tvPackagePrice);
      if (tvPackagePrice == null) {
        id = R.id.tvPackagePrice;
        break missingId;
      }

      CustomTextView tvPackageTwo = ViewBindings.findChildViewById(rootView, R.id.tvPackageTwo);
      if (tvPackageTwo == null) {
        id = R.id.tvPackageTwo;
        break missingId;
      }

      CustomTextView tvProfit = ViewBindings.findChildViewById(rootView, R.id.tvProfit);
      if (tvProfit == null) {
        id = R.id.tvProfit;
        break missingId;
      }

      // This is the last lookup; reaching the return below means all eighteen children exist.
      CustomTextView tvProfitPrice = ViewBindings.findChildViewById(rootView, R.id.tvProfitPrice);
      if (tvProfitPrice == null) {
        id = R.id.tvProfitPrice;
        break missingId;
      }

      // rootView and mainConstraint receive the same object, and the remaining arguments follow
      // the constructor's parameter order.
      return new TemplateKiosPackCardBinding((ConstraintLayout) rootView, clHeader, constraint,
          constraintLayout2, constraintLayout3, constraintLayout4, imGift, ivLike, ll,
          mainConstraint, packageDivider, tvDiscardPrice, tvPackRibbon, tvPackage, tvPackageData,
          tvPackageOne, tvPackagePrice, tvPackageTwo, tvProfit, tvProfitPrice);
    }
    // getResourceName yields package:type/entry, so a missing tvProfitPrice produces a message
    // ending in id/tvProfitPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
