/*
 * Binds the row_contextual_list layout, a MaterialCardView whose nineteen required descendants
 * become final typed fields. They are six layouts, three images, a divider, a Space and eight text
 * views. inflate produces the view tree and passes it to bind, which looks up each ID in a fixed
 * order and takes the root itself as mainConstraint. bind calls the private constructor only after
 * every lookup succeeds. The first absent ID ends the search with an exception that names it.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public final class RowContextualListBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Typed as LinearLayoutCompat rather than ConstraintLayout. The layout must use that class, or a
   * subclass of it, for this ID, or bind fails on the cast.
   */
  @NonNull
  public final LinearLayoutCompat constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  /**
   * A plain ImageView, while ivLike and ivLogo are AppCompatImageView. Each lookup casts to the
   * declared type, so a changed view class in the layout must stay assignable.
   */
  @NonNull
  public final ImageView imGift;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ConstraintLayout ll;

  /**
   * Same object as rootView, obtained in bind by casting the root.
   */
  @NonNull
  public final MaterialCardView mainConstraint;

  @NonNull
  public final View packageDivider;

  @NonNull
  public final Space space;

  @NonNull
  public final CustomTextView tvDiscardPrice;

  @NonNull
  public final CustomTextView tvDiscount;

  @NonNull
  public final CustomTextView tvPackage;

  @NonNull
  public final CustomTextView tvPackageData;

  @NonNull
  public final CustomTextView tvPackageOne;

  @NonNull
  public final CustomTextView tvPackageTwo;

  @NonNull
  public final CustomTextView tvPrice;

  @NonNull
  public final CustomTextView tvTittle;

  /**
   * Argument order must match the call in bind. Several parameters share a type, such as five
   * ConstraintLayouts and eight CustomTextViews, so a swapped pair would still compile and bind
   * the wrong views.
   */
  private RowContextualListBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout constraint,
      @NonNull ConstraintLayout constraintLayout2,
      @NonNull LinearLayoutCompat constraintLayout3,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView imGift,
      @NonNull AppCompatImageView ivLike, @NonNull AppCompatImageView ivLogo,
      @NonNull ConstraintLayout ll, @NonNull MaterialCardView mainConstraint,
      @NonNull View packageDivider, @NonNull Space space, @NonNull CustomTextView tvDiscardPrice,
      @NonNull CustomTextView tvDiscount, @NonNull CustomTextView tvPackage,
      @NonNull CustomTextView tvPackageData, @NonNull CustomTextView tvPackageOne,
      @NonNull CustomTextView tvPackageTwo, @NonNull CustomTextView tvPrice,
      @NonNull CustomTextView tvTittle) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.constraint = constraint;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.imGift = imGift;
    this.ivLike = ivLike;
    this.ivLogo = ivLogo;
    this.ll = ll;
    this.mainConstraint = mainConstraint;
    this.packageDivider = packageDivider;
    this.space = space;
    this.tvDiscardPrice = tvDiscardPrice;
    this.tvDiscount = tvDiscount;
    this.tvPackage = tvPackage;
    this.tvPackageData = tvPackageData;
    this.tvPackageOne = tvPackageOne;
    this.tvPackageTwo = tvPackageTwo;
    this.tvPrice = tvPrice;
    this.tvTittle = tvTittle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowContextualListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowContextualListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. The parent, when given, only supplies layout
    // params for the card root.
    View root = inflater.inflate(R.layout.row_contextual_list, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowContextualListBinding bind(@NonNull View rootView) {
    // id sits outside the labeled block so the failing ID is still known after a break.
    int id;
    missingId: {
      // Lookups run in this fixed order. With clHeader and tvPrice both missing, the exception
      // names clHeader, the first of the nineteen lookups.
      id = R.id.clHeader;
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
      // findChildViewById is generic, so the cast to LinearLayoutCompat happens on this
      // assignment. A view of another class under this ID throws ClassCastException here rather
      // than the missing-view exception.
      LinearLayoutCompat constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.imGift;
      ImageView imGift = ViewBindings.findChildViewById(rootView, id);
      if (imGift == null) {
        break missingId;
      }

      id = R.id.ivLike;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll;
      ConstraintLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // Taken by cast rather than lookup, because findChildViewById searches only below rootView.
      // Although it sits between the ll and packageDivider lookups, it cannot trigger the
      // missing-ID break. Only a root of another class stops here, with ClassCastException.
      MaterialCardView mainConstraint = (MaterialCardView) rootView;

      id = R.id.packageDivider;
      View packageDivider = ViewBindings.findChildViewById(rootView, id);
      if (packageDivider == null) {
        break missingId;
      }

      // A Space is looked up like any other child, so it is required even though it draws nothing.
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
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

      id = R.id.tvPrice;
      CustomTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTittle;
      CustomTextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so rootView and mainConstraint end up as
      // the same card.
      return new RowContextualListBinding((MaterialCardView) rootView, clHeader, constraint,
          constraintLayout2, constraintLayout3, constraintLayout4, imGift, ivLike, ivLogo, ll,
          mainConstraint, packageDivider, space, tvDiscardPrice, tvDiscount, tvPackage,
          tvPackageData, tvPackageOne, tvPackageTwo, tvPrice, tvTittle);
    }
    // id names the lookup that broke out, which getResourceName turns into a full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with that name, so a layout missing any of the nineteen IDs
    // never yields a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
