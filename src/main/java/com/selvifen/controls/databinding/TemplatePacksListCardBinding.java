/*
 * Wraps one inflated card layout whose root is a ConstraintLayout and exposes its child views as
 * public final fields, so callers reach them without repeated lookups. Callers either inflate the
 * layout through one of the inflate overloads, which both end in bind, or call bind on a view tree
 * they already have. bind looks up each child by id in a fixed order, and the constructor only
 * runs once every lookup has succeeded, so no field is null afterwards.
 */
package com.selvifen.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.R;

public final class TemplatePacksListCardBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it, and mainConstraint refers to the same object.
   */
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
   * Not looked up by id: bind casts the root view itself into this field, so it is identical to
   * rootView.
   */
  @NonNull
  public final ConstraintLayout mainConstraint;

  @NonNull
  public final View packageDivider;

  @NonNull
  public final Space space;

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
  public final CustomTextView tvPrice;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * it only stores references and does no lookups.
   */
  private TemplatePacksListCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout constraint,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView imGift,
      @NonNull AppCompatImageView ivLike, @NonNull ConstraintLayout ll,
      @NonNull ConstraintLayout mainConstraint, @NonNull View packageDivider,
      @NonNull Space space, @NonNull CustomTextView tvDiscardPrice,
      @NonNull CustomTextView tvDiscount, @NonNull CustomTextView tvPackRibbon,
      @NonNull CustomTextView tvPackage, @NonNull CustomTextView tvPackageData,
      @NonNull CustomTextView tvPackageOne, @NonNull CustomTextView tvPackageTwo,
      @NonNull CustomTextView tvPrice) {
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
    this.space = space;
    this.tvDiscardPrice = tvDiscardPrice;
    this.tvDiscount = tvDiscount;
    this.tvPackRibbon = tvPackRibbon;
    this.tvPackage = tvPackage;
    this.tvPackageData = tvPackageData;
    this.tvPackageOne = tvPackageOne;
    this.tvPackageTwo = tvPackageTwo;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not turned into layout params;
   * suited to a caller that adds the view to a container itself.
   */
  @NonNull
  public static TemplatePacksListCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplatePacksListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always done separately below, so bind receives the inflated card rather than the parent.
    View root = inflater.inflate(R.layout.template_packs_list_card, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast rather than returning a partial binding: the first id in lookup order whose view is
   * missing is the one reported, and later ids are not checked. The root must be a
   * ConstraintLayout; otherwise the casts throw ClassCastException unless a missing view is
   * reported first.
   */
  @NonNull
  public static TemplatePacksListCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with id still
    // set to the missing view's id; success leaves the block only through the return.
    missingId: {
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
      ImageView imGift = ViewBindings.findChildViewById(rootView, id);
      if (imGift == null) {
        break missingId;
      }

      id = R.id.ivLike;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ll;
      ConstraintLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // The lookups search below the root, so the root view is taken by cast instead of by id.
      ConstraintLayout mainConstraint = (ConstraintLayout) rootView;

      id = R.id.packageDivider;
      View packageDivider = ViewBindings.findChildViewById(rootView, id);
      if (packageDivider == null) {
        break missingId;
      }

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

      id = R.id.tvPrice;
      CustomTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new TemplatePacksListCardBinding((ConstraintLayout) rootView, clHeader, constraint,
          constraintLayout2, constraintLayout3, constraintLayout4, imGift, ivLike, ll,
          mainConstraint, packageDivider, space, tvDiscardPrice, tvDiscount, tvPackRibbon,
          tvPackage, tvPackageData, tvPackageOne, tvPackageTwo, tvPrice);
    }
    // Example: if only tvDiscount is absent, every lookup up to tvDiscardPrice succeeds, id still
    // holds R.id.tvDiscount at the break, and its resource name, in package:type/entry form, ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
