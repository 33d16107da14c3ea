/*
 * Gives typed, final access to the children of the fragment_emergency_transaction_detail layout,
 * so callers can reach each one without calling findViewById again. An instance can be created
 * only through bind, and both inflate methods end by calling it. bind looks up twenty child views
 * plus one included toolbar. It hands them all to the private constructor, or throws before
 * anything is built if any one is absent. The root must be a ConstraintLayout. The included
 * toolbar is stored as its own ToolbarWithNavigationBinding, not as a plain view.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class FragmentEmergencyTransactionDetailBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout, so getRoot can return it without a cast; the cast
   * in bind is what fixes this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnViewTransactionHistory;

  @NonNull
  public final ImageView ivPulsaLogo;

  @NonNull
  public final LinearLayout llSubpackage;

  /**
   * A ConstraintLayout found below the root; it is a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout pulsaContainer;

  @NonNull
  public final RecyclerView rvSubpackageList;

  @NonNull
  public final NestedScrollView svMain;

  /**
   * Holds the binding of the included toolbar layout rather than the included view, so the
   * toolbar's own children are reached through this object's fields.
   */
  @NonNull
  public final ToolbarWithNavigationBinding toolbarTransDetail;

  @NonNull
  public final TextView tvAutoSubscribeDescription;

  @NonNull
  public final TextView tvAutoSubscribeTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLblPackagePrice;

  @NonNull
  public final TextView tvPackagePrice;

  @NonNull
  public final TextView tvPaymentDate;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final TextView tvPulsaDescription;

  @NonNull
  public final TextView tvPulsaExpiryDate;

  @NonNull
  public final TextView tvPulsaSizeTotal;

  @NonNull
  public final TextView tvPulsaTitle;

  @NonNull
  public final TextView tvSubpackageTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so every instance comes from bind, which has already rejected null for each argument;
   * the order of parameters must match the order of arguments in that return statement.
   */
  private FragmentEmergencyTransactionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnViewTransactionHistory, @NonNull ImageView ivPulsaLogo,
      @NonNull LinearLayout llSubpackage, @NonNull ConstraintLayout pulsaContainer,
      @NonNull RecyclerView rvSubpackageList, @NonNull NestedScrollView svMain,
      @NonNull ToolbarWithNavigationBinding toolbarTransDetail,
      @NonNull TextView tvAutoSubscribeDescription, @NonNull TextView tvAutoSubscribeTitle,
      @NonNull TextView tvDescription, @NonNull TextView tvLblPackagePrice,
      @NonNull TextView tvPackagePrice, @NonNull TextView tvPaymentDate,
      @NonNull TextView tvPaymentStatus, @NonNull TextView tvPulsaDescription,
      @NonNull TextView tvPulsaExpiryDate, @NonNull TextView tvPulsaSizeTotal,
      @NonNull TextView tvPulsaTitle, @NonNull TextView tvSubpackageTitle,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnViewTransactionHistory = btnViewTransactionHistory;
    this.ivPulsaLogo = ivPulsaLogo;
    this.llSubpackage = llSubpackage;
    this.pulsaContainer = pulsaContainer;
    this.rvSubpackageList = rvSubpackageList;
    this.svMain = svMain;
    this.toolbarTransDetail = toolbarTransDetail;
    this.tvAutoSubscribeDescription = tvAutoSubscribeDescription;
    this.tvAutoSubscribeTitle = tvAutoSubscribeTitle;
    this.tvDescription = tvDescription;
    this.tvLblPackagePrice = tvLblPackagePrice;
    this.tvPackagePrice = tvPackagePrice;
    this.tvPaymentDate = tvPaymentDate;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvPulsaDescription = tvPulsaDescription;
    this.tvPulsaExpiryDate = tvPulsaExpiryDate;
    this.tvPulsaSizeTotal = tvPulsaSizeTotal;
    this.tvPulsaTitle = tvPulsaTitle;
    this.tvSubpackageTitle = tvSubpackageTitle;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that bind received, whether it came from inflate or from the
    // caller.
    return rootView;
  }

  @NonNull
  public static FragmentEmergencyTransactionDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters from the XML have no container to be built
    // against, and the root is left unattached, so the caller must place getRoot into a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmergencyTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout parameters for the root.
    // attachToRoot is always false here, and attaching is left to the branch below.
    View root = inflater.inflate(R.layout.fragment_emergency_transaction_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a child is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentEmergencyTransactionDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // A failed lookup breaks out of this labelled block while id still holds the ID that failed.
    // Only a full pass reaches the return inside the block.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If both iv_pulsa_logo and
      // tvTitle were absent, only iv_pulsa_logo would be named.
      id = R.id.btnViewTransactionHistory;
      // A null result, meaning no view with this ID was found, is the only case checked here. The
      // target type is taken from the assignment, so a view of another class fails with
      // ClassCastException rather than being reported as missing.
      AppCompatButton btnViewTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnViewTransactionHistory == null) {
        break missingId;
      }

      id = R.id.iv_pulsa_logo;
      ImageView ivPulsaLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPulsaLogo == null) {
        break missingId;
      }

      id = R.id.ll_subpackage;
      LinearLayout llSubpackage = ViewBindings.findChildViewById(rootView, id);
      if (llSubpackage == null) {
        break missingId;
      }

      id = R.id.pulsaContainer;
      ConstraintLayout pulsaContainer = ViewBindings.findChildViewById(rootView, id);
      if (pulsaContainer == null) {
        break missingId;
      }

      id = R.id.rv_subpackage_list;
      RecyclerView rvSubpackageList = ViewBindings.findChildViewById(rootView, id);
      if (rvSubpackageList == null) {
        break missingId;
      }

      id = R.id.svMain;
      NestedScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.toolbarTransDetail;
      // Fetched as a plain View first, so the missing-ID check runs before the nested binding is
      // built.
      View toolbarTransDetail = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTransDetail == null) {
        break missingId;
      }
      // Only the binding returned here is kept. Any exception this call throws leaves the method
      // directly, without passing through the missing-ID message below.
      ToolbarWithNavigationBinding binding_toolbarTransDetail = ToolbarWithNavigationBinding.bind(toolbarTransDetail);

      id = R.id.tv_auto_subscribe_description;
      TextView tvAutoSubscribeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoSubscribeDescription == null) {
        break missingId;
      }

      id = R.id.tv_auto_subscribe_title;
      TextView tvAutoSubscribeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoSubscribeTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_lbl_package_price;
      TextView tvLblPackagePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLblPackagePrice == null) {
        break missingId;
      }

      id = R.id.tv_package_price;
      TextView tvPackagePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPackagePrice == null) {
        break missingId;
      }

      id = R.id.tvPaymentDate;
      TextView tvPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDate == null) {
        break missingId;
      }

      id = R.id.tvPaymentStatus;
      TextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tv_pulsa_description;
      TextView tvPulsaDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPulsaDescription == null) {
        break missingId;
      }

      id = R.id.tv_pulsa_expiry_date;
      TextView tvPulsaExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPulsaExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_pulsa_size_total;
      TextView tvPulsaSizeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPulsaSizeTotal == null) {
        break missingId;
      }

      id = R.id.tv_pulsa_title;
      TextView tvPulsaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPulsaTitle == null) {
        break missingId;
      }

      id = R.id.tv_subpackage_title;
      TextView tvSubpackageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubpackageTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // raises ClassCastException here, after every lookup has succeeded.
      return new FragmentEmergencyTransactionDetailBinding((ConstraintLayout) rootView,
          btnViewTransactionHistory, ivPulsaLogo, llSubpackage, pulsaContainer, rvSubpackageList,
          svMain, binding_toolbarTransDetail, tvAutoSubscribeDescription, tvAutoSubscribeTitle,
          tvDescription, tvLblPackagePrice, tvPackagePrice, tvPaymentDate, tvPaymentStatus,
          tvPulsaDescription, tvPulsaExpiryDate, tvPulsaSizeTotal, tvPulsaTitle, tvSubpackageTitle,
          tvTitle, viewLine);
    }
    // getResourceName turns the int ID into a name of the form package:id/entry. For example, the
    // message ends in id/svMain when svMain was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names exactly one view even when several are absent, because the block is left
    // at the first miss.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
