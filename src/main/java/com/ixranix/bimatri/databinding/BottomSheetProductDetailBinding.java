/*
 * Holds typed references to the thirteen children of the bottom_sheet_product_detail layout under
 * its ConstraintLayout root, mostly text views for a package and a matching add-on. Inflation goes
 * through inflate, which defers to bind. bind checks every id in turn and either returns a binding
 * whose fields are all non-null or throws. The binding keeps no state beyond these final
 * references, so one instance stays tied to the single view tree it was built from.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class BottomSheetProductDetailBinding implements ViewBinding {
  /**
   * The same object bind received, narrowed to ConstraintLayout; getRoot hands it out so callers
   * can place the whole layout at once.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvInfo;

  /**
   * The AddOn fields mirror the base package fields one to one, and bind requires both sets, so
   * the layout must contain the add-on views even when a caller shows no add-on.
   */
  @NonNull
  public final CardView cvInfoAddOn;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ConstraintLayout myView;

  @NonNull
  public final View topBarView;

  @NonNull
  public final TextView tvPackageDesc;

  @NonNull
  public final TextView tvPackageDescAddOn;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPackageNameAddOn;

  @NonNull
  public final TextView tvPackagePrice;

  @NonNull
  public final TextView tvPackagePriceAddOn;

  @NonNull
  public final TextView tvPurchaseDetail;

  @NonNull
  public final View vDivider;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument exists
   * in the tree.
   */
  private BottomSheetProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvInfo, @NonNull CardView cvInfoAddOn,
      @NonNull AppCompatImageView ivClose, @NonNull ConstraintLayout myView,
      @NonNull View topBarView, @NonNull TextView tvPackageDesc,
      @NonNull TextView tvPackageDescAddOn, @NonNull TextView tvPackageName,
      @NonNull TextView tvPackageNameAddOn, @NonNull TextView tvPackagePrice,
      @NonNull TextView tvPackagePriceAddOn, @NonNull TextView tvPurchaseDetail,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.cvInfo = cvInfo;
    this.cvInfoAddOn = cvInfoAddOn;
    this.ivClose = ivClose;
    this.myView = myView;
    this.topBarView = topBarView;
    this.tvPackageDesc = tvPackageDesc;
    this.tvPackageDescAddOn = tvPackageDescAddOn;
    this.tvPackageName = tvPackageName;
    this.tvPackageNameAddOn = tvPackageNameAddOn;
    this.tvPackagePrice = tvPackagePrice;
    this.tvPackagePriceAddOn = tvPackagePriceAddOn;
    this.tvPurchaseDetail = tvPurchaseDetail;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container; the caller attaches getRoot() wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose and attachment is done by addView below; the parent, when given,
    // still supplies layout params, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetProductDetailBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups run in fixed order; id is overwritten just before each one, so whichever
    // check breaks leaves its own id for the error message.
    missingId: {
      id = R.id.cvInfo;
      CardView cvInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvInfo == null) {
        break missingId;
      }

      id = R.id.cvInfoAddOn;
      CardView cvInfoAddOn = ViewBindings.findChildViewById(rootView, id);
      if (cvInfoAddOn == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The resource ids my_view and top_bar_View differ from the field names myView and
      // topBarView, so search the layout for the ids shown here when editing it.
      id = R.id.my_view;
      ConstraintLayout myView = ViewBindings.findChildViewById(rootView, id);
      if (myView == null) {
        break missingId;
      }

      id = R.id.top_bar_View;
      View topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      id = R.id.tvPackageDesc;
      TextView tvPackageDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageDesc == null) {
        break missingId;
      }

      id = R.id.tvPackageDescAddOn;
      TextView tvPackageDescAddOn = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageDescAddOn == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tvPackageNameAddOn;
      TextView tvPackageNameAddOn = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageNameAddOn == null) {
        break missingId;
      }

      id = R.id.tvPackagePrice;
      TextView tvPackagePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPackagePrice == null) {
        break missingId;
      }

      id = R.id.tvPackagePriceAddOn;
      TextView tvPackagePriceAddOn = ViewBindings.findChildViewById(rootView, id);
      if (tvPackagePriceAddOn == null) {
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

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException after all lookups succeed.
      return new BottomSheetProductDetailBinding((ConstraintLayout) rootView, cvInfo, cvInfoAddOn,
          ivClose, myView, topBarView, tvPackageDesc, tvPackageDescAddOn, tvPackageName,
          tvPackageNameAddOn, tvPackagePrice, tvPackagePriceAddOn, tvPurchaseDetail, vDivider);
    }
    // If tvPackagePriceAddOn is absent, the ten earlier lookups succeed, id is
    // R.id.tvPackagePriceAddOn, and the NullPointerException text ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
