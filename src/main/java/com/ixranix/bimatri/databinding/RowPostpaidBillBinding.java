/*
 * Gives typed access to the views of the postpaid bill row layout, so callers reach them without
 * repeated lookups. Both inflate overloads inflate the row layout and hand its root to bind. bind
 * looks up each required child by id in a fixed order and builds the binding only once every
 * lookup has succeeded. The first child it cannot find ends the search and raises a
 * NullPointerException naming that id. All fields are final and set once, so a binding stays tied
 * to the view tree it was built from.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public final class RowPostpaidBillBinding implements ViewBinding {
  /**
   * The card at the top of the inflated tree, which getRoot returns; bind also stores this same
   * object in mcvMain.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final LinearLayout clPaymentDueCard;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llPaybill;

  /**
   * Not a separate child: bind assigns the root card itself here, so this field and rootView
   * always refer to one object.
   */
  @NonNull
  public final MaterialCardView mcvMain;

  @NonNull
  public final ShimmerFrameLayout shimmerViewTop;

  @NonNull
  public final CustomTextView tvBillPrintDate;

  @NonNull
  public final CustomTextView tvBillWillBeReady;

  /**
   * Holds a button rather than a text view, as tvPayBill does too, despite the tv prefix.
   */
  @NonNull
  public final CustomMaterialButton tvDownloadBill;

  @NonNull
  public final CustomTextView tvPayAmount;

  @NonNull
  public final CustomMaterialButton tvPayBill;

  @NonNull
  public final CustomTextView tvPaymentDueDate;

  @NonNull
  public final CustomTextView tvPostpaidUsage;

  /**
   * Private, so an instance only comes from bind, after every argument has been found non-null.
   */
  private RowPostpaidBillBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clMain,
      @NonNull LinearLayout clPaymentDueCard, @NonNull LinearLayout ll,
      @NonNull LinearLayout llPaybill, @NonNull MaterialCardView mcvMain,
      @NonNull ShimmerFrameLayout shimmerViewTop, @NonNull CustomTextView tvBillPrintDate,
      @NonNull CustomTextView tvBillWillBeReady, @NonNull CustomMaterialButton tvDownloadBill,
      @NonNull CustomTextView tvPayAmount, @NonNull CustomMaterialButton tvPayBill,
      @NonNull CustomTextView tvPaymentDueDate, @NonNull CustomTextView tvPostpaidUsage) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.clMain = clMain;
    this.clPaymentDueCard = clPaymentDueCard;
    this.ll = ll;
    this.llPaybill = llPaybill;
    this.mcvMain = mcvMain;
    this.shimmerViewTop = shimmerViewTop;
    this.tvBillPrintDate = tvBillPrintDate;
    this.tvBillWillBeReady = tvBillWillBeReady;
    this.tvDownloadBill = tvDownloadBill;
    this.tvPayAmount = tvPayAmount;
    this.tvPayBill = tvPayBill;
    this.tvPaymentDueDate = tvPaymentDueDate;
    this.tvPostpaidUsage = tvPostpaidUsage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPostpaidBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPostpaidBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row's own root rather than the parent, while the
    // parent, when given, still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.row_postpaid_bill, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same checks as a direct bind call, so a layout that lacks a required id fails here,
    // during inflation.
    return bind(root);
  }

  @NonNull
  public static RowPostpaidBillBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the missing view: if
    // clHeader and clMain exist but clPaymentDueCard does not, the third check breaks and id holds
    // R.id.clPaymentDueCard, and later ids are never searched.
    missingId: {
      id = R.id.clHeader;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view there has the id.
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.clPaymentDueCard;
      LinearLayout clPaymentDueCard = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentDueCard == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llPaybill;
      LinearLayout llPaybill = ViewBindings.findChildViewById(rootView, id);
      if (llPaybill == null) {
        break missingId;
      }

      // No lookup here: the root is cast and reused, so this step cannot break out; a root of any
      // other type throws ClassCastException.
      MaterialCardView mcvMain = (MaterialCardView) rootView;

      id = R.id.shimmerViewTop;
      ShimmerFrameLayout shimmerViewTop = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewTop == null) {
        break missingId;
      }

      id = R.id.tvBillPrintDate;
      CustomTextView tvBillPrintDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBillPrintDate == null) {
        break missingId;
      }

      id = R.id.tvBillWillBeReady;
      CustomTextView tvBillWillBeReady = ViewBindings.findChildViewById(rootView, id);
      if (tvBillWillBeReady == null) {
        break missingId;
      }

      id = R.id.tvDownloadBill;
      CustomMaterialButton tvDownloadBill = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadBill == null) {
        break missingId;
      }

      id = R.id.tvPayAmount;
      CustomTextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tvPayBill;
      CustomMaterialButton tvPayBill = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBill == null) {
        break missingId;
      }

      id = R.id.tvPaymentDueDate;
      CustomTextView tvPaymentDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDueDate == null) {
        break missingId;
      }

      id = R.id.tvPostpaidUsage;
      CustomTextView tvPostpaidUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvPostpaidUsage == null) {
        break missingId;
      }

      // Reached only when all thirteen looked-up views are non-null; the root is passed twice,
      // once as rootView and again through mcvMain.
      return new RowPostpaidBillBinding((MaterialCardView) rootView, clHeader, clMain,
          clPaymentDueCard, ll, llPaybill, mcvMain, shimmerViewTop, tvBillPrintDate,
          tvBillWillBeReady, tvDownloadBill, tvPayAmount, tvPayBill, tvPaymentDueDate,
          tvPostpaidUsage);
    }
    // Converts the numeric id to its full resource name so the exception message shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
