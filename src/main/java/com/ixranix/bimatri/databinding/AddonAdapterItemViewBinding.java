/*
 * Connects the addon_adapter_item_view layout to typed view fields: inflate builds the tree and
 * passes its root to bind, which finds each required child by id in a fixed order and then either
 * calls the private constructor or throws. No partial instance can be built, so every field of a
 * returned binding is non-null.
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

public final class AddonAdapterItemViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ConstraintLayout, so the layout's root
   * element must be one.
   */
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

  private AddonAdapterItemViewBinding(@NonNull ConstraintLayout rootView,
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
  public static AddonAdapterItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's XML layout parameters
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddonAdapterItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout parameters; attaching
    // happens in the next step. If attachToParent is true, parent must be non-null, or addView
    // throws a NullPointerException.
    View view = inflater.inflate(R.layout.addon_adapter_item_view, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static AddonAdapterItemViewBinding bind(@NonNull View rootView) {
    // The last id looked up names the missing view when a lookup fails.
    int id;
    missingId: {
      id = R.id.addon_divider;
      // findChildViewById searches the children of rootView, not rootView itself. Lookups run in
      // field order, so if both llAddons and radio_btn are absent, the exception names llAddons,
      // the first one checked.
      View addonDivider = ViewBindings.findChildViewById(rootView, id);
      if (addonDivider == null) {
        break missingId;
      }

      id = R.id.llAddons;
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

      // Throws ClassCastException if the root is not a ConstraintLayout, even after every child
      // was found.
      return new AddonAdapterItemViewBinding((ConstraintLayout) rootView, addonDivider, llAddons,
          radioBtn, tvProductName, tvProductPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
