/*
 * Wraps the view tree of R.layout.layout_fav_wish_item in an object whose public final fields
 * point straight at fifteen of its child views, with the root kept privately and returned by
 * getRoot. Both inflate overloads inflate that layout and pass the result to bind, and bind is the
 * only caller of the private constructor. bind looks up every required id in a fixed order and
 * either returns a binding with all fields set or throws NullPointerException naming the first id
 * it could not find, so no caller ever holds a binding with a null field.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

/**
 * Each instance is immutable once built: all fields are final and set exactly once in the
 * constructor, so a binding stays tied to the one view tree it was created from.
 */
public final class LayoutFavWishItemBinding implements ViewBinding {
  /**
   * Holds the same view object passed to bind, narrowed to RelativeLayout; every public field
   * below is a descendant of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnBuy;

  @NonNull
  public final ConstraintLayout cardOverLay;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ImageView imageViewDelete;

  @NonNull
  public final ImageView imageViewDelete1;

  @NonNull
  public final ImageView imgArrowPrice;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final CardView mainProductView;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvDataPackageBonus;

  @NonNull
  public final TextView tvDataPackageDiscount;

  @NonNull
  public final TextView tvDataPackagePrice;

  @NonNull
  public final TextView tvTitleDataPackage;

  /**
   * Private, so instances come only from bind, which calls this after all fifteen lookups have
   * returned non-null views.
   */
  private LayoutFavWishItemBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnBuy,
      @NonNull ConstraintLayout cardOverLay, @NonNull CardView cardView5,
      @NonNull ConstraintLayout constraintLayout7, @NonNull ImageView imageViewDelete,
      @NonNull ImageView imageViewDelete1, @NonNull ImageView imgArrowPrice,
      @NonNull ImageView ivProduct, @NonNull LinearLayout layoutPrice,
      @NonNull CardView mainProductView, @NonNull TextView textView7,
      @NonNull TextView tvDataPackageBonus, @NonNull TextView tvDataPackageDiscount,
      @NonNull TextView tvDataPackagePrice, @NonNull TextView tvTitleDataPackage) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.cardOverLay = cardOverLay;
    this.cardView5 = cardView5;
    this.constraintLayout7 = constraintLayout7;
    this.imageViewDelete = imageViewDelete;
    this.imageViewDelete1 = imageViewDelete1;
    this.imgArrowPrice = imgArrowPrice;
    this.ivProduct = ivProduct;
    this.layoutPrice = layoutPrice;
    this.mainProductView = mainProductView;
    this.textView7 = textView7;
    this.tvDataPackageBonus = tvDataPackageBonus;
    this.tvDataPackageDiscount = tvDataPackageDiscount;
    this.tvDataPackagePrice = tvDataPackagePrice;
    this.tvTitleDataPackage = tvTitleDataPackage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFavWishItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the inflater has no parent from which to build
    // layout params for the root; callers adding the root to a container later must supply params
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFavWishItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so inflate
    // returns the layout's own root rather than the parent; parent is still passed so the root
    // gets layout params generated by that parent.
    View root = inflater.inflate(R.layout.layout_fav_wish_item, parent, false);
    // When attachToParent is true, parent must not be null, otherwise addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFavWishItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails and control leaves the labelled block, id
    // still holds the id that was not found.
    int id;
    missingId: {
      // The lookup order only decides which id is reported when several are missing; with both
      // btn_buy and cardOverLay absent, the message names btn_buy.
      id = R.id.btn_buy;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when none matches, which the check below turns into the error path.
      AppCompatButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.cardOverLay;
      ConstraintLayout cardOverLay = ViewBindings.findChildViewById(rootView, id);
      if (cardOverLay == null) {
        break missingId;
      }

      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.imageViewDelete;
      ImageView imageViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDelete == null) {
        break missingId;
      }

      id = R.id.imageViewDelete1;
      ImageView imageViewDelete1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDelete1 == null) {
        break missingId;
      }

      id = R.id.imgArrowPrice;
      ImageView imgArrowPrice = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowPrice == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.layoutPrice;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.main_product_view;
      CardView mainProductView = ViewBindings.findChildViewById(rootView, id);
      if (mainProductView == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tvDataPackageBonus;
      TextView tvDataPackageBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvDataPackageBonus == null) {
        break missingId;
      }

      id = R.id.tvDataPackageDiscount;
      TextView tvDataPackageDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDataPackageDiscount == null) {
        break missingId;
      }

      id = R.id.tvDataPackagePrice;
      TextView tvDataPackagePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDataPackagePrice == null) {
        break missingId;
      }

      id = R.id.tvTitleDataPackage;
      TextView tvTitleDataPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDataPackage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout,
      // which can happen when bind is called directly on some other view.
      return new LayoutFavWishItemBinding((RelativeLayout) rootView, btnBuy, cardOverLay, cardView5,
          constraintLayout7, imageViewDelete, imageViewDelete1, imgArrowPrice, ivProduct,
          layoutPrice, mainProductView, textView7, tvDataPackageBonus, tvDataPackageDiscount,
          tvDataPackagePrice, tvTitleDataPackage);
    }
    // getResourceName returns the full name, e.g. "com.ixranix.bimatri:id/btn_buy", which makes the
    // message readable where a raw int id would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
