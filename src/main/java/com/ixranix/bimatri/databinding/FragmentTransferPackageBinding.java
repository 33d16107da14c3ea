/*
 * Gives typed access to the 25 views that bind looks up in the fragment_transfer_package layout:
 * an EditText with image and search buttons, cards and text views shown in pairs of main and
 * add-on, an error text and a transfer button. inflate builds the tree and delegates to bind,
 * which callers may also use directly on an existing root. bind checks the ids in a fixed order,
 * stops at the first missing one and throws. If all are present, it passes them to the private
 * constructor. The included toolbar is stored as a nested ToolbarWithNavigationBinding.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

/**
 * Every view field is public and final, so callers use the widgets directly but cannot replace
 * them once bind has built the object.
 */
public final class FragmentTransferPackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnContact is the first id bind checks, so whenever it is among several missing views, it is
   * the one reported.
   */
  @NonNull
  public final ImageButton btnContact;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final AppCompatButton btnTransfer;

  @NonNull
  public final CardView cvInfo;

  @NonNull
  public final CardView cvInfoAddOn;

  /**
   * These two are MaterialCardView, while cvInfo and cvInfoAddOn are plain CardView. A declared
   * type that the layout's widget is not an instance of makes the assignment from
   * findChildViewById throw ClassCastException inside bind.
   */
  @NonNull
  public final MaterialCardView cvSearchPackage;

  @NonNull
  public final MaterialCardView cvTriNumber;

  /**
   * Typed as EditText, so callers can read and change the entered text without a cast.
   */
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivPackage;

  @NonNull
  public final ImageView ivPackageAddOn;

  @NonNull
  public final LinearLayout llChoose;

  @NonNull
  public final LinearLayout llPackageChoose;

  /**
   * A nested binding built by ToolbarWithNavigationBinding.bind from the include's root, not the
   * raw View; the toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarWithNavigationBinding toolbarTransferPackage;

  @NonNull
  public final TextView tvErrMsg;

  @NonNull
  public final TextView tvPackageChange;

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
  public final TextView tvPackageTri;

  @NonNull
  public final TextView tvSendToTriNumber;

  @NonNull
  public final TextView tvTransferPackage;

  /**
   * Arguments are positional and many share the TextView type. Swapping two of them in the call
   * from bind would still compile while binding the wrong widgets, so this parameter order and the
   * one in bind's return must stay aligned.
   */
  private FragmentTransferPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnContact, @NonNull AppCompatButton btnSearch,
      @NonNull AppCompatButton btnTransfer, @NonNull CardView cvInfo, @NonNull CardView cvInfoAddOn,
      @NonNull MaterialCardView cvSearchPackage, @NonNull MaterialCardView cvTriNumber,
      @NonNull EditText etPhone, @NonNull ImageView ivPackage, @NonNull ImageView ivPackageAddOn,
      @NonNull LinearLayout llChoose, @NonNull LinearLayout llPackageChoose,
      @NonNull ToolbarWithNavigationBinding toolbarTransferPackage, @NonNull TextView tvErrMsg,
      @NonNull TextView tvPackageChange, @NonNull TextView tvPackageChoose,
      @NonNull TextView tvPackageDesc, @NonNull TextView tvPackageDescAddOn,
      @NonNull TextView tvPackageName, @NonNull TextView tvPackageNameAddOn,
      @NonNull TextView tvPackagePrice, @NonNull TextView tvPackagePriceAddOn,
      @NonNull TextView tvPackageTri, @NonNull TextView tvSendToTriNumber,
      @NonNull TextView tvTransferPackage) {
    this.rootView = rootView;
    this.btnContact = btnContact;
    this.btnSearch = btnSearch;
    this.btnTransfer = btnTransfer;
    this.cvInfo = cvInfo;
    this.cvInfoAddOn = cvInfoAddOn;
    this.cvSearchPackage = cvSearchPackage;
    this.cvTriNumber = cvTriNumber;
    this.etPhone = etPhone;
    this.ivPackage = ivPackage;
    this.ivPackageAddOn = ivPackageAddOn;
    this.llChoose = llChoose;
    this.llPackageChoose = llPackageChoose;
    this.toolbarTransferPackage = toolbarTransferPackage;
    this.tvErrMsg = tvErrMsg;
    this.tvPackageChange = tvPackageChange;
    this.tvPackageChoose = tvPackageChoose;
    this.tvPackageDesc = tvPackageDesc;
    this.tvPackageDescAddOn = tvPackageDescAddOn;
    this.tvPackageName = tvPackageName;
    this.tvPackageNameAddOn = tvPackageNameAddOn;
    this.tvPackagePrice = tvPackagePrice;
    this.tvPackagePriceAddOn = tvPackagePriceAddOn;
    this.tvPackageTri = tvPackageTri;
    this.tvSendToTriNumber = tvSendToTriNumber;
    this.tvTransferPackage = tvTransferPackage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always the same ConstraintLayout that bind received, cast to that type.
    return rootView;
  }

  @NonNull
  public static FragmentTransferPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater create matching layout parameters while attachToRoot stays false;
    // the view is added separately below. When attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_transfer_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind comes after addView, a missing view throws only after the root is already a
    // child of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTransferPackageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is assigned before each lookup so a break leaves it on the failing view. If
      // cvInfoAddOn and tvErrMsg are both absent, the break fires at cvInfoAddOn, the fifth check,
      // and tvErrMsg is never looked up. Only one missing view is reported per failure.
      id = R.id.btnContact;
      // findChildViewById returns null when no view under rootView has the id; its result is cast
      // to the declared type of the variable.
      ImageButton btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      AppCompatButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnTransfer;
      AppCompatButton btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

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

      id = R.id.cvSearchPackage;
      MaterialCardView cvSearchPackage = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchPackage == null) {
        break missingId;
      }

      id = R.id.cvTriNumber;
      MaterialCardView cvTriNumber = ViewBindings.findChildViewById(rootView, id);
      if (cvTriNumber == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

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

      id = R.id.llChoose;
      LinearLayout llChoose = ViewBindings.findChildViewById(rootView, id);
      if (llChoose == null) {
        break missingId;
      }

      id = R.id.llPackageChoose;
      LinearLayout llPackageChoose = ViewBindings.findChildViewById(rootView, id);
      if (llPackageChoose == null) {
        break missingId;
      }

      id = R.id.toolbarTransferPackage;
      View toolbarTransferPackage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTransferPackage == null) {
        break missingId;
      }
      // The include is found by id, then wrapped. If a later view such as tvErrMsg is missing,
      // this nested binding has already been built and is simply discarded by the break.
      ToolbarWithNavigationBinding binding_toolbarTransferPackage = ToolbarWithNavigationBinding.bind(toolbarTransferPackage);

      id = R.id.tvErrMsg;
      TextView tvErrMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsg == null) {
        break missingId;
      }

      id = R.id.tvPackageChange;
      TextView tvPackageChange = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageChange == null) {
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

      id = R.id.tvPackageTri;
      TextView tvPackageTri = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageTri == null) {
        break missingId;
      }

      id = R.id.tvSendToTriNumber;
      TextView tvSendToTriNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSendToTriNumber == null) {
        break missingId;
      }

      id = R.id.tvTransferPackage;
      TextView tvTransferPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferPackage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown here even though all 25 lookups succeeded.
      return new FragmentTransferPackageBinding((ConstraintLayout) rootView, btnContact, btnSearch,
          btnTransfer, cvInfo, cvInfoAddOn, cvSearchPackage, cvTriNumber, etPhone, ivPackage,
          ivPackageAddOn, llChoose, llPackageChoose, binding_toolbarTransferPackage, tvErrMsg,
          tvPackageChange, tvPackageChoose, tvPackageDesc, tvPackageDescAddOn, tvPackageName,
          tvPackageNameAddOn, tvPackagePrice, tvPackagePriceAddOn, tvPackageTri, tvSendToTriNumber,
          tvTransferPackage);
    }
    // getResourceName gives the full name, for example "com.ixranix.bimatri:id/btnContact" when
    // btnContact is absent. It throws Resources.NotFoundException for an id that is not a
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only via a break. A missing view surfaces as NullPointerException, so code that
    // catches failures of bind by type must expect that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
