/*
 * Binds the bottomsheet_pulsa_reload layout to typed references. inflate turns the layout resource
 * into a view tree and hands its root to bind, which looks up seven required child views by id and
 * stores them, with the root, in the final fields of a new instance. Callers can also pass a root
 * they inflated themselves straight to bind. Either way, bind is the one place where views are
 * resolved, so a missing id fails once, when the binding is created, rather than later at first
 * use. The fields never change after construction.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class BottomsheetPulsaReloadBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot. bind casts it to
   * ConstraintLayout, so a layout whose root is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout myView;

  @NonNull
  public final RecyclerView rvSubpackageList;

  @NonNull
  public final View topBarView;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPackagePrice;

  @NonNull
  public final TextView tvPurchaseDetail;

  @NonNull
  public final View vDivider;

  private BottomsheetPulsaReloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout myView, @NonNull RecyclerView rvSubpackageList,
      @NonNull View topBarView, @NonNull TextView tvPackageName, @NonNull TextView tvPackagePrice,
      @NonNull TextView tvPurchaseDetail, @NonNull View vDivider) {
    this.rootView = rootView;
    this.myView = myView;
    this.rvSubpackageList = rvSubpackageList;
    this.topBarView = topBarView;
    this.tvPackageName = tvPackageName;
    this.tvPackagePrice = tvPackagePrice;
    this.tvPurchaseDetail = tvPurchaseDetail;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetPulsaReloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a parent
    // and the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetPulsaReloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below. Passing parent
    // still lets the inflater build layout params for the root. If attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.bottomsheet_pulsa_reload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetPulsaReloadBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup. When a lookup returns null and breaks out of this
    // block, id still holds the id that failed. Lookups run in this order, and only the first
    // missing one is reported.
    missingId: {
      id = R.id.my_view;
      ConstraintLayout myView = ViewBindings.findChildViewById(rootView, id);
      if (myView == null) {
        break missingId;
      }

      id = R.id.rv_subpackage_list;
      RecyclerView rvSubpackageList = ViewBindings.findChildViewById(rootView, id);
      if (rvSubpackageList == null) {
        break missingId;
      }

      id = R.id.top_bar_View;
      View topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tvPackagePrice;
      TextView tvPackagePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPackagePrice == null) {
        break missingId;
      }

      id = R.id.tvPurchaseDetail;
      TextView tvPurchaseDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseDetail == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new BottomsheetPulsaReloadBinding((ConstraintLayout) rootView, myView,
          rvSubpackageList, topBarView, tvPackageName, tvPackagePrice, tvPurchaseDetail, vDivider);
    }
    // Reached only through a break. Turns the failing id into the package:type/entry name that
    // getResourceName returns and throws NullPointerException with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
