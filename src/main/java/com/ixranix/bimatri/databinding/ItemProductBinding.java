/*
 * Binds the product card layout, a CardView root holding two image views and four text views, to
 * typed final fields. inflate creates the view tree and hands it to bind, which looks up each
 * child in a fixed order and aborts at the first one absent. The resulting object only holds
 * references; data is set on its fields by whoever created it, and getRoot is what gets added to a
 * list or container.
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

public final class ItemProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnProductCard;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPName;

  @NonNull
  public final TextView tvPrice;

  private ItemProductBinding(@NonNull CardView rootView, @NonNull TextView btnProductCard,
      @NonNull ImageView imgProduct, @NonNull ImageView imgRight,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnProductCard = btnProductCard;
    this.imgProduct = imgProduct;
    this.imgRight = imgRight;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPName = tvPName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, and the flag is applied by addView below, so
    // bind sees the same root in either case; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    // Lookups run in field order. With a layout lacking both imgRight and tvPrice, the block
    // breaks at imgRight, so only the first missing id is ever reported.
    missingId: {
      id = R.id.btnProductCard;
      TextView btnProductCard = ViewBindings.findChildViewById(rootView, id);
      if (btnProductCard == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.imgRight;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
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

      // Casting rootView to CardView means bind accepts only views whose root is a CardView.
      return new ItemProductBinding((CardView) rootView, btnProductCard, imgProduct, imgRight,
          tvOriginalPrice, tvPName, tvPrice);
    }
    // getResourceName gives the full name, e.g. com.ixranix.bimatri:id/tvPrice, which becomes the
    // exception message. A NullPointerException is thrown rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
