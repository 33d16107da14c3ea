/*
 * Binds one content_additional_package_radio_button item. inflate creates the tree from the layout
 * resource and hands its root to bind, which treats the root itself as clItem and finds five
 * required descendants, among them a RadioButton and the price and title labels. If any lookup
 * fails, bind throws with that id's resource name. Otherwise the returned binding holds fixed
 * references to the tree.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class ContentAdditionalPackageRadioButtonBinding implements ViewBinding {
  /**
   * The same object as clItem, since bind passes the root in both positions.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final LinearLayout llTriPayment;

  @NonNull
  public final RadioButton rbAddons;

  @NonNull
  public final TextView tvAdditionalPackagePrice;

  @NonNull
  public final TextView tvAdditionalPackageTitle;

  private ContentAdditionalPackageRadioButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView imgProduct,
      @NonNull LinearLayout llTriPayment, @NonNull RadioButton rbAddons,
      @NonNull TextView tvAdditionalPackagePrice, @NonNull TextView tvAdditionalPackageTitle) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.imgProduct = imgProduct;
    this.llTriPayment = llTriPayment;
    this.rbAddons = rbAddons;
    this.tvAdditionalPackagePrice = tvAdditionalPackagePrice;
    this.tvAdditionalPackageTitle = tvAdditionalPackageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAdditionalPackageRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAdditionalPackageRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored through addView below instead of by the inflater; a true flag with
    // a null parent throws.
    View root = inflater.inflate(R.layout.content_additional_package_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAdditionalPackageRadioButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as clItem and is cast before any id is assigned. A non-ConstraintLayout
      // root therefore fails with ClassCastException before any child lookup. id is never read on
      // this path because no break comes before it.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.imgProduct;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.llTriPayment;
      LinearLayout llTriPayment = ViewBindings.findChildViewById(rootView, id);
      if (llTriPayment == null) {
        break missingId;
      }

      id = R.id.rbAddons;
      RadioButton rbAddons = ViewBindings.findChildViewById(rootView, id);
      if (rbAddons == null) {
        break missingId;
      }

      // The resource name here is tv_additional_package_price, so a missing-view error shows that
      // name rather than the field name.
      id = R.id.tv_additional_package_price;
      TextView tvAdditionalPackagePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalPackagePrice == null) {
        break missingId;
      }

      id = R.id.tvAdditionalPackageTitle;
      TextView tvAdditionalPackageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalPackageTitle == null) {
        break missingId;
      }

      return new ContentAdditionalPackageRadioButtonBinding((ConstraintLayout) rootView, clItem,
          imgProduct, llTriPayment, rbAddons, tvAdditionalPackagePrice, tvAdditionalPackageTitle);
    }
    // id holds whichever of the five child ids was absent first, and getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
