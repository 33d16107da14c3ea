/*
 * Binds a list product row: a CardView root containing a second CardView, two images and three
 * text views. Inflation and binding happen in one path, inflate then bind, and bind stops at the
 * first child it cannot find by id. The root and cardList are separate fields: cardList is found
 * by id inside the root, while the root is the view passed to bind.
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

public final class ItemProductListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final CardView cardList;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgProductGrid;

  @NonNull
  public final TextView tvPName;

  @NonNull
  public final TextView tvPrice;

  private ItemProductListBinding(@NonNull CardView rootView, @NonNull TextView btnBuy,
      @NonNull CardView cardList, @NonNull ImageView imgArrow,
      @NonNull ImageView imgProductGrid, @NonNull TextView tvPName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.cardList = cardList;
    this.imgArrow = imgArrow;
    this.imgProductGrid = imgProductGrid;
    this.tvPName = tvPName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that add getRoot to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root. Attaching is done by the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    // Six lookups run in field order. For example, a missing imgArrow stops the block after btnBuy
    // and cardList are found, leaving id at R.id.imgArrow.
    missingId: {
      id = R.id.btnBuy;
      TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.cardList;
      CardView cardList = ViewBindings.findChildViewById(rootView, id);
      if (cardList == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgProductGrid;
      ImageView imgProductGrid = ViewBindings.findChildViewById(rootView, id);
      if (imgProductGrid == null) {
        break missingId;
      }

      id = R.id.tvPName;
      TextView tvPName = ViewBindings.findChildViewById(rootView, id);
      if (tvPName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root must itself be a CardView for this cast to succeed.
      return new ItemProductListBinding((CardView) rootView, btnBuy, cardList, imgArrow,
          imgProductGrid, tvPName, tvPrice);
    }
    // The message carries the resource name of the first missing child, not every missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
