/*
 * Wraps the inflated shopping_grid_layout, whose root is a MaterialCardView, and exposes its
 * containers, two ShimmerFrameLayout views, two AppCompatImageView views and six CustomTextView
 * fields. The inflate methods build the tree and pass it to bind. bind finds thirteen child views
 * by id, in field order, and takes mainConstraint straight from the root instead. The binding is
 * constructed only after every lookup succeeds; otherwise a NullPointerException names the first
 * missing id.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public final class ShoppingGridLayoutBinding implements ViewBinding {

  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final AppCompatImageView ivProductImage;

  @NonNull
  public final AppCompatImageView ivStoreImage;

  @NonNull
  public final RelativeLayout llStoreImage;

  /**
   * The same object as rootView, since bind assigns it from the root rather than from a lookup.
   */
  @NonNull
  public final MaterialCardView mainConstraint;

  @NonNull
  public final ShimmerFrameLayout sfl1;

  @NonNull
  public final ShimmerFrameLayout sflIcon;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvDiscount;

  @NonNull
  public final CustomTextView tvDiscountPrice;

  @NonNull
  public final CustomTextView tvPackRibbon;

  @NonNull
  public final CustomTextView tvPrice;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * rootView and mainConstraint receive the same object. The six CustomTextView parameters share
   * one type, so their order in bind's call must match the fields.
   */
  private ShoppingGridLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout constraintLayout4,
      @NonNull AppCompatImageView ivProductImage, @NonNull AppCompatImageView ivStoreImage,
      @NonNull RelativeLayout llStoreImage, @NonNull MaterialCardView mainConstraint,
      @NonNull ShimmerFrameLayout sfl1, @NonNull ShimmerFrameLayout sflIcon,
      @NonNull CustomTextView tvDesc, @NonNull CustomTextView tvDiscount,
      @NonNull CustomTextView tvDiscountPrice, @NonNull CustomTextView tvPackRibbon,
      @NonNull CustomTextView tvPrice, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.constraintLayout4 = constraintLayout4;
    this.ivProductImage = ivProductImage;
    this.ivStoreImage = ivStoreImage;
    this.llStoreImage = llStoreImage;
    this.mainConstraint = mainConstraint;
    this.sfl1 = sfl1;
    this.sflIcon = sflIcon;
    this.tvDesc = tvDesc;
    this.tvDiscount = tvDiscount;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvPackRibbon = tvPackRibbon;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it; when attachToParent is
    // true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.shopping_grid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingGridLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out with id naming that view; the return is reached only after all
    // thirteen lookups succeed.
    missingId: {
      id = R.id.clHeader;
      // The generic result is cast to the declared type when it is assigned, so a view with this
      // id but a different class throws ClassCastException instead of reaching the missing-id
      // path.
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.ivProductImage;
      AppCompatImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.ivStoreImage;
      AppCompatImageView ivStoreImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreImage == null) {
        break missingId;
      }

      id = R.id.llStoreImage;
      RelativeLayout llStoreImage = ViewBindings.findChildViewById(rootView, id);
      if (llStoreImage == null) {
        break missingId;
      }

      // Taken from the root, because findChildViewById searches only below the root. It needs no
      // null check and leaves id unchanged. This cast runs before sfl1 is looked up, so a root
      // that is not a MaterialCardView fails here, after the first five lookups.
      MaterialCardView mainConstraint = (MaterialCardView) rootView;

      id = R.id.sfl1;
      ShimmerFrameLayout sfl1 = ViewBindings.findChildViewById(rootView, id);
      if (sfl1 == null) {
        break missingId;
      }

      id = R.id.sflIcon;
      ShimmerFrameLayout sflIcon = ViewBindings.findChildViewById(rootView, id);
      if (sflIcon == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      CustomTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrice;
      CustomTextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvPackRibbon;
      CustomTextView tvPackRibbon = ViewBindings.findChildViewById(rootView, id);
      if (tvPackRibbon == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      CustomTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // By this point the root has already passed the cast into mainConstraint, so this second
      // cast of the same object cannot fail.
      return new ShoppingGridLayoutBinding((MaterialCardView) rootView, clHeader, constraintLayout4,
          ivProductImage, ivStoreImage, llStoreImage, mainConstraint, sfl1, sflIcon, tvDesc,
          tvDiscount, tvDiscountPrice, tvPackRibbon, tvPrice, tvTitle);
    }
    // Example: if every view through sflIcon is found but tvDesc is missing, id is R.id.tvDesc,
    // the message names it, and tvDiscount through tvTitle are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
