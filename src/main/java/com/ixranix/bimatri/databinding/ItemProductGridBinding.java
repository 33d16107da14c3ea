/*
 * Exposes the views of a grid product cell: a CardView root with a buy text view, an image, and
 * name and price text views. inflate turns the layout into views, and bind resolves each required
 * child by id. bind fails fast with the name of the first child it cannot find. getRoot returns
 * the same view that was passed to bind.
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

public final class ItemProductGridBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final ImageView imgProductGrid;

  @NonNull
  public final TextView tvPName;

  @NonNull
  public final TextView tvPrice;

  private ItemProductGridBinding(@NonNull CardView rootView, @NonNull TextView btnBuy,
      @NonNull ImageView imgProductGrid, @NonNull TextView tvPName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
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
  public static ItemProductGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the addView call below uses it
    // directly.
    View root = inflater.inflate(R.layout.item_product_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductGridBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    // Worked case: with btnBuy and imgProductGrid present but tvPName missing, id is R.id.tvPName
    // when the block breaks, and tvPrice is never looked up.
    missingId: {
      id = R.id.btnBuy;
      TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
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

      return new ItemProductGridBinding((CardView) rootView, btnBuy, imgProductGrid, tvPName,
          tvPrice);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
