/*
 * Binds the item_trx_history layout, whose root is a CardView holding nine required children: the
 * product image in a nested CardView, several TextViews and a separator View. Both inflate
 * overloads end in bind. bind searches for the children in a fixed order, builds the binding only
 * if all nine are found, and otherwise throws with the first missing id.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class ItemTrxHistoryBinding implements ViewBinding {
  /**
   * The root is itself a CardView, separate from the nested cardImgProduct, which is found by its
   * own id.
   */
  @NonNull
  private final CardView rootView;

  /**
   * btnBuyAgain is declared as a TextView, so bind succeeds as long as the view with that id is a
   * TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnBuyAgain;

  @NonNull
  public final CardView cardImgProduct;

  @NonNull
  public final ImageView imgProductTrx;

  /**
   * separator is typed as a plain View, so any view type with this id is accepted.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvStatus;

  /**
   * The date label and date value are two separate TextViews, each looked up and checked on its
   * own.
   */
  @NonNull
  public final TextView tvTrxDateLbl;

  @NonNull
  public final TextView tvTrxDateValue;

  private ItemTrxHistoryBinding(@NonNull CardView rootView, @NonNull TextView btnBuyAgain,
      @NonNull CardView cardImgProduct, @NonNull ImageView imgProductTrx, @NonNull View separator,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice, @NonNull TextView tvStatus,
      @NonNull TextView tvTrxDateLbl, @NonNull TextView tvTrxDateValue) {
    this.rootView = rootView;
    this.btnBuyAgain = btnBuyAgain;
    this.cardImgProduct = cardImgProduct;
    this.imgProductTrx = imgProductTrx;
    this.separator = separator;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvStatus = tvStatus;
    this.tvTrxDateLbl = tvTrxDateLbl;
    this.tvTrxDateValue = tvTrxDateValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrxHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root without a parent, so it has no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrxHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the view manually on request. When attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_trx_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrxHistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Nine lookups run in field order, and id is reset before each one. For example, if only
    // tvStatus and tvTrxDateValue are missing, the first six lookups succeed and the seventh
    // breaks out. The message then names tvStatus.
    missingId: {
      id = R.id.btnBuyAgain;
      TextView btnBuyAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyAgain == null) {
        break missingId;
      }

      id = R.id.cardImgProduct;
      CardView cardImgProduct = ViewBindings.findChildViewById(rootView, id);
      if (cardImgProduct == null) {
        break missingId;
      }

      id = R.id.imgProductTrx;
      ImageView imgProductTrx = ViewBindings.findChildViewById(rootView, id);
      if (imgProductTrx == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTrxDateLbl;
      TextView tvTrxDateLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvTrxDateLbl == null) {
        break missingId;
      }

      id = R.id.tvTrxDateValue;
      TextView tvTrxDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTrxDateValue == null) {
        break missingId;
      }

      // Every child is checked before this cast. A root that is not a CardView throws
      // ClassCastException only at this point.
      return new ItemTrxHistoryBinding((CardView) rootView, btnBuyAgain, cardImgProduct,
          imgProductTrx, separator, tvProductName, tvProductPrice, tvStatus, tvTrxDateLbl,
          tvTrxDateValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
