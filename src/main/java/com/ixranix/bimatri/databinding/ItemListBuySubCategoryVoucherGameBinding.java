/*
 * Wraps the item_list_buy_sub_category_voucher_game layout, whose outer element is a CardView, and
 * exposes its buy button, tag views, product image and voucher title and description texts as
 * typed fields. Either inflate overload builds the tree and passes its root to bind. bind looks up
 * eight children by id, throws naming the first absent one, and otherwise builds the instance. The
 * root is reused as mainView, so mainView and getRoot return the same CardView.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class ItemListBuySubCategoryVoucherGameBinding implements ViewBinding {
  /**
   * bind casts the root to CardView twice, so the layout's outermost element must be a CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Filled from the view with id btn_buy, so search the layout for btn_buy when tracing this
   * field.
   */
  @NonNull
  public final AppCompatButton btnBuy;

  @NonNull
  public final CardView cardView5;

  /**
   * cvTag and cvTagBackground are looked up as separate views; setting one does not affect the
   * other through this class.
   */
  @NonNull
  public final CardView cvTag;

  @NonNull
  public final LinearLayoutCompat cvTagBackground;

  @NonNull
  public final ImageView ivProduct;

  /**
   * Not looked up; this is the root view itself.
   */
  @NonNull
  public final CardView mainView;

  @NonNull
  public final TextView tvDescVoucher;

  @NonNull
  public final AppCompatTextView tvTagTitle;

  @NonNull
  public final TextView tvTitleVoucher;

  /**
   * Private so instances only come from bind, after all eight lookups have succeeded.
   */
  private ItemListBuySubCategoryVoucherGameBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnBuy, @NonNull CardView cardView5, @NonNull CardView cvTag,
      @NonNull LinearLayoutCompat cvTagBackground, @NonNull ImageView ivProduct,
      @NonNull CardView mainView, @NonNull TextView tvDescVoucher,
      @NonNull AppCompatTextView tvTagTitle, @NonNull TextView tvTitleVoucher) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.cardView5 = cardView5;
    this.cvTag = cvTag;
    this.cvTagBackground = cvTagBackground;
    this.ivProduct = ivProduct;
    this.mainView = mainView;
    this.tvDescVoucher = tvDescVoucher;
    this.tvTagTitle = tvTagTitle;
    this.tvTitleVoucher = tvTitleVoucher;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBuySubCategoryVoucherGameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBuySubCategoryVoucherGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only shapes layout params; addView
    // below does the attaching, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_buy_sub_category_voucher_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBuySubCategoryVoucherGameBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Any null lookup breaks out with id naming that view; the return inside runs only when all
    // eight were found.
    missingId: {
      // Example: if btn_buy is absent, this first lookup fails at once and the message ends with
      // id/btn_buy, whatever else is missing.
      id = R.id.btn_buy;
      AppCompatButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.cvTag;
      CardView cvTag = ViewBindings.findChildViewById(rootView, id);
      if (cvTag == null) {
        break missingId;
      }

      id = R.id.cvTagBackground;
      LinearLayoutCompat cvTagBackground = ViewBindings.findChildViewById(rootView, id);
      if (cvTagBackground == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      // A non-CardView root throws ClassCastException here, before tvDescVoucher, tvTagTitle and
      // tvTitleVoucher are checked; id is left unchanged because no lookup happens.
      CardView mainView = (CardView) rootView;

      id = R.id.tvDescVoucher;
      TextView tvDescVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvDescVoucher == null) {
        break missingId;
      }

      id = R.id.tvTagTitle;
      // The declared type is AppCompatTextView, so this id must belong to a view of that type or a
      // subclass.
      AppCompatTextView tvTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleVoucher;
      TextView tvTitleVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVoucher == null) {
        break missingId;
      }

      return new ItemListBuySubCategoryVoucherGameBinding((CardView) rootView, btnBuy, cardView5,
          cvTag, cvTagBackground, ivProduct, mainView, tvDescVoucher, tvTagTitle, tvTitleVoucher);
    }
    // The name comes from the last id assigned before the break, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
