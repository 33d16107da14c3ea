/*
 * Inflates or wraps the payment_qris_waiting layout and exposes its views as final, typed fields,
 * so callers never search for them by id. Both inflate overloads end in bind, which looks up each
 * required view under the root, wraps the two included layouts in their own binding classes, and
 * calls the private constructor only after every lookup has succeeded. An instance holds nothing
 * but these references. If a required view is absent, bind throws rather than returning a partly
 * filled binding.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class PaymentQrisWaitingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clQrisPurchaseSummary;

  @NonNull
  public final ConstraintLayout clQrisQrCode;

  @NonNull
  public final LinearLayout clSummaryQrCode;

  /**
   * Included layout kept as its binding rather than as a plain View, so the views inside it are
   * reached through that binding's own fields.
   */
  @NonNull
  public final RowVaPaymentChannelsBinding inVirtualAccount;

  @NonNull
  public final AppCompatImageView ivPoweredByIcon;

  @NonNull
  public final AppCompatImageView ivQRCode;

  @NonNull
  public final LinearLayout llPoweredBy;

  @NonNull
  public final ShimmerFrameLayout sPowerByQrCode;

  @NonNull
  public final ShimmerFrameLayout sflQrCode;

  /**
   * Also an included layout, wrapped through its binding class's bind in the same way as
   * inVirtualAccount.
   */
  @NonNull
  public final TemplateDialogNoteIconTextTopBinding toastLayout;

  @NonNull
  public final CustomTextView tvPoweredby;

  @NonNull
  public final CustomTextView tvQrisDetail;

  @NonNull
  public final CustomTextView tvQrisPurchaseAmount;

  @NonNull
  public final CustomTextView tvQrisPurchaseSummary;

  private PaymentQrisWaitingBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout clQrisPurchaseSummary, @NonNull ConstraintLayout clQrisQrCode,
      @NonNull LinearLayout clSummaryQrCode, @NonNull RowVaPaymentChannelsBinding inVirtualAccount,
      @NonNull AppCompatImageView ivPoweredByIcon, @NonNull AppCompatImageView ivQRCode,
      @NonNull LinearLayout llPoweredBy, @NonNull ShimmerFrameLayout sPowerByQrCode,
      @NonNull ShimmerFrameLayout sflQrCode,
      @NonNull TemplateDialogNoteIconTextTopBinding toastLayout,
      @NonNull CustomTextView tvPoweredby, @NonNull CustomTextView tvQrisDetail,
      @NonNull CustomTextView tvQrisPurchaseAmount, @NonNull CustomTextView tvQrisPurchaseSummary) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clQrisPurchaseSummary = clQrisPurchaseSummary;
    this.clQrisQrCode = clQrisQrCode;
    this.clSummaryQrCode = clSummaryQrCode;
    this.inVirtualAccount = inVirtualAccount;
    this.ivPoweredByIcon = ivPoweredByIcon;
    this.ivQRCode = ivQRCode;
    this.llPoweredBy = llPoweredBy;
    this.sPowerByQrCode = sPowerByQrCode;
    this.sflQrCode = sflQrCode;
    this.toastLayout = toastLayout;
    this.tvPoweredby = tvPoweredby;
    this.tvQrisDetail = tvQrisDetail;
    this.tvQrisPurchaseAmount = tvQrisPurchaseAmount;
    this.tvQrisPurchaseSummary = tvQrisPurchaseSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view given to bind, which bind has already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static PaymentQrisWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached nowhere, so
    // the caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentQrisWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attaching: the parent only supplies the root's layout params,
    // and attachment is done by addView below. With true, inflate would return the parent instead
    // of the inflated root.
    View root = inflater.inflate(R.layout.payment_qris_waiting, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentQrisWaitingBinding bind(@NonNull View rootView) {
    // On the first missing child view, the id of that view is reported below.
    int id;
    // Each failed lookup leaves the block with id still holding the id it just searched for.
    // Control cannot fall off the end, because the block's last statement returns.
    missingId: {
      id = R.id.barrier;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, and returns null when no match is found.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.clQrisPurchaseSummary;
      ConstraintLayout clQrisPurchaseSummary = ViewBindings.findChildViewById(rootView, id);
      if (clQrisPurchaseSummary == null) {
        break missingId;
      }

      id = R.id.clQrisQrCode;
      ConstraintLayout clQrisQrCode = ViewBindings.findChildViewById(rootView, id);
      if (clQrisQrCode == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it needs no null check. A root that is
      // not a LinearLayout makes this cast throw ClassCastException.
      LinearLayout clSummaryQrCode = (LinearLayout) rootView;

      id = R.id.inVirtualAccount;
      View inVirtualAccount = ViewBindings.findChildViewById(rootView, id);
      if (inVirtualAccount == null) {
        break missingId;
      }
      // The included layout's top view is found as a plain View and handed to its binding class,
      // which resolves the views inside it.
      RowVaPaymentChannelsBinding binding_inVirtualAccount = RowVaPaymentChannelsBinding.bind(inVirtualAccount);

      id = R.id.ivPoweredByIcon;
      AppCompatImageView ivPoweredByIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPoweredByIcon == null) {
        break missingId;
      }

      id = R.id.ivQRCode;
      AppCompatImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.llPoweredBy;
      LinearLayout llPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (llPoweredBy == null) {
        break missingId;
      }

      id = R.id.sPowerByQrCode;
      ShimmerFrameLayout sPowerByQrCode = ViewBindings.findChildViewById(rootView, id);
      if (sPowerByQrCode == null) {
        break missingId;
      }

      id = R.id.sflQrCode;
      ShimmerFrameLayout sflQrCode = ViewBindings.findChildViewById(rootView, id);
      if (sflQrCode == null) {
        break missingId;
      }

      id = R.id.toastLayout;
      View toastLayout = ViewBindings.findChildViewById(rootView, id);
      if (toastLayout == null) {
        break missingId;
      }
      TemplateDialogNoteIconTextTopBinding binding_toastLayout = TemplateDialogNoteIconTextTopBinding.bind(toastLayout);

      id = R.id.tvPoweredby;
      CustomTextView tvPoweredby = ViewBindings.findChildViewById(rootView, id);
      if (tvPoweredby == null) {
        break missingId;
      }

      id = R.id.tvQrisDetail;
      CustomTextView tvQrisDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvQrisDetail == null) {
        break missingId;
      }

      id = R.id.tvQrisPurchaseAmount;
      CustomTextView tvQrisPurchaseAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvQrisPurchaseAmount == null) {
        break missingId;
      }

      id = R.id.tvQrisPurchaseSummary;
      CustomTextView tvQrisPurchaseSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvQrisPurchaseSummary == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups above have succeeded. The root is passed twice, as
      // rootView and as clSummaryQrCode.
      return new PaymentQrisWaitingBinding((LinearLayout) rootView, barrier, clQrisPurchaseSummary,
          clQrisQrCode, clSummaryQrCode, binding_inVirtualAccount, ivPoweredByIcon, ivQRCode,
          llPoweredBy, sPowerByQrCode, sflQrCode, binding_toastLayout, tvPoweredby, tvQrisDetail,
          tvQrisPurchaseAmount, tvQrisPurchaseSummary);
    }
    // Turns the numeric id into its resource name for the message. Only the first missing view in
    // lookup order is named: if barrier exists but clQrisPurchaseSummary does not, id still holds
    // R.id.clQrisPurchaseSummary, even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
