/*
 * Gives typed access to the views of an emergency contextual list row whose root is a
 * MaterialCardView. The row has four constraint containers plus llBalance, two image views, a
 * LinearLayout, a guideline, seven text views and a plain view. Both inflate overloads create the
 * row from its layout and pass it to bind, and bind can also be used on a row inflated elsewhere.
 * bind fetches each child in a fixed order and either returns a binding with all nineteen final
 * fields set or throws, naming the first child it could not find.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public final class RowEmergencyContextualListBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clPeriod;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivservice;

  /**
   * llBalance is a ConstraintLayout here while llPoint below is a LinearLayout, despite the shared
   * prefix. Code that casts these fields or sets layout params on them must use the declared
   * types.
   */
  @NonNull
  public final ConstraintLayout llBalance;

  @NonNull
  public final LinearLayout llPoint;

  /**
   * mainConstraint is the same object as rootView. bind assigns it from the root itself instead of
   * finding it through a child lookup.
   */
  @NonNull
  public final MaterialCardView mainConstraint;

  @NonNull
  public final CustomTextView tvPackageOne;

  @NonNull
  public final CustomTextView tvPayLater;

  @NonNull
  public final CustomTextView tvPayLaterValue;

  @NonNull
  public final CustomTextView tvPrice;

  @NonNull
  public final CustomTextView tvProductType;

  @NonNull
  public final CustomTextView tvServiceFee;

  @NonNull
  public final CustomTextView tvServiceValue;

  @NonNull
  public final View view1;

  private RowEmergencyContextualListBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clPeriod,
      @NonNull ConstraintLayout constraint, @NonNull ConstraintLayout constraintLayout4,
      @NonNull Guideline guideline, @NonNull AppCompatImageView ivLike,
      @NonNull AppCompatImageView ivservice, @NonNull ConstraintLayout llBalance,
      @NonNull LinearLayout llPoint, @NonNull MaterialCardView mainConstraint,
      @NonNull CustomTextView tvPackageOne, @NonNull CustomTextView tvPayLater,
      @NonNull CustomTextView tvPayLaterValue, @NonNull CustomTextView tvPrice,
      @NonNull CustomTextView tvProductType, @NonNull CustomTextView tvServiceFee,
      @NonNull CustomTextView tvServiceValue, @NonNull View view1) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.clPeriod = clPeriod;
    this.constraint = constraint;
    this.constraintLayout4 = constraintLayout4;
    this.guideline = guideline;
    this.ivLike = ivLike;
    this.ivservice = ivservice;
    this.llBalance = llBalance;
    this.llPoint = llPoint;
    this.mainConstraint = mainConstraint;
    this.tvPackageOne = tvPackageOne;
    this.tvPayLater = tvPayLater;
    this.tvPayLaterValue = tvPayLaterValue;
    this.tvPrice = tvPrice;
    this.tvProductType = tvProductType;
    this.tvServiceFee = tvServiceFee;
    this.tvServiceValue = tvServiceValue;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the card itself, which is the view a caller attaches to a container.
    return rootView;
  }

  @NonNull
  public static RowEmergencyContextualListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to resolve against, and the
    // row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEmergencyContextualListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout parameters from it. The
    // row is then added by hand below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_emergency_contextual_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEmergencyContextualListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by resource name.
    int id;
    missingId: {
      id = R.id.clHeader;
      // findChildViewById searches the root's descendants rather than the root itself, and its
      // result is typed by this assignment. A view of the wrong class under this id fails here
      // with ClassCastException, not with the missing-id exception below.
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.clPeriod;
      ConstraintLayout clPeriod = ViewBindings.findChildViewById(rootView, id);
      if (clPeriod == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivLike;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivservice;
      AppCompatImageView ivservice = ViewBindings.findChildViewById(rootView, id);
      if (ivservice == null) {
        break missingId;
      }

      id = R.id.llBalance;
      ConstraintLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.llPoint;
      LinearLayout llPoint = ViewBindings.findChildViewById(rootView, id);
      if (llPoint == null) {
        break missingId;
      }

      // The root is reused instead of being looked up, since the child search skips the root. A
      // root that is not a MaterialCardView fails this cast with ClassCastException.
      MaterialCardView mainConstraint = (MaterialCardView) rootView;

      id = R.id.tvPackageOne;
      CustomTextView tvPackageOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageOne == null) {
        break missingId;
      }

      id = R.id.tvPayLater;
      CustomTextView tvPayLater = ViewBindings.findChildViewById(rootView, id);
      if (tvPayLater == null) {
        break missingId;
      }

      id = R.id.tvPayLaterValue;
      CustomTextView tvPayLaterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPayLaterValue == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      CustomTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductType;
      CustomTextView tvProductType = ViewBindings.findChildViewById(rootView, id);
      if (tvProductType == null) {
        break missingId;
      }

      id = R.id.tvServiceFee;
      CustomTextView tvServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFee == null) {
        break missingId;
      }

      id = R.id.tvServiceValue;
      CustomTextView tvServiceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceValue == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Five
      // ConstraintLayouts and seven CustomTextViews share types, so a swapped pair would still
      // compile but bind the wrong views.
      return new RowEmergencyContextualListBinding((MaterialCardView) rootView, clHeader, clPeriod,
          constraint, constraintLayout4, guideline, ivLike, ivservice, llBalance, llPoint,
          mainConstraint, tvPackageOne, tvPayLater, tvPayLaterValue, tvPrice, tvProductType,
          tvServiceFee, tvServiceValue, view1);
    }
    // For example, if tvPrice is absent, id still holds R.id.tvPrice when the break runs. The
    // message names tvPrice even when later children such as view1 are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
