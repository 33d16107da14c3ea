/*
 * Binds the item_bill_history layout to final typed fields so callers can fill one bill history
 * entry without repeated id lookups. The root is a CardView that holds a see button, a nested type
 * card, a product image, a plain View and eight text fields. Both inflate overloads inflate the
 * layout and then call bind, and bind can also be given a root inflated elsewhere. bind checks the
 * twelve children in a fixed order and constructs the binding only when every one exists;
 * otherwise it throws an exception naming the first absent id.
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

import com.google.android.material.button.MaterialButton;
import com.ixranix.bimatri.R;

public final class ItemBillHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnSee;

  @NonNull
  public final CardView cardType;

  @NonNull
  public final ImageView imgProductType;

  /**
   * Typed as a plain View, so the lookup in bind accepts whatever view class carries this id in
   * the layout.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvDateTransaction;

  @NonNull
  public final TextView tvNoTransaction;

  @NonNull
  public final TextView tvProductTotal;

  @NonNull
  public final TextView tvProductType;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvValueDateTransaction;

  @NonNull
  public final TextView tvValueTotal;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so none
   * of the stored references is null.
   */
  private ItemBillHistoryBinding(@NonNull CardView rootView, @NonNull MaterialButton btnSee,
      @NonNull CardView cardType, @NonNull ImageView imgProductType, @NonNull View topView,
      @NonNull TextView tvDateTransaction, @NonNull TextView tvNoTransaction,
      @NonNull TextView tvProductTotal, @NonNull TextView tvProductType,
      @NonNull TextView tvStatus, @NonNull TextView tvTotal,
      @NonNull TextView tvValueDateTransaction, @NonNull TextView tvValueTotal) {
    this.rootView = rootView;
    this.btnSee = btnSee;
    this.cardType = cardType;
    this.imgProductType = imgProductType;
    this.topView = topView;
    this.tvDateTransaction = tvDateTransaction;
    this.tvNoTransaction = tvNoTransaction;
    this.tvProductTotal = tvProductTotal;
    this.tvProductType = tvProductType;
    this.tvStatus = tvStatus;
    this.tvTotal = tvTotal;
    this.tvValueDateTransaction = tvValueDateTransaction;
    this.tvValueTotal = tvValueTotal;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching happens in the separate add
    // below, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.item_bill_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the throw.
    // Because id is reassigned just before each lookup, it names the view that failed. For
    // example, if tvStatus is missing, the first eight lookups succeed, id equals R.id.tvStatus at
    // the break, and the message ends with com.ixranix.bimatri:id/tvStatus.
    missingId: {
      id = R.id.btnSee;
      MaterialButton btnSee = ViewBindings.findChildViewById(rootView, id);
      if (btnSee == null) {
        break missingId;
      }

      id = R.id.cardType;
      CardView cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.imgProductType;
      ImageView imgProductType = ViewBindings.findChildViewById(rootView, id);
      if (imgProductType == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvDateTransaction;
      TextView tvDateTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTransaction == null) {
        break missingId;
      }

      id = R.id.tvNoTransaction;
      TextView tvNoTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTransaction == null) {
        break missingId;
      }

      id = R.id.tvProductTotal;
      TextView tvProductTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTotal == null) {
        break missingId;
      }

      id = R.id.tvProductType;
      TextView tvProductType = ViewBindings.findChildViewById(rootView, id);
      if (tvProductType == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvValueDateTransaction;
      TextView tvValueDateTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvValueDateTransaction == null) {
        break missingId;
      }

      id = R.id.tvValueTotal;
      TextView tvValueTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTotal == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CardView, matching the type returned by
      // getRoot; any other root type fails here after all twelve children have been found.
      return new ItemBillHistoryBinding((CardView) rootView, btnSee, cardType, imgProductType,
          topView, tvDateTransaction, tvNoTransaction, tvProductTotal, tvProductType, tvStatus,
          tvTotal, tvValueDateTransaction, tvValueTotal);
    }
    // getResourceName yields the full package:type/entry name, so the exception points at the
    // exact layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
