/*
 * Binds the contextual_postpaid_template layout, which holds bill amount and date texts, pay and
 * download buttons, several ConstraintLayout sections, a due-date card and a shimmer placeholder.
 * bind looks up sixteen child views in a fixed order and takes the ConstraintLayout root both as
 * rootView and as the usage section. The result is a binding with every field non-null, or a
 * NullPointerException naming the first ID that was not found. Both inflate overloads produce the
 * view tree and then call bind.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public final class ContextualPostpaidTemplateBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to ConstraintLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomMaterialButton btnDownloadPdf;

  @NonNull
  public final CustomMaterialButton btnPayBill;

  @NonNull
  public final ConstraintLayout clAvailable;

  @NonNull
  public final ConstraintLayout clBillDetail;

  @NonNull
  public final ConstraintLayout clPaymentDue;

  @NonNull
  public final ConstraintLayout clPdfBillAvailable;

  /**
   * This is the same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final ConstraintLayout clPostPaidUsage;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivPromo;

  @NonNull
  public final MaterialCardView mcvBillDueDate;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextView tvBillAmount;

  @NonNull
  public final CustomTextView tvBillAvailableDate;

  @NonNull
  public final CustomTextView tvBillDate;

  @NonNull
  public final CustomTextView tvBillDueDate;

  @NonNull
  public final CustomTextView tvBillPrintDate;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Private, so instances come only from bind, after each required child lookup has returned
   * non-null.
   */
  private ContextualPostpaidTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomMaterialButton btnDownloadPdf, @NonNull CustomMaterialButton btnPayBill,
      @NonNull ConstraintLayout clAvailable, @NonNull ConstraintLayout clBillDetail,
      @NonNull ConstraintLayout clPaymentDue, @NonNull ConstraintLayout clPdfBillAvailable,
      @NonNull ConstraintLayout clPostPaidUsage, @NonNull AppCompatImageView ivInfo,
      @NonNull AppCompatImageView ivPromo, @NonNull MaterialCardView mcvBillDueDate,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull CustomTextView tvBillAmount,
      @NonNull CustomTextView tvBillAvailableDate, @NonNull CustomTextView tvBillDate,
      @NonNull CustomTextView tvBillDueDate, @NonNull CustomTextView tvBillPrintDate,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.btnDownloadPdf = btnDownloadPdf;
    this.btnPayBill = btnPayBill;
    this.clAvailable = clAvailable;
    this.clBillDetail = clBillDetail;
    this.clPaymentDue = clPaymentDue;
    this.clPdfBillAvailable = clPdfBillAvailable;
    this.clPostPaidUsage = clPostPaidUsage;
    this.ivInfo = ivInfo;
    this.ivPromo = ivPromo;
    this.mcvBillDueDate = mcvBillDueDate;
    this.shimmerView = shimmerView;
    this.tvBillAmount = tvBillAmount;
    this.tvBillAvailableDate = tvBillAvailableDate;
    this.tvBillDate = tvBillDate;
    this.tvBillDueDate = tvBillDueDate;
    this.tvBillPrintDate = tvBillPrintDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContextualPostpaidTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContextualPostpaidTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent supplying only layout params. attachToParent true
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.contextual_postpaid_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContextualPostpaidTemplateBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID in id before searching, and a null result breaks out of the
    // labelled block. id therefore identifies the first missing view, and nothing after it is
    // looked up.
    int id;
    missingId: {
      // The lookup order sets which ID is reported when several are missing. If btnDownloadPdf and
      // tvTitle are both absent, only btnDownloadPdf appears in the message.
      id = R.id.btnDownloadPdf;
      CustomMaterialButton btnDownloadPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadPdf == null) {
        break missingId;
      }

      id = R.id.btnPayBill;
      CustomMaterialButton btnPayBill = ViewBindings.findChildViewById(rootView, id);
      if (btnPayBill == null) {
        break missingId;
      }

      id = R.id.clAvailable;
      ConstraintLayout clAvailable = ViewBindings.findChildViewById(rootView, id);
      if (clAvailable == null) {
        break missingId;
      }

      id = R.id.clBillDetail;
      ConstraintLayout clBillDetail = ViewBindings.findChildViewById(rootView, id);
      if (clBillDetail == null) {
        break missingId;
      }

      id = R.id.clPaymentDue;
      ConstraintLayout clPaymentDue = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentDue == null) {
        break missingId;
      }

      id = R.id.clPdfBillAvailable;
      ConstraintLayout clPdfBillAvailable = ViewBindings.findChildViewById(rootView, id);
      if (clPdfBillAvailable == null) {
        break missingId;
      }

      // The root layout itself serves as the usage container.
      ConstraintLayout clPostPaidUsage = (ConstraintLayout) rootView;

      // The usage container needs no lookup, because findChildViewById searches only rootView's
      // children and could not match the root itself. A root that is not a ConstraintLayout has
      // already thrown ClassCastException by this point.
      id = R.id.ivInfo;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivPromo;
      AppCompatImageView ivPromo = ViewBindings.findChildViewById(rootView, id);
      if (ivPromo == null) {
        break missingId;
      }

      id = R.id.mcvBillDueDate;
      MaterialCardView mcvBillDueDate = ViewBindings.findChildViewById(rootView, id);
      if (mcvBillDueDate == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvBillAmount;
      CustomTextView tvBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBillAmount == null) {
        break missingId;
      }

      id = R.id.tvBillAvailableDate;
      CustomTextView tvBillAvailableDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBillAvailableDate == null) {
        break missingId;
      }

      id = R.id.tvBillDate;
      CustomTextView tvBillDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDate == null) {
        break missingId;
      }

      id = R.id.tvBillDueDate;
      CustomTextView tvBillDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDueDate == null) {
        break missingId;
      }

      id = R.id.tvBillPrintDate;
      CustomTextView tvBillPrintDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBillPrintDate == null) {
        break missingId;
      }

      // tvTitle is the last check, so reaching the return means all sixteen lookups succeeded.
      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice in effect: once cast as the root and once as clPostPaidUsage.
      return new ContextualPostpaidTemplateBinding((ConstraintLayout) rootView, btnDownloadPdf,
          btnPayBill, clAvailable, clBillDetail, clPaymentDue, clPdfBillAvailable, clPostPaidUsage,
          ivInfo, ivPromo, mcvBillDueDate, shimmerView, tvBillAmount, tvBillAvailableDate,
          tvBillDate, tvBillDueDate, tvBillPrintDate, tvTitle);
    }
    // Reached only through break. For example, with every view present except tvBillDate, id is
    // R.id.tvBillDate, and the message ends with its full package:id/tvBillDate resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
