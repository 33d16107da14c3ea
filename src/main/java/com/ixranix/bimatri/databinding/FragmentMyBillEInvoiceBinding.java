/*
 * Binds the fragment_my_bill_e_invoice layout to typed, non-null fields, so callers reach the bill
 * screen's progress bar, scroll view, two tables, included toolbar, logo and text views without
 * looking them up themselves. The inflate overloads build the view tree and pass it to bind. bind
 * looks up each required ID below the root, wraps the included toolbar in its own binding, and
 * creates the instance only after every lookup has succeeded. The first absent view stops binding
 * with an exception that names its resource ID. The private constructor sets every field once, and
 * no field is reassigned.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

/**
 * Instances come only from inflate or bind, because the constructor is private. Each instance
 * holds references into one inflated view tree, so a newly inflated tree needs a new binding.
 */
public final class FragmentMyBillEInvoiceBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed through getRoot. bind casts it to
   * ConstraintLayout, so a layout whose top element has another type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pgLoad;

  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final TableLayout tlBill;

  @NonNull
  public final TableLayout tlDetail;

  /**
   * Holds the binding of the included toolbar layout rather than a plain View, so the toolbar's
   * inner views are reached through this object's own fields.
   */
  @NonNull
  public final ToolbarWithNavigationBinding toolbarMyBill;

  @NonNull
  public final ImageView triLogo;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCustomerId;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDetailDesc;

  @NonNull
  public final TextView tvDetailPrice;

  @NonNull
  public final TextView tvPriceDesc;

  @NonNull
  public final TextView tvPriceTax;

  @NonNull
  public final TextView tvPriceTotal;

  @NonNull
  public final TextView tvThankYou;

  @NonNull
  public final TextView tvValueCode;

  @NonNull
  public final TextView tvValueCustomerId;

  @NonNull
  public final TextView tvValueDateTime;

  @NonNull
  public final TextView tvValuePriceDesc;

  @NonNull
  public final TextView tvValuePriceTax;

  @NonNull
  public final TextView tvValuePriceTotal;

  private FragmentMyBillEInvoiceBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar pgLoad,
      @NonNull NestedScrollView svMain, @NonNull TableLayout tlBill, @NonNull TableLayout tlDetail,
      @NonNull ToolbarWithNavigationBinding toolbarMyBill, @NonNull ImageView triLogo,
      @NonNull TextView tvCode, @NonNull TextView tvCustomerId, @NonNull TextView tvDateTime,
      @NonNull TextView tvDesc, @NonNull TextView tvDetailDesc, @NonNull TextView tvDetailPrice,
      @NonNull TextView tvPriceDesc, @NonNull TextView tvPriceTax, @NonNull TextView tvPriceTotal,
      @NonNull TextView tvThankYou, @NonNull TextView tvValueCode, @NonNull TextView tvValueCustomerId,
      @NonNull TextView tvValueDateTime, @NonNull TextView tvValuePriceDesc,
      @NonNull TextView tvValuePriceTax, @NonNull TextView tvValuePriceTotal) {
    this.rootView = rootView;
    this.pgLoad = pgLoad;
    this.svMain = svMain;
    this.tlBill = tlBill;
    this.tlDetail = tlDetail;
    this.toolbarMyBill = toolbarMyBill;
    this.triLogo = triLogo;
    this.tvCode = tvCode;
    this.tvCustomerId = tvCustomerId;
    this.tvDateTime = tvDateTime;
    this.tvDesc = tvDesc;
    this.tvDetailDesc = tvDetailDesc;
    this.tvDetailPrice = tvDetailPrice;
    this.tvPriceDesc = tvPriceDesc;
    this.tvPriceTax = tvPriceTax;
    this.tvPriceTotal = tvPriceTotal;
    this.tvThankYou = tvThankYou;
    this.tvValueCode = tvValueCode;
    this.tvValueCustomerId = tvValueCustomerId;
    this.tvValueDateTime = tvValueDateTime;
    this.tvValuePriceDesc = tvValuePriceDesc;
    this.tvValuePriceTax = tvValuePriceTax;
    this.tvValuePriceTotal = tvValuePriceTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Every other field's view was found as a descendant of this view, so adding or removing it
    // moves the whole bound tree at once.
    return rootView;
  }

  @NonNull
  public static FragmentMyBillEInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout params are not taken from any container
    // and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBillEInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it, and
    // attachment is always false here. Inflating with attach set to true would return the parent
    // rather than the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_my_bill_e_invoice, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMyBillEInvoiceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Labeled block: a lookup that returns null breaks out with id still holding that view's ID,
    // which skips the constructor and falls through to the error below. Reaching the return means
    // every lookup succeeded.
    missingId: {
      id = R.id.pgLoad;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when none carries the ID.
      ProgressBar pgLoad = ViewBindings.findChildViewById(rootView, id);
      if (pgLoad == null) {
        break missingId;
      }

      id = R.id.svMain;
      NestedScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.tlBill;
      TableLayout tlBill = ViewBindings.findChildViewById(rootView, id);
      if (tlBill == null) {
        break missingId;
      }

      // Lookups run in field order, so the reported ID is the first absent one. For example, if
      // tlDetail and tvCode are both absent, the three earlier lookups succeed, id becomes
      // R.id.tlDetail, the break fires, and only tlDetail is named.
      id = R.id.tlDetail;
      TableLayout tlDetail = ViewBindings.findChildViewById(rootView, id);
      if (tlDetail == null) {
        break missingId;
      }

      id = R.id.toolbarMyBill;
      // The include is found as a plain View and handed to ToolbarWithNavigationBinding.bind only
      // after the null check, so that bind is never called with null.
      View toolbarMyBill = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMyBill == null) {
        break missingId;
      }
      ToolbarWithNavigationBinding binding_toolbarMyBill = ToolbarWithNavigationBinding.bind(toolbarMyBill);

      id = R.id.triLogo;
      ImageView triLogo = ViewBindings.findChildViewById(rootView, id);
      if (triLogo == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCustomerId;
      TextView tvCustomerId = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerId == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDetailDesc;
      TextView tvDetailDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDesc == null) {
        break missingId;
      }

      id = R.id.tvDetailPrice;
      TextView tvDetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceDesc;
      TextView tvPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDesc == null) {
        break missingId;
      }

      id = R.id.tvPriceTax;
      TextView tvPriceTax = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTax == null) {
        break missingId;
      }

      id = R.id.tvPriceTotal;
      TextView tvPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTotal == null) {
        break missingId;
      }

      id = R.id.tvThankYou;
      TextView tvThankYou = ViewBindings.findChildViewById(rootView, id);
      if (tvThankYou == null) {
        break missingId;
      }

      id = R.id.tvValueCode;
      TextView tvValueCode = ViewBindings.findChildViewById(rootView, id);
      if (tvValueCode == null) {
        break missingId;
      }

      id = R.id.tvValueCustomerId;
      TextView tvValueCustomerId = ViewBindings.findChildViewById(rootView, id);
      if (tvValueCustomerId == null) {
        break missingId;
      }

      id = R.id.tvValueDateTime;
      TextView tvValueDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvValueDateTime == null) {
        break missingId;
      }

      id = R.id.tvValuePriceDesc;
      TextView tvValuePriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvValuePriceDesc == null) {
        break missingId;
      }

      id = R.id.tvValuePriceTax;
      TextView tvValuePriceTax = ViewBindings.findChildViewById(rootView, id);
      if (tvValuePriceTax == null) {
        break missingId;
      }

      id = R.id.tvValuePriceTotal;
      TextView tvValuePriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvValuePriceTotal == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all twenty-two lookups, so a root of
      // the wrong type raises ClassCastException instead of the missing-view message.
      return new FragmentMyBillEInvoiceBinding((ConstraintLayout) rootView, pgLoad, svMain, tlBill,
          tlDetail, binding_toolbarMyBill, triLogo, tvCode, tvCustomerId, tvDateTime, tvDesc,
          tvDetailDesc, tvDetailPrice, tvPriceDesc, tvPriceTax, tvPriceTotal, tvThankYou,
          tvValueCode, tvValueCustomerId, tvValueDateTime, tvValuePriceDesc, tvValuePriceTax,
          tvValuePriceTotal);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // reads as a layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
