/*
 * Wraps the pin_adapter_item_view layout in a typed binding. inflate creates the view tree and
 * hands its root to bind. bind resolves five required children by id and builds the instance
 * through the private constructor. The lookup order is addon_divider, llAddons, radio_btn,
 * tv_product_name, tv_product_price. Only the first missing view in that order is reported in the
 * exception.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomRadioButton;
import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class PinAdapterItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View addonDivider;

  @NonNull
  public final ConstraintLayout llAddons;

  @NonNull
  public final CustomRadioButton radioBtn;

  @NonNull
  public final CustomTextView tvProductName;

  @NonNull
  public final CustomTextView tvProductPrice;

  private PinAdapterItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View addonDivider, @NonNull ConstraintLayout llAddons,
      @NonNull CustomRadioButton radioBtn, @NonNull CustomTextView tvProductName,
      @NonNull CustomTextView tvProductPrice) {
    this.rootView = rootView;
    this.addonDivider = addonDivider;
    this.llAddons = llAddons;
    this.radioBtn = radioBtn;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinAdapterItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinAdapterItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params, and attaching is
    // done by addView below. A true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.pin_adapter_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinAdapterItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the throw, carrying the id assigned just before the
    // failed lookup.
    missingId: {
      id = R.id.addon_divider;
      View addonDivider = ViewBindings.findChildViewById(rootView, id);
      if (addonDivider == null) {
        break missingId;
      }

      id = R.id.llAddons;
      // The generic result is checked against ConstraintLayout at this assignment. A view with
      // this id but of another type fails with ClassCastException, not the missing-view exception.
      ConstraintLayout llAddons = ViewBindings.findChildViewById(rootView, id);
      if (llAddons == null) {
        break missingId;
      }

      id = R.id.radio_btn;
      CustomRadioButton radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      CustomTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      CustomTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new PinAdapterItemViewBinding((ConstraintLayout) rootView, addonDivider, llAddons,
          radioBtn, tvProductName, tvProductPrice);
    }
    // The numeric id is converted to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
