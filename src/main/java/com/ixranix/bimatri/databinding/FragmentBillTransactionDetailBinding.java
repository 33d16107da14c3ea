/*
 * Binds the views of the fragment_bill_transaction_detail layout into typed, final fields, giving
 * callers a single object for the whole screen. inflate builds the tree from that layout and
 * passes its root to bind, and bind can also be called on a tree inflated elsewhere. bind runs 31
 * id lookups in a fixed order and, on the first miss, throws a NullPointerException carrying that
 * view's resource name, so an instance only ever exists with every field filled. The toolbar field
 * holds a nested binding for the included layout rather than a view. Nothing here sets text,
 * visibility or listeners; all of that belongs to the code holding the binding.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public final class FragmentBillTransactionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final MaterialCardView cvCustomerDetail;

  @NonNull
  public final MaterialCardView cvTransactionDetail;

  /**
   * The ll fields are row containers and are bound separately from the TextViews inside the
   * layout. Because each lookup searches below the root rather than inside its row, a text view
   * can be moved between rows in the XML without changing bind, as long as its id stays in the
   * tree.
   */
  @NonNull
  public final LinearLayout llCustomer;

  @NonNull
  public final LinearLayout llNoMeter;

  @NonNull
  public final LinearLayout llOrderID;

  @NonNull
  public final LinearLayout llProductCategory;

  @NonNull
  public final LinearLayout llTotalPrice;

  @NonNull
  public final LinearLayout llTransactionDate;

  @NonNull
  public final LinearLayout llTransactionType;

  /**
   * pgLoad and svMain are both always bound; this class does not switch between a loading state
   * and the scrolling content, so callers must manage their visibility themselves.
   */
  @NonNull
  public final ProgressBar pgLoad;

  @NonNull
  public final NestedScrollView svMain;

  /**
   * Binding object of the included toolbar layout, produced by ToolbarWithNavigationBinding.bind
   * inside bind.
   */
  @NonNull
  public final ToolbarWithNavigationBinding toolbarBill;

  /**
   * Each tv name without "Value" has a matching tvValue field for the same topic, for example
   * tvOrderID and tvValueOrderID. They are distinct views, and bind resolves each by its own id.
   */
  @NonNull
  public final TextView tvCustomerDetail;

  @NonNull
  public final TextView tvNoMeter;

  @NonNull
  public final TextView tvOrderID;

  @NonNull
  public final TextView tvProductCategory;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTransactionDate;

  @NonNull
  public final TextView tvTransactionDetail;

  @NonNull
  public final TextView tvTransactionType;

  /**
   * The eight tvValue fields are the ones whose text a caller would fill from transaction data;
   * none is given text here.
   */
  @NonNull
  public final TextView tvValueNoMeter;

  @NonNull
  public final TextView tvValueOrderID;

  @NonNull
  public final TextView tvValueProductCategory;

  @NonNull
  public final TextView tvValueProductName;

  @NonNull
  public final TextView tvValueStatus;

  @NonNull
  public final TextView tvValueTotalPrice;

  @NonNull
  public final TextView tvValueTransactionDate;

  @NonNull
  public final TextView tvValueTransactionType;

  /**
   * Only bind calls this, after all 31 lookups return non-null; the arguments are stored as given,
   * in the same order as the field declarations.
   */
  private FragmentBillTransactionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnOk, @NonNull MaterialCardView cvCustomerDetail,
      @NonNull MaterialCardView cvTransactionDetail, @NonNull LinearLayout llCustomer,
      @NonNull LinearLayout llNoMeter, @NonNull LinearLayout llOrderID,
      @NonNull LinearLayout llProductCategory, @NonNull LinearLayout llTotalPrice,
      @NonNull LinearLayout llTransactionDate, @NonNull LinearLayout llTransactionType,
      @NonNull ProgressBar pgLoad, @NonNull NestedScrollView svMain,
      @NonNull ToolbarWithNavigationBinding toolbarBill, @NonNull TextView tvCustomerDetail,
      @NonNull TextView tvNoMeter, @NonNull TextView tvOrderID,
      @NonNull TextView tvProductCategory, @NonNull TextView tvProductName,
      @NonNull TextView tvStatus, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvTransactionDate, @NonNull TextView tvTransactionDetail,
      @NonNull TextView tvTransactionType, @NonNull TextView tvValueNoMeter,
      @NonNull TextView tvValueOrderID, @NonNull TextView tvValueProductCategory,
      @NonNull TextView tvValueProductName, @NonNull TextView tvValueStatus,
      @NonNull TextView tvValueTotalPrice, @NonNull TextView tvValueTransactionDate,
      @NonNull TextView tvValueTransactionType) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cvCustomerDetail = cvCustomerDetail;
    this.cvTransactionDetail = cvTransactionDetail;
    this.llCustomer = llCustomer;
    this.llNoMeter = llNoMeter;
    this.llOrderID = llOrderID;
    this.llProductCategory = llProductCategory;
    this.llTotalPrice = llTotalPrice;
    this.llTransactionDate = llTransactionDate;
    this.llTransactionType = llTransactionType;
    this.pgLoad = pgLoad;
    this.svMain = svMain;
    this.toolbarBill = toolbarBill;
    this.tvCustomerDetail = tvCustomerDetail;
    this.tvNoMeter = tvNoMeter;
    this.tvOrderID = tvOrderID;
    this.tvProductCategory = tvProductCategory;
    this.tvProductName = tvProductName;
    this.tvStatus = tvStatus;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTransactionDate = tvTransactionDate;
    this.tvTransactionDetail = tvTransactionDetail;
    this.tvTransactionType = tvTransactionType;
    this.tvValueNoMeter = tvValueNoMeter;
    this.tvValueOrderID = tvValueOrderID;
    this.tvValueProductCategory = tvValueProductCategory;
    this.tvValueProductName = tvValueProductName;
    this.tvValueStatus = tvValueStatus;
    this.tvValueTotalPrice = tvValueTotalPrice;
    this.tvValueTransactionDate = tvValueTransactionDate;
    this.tvValueTransactionType = tvValueTransactionType;
  }

  /**
   * Returns the same ConstraintLayout passed to the constructor, narrowed from View so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container and without attaching, so the root's layout_ attributes have no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root itself rather than parent,
    // which is the view bind must receive. parent, when given, is still used to generate the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_bill_transaction_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillTransactionDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // If all lookups succeed, the block ends in the return. The first failed lookup breaks out
    // with id naming it, so a layout missing several views reports only the earliest in this
    // order; with btnOk present and cvCustomerDetail absent, the message names cvCustomerDetail.
    missingId: {
      id = R.id.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cvCustomerDetail;
      MaterialCardView cvCustomerDetail = ViewBindings.findChildViewById(rootView, id);
      if (cvCustomerDetail == null) {
        break missingId;
      }

      id = R.id.cvTransactionDetail;
      MaterialCardView cvTransactionDetail = ViewBindings.findChildViewById(rootView, id);
      if (cvTransactionDetail == null) {
        break missingId;
      }

      id = R.id.llCustomer;
      LinearLayout llCustomer = ViewBindings.findChildViewById(rootView, id);
      if (llCustomer == null) {
        break missingId;
      }

      id = R.id.llNoMeter;
      LinearLayout llNoMeter = ViewBindings.findChildViewById(rootView, id);
      if (llNoMeter == null) {
        break missingId;
      }

      id = R.id.llOrderID;
      LinearLayout llOrderID = ViewBindings.findChildViewById(rootView, id);
      if (llOrderID == null) {
        break missingId;
      }

      id = R.id.llProductCategory;
      LinearLayout llProductCategory = ViewBindings.findChildViewById(rootView, id);
      if (llProductCategory == null) {
        break missingId;
      }

      id = R.id.llTotalPrice;
      LinearLayout llTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (llTotalPrice == null) {
        break missingId;
      }

      id = R.id.llTransactionDate;
      LinearLayout llTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (llTransactionDate == null) {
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

      id = R.id.svMain;
      NestedScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.toolbarBill;
      // Typed as View because only ToolbarWithNavigationBinding.bind inspects it; its own children
      // are resolved by that call, not here.
      View toolbarBill = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBill == null) {
        break missingId;
      }
      ToolbarWithNavigationBinding binding_toolbarBill = ToolbarWithNavigationBinding.bind(toolbarBill);

      id = R.id.tvCustomerDetail;
      TextView tvCustomerDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerDetail == null) {
        break missingId;
      }

      id = R.id.tvNoMeter;
      TextView tvNoMeter = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMeter == null) {
        break missingId;
      }

      id = R.id.tvOrderID;
      TextView tvOrderID = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderID == null) {
        break missingId;
      }

      id = R.id.tvProductCategory;
      TextView tvProductCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCategory == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvTransactionDate;
      TextView tvTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDate == null) {
        break missingId;
      }

      id = R.id.tvTransactionDetail;
      TextView tvTransactionDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDetail == null) {
        break missingId;
      }

      id = R.id.tvTransactionType;
      TextView tvTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionType == null) {
        break missingId;
      }

      id = R.id.tvValueNoMeter;
      TextView tvValueNoMeter = ViewBindings.findChildViewById(rootView, id);
      if (tvValueNoMeter == null) {
        break missingId;
      }

      id = R.id.tvValueOrderID;
      TextView tvValueOrderID = ViewBindings.findChildViewById(rootView, id);
      if (tvValueOrderID == null) {
        break missingId;
      }

      id = R.id.tvValueProductCategory;
      TextView tvValueProductCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvValueProductCategory == null) {
        break missingId;
      }

      id = R.id.tvValueProductName;
      TextView tvValueProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvValueProductName == null) {
        break missingId;
      }

      id = R.id.tvValueStatus;
      TextView tvValueStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvValueStatus == null) {
        break missingId;
      }

      id = R.id.tvValueTotalPrice;
      TextView tvValueTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvValueTransactionDate;
      TextView tvValueTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTransactionDate == null) {
        break missingId;
      }

      // Final lookup: getting past this check means all 31 required views were found.
      id = R.id.tvValueTransactionType;
      TextView tvValueTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTransactionType == null) {
        break missingId;
      }

      // Casting rootView demands a ConstraintLayout root; a different root type throws
      // ClassCastException at this point rather than the missing-view exception.
      return new FragmentBillTransactionDetailBinding((ConstraintLayout) rootView, btnOk,
          cvCustomerDetail, cvTransactionDetail, llCustomer, llNoMeter, llOrderID,
          llProductCategory, llTotalPrice, llTransactionDate, llTransactionType, pgLoad, svMain,
          binding_toolbarBill, tvCustomerDetail, tvNoMeter, tvOrderID, tvProductCategory,
          tvProductName, tvStatus, tvTotalPrice, tvTransactionDate, tvTransactionDetail,
          tvTransactionType, tvValueNoMeter, tvValueOrderID, tvValueProductCategory,
          tvValueProductName, tvValueStatus, tvValueTotalPrice, tvValueTransactionDate,
          tvValueTransactionType);
    }
    // Runs only after a break, when id still holds the constant of the missing view;
    // getResourceName converts it to the package:id/entry form used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
