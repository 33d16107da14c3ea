/*
 * Wraps the views of the fragment_biller_payment_detail layout in one object, with a typed,
 * non-null field for each required view, so callers do not repeat ID lookups. Control runs from
 * inflate to bind to the private constructor. inflate builds the view tree from the layout
 * resource and may add it to a parent. bind then resolves every required ID beneath the root, in a
 * fixed order, and either constructs the binding or throws an exception naming the first ID it
 * could not find. The toolbar include is exposed through its own ToolbarWithNavigationBinding
 * rather than as a raw view.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;
import com.ixranix.bimatri.customsview.TopRoundedCornersView;

/**
 * The binding holds nothing but view references. Every field is final and assigned once from a
 * successful bind, so each stays non-null for as long as the binding lives and always points into
 * the tree it was bound to.
 */
public final class FragmentBillerPaymentDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the passed view to ConstraintLayout, so
   * the layout's root element must be that type or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPay;

  @NonNull
  public final TopRoundedCornersView cvBottomMenu;

  @NonNull
  public final MaterialCardView cvPLN;

  @NonNull
  public final LinearLayout llAdminFee;

  @NonNull
  public final LinearLayout llBill;

  @NonNull
  public final LinearLayout llBillPeriod;

  @NonNull
  public final LinearLayout llCustomerID;

  @NonNull
  public final LinearLayout llDueDate;

  @NonNull
  public final LinearLayout llFineFee;

  @NonNull
  public final LinearLayout llMeterStand;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPostPaid;

  @NonNull
  public final LinearLayout llTransactionType;

  @NonNull
  public final ProgressBar pgLoad;

  /**
   * Looked up through R.id.sv_main, whose spelling differs from this field name, so search for the
   * underscore form when tracing this view in the layout.
   */
  @NonNull
  public final NestedScrollView svMain;

  /**
   * Holds a nested binding for the included toolbar instead of a View. Its views are reached
   * through that object's own fields, and its root is the view found under R.id.toolbarBill.
   */
  @NonNull
  public final ToolbarWithNavigationBinding toolbarBill;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAdminFee;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvBillPeriod;

  @NonNull
  public final TextView tvCustomerID;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvFineFee;

  @NonNull
  public final TextView tvMeterStand;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPLNType;

  /**
   * Looked up through R.id.tv_product_to_buy_price, not a camel-case ID.
   */
  @NonNull
  public final TextView tvProductToBuyPrice;

  /**
   * Looked up through R.id.tv_product_to_buy_title, not a camel-case ID.
   */
  @NonNull
  public final TextView tvProductToBuyTitle;

  @NonNull
  public final TextView tvTransactionType;

  @NonNull
  public final TextView tvValueAdminFee;

  @NonNull
  public final TextView tvValueBill;

  @NonNull
  public final TextView tvValueBillPeriod;

  @NonNull
  public final TextView tvValueCustomerID;

  @NonNull
  public final TextView tvValueDueDate;

  @NonNull
  public final TextView tvValueFineFee;

  @NonNull
  public final TextView tvValueMeterStand;

  @NonNull
  public final TextView tvValueName;

  @NonNull
  public final TextView tvValueTransactionType;

  /**
   * Private, so instances come only from bind. It stores references without checking them and
   * relies on bind having rejected every null first. Most neighbouring parameters share a type, so
   * the argument order in bind's call must match this list exactly: a swap would still compile and
   * would leave fields pointing at the wrong views.
   */
  private FragmentBillerPaymentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPay, @NonNull TopRoundedCornersView cvBottomMenu,
      @NonNull MaterialCardView cvPLN, @NonNull LinearLayout llAdminFee, @NonNull LinearLayout llBill,
      @NonNull LinearLayout llBillPeriod, @NonNull LinearLayout llCustomerID,
      @NonNull LinearLayout llDueDate, @NonNull LinearLayout llFineFee,
      @NonNull LinearLayout llMeterStand, @NonNull LinearLayout llName,
      @NonNull LinearLayout llPostPaid, @NonNull LinearLayout llTransactionType,
      @NonNull ProgressBar pgLoad, @NonNull NestedScrollView svMain,
      @NonNull ToolbarWithNavigationBinding toolbarBill, @NonNull View topView,
      @NonNull TextView tvAdminFee, @NonNull TextView tvBill, @NonNull TextView tvBillPeriod,
      @NonNull TextView tvCustomerID, @NonNull TextView tvDueDate, @NonNull TextView tvError,
      @NonNull TextView tvFineFee, @NonNull TextView tvMeterStand, @NonNull TextView tvName,
      @NonNull TextView tvPLNType, @NonNull TextView tvProductToBuyPrice,
      @NonNull TextView tvProductToBuyTitle, @NonNull TextView tvTransactionType,
      @NonNull TextView tvValueAdminFee, @NonNull TextView tvValueBill,
      @NonNull TextView tvValueBillPeriod, @NonNull TextView tvValueCustomerID,
      @NonNull TextView tvValueDueDate, @NonNull TextView tvValueFineFee,
      @NonNull TextView tvValueMeterStand, @NonNull TextView tvValueName,
      @NonNull TextView tvValueTransactionType) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.cvBottomMenu = cvBottomMenu;
    this.cvPLN = cvPLN;
    this.llAdminFee = llAdminFee;
    this.llBill = llBill;
    this.llBillPeriod = llBillPeriod;
    this.llCustomerID = llCustomerID;
    this.llDueDate = llDueDate;
    this.llFineFee = llFineFee;
    this.llMeterStand = llMeterStand;
    this.llName = llName;
    this.llPostPaid = llPostPaid;
    this.llTransactionType = llTransactionType;
    this.pgLoad = pgLoad;
    this.svMain = svMain;
    this.toolbarBill = toolbarBill;
    this.topView = topView;
    this.tvAdminFee = tvAdminFee;
    this.tvBill = tvBill;
    this.tvBillPeriod = tvBillPeriod;
    this.tvCustomerID = tvCustomerID;
    this.tvDueDate = tvDueDate;
    this.tvError = tvError;
    this.tvFineFee = tvFineFee;
    this.tvMeterStand = tvMeterStand;
    this.tvName = tvName;
    this.tvPLNType = tvPLNType;
    this.tvProductToBuyPrice = tvProductToBuyPrice;
    this.tvProductToBuyTitle = tvProductToBuyTitle;
    this.tvTransactionType = tvTransactionType;
    this.tvValueAdminFee = tvValueAdminFee;
    this.tvValueBill = tvValueBill;
    this.tvValueBillPeriod = tvValueBillPeriod;
    this.tvValueCustomerID = tvValueCustomerID;
    this.tvValueDueDate = tvValueDueDate;
    this.tvValueFineFee = tvValueFineFee;
    this.tvValueMeterStand = tvValueMeterStand;
    this.tvValueName = tvValueName;
    this.tvValueTransactionType = tvValueTransactionType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view that was passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentBillerPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is
    // attached to nothing. The caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillerPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout root rather than the
    // parent, which is what bind needs. A non-null parent here only supplies layout params for the
    // root, and any attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_biller_payment_detail, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. When it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown after
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBillerPaymentDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be named in the exception.
    int id;
    // Labeled block: each break skips the constructor call and lands on the throw below, with id
    // still holding the ID that failed. Lookups run in the order written, so when several views
    // are absent the message names the first one. For example, if both llBill and tvError are
    // missing, the error reports llBill.
    missingId: {
      id = R.id.btnPay;
      // findChildViewById searches beneath rootView and returns null when no view carries the ID.
      // Assigning the result to the declared type casts it, so a view of another class under this
      // ID fails with ClassCastException instead of the missing-view message.
      MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cvBottomMenu;
      // The view under this ID must be the app's TopRoundedCornersView or a subclass, otherwise
      // this assignment throws ClassCastException.
      TopRoundedCornersView cvBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (cvBottomMenu == null) {
        break missingId;
      }

      id = R.id.cvPLN;
      MaterialCardView cvPLN = ViewBindings.findChildViewById(rootView, id);
      if (cvPLN == null) {
        break missingId;
      }

      id = R.id.llAdminFee;
      LinearLayout llAdminFee = ViewBindings.findChildViewById(rootView, id);
      if (llAdminFee == null) {
        break missingId;
      }

      id = R.id.llBill;
      LinearLayout llBill = ViewBindings.findChildViewById(rootView, id);
      if (llBill == null) {
        break missingId;
      }

      id = R.id.llBillPeriod;
      LinearLayout llBillPeriod = ViewBindings.findChildViewById(rootView, id);
      if (llBillPeriod == null) {
        break missingId;
      }

      id = R.id.llCustomerID;
      LinearLayout llCustomerID = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerID == null) {
        break missingId;
      }

      id = R.id.llDueDate;
      LinearLayout llDueDate = ViewBindings.findChildViewById(rootView, id);
      if (llDueDate == null) {
        break missingId;
      }

      id = R.id.llFineFee;
      LinearLayout llFineFee = ViewBindings.findChildViewById(rootView, id);
      if (llFineFee == null) {
        break missingId;
      }

      id = R.id.llMeterStand;
      LinearLayout llMeterStand = ViewBindings.findChildViewById(rootView, id);
      if (llMeterStand == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llPostPaid;
      LinearLayout llPostPaid = ViewBindings.findChildViewById(rootView, id);
      if (llPostPaid == null) {
        break missingId;
      }

      id = R.id.llTransactionType;
      LinearLayout llTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (llTransactionType == null) {
        break missingId;
      }

      id = R.id.pgLoad;
      ProgressBar pgLoad = ViewBindings.findChildViewById(rootView, id);
      if (pgLoad == null) {
        break missingId;
      }

      id = R.id.sv_main;
      NestedScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.toolbarBill;
      // Found as a plain View because the included layout is wrapped by its own binding on the
      // next step.
      View toolbarBill = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBill == null) {
        break missingId;
      }
      // The nested bind performs its own lookups inside the toolbar view. If it throws, the
      // exception passes straight out of this method, and none of the later views are looked up.
      ToolbarWithNavigationBinding binding_toolbarBill = ToolbarWithNavigationBinding.bind(toolbarBill);

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvAdminFee;
      TextView tvAdminFee = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminFee == null) {
        break missingId;
      }

      id = R.id.tvBill;
      TextView tvBill = ViewBindings.findChildViewById(rootView, id);
      if (tvBill == null) {
        break missingId;
      }

      id = R.id.tvBillPeriod;
      TextView tvBillPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvBillPeriod == null) {
        break missingId;
      }

      id = R.id.tvCustomerID;
      TextView tvCustomerID = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerID == null) {
        break missingId;
      }

      id = R.id.tvDueDate;
      TextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvFineFee;
      TextView tvFineFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFineFee == null) {
        break missingId;
      }

      id = R.id.tvMeterStand;
      TextView tvMeterStand = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterStand == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPLNType;
      TextView tvPLNType = ViewBindings.findChildViewById(rootView, id);
      if (tvPLNType == null) {
        break missingId;
      }

      id = R.id.tv_product_to_buy_price;
      TextView tvProductToBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductToBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_to_buy_title;
      TextView tvProductToBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductToBuyTitle == null) {
        break missingId;
      }

      id = R.id.tvTransactionType;
      TextView tvTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionType == null) {
        break missingId;
      }

      id = R.id.tvValueAdminFee;
      TextView tvValueAdminFee = ViewBindings.findChildViewById(rootView, id);
      if (tvValueAdminFee == null) {
        break missingId;
      }

      id = R.id.tvValueBill;
      TextView tvValueBill = ViewBindings.findChildViewById(rootView, id);
      if (tvValueBill == null) {
        break missingId;
      }

      id = R.id.tvValueBillPeriod;
      TextView tvValueBillPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvValueBillPeriod == null) {
        break missingId;
      }

      id = R.id.tvValueCustomerID;
      TextView tvValueCustomerID = ViewBindings.findChildViewById(rootView, id);
      if (tvValueCustomerID == null) {
        break missingId;
      }

      id = R.id.tvValueDueDate;
      TextView tvValueDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValueDueDate == null) {
        break missingId;
      }

      id = R.id.tvValueFineFee;
      TextView tvValueFineFee = ViewBindings.findChildViewById(rootView, id);
      if (tvValueFineFee == null) {
        break missingId;
      }

      id = R.id.tvValueMeterStand;
      TextView tvValueMeterStand = ViewBindings.findChildViewById(rootView, id);
      if (tvValueMeterStand == null) {
        break missingId;
      }

      id = R.id.tvValueName;
      TextView tvValueName = ViewBindings.findChildViewById(rootView, id);
      if (tvValueName == null) {
        break missingId;
      }

      id = R.id.tvValueTransactionType;
      TextView tvValueTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTransactionType == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so all arguments are non-null. The cast
      // requires the view passed to bind to be a ConstraintLayout; otherwise ClassCastException is
      // thrown here, after all the lookups have already run.
      return new FragmentBillerPaymentDetailBinding((ConstraintLayout) rootView, btnPay,
          cvBottomMenu, cvPLN, llAdminFee, llBill, llBillPeriod, llCustomerID, llDueDate, llFineFee,
          llMeterStand, llName, llPostPaid, llTransactionType, pgLoad, svMain,
          binding_toolbarBill, topView, tvAdminFee, tvBill, tvBillPeriod, tvCustomerID, tvDueDate,
          tvError, tvFineFee, tvMeterStand, tvName, tvPLNType, tvProductToBuyPrice,
          tvProductToBuyTitle, tvTransactionType, tvValueAdminFee, tvValueBill, tvValueBillPeriod,
          tvValueCustomerID, tvValueDueDate, tvValueFineFee, tvValueMeterStand, tvValueName,
          tvValueTransactionType);
    }
    // Reached only through a break, so id always holds the ID whose lookup returned null.
    // getResourceName turns it into the package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
