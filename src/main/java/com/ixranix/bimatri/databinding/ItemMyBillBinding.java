/*
 * Binds item_my_bill, a CardView root holding sixteen child views, into one object with a final
 * public field per view. Both inflate overloads inflate the layout and pass the root to bind,
 * which resolves every id in the order the fields are declared. It returns a binding only when all
 * sixteen are present. A missing id stops the search and throws a NullPointerException carrying
 * that id's resource name, so callers can rely on every field being non-null.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

@SuppressWarnings("StaticFieldLeak")
public final class ItemMyBillBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as TextView, matching the lookup in bind. Changing the widget in the layout means
   * changing this type and that lookup together.
   */
  @NonNull
  public final TextView btnSee;

  /**
   * A CardView nested inside the root card and separate from the view getRoot returns.
   */
  @NonNull
  public final CardView cardType;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgProductType;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llLastPayment;

  @NonNull
  public final LinearLayout llNoID;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvLastPayment;

  @NonNull
  public final TextView tvNoID;

  @NonNull
  public final TextView tvProductType;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvValueCategory;

  @NonNull
  public final TextView tvValueLastPayment;

  @NonNull
  public final TextView tvValueNoID;

  /**
   * Private: bind is the only caller, and it passes views all found under one root, in the same
   * order as the fields.
   */
  private ItemMyBillBinding(@NonNull CardView rootView, @NonNull TextView btnSee,
      @NonNull CardView cardType, @NonNull ImageView imgDelete, @NonNull ImageView imgProductType,
      @NonNull LinearLayout llCategory, @NonNull LinearLayout llLastPayment,
      @NonNull LinearLayout llNoID, @NonNull View topView, @NonNull TextView tvCategory,
      @NonNull TextView tvLastPayment, @NonNull TextView tvNoID, @NonNull TextView tvProductType,
      @NonNull TextView tvUserName, @NonNull TextView tvValueCategory,
      @NonNull TextView tvValueLastPayment, @NonNull TextView tvValueNoID) {
    this.rootView = rootView;
    this.btnSee = btnSee;
    this.cardType = cardType;
    this.imgDelete = imgDelete;
    this.imgProductType = imgProductType;
    this.llCategory = llCategory;
    this.llLastPayment = llLastPayment;
    this.llNoID = llNoID;
    this.topView = topView;
    this.tvCategory = tvCategory;
    this.tvLastPayment = tvLastPayment;
    this.tvNoID = tvNoID;
    this.tvProductType = tvProductType;
    this.tvUserName = tvUserName;
    this.tvValueCategory = tvValueCategory;
    this.tvValueLastPayment = tvValueLastPayment;
    this.tvValueNoID = tvValueNoID;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the card itself. parent still supplies
    // LayoutParams, and addView needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBillBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Sixteen lookups follow in field order. Each searches only the root's descendants, so the
      // root card itself can never satisfy one.
      id = R.id.btnSee;
      TextView btnSee = ViewBindings.findChildViewById(rootView, id);
      if (btnSee == null) {
        break missingId;
      }

      id = R.id.cardType;
      CardView cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgProductType;
      ImageView imgProductType = ViewBindings.findChildViewById(rootView, id);
      if (imgProductType == null) {
        break missingId;
      }

      id = R.id.llCategory;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.llLastPayment;
      LinearLayout llLastPayment = ViewBindings.findChildViewById(rootView, id);
      if (llLastPayment == null) {
        break missingId;
      }

      id = R.id.llNoID;
      LinearLayout llNoID = ViewBindings.findChildViewById(rootView, id);
      if (llNoID == null) {
        break missingId;
      }

      // Looked up as View, so any widget type with this id is accepted. The TextView and ImageView
      // lookups instead fail with ClassCastException at assignment when the found widget has
      // another type.
      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvLastPayment;
      TextView tvLastPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPayment == null) {
        break missingId;
      }

      id = R.id.tvNoID;
      TextView tvNoID = ViewBindings.findChildViewById(rootView, id);
      if (tvNoID == null) {
        break missingId;
      }

      id = R.id.tvProductType;
      TextView tvProductType = ViewBindings.findChildViewById(rootView, id);
      if (tvProductType == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvValueCategory;
      TextView tvValueCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvValueCategory == null) {
        break missingId;
      }

      id = R.id.tvValueLastPayment;
      TextView tvValueLastPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvValueLastPayment == null) {
        break missingId;
      }

      id = R.id.tvValueNoID;
      TextView tvValueNoID = ViewBindings.findChildViewById(rootView, id);
      if (tvValueNoID == null) {
        break missingId;
      }

      // All sixteen were found. Argument order must match the constructor's parameter order, and
      // since most parameters are TextViews, swapping two of them would still compile.
      return new ItemMyBillBinding((CardView) rootView, btnSee, cardType, imgDelete, imgProductType,
          llCategory, llLastPayment, llNoID, topView, tvCategory, tvLastPayment, tvNoID,
          tvProductType, tvUserName, tvValueCategory, tvValueLastPayment, tvValueNoID);
    }
    // For example, with btnSee and cardType present but imgDelete missing, the lookups stop there
    // and the message names com.ixranix.bimatri:id/imgDelete, even if later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
