/*
 * Holds typed references to the 21 views that bind looks up in the fragment_transaction_detail
 * layout, so callers read fields instead of repeating lookups. Both inflate methods build the view
 * tree from that layout and pass its root to bind, which is also the entry point when the tree
 * already exists. bind checks each view under the root in a fixed order and throws at the first
 * one missing. Otherwise it hands all of them to the private constructor, so an instance only
 * exists with every field filled. The toolbar include is kept as its own
 * ToolbarWithNavigationBinding rather than as a raw view.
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

/**
 * Instances do not change: every field is final and set once by the private constructor.
 */
public final class FragmentTransactionDetailBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnViewTransactionHistory;

  @NonNull
  public final ImageView ivPulsaLogo;

  @NonNull
  public final LinearLayout llSubpackage;

  @NonNull
  public final ConstraintLayout pulsaContainer;

  @NonNull
  public final RecyclerView rvSubpackageList;

  @NonNull
  public final NestedScrollView svMain;

  /**
   * This is the binding for the included toolbar layout, not a View. bind wraps the view found
   * under R.id.toolbarTransDetail with ToolbarWithNavigationBinding.bind, so the toolbar's inner
   * views are reached through this object.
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

  @NonNull
  public final View viewLine;

  private FragmentTransactionDetailBinding(@NonNull ConstraintLayout rootView,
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
    // Returns the same ConstraintLayout on every call: the view bind received, cast to that type.
    return rootView;
  }

  @NonNull
  public static FragmentTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout parameters from a parent; the
    // three-argument form supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for that
    // parent but leaves the adding to the code below. parent may be null only when attachToParent
    // is false, since parent.addView would otherwise throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_transaction_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id on exactly the view that failed.
      // For example, if ll_subpackage is absent, the first two checks pass, the third breaks, and
      // nothing after it is looked up. The message then names id/ll_subpackage.
      id = R.id.btnViewTransactionHistory;
      // findChildViewById searches beneath rootView and gives null when no view carries the id;
      // each following if turns that null into a break.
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
      View toolbarTransDetail = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTransDetail == null) {
        break missingId;
      }
      // The include is found by its id before it is wrapped, so a missing include is reported
      // under toolbarTransDetail. The nested binding is built before the remaining text views are
      // checked and is dropped if one of them is missing.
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child view was found.
      return new FragmentTransactionDetailBinding((ConstraintLayout) rootView,
          btnViewTransactionHistory, ivPulsaLogo, llSubpackage, pulsaContainer, rvSubpackageList,
          svMain, binding_toolbarTransDetail, tvAutoSubscribeDescription, tvAutoSubscribeTitle,
          tvDescription, tvLblPackagePrice, tvPackagePrice, tvPaymentDate, tvPaymentStatus,
          tvPulsaDescription, tvPulsaExpiryDate, tvPulsaSizeTotal, tvPulsaTitle, tvSubpackageTitle,
          tvTitle, viewLine);
    }
    // Reached only through a break, because the block's last statement returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
