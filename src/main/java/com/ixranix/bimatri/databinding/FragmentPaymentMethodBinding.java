/*
 * Holds typed references to the views of the payment-method screen layout so callers can reach
 * them without looking each one up. The two inflate methods build the view tree from
 * R.layout.fragment_payment_method and hand its root to bind. bind looks up every required child
 * by id, wraps the two included sub-layouts in their own binding classes, and passes everything to
 * the private constructor. bind throws when any required view is absent, so a successfully built
 * instance always has every field set. After construction the object only exposes final fields and
 * getRoot, so it holds no mutable state of its own.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixranix.bimatri.R;

/**
 * Instances come only from the static inflate and bind methods, because the constructor is
 * private; each one is tied to a single inflated view tree and should be dropped when that tree is
 * discarded.
 */
public final class FragmentPaymentMethodBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind takes it from its argument rather than looking it
   * up, and casts it to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnBuyProduct;

  @NonNull
  public final CardView cvBank;

  @NonNull
  public final CardView cvCredit;

  @NonNull
  public final CardView cvEWallet;

  @NonNull
  public final CardView cvPackage;

  @NonNull
  public final CardView cvTri;

  @NonNull
  public final CardView cvVA;

  @NonNull
  public final ConstraintLayout foolterProdDesc;

  /**
   * Refers to the same object as rootView, since bind passes the cast root for both, so changes
   * made through either field affect one view.
   */
  @NonNull
  public final CoordinatorLayout fragmentPaymentMethod;

  /**
   * A nested binding for an included layout rather than a raw view; its child views are reached
   * through this object's own fields, not through findViewById on the root.
   */
  @NonNull
  public final BottomSheetProductDetailBinding iDetail;

  @NonNull
  public final ImageView ivPackage;

  @NonNull
  public final ImageView ivPackageAddOn;

  @NonNull
  public final LinearLayout layoutTransferDataAddOn;

  @NonNull
  public final LinearLayout llPulsaTri;

  @NonNull
  public final LinearLayout llTransferPackage;

  @NonNull
  public final RecyclerView lstVaBank;

  @NonNull
  public final RecyclerView rvBank;

  @NonNull
  public final RecyclerView rvCredit;

  @NonNull
  public final RecyclerView rvEWallet;

  @NonNull
  public final RecyclerView rvTri;

  @NonNull
  public final FrameLayout sheet;

  @NonNull
  public final NestedScrollView svMain;

  /**
   * Like iDetail, this is the binding of an included layout, built by
   * ToolbarWithNavigationBinding.bind from the view that bind finds under this id.
   */
  @NonNull
  public final ToolbarWithNavigationBinding toolbarPaymentMethod;

  /**
   * Typed as plain View because bind accepts whatever view class carries this id and never casts
   * it; viewBottomSpace is handled the same way.
   */
  @NonNull
  public final View topBarView1;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvChoosePaymentMethod;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvEWallet;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPackageChoose;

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
  public final TextView tvProductAddonsToBuyTitle;

  @NonNull
  public final TextView tvProductToBuyPrice;

  @NonNull
  public final TextView tvProductToBuyTitle;

  @NonNull
  public final TextView tvTransferPackage;

  @NonNull
  public final TextView tvTri;

  @NonNull
  public final TextView tvVirtualAccount;

  @NonNull
  public final View viewBottomSpace;

  private FragmentPaymentMethodBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnBuyProduct, @NonNull CardView cvBank, @NonNull CardView cvCredit,
      @NonNull CardView cvEWallet, @NonNull CardView cvPackage, @NonNull CardView cvTri,
      @NonNull CardView cvVA, @NonNull ConstraintLayout foolterProdDesc,
      @NonNull CoordinatorLayout fragmentPaymentMethod, @NonNull BottomSheetProductDetailBinding iDetail,
      @NonNull ImageView ivPackage, @NonNull ImageView ivPackageAddOn,
      @NonNull LinearLayout layoutTransferDataAddOn, @NonNull LinearLayout llPulsaTri,
      @NonNull LinearLayout llTransferPackage, @NonNull RecyclerView lstVaBank,
      @NonNull RecyclerView rvBank, @NonNull RecyclerView rvCredit, @NonNull RecyclerView rvEWallet,
      @NonNull RecyclerView rvTri, @NonNull FrameLayout sheet, @NonNull NestedScrollView svMain,
      @NonNull ToolbarWithNavigationBinding toolbarPaymentMethod, @NonNull View topBarView1,
      @NonNull TextView tvBank, @NonNull TextView tvChoosePaymentMethod, @NonNull TextView tvCredit,
      @NonNull TextView tvEWallet, @NonNull TextView tvEdit, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvPackageChoose, @NonNull TextView tvPackageDesc,
      @NonNull TextView tvPackageDescAddOn, @NonNull TextView tvPackageName,
      @NonNull TextView tvPackageNameAddOn, @NonNull TextView tvPackagePrice,
      @NonNull TextView tvPackagePriceAddOn, @NonNull TextView tvProductAddonsToBuyTitle,
      @NonNull TextView tvProductToBuyPrice, @NonNull TextView tvProductToBuyTitle,
      @NonNull TextView tvTransferPackage, @NonNull TextView tvTri,
      @NonNull TextView tvVirtualAccount, @NonNull View viewBottomSpace) {
    this.rootView = rootView;
    this.btnBuyProduct = btnBuyProduct;
    this.cvBank = cvBank;
    this.cvCredit = cvCredit;
    this.cvEWallet = cvEWallet;
    this.cvPackage = cvPackage;
    this.cvTri = cvTri;
    this.cvVA = cvVA;
    this.foolterProdDesc = foolterProdDesc;
    this.fragmentPaymentMethod = fragmentPaymentMethod;
    this.iDetail = iDetail;
    this.ivPackage = ivPackage;
    this.ivPackageAddOn = ivPackageAddOn;
    this.layoutTransferDataAddOn = layoutTransferDataAddOn;
    this.llPulsaTri = llPulsaTri;
    this.llTransferPackage = llTransferPackage;
    this.lstVaBank = lstVaBank;
    this.rvBank = rvBank;
    this.rvCredit = rvCredit;
    this.rvEWallet = rvEWallet;
    this.rvTri = rvTri;
    this.sheet = sheet;
    this.svMain = svMain;
    this.toolbarPaymentMethod = toolbarPaymentMethod;
    this.topBarView1 = topBarView1;
    this.tvBank = tvBank;
    this.tvChoosePaymentMethod = tvChoosePaymentMethod;
    this.tvCredit = tvCredit;
    this.tvEWallet = tvEWallet;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPackageChoose = tvPackageChoose;
    this.tvPackageDesc = tvPackageDesc;
    this.tvPackageDescAddOn = tvPackageDescAddOn;
    this.tvPackageName = tvPackageName;
    this.tvPackageNameAddOn = tvPackageNameAddOn;
    this.tvPackagePrice = tvPackagePrice;
    this.tvPackagePriceAddOn = tvPackagePriceAddOn;
    this.tvProductAddonsToBuyTitle = tvProductAddonsToBuyTitle;
    this.tvProductToBuyPrice = tvProductToBuyPrice;
    this.tvProductToBuyTitle = tvProductToBuyTitle;
    this.tvTransferPackage = tvTransferPackage;
    this.tvTri = tvTri;
    this.tvVirtualAccount = tvVirtualAccount;
    this.viewBottomSpace = viewBottomSpace;
  }

  /**
   * Returns the same CoordinatorLayout that bind received, which is what a fragment would hand
   * back as its content view.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent: the layout root gets no LayoutParams from a container,
   * and nothing is attached.
   */
  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed to false so the returned view is the layout's own root
    // rather than the parent. That root is what bind expects. A non-null parent is still passed so
    // the root gets LayoutParams suited to that container.
    View root = inflater.inflate(R.layout.fragment_payment_method, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout root in both cases.
    // Letting the inflater attach would have made it return the parent instead, and bind would
    // then cast the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required view makes bind throw, so inflate either returns a complete binding or
    // propagates that exception after the view has already been inflated and, if requested,
    // attached.
    return bind(root);
  }

  /**
   * rootView must be the CoordinatorLayout root of this layout. findChildViewById searches the
   * root's descendants, not the root itself, so ids are looked up under it. Lookups run in field
   * order and stop at the first absent id, discarding any views found before it. For example, if
   * btnBuyProduct and cvBank are found but cvCredit is not, id still holds R.id.cvCredit when the
   * block is left, and that id is the one reported.
   */
  @NonNull
  public static FragmentPaymentMethodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.btnBuyProduct;
      MaterialButton btnBuyProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyProduct == null) {
        break missingId;
      }

      id = R.id.cvBank;
      CardView cvBank = ViewBindings.findChildViewById(rootView, id);
      if (cvBank == null) {
        break missingId;
      }

      id = R.id.cvCredit;
      CardView cvCredit = ViewBindings.findChildViewById(rootView, id);
      if (cvCredit == null) {
        break missingId;
      }

      id = R.id.cvEWallet;
      CardView cvEWallet = ViewBindings.findChildViewById(rootView, id);
      if (cvEWallet == null) {
        break missingId;
      }

      id = R.id.cvPackage;
      CardView cvPackage = ViewBindings.findChildViewById(rootView, id);
      if (cvPackage == null) {
        break missingId;
      }

      id = R.id.cvTri;
      CardView cvTri = ViewBindings.findChildViewById(rootView, id);
      if (cvTri == null) {
        break missingId;
      }

      id = R.id.cvVA;
      CardView cvVA = ViewBindings.findChildViewById(rootView, id);
      if (cvVA == null) {
        break missingId;
      }

      id = R.id.foolter_prod_desc;
      ConstraintLayout foolterProdDesc = ViewBindings.findChildViewById(rootView, id);
      if (foolterProdDesc == null) {
        break missingId;
      }

      // The root is not searched for; it is cast directly. This skips the missing-id path, so a
      // root of another class fails here with ClassCastException instead of the
      // NullPointerException thrown below.
      CoordinatorLayout fragmentPaymentMethod = (CoordinatorLayout) rootView;

      id = R.id.iDetail;
      View iDetail = ViewBindings.findChildViewById(rootView, id);
      if (iDetail == null) {
        break missingId;
      }
      // Only the outer view of the included layout is checked here; building its nested binding is
      // delegated to BottomSheetProductDetailBinding.bind, which runs before the remaining
      // lookups.
      BottomSheetProductDetailBinding binding_iDetail = BottomSheetProductDetailBinding.bind(iDetail);

      id = R.id.ivPackage;
      ImageView ivPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivPackage == null) {
        break missingId;
      }

      id = R.id.ivPackageAddOn;
      ImageView ivPackageAddOn = ViewBindings.findChildViewById(rootView, id);
      if (ivPackageAddOn == null) {
        break missingId;
      }

      id = R.id.layoutTransferDataAddOn;
      LinearLayout layoutTransferDataAddOn = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransferDataAddOn == null) {
        break missingId;
      }

      id = R.id.llPulsaTri;
      LinearLayout llPulsaTri = ViewBindings.findChildViewById(rootView, id);
      if (llPulsaTri == null) {
        break missingId;
      }

      id = R.id.llTransferPackage;
      LinearLayout llTransferPackage = ViewBindings.findChildViewById(rootView, id);
      if (llTransferPackage == null) {
        break missingId;
      }

      id = R.id.lstVaBank;
      RecyclerView lstVaBank = ViewBindings.findChildViewById(rootView, id);
      if (lstVaBank == null) {
        break missingId;
      }

      id = R.id.rvBank;
      RecyclerView rvBank = ViewBindings.findChildViewById(rootView, id);
      if (rvBank == null) {
        break missingId;
      }

      id = R.id.rvCredit;
      RecyclerView rvCredit = ViewBindings.findChildViewById(rootView, id);
      if (rvCredit == null) {
        break missingId;
      }

      id = R.id.rvEWallet;
      RecyclerView rvEWallet = ViewBindings.findChildViewById(rootView, id);
      if (rvEWallet == null) {
        break missingId;
      }

      id = R.id.rvTri;
      RecyclerView rvTri = ViewBindings.findChildViewById(rootView, id);
      if (rvTri == null) {
        break missingId;
      }

      id = R.id.sheet;
      FrameLayout sheet = ViewBindings.findChildViewById(rootView, id);
      if (sheet == null) {
        break missingId;
      }

      id = R.id.sv_main;
      NestedScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.toolbarPaymentMethod;
      View toolbarPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPaymentMethod == null) {
        break missingId;
      }
      // Same pattern as iDetail: the found view is replaced by its binding object, and the raw
      // View is not stored.
      ToolbarWithNavigationBinding binding_toolbarPaymentMethod = ToolbarWithNavigationBinding.bind(toolbarPaymentMethod);

      // Resource names with underscores, such as top_bar_view_1 here and sv_main above, map to
      // camel-case fields, so the field name and the id name differ.
      id = R.id.top_bar_view_1;
      View topBarView1 = ViewBindings.findChildViewById(rootView, id);
      if (topBarView1 == null) {
        break missingId;
      }

      id = R.id.tvBank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tvChoosePaymentMethod;
      TextView tvChoosePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvCredit;
      TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tvEWallet;
      TextView tvEWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvEWallet == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPackageChoose;
      TextView tvPackageChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageChoose == null) {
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

      id = R.id.tv_product_addons_to_buy_title;
      TextView tvProductAddonsToBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductAddonsToBuyTitle == null) {
        break missingId;
      }

      id = R.id.tvProductToBuyPrice;
      TextView tvProductToBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductToBuyPrice == null) {
        break missingId;
      }

      id = R.id.tvProductToBuyTitle;
      TextView tvProductToBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductToBuyTitle == null) {
        break missingId;
      }

      id = R.id.tvTransferPackage;
      TextView tvTransferPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferPackage == null) {
        break missingId;
      }

      id = R.id.tvTri;
      TextView tvTri = ViewBindings.findChildViewById(rootView, id);
      if (tvTri == null) {
        break missingId;
      }

      id = R.id.tvVirtualAccount;
      TextView tvVirtualAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvVirtualAccount == null) {
        break missingId;
      }

      id = R.id.viewBottomSpace;
      View viewBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSpace == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so no argument passed here is null. The
      // root is cast again for the rootView parameter; it is the same object already cast for
      // fragmentPaymentMethod.
      return new FragmentPaymentMethodBinding((CoordinatorLayout) rootView, btnBuyProduct, cvBank,
          cvCredit, cvEWallet, cvPackage, cvTri, cvVA, foolterProdDesc, fragmentPaymentMethod,
          binding_iDetail, ivPackage, ivPackageAddOn, layoutTransferDataAddOn, llPulsaTri,
          llTransferPackage, lstVaBank, rvBank, rvCredit, rvEWallet, rvTri, sheet, svMain,
          binding_toolbarPaymentMethod, topBarView1, tvBank, tvChoosePaymentMethod, tvCredit,
          tvEWallet, tvEdit, tvName, tvNumber, tvPackageChoose, tvPackageDesc, tvPackageDescAddOn,
          tvPackageName, tvPackageNameAddOn, tvPackagePrice, tvPackagePriceAddOn,
          tvProductAddonsToBuyTitle, tvProductToBuyPrice, tvProductToBuyTitle, tvTransferPackage,
          tvTri, tvVirtualAccount, viewBottomSpace);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.ixranix.bimatri:id/cvBank", so the message names the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null means callers never receive a partly
    // filled binding. The message is built from id at the moment the block was left, so it always
    // names the first missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
