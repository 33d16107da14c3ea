/*
 * Binds fifteen child views of content_buy_data_package_list_item to typed fields. They cover a
 * product (image, tag views, title, price, discount, buy button) and a voucher (image, title,
 * description, buy button). inflate creates the layout and passes its root to bind. bind searches
 * for each view by id in declaration order. The first id with no view ends the search with a
 * NullPointerException naming that id, so a binding either holds every view or is never made.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

/**
 * Holds the views of content_buy_data_package_list_item that the code reads; bind() accepts no layout missing one of them.
 */
public final class ContentBuyDataPackageListItemBinding implements ViewBinding {
  /**
   * Public here and also returned by getRoot; it is the view given to bind, so it must be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The only ConstraintLayout field; if the view under this id has another type, the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final CardView cardProduct;

  @NonNull
  public final ImageView ivProduct;

  /**
   * Like every field, the tag views are required: a layout without them fails in bind instead of
   * leaving these null.
   */
  @NonNull
  public final CardView cvTag;

  @NonNull
  public final LinearLayout cvTagBackground;

  @NonNull
  public final TextView tvTagTitle;

  @NonNull
  public final TextView tvTitleDataPackage;

  @NonNull
  public final TextView tvDataPackagePrice;

  @NonNull
  public final TextView tvDataPackageDiscount;

  @NonNull
  public final Button btnBuy;

  /**
   * The voucher views are looked up after all the product views. If a layout lacks one of each,
   * the product view is the one reported.
   */
  @NonNull
  public final CardView cardVoucher;

  @NonNull
  public final ImageView ivProductVoucher;

  @NonNull
  public final TextView tvTitleVoucher;

  @NonNull
  public final TextView tvDescVoucher;

  @NonNull
  public final Button btnBuyVoucher;

  /**
   * Private; only bind calls it, with the views it found, in declaration order.
   */
  private ContentBuyDataPackageListItemBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout mainView, @NonNull CardView cardProduct, @NonNull ImageView ivProduct, @NonNull CardView cvTag, @NonNull LinearLayout cvTagBackground, @NonNull TextView tvTagTitle, @NonNull TextView tvTitleDataPackage, @NonNull TextView tvDataPackagePrice, @NonNull TextView tvDataPackageDiscount, @NonNull Button btnBuy, @NonNull CardView cardVoucher, @NonNull ImageView ivProductVoucher, @NonNull TextView tvTitleVoucher, @NonNull TextView tvDescVoucher, @NonNull Button btnBuyVoucher) {
    this.rootView = rootView;
    this.mainView = mainView;
    this.cardProduct = cardProduct;
    this.ivProduct = ivProduct;
    this.cvTag = cvTag;
    this.cvTagBackground = cvTagBackground;
    this.tvTagTitle = tvTagTitle;
    this.tvTitleDataPackage = tvTitleDataPackage;
    this.tvDataPackagePrice = tvDataPackagePrice;
    this.tvDataPackageDiscount = tvDataPackageDiscount;
    this.btnBuy = btnBuy;
    this.cardVoucher = cardVoucher;
    this.ivProductVoucher = ivProductVoucher;
    this.tvTitleVoucher = tvTitleVoucher;
    this.tvDescVoucher = tvDescVoucher;
    this.btnBuyVoucher = btnBuyVoucher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBuyDataPackageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's XML layout params are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBuyDataPackageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is the item root, not the parent; it is added
    // to parent by hand only when asked.
    View root = inflater.inflate(R.layout.content_buy_data_package_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and checks happen in bind; inflate adds only the creation and the optional
    // attach.
    return bind(root);
  }

  @NonNull
  public static ContentBuyDataPackageListItemBinding bind(@NonNull View rootView) {
    // Always the id being looked up, so after a break it identifies the missing view.
    int id;
    // Breaking out of this labelled block skips the return and lands on the error after it.
    missingId: {
      id = R.id.mainView;
      ConstraintLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.cardProduct;
      CardView cardProduct = ViewBindings.findChildViewById(rootView, id);
      if (cardProduct == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.cvTag;
      CardView cvTag = ViewBindings.findChildViewById(rootView, id);
      if (cvTag == null) {
        break missingId;
      }

      id = R.id.cvTagBackground;
      LinearLayout cvTagBackground = ViewBindings.findChildViewById(rootView, id);
      if (cvTagBackground == null) {
        break missingId;
      }

      id = R.id.tvTagTitle;
      TextView tvTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleDataPackage;
      TextView tvTitleDataPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDataPackage == null) {
        break missingId;
      }

      id = R.id.tvDataPackagePrice;
      TextView tvDataPackagePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDataPackagePrice == null) {
        break missingId;
      }

      id = R.id.tvDataPackageDiscount;
      TextView tvDataPackageDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDataPackageDiscount == null) {
        break missingId;
      }

      id = R.id.btnBuy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      // The first of the voucher lookups; any product view that was missing has already ended the
      // search.
      id = R.id.cardVoucher;
      CardView cardVoucher = ViewBindings.findChildViewById(rootView, id);
      if (cardVoucher == null) {
        break missingId;
      }

      id = R.id.ivProductVoucher;
      ImageView ivProductVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivProductVoucher == null) {
        break missingId;
      }

      id = R.id.tvTitleVoucher;
      TextView tvTitleVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVoucher == null) {
        break missingId;
      }

      id = R.id.tvDescVoucher;
      TextView tvDescVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvDescVoucher == null) {
        break missingId;
      }

      id = R.id.btnBuyVoucher;
      Button btnBuyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyVoucher == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast needs the item root to be a
      // LinearLayout.
      return new ContentBuyDataPackageListItemBinding((LinearLayout) rootView, mainView, cardProduct, ivProduct, cvTag, cvTagBackground, tvTagTitle, tvTitleDataPackage, tvDataPackagePrice, tvDataPackageDiscount, btnBuy, cardVoucher, ivProductVoucher, tvTitleVoucher, tvDescVoucher, btnBuyVoucher);
    }
    // getResourceName gives the full package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
