/*
 * Holds typed references to the views of the template_kios_packs_grid_card layout, so callers
 * reach each child without looking it up by id. Both inflate methods build the view tree from that
 * layout and pass its root to bind. bind looks up every required child in a fixed order. It either
 * throws a NullPointerException naming the first id it cannot find or returns a new instance
 * through the private constructor. All fields are final and set once, and the root LinearLayout is
 * held twice, as rootView and as clMain.
 */
package com.selvifen.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.R;

public final class TemplateKiosPacksGridCardBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; bind requires it to be a LinearLayout.
   */
  @NonNull
    public final LinearLayout rootView;

  @NonNull
    public final ConstraintLayout clHeader;

  /**
   * Not found by id: bind stores the root itself here, so this is the same object as rootView.
   */
  @NonNull
  public final LinearLayout clMain;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
    public final LinearLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout gridItem;

  @NonNull
  public final AppCompatImageView imIcon;

  @NonNull
    public final LinearLayout llPackDetails;

  @NonNull
    public final View packageDivider;

  @NonNull
  public final CustomTextView tvDiscardPrice;

  @NonNull
  public final CustomTextView tvPackageOne;

  @NonNull
  public final CustomTextView tvPackageTwo;

  @NonNull
  public final CustomTextView tvPrice;

  @NonNull
  public final CustomTextView tvShortBenefit;

  @NonNull
  public final CustomTextView tvSubscriptionPkg;

  @NonNull
  public final CustomTextView tvVoucher;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private TemplateKiosPacksGridCardBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull LinearLayout clMain,
      @NonNull ConstraintLayout clPrice, @NonNull LinearLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout gridItem,
      @NonNull AppCompatImageView imIcon, @NonNull LinearLayout llPackDetails,
      @NonNull View packageDivider, @NonNull CustomTextView tvDiscardPrice,
      @NonNull CustomTextView tvPackageOne, @NonNull CustomTextView tvPackageTwo,
      @NonNull CustomTextView tvPrice, @NonNull CustomTextView tvShortBenefit,
      @NonNull CustomTextView tvSubscriptionPkg, @NonNull CustomTextView tvVoucher) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.clMain = clMain;
    this.clPrice = clPrice;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.gridItem = gridItem;
    this.imIcon = imIcon;
    this.llPackDetails = llPackDetails;
    this.packageDivider = packageDivider;
    this.tvDiscardPrice = tvDiscardPrice;
    this.tvPackageOne = tvPackageOne;
    this.tvPackageTwo = tvPackageTwo;
    this.tvPrice = tvPrice;
    this.tvShortBenefit = tvShortBenefit;
    this.tvSubscriptionPkg = tvSubscriptionPkg;
    this.tvVoucher = tvVoucher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateKiosPacksGridCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes from the XML get no parent to become
    // layout params, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateKiosPacksGridCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so the returned
    // view is the layout root and not the parent; a non-null parent still supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.template_kios_packs_grid_card, parent, false);
    // Attaching happens here, after inflation; with attachToParent true the parent must be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding for an already inflated view. Each required id is stored in id before its
   * lookup, so a null result breaks out with id naming exactly that view. The order below decides
   * which id is reported when several are absent: if tvPrice and tvVoucher are both missing, the
   * message names tvPrice.
   */
  @NonNull
  public static TemplateKiosPacksGridCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clHeader;
      // findChildViewById looks only among the children of rootView and their descendants, and its
      // result is cast to the declared type, so a view with this id but another class fails with a
      // ClassCastException instead.
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      // The root needs no lookup; this cast throws a ClassCastException if the view passed in is
      // not a LinearLayout.
      LinearLayout clMain = (LinearLayout) rootView;

      id = R.id.clPrice;
      ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      LinearLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.gridItem;
      ConstraintLayout gridItem = ViewBindings.findChildViewById(rootView, id);
      if (gridItem == null) {
        break missingId;
      }

      id = R.id.imIcon;
      AppCompatImageView imIcon = ViewBindings.findChildViewById(rootView, id);
      if (imIcon == null) {
        break missingId;
      }

      id = R.id.llPackDetails;
      LinearLayout llPackDetails = ViewBindings.findChildViewById(rootView, id);
      if (llPackDetails == null) {
        break missingId;
      }

      id = R.id.packageDivider;
      View packageDivider = ViewBindings.findChildViewById(rootView, id);
      if (packageDivider == null) {
        break missingId;
      }

      id = R.id.tvDiscardPrice;
      CustomTextView tvDiscardPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscardPrice == null) {
        break missingId;
      }

      id = R.id.tvPackageOne;
      CustomTextView tvPackageOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageOne == null) {
        break missingId;
      }

      id = R.id.tvPackageTwo;
      CustomTextView tvPackageTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageTwo == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      CustomTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvShortBenefit;
      CustomTextView tvShortBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvShortBenefit == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionPkg;
      CustomTextView tvSubscriptionPkg = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionPkg == null) {
        break missingId;
      }

      id = R.id.tvVoucher;
      CustomTextView tvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucher == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView and clMain are passed as the same
      // object.
      return new TemplateKiosPacksGridCardBinding((LinearLayout) rootView, clHeader, clMain,
          clPrice, constraintLayout2, constraintLayout3, gridItem, imIcon, llPackDetails,
          packageDivider, tvDiscardPrice, tvPackageOne, tvPackageTwo, tvPrice, tvShortBenefit,
          tvSubscriptionPkg, tvVoucher);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into
    // the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
