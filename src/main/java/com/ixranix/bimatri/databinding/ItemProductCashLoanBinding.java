/*
 * Holds typed references into the cash loan product card, a CardView with an apply button, a
 * product image and two text views. Either inflate overload builds the view tree and passes it to
 * bind; bind can also be called directly on a view inflated elsewhere. bind returns a complete
 * binding or throws, so the four child fields are set together or not at all.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class ItemProductCashLoanBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final AppCompatImageView imgProduct;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrice;

  private ItemProductCashLoanBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnApply, @NonNull AppCompatImageView imgProduct,
      @NonNull TextView tvDesc, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.imgProduct = imgProduct;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCashLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCashLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The root is added to it below, and only when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_product_cash_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCashLoanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    // Breaking out leaves id on the view that failed; if btnApply is missing, none of the later
    // lookups run.
    missingId: {
      id = R.id.btnApply;
      AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      AppCompatImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // rootView itself is kept as the root, cast to CardView, so a different root type fails with
      // ClassCastException.
      return new ItemProductCashLoanBinding((CardView) rootView, btnApply, imgProduct, tvDesc,
          tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
