/*
 * Binds the fragment_bill_payment_detail layout to typed references: two Buttons, a
 * NestedScrollView, an included toolbar, a long run of TextViews and four plain Views. Either
 * inflate overload builds the view tree and passes its root to bind. bind checks each id in turn,
 * wraps the toolbar view in a ToolbarWithNavigationBinding, and only then calls the private
 * constructor, so no instance exists with a missing reference. The binding only holds views: it
 * sets no text and attaches no listeners, so filling the text views and handling the buttons is
 * left to whoever holds the instance.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class FragmentBillPaymentDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnEmail and btnPay are only located here; nothing in this class attaches click handling to
   * them.
   */
  @NonNull
  public final Button btnEmail;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final NestedScrollView scrollBillPayment;

  /**
   * Held as the toolbar layout's own binding, built in bind from the view found under
   * toolbarBillPaymentDetail, rather than as a raw View.
   */
  @NonNull
  public final ToolbarWithNavigationBinding toolbarBillPaymentDetail;

  /**
   * Every TextView field from here on is found the same way in bind, and each must exist under the
   * root or bind throws.
   */
  @NonNull
  public final TextView tvAbodemen;

  @NonNull
  public final TextView tvAbodemenTitle;

  @NonNull
  public final TextView tvBillDate;

  @NonNull
  public final TextView tvBillDueDate;

  @NonNull
  public final TextView tvBillDueDateTitle1;

  @NonNull
  public final TextView tvBillType;

  @NonNull
  public final TextView tvDetailTItle;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvDueDateTitle;

  @NonNull
  public final TextView tvLastBill;

  @NonNull
  public final TextView tvLastBillTitle;

  @NonNull
  public final TextView tvPPN;

  @NonNull
  public final TextView tvPPNTitle;

  @NonNull
  public final TextView tvPeriodDate;

  @NonNull
  public final TextView tvPeriodDate2;

  @NonNull
  public final TextView tvPeriodTitle;

  @NonNull
  public final TextView tvReceivedPayment;

  @NonNull
  public final TextView tvReceivedPaymentTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvSubTotalTitle;

  @NonNull
  public final TextView tvTotalBill;

  @NonNull
  public final TextView tvTotalBill2;

  @NonNull
  public final TextView tvTotalBillTitle;

  @NonNull
  public final TextView tvTotalBillTitle2;

  @NonNull
  public final TextView tvTotalUsage;

  @NonNull
  public final TextView tvTotalUsage2;

  @NonNull
  public final TextView tvTotalUsageTitle;

  @NonNull
  public final TextView tvTotalUsageTitle2;

  @NonNull
  public final TextView tvUsageCostTitle;

  /**
   * Declared as plain View, so the lookups accept a view of any class with these ids, and callers
   * get only the View API for them.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  /**
   * Parameters match the fields one to one and in the order bind passes them. Since most are
   * TextView, swapping two of them would still compile and silently bind the wrong views.
   */
  private FragmentBillPaymentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEmail, @NonNull Button btnPay, @NonNull NestedScrollView scrollBillPayment,
      @NonNull ToolbarWithNavigationBinding toolbarBillPaymentDetail, @NonNull TextView tvAbodemen,
      @NonNull TextView tvAbodemenTitle, @NonNull TextView tvBillDate,
      @NonNull TextView tvBillDueDate, @NonNull TextView tvBillDueDateTitle1,
      @NonNull TextView tvBillType, @NonNull TextView tvDetailTItle, @NonNull TextView tvDiscount,
      @NonNull TextView tvDiscountTitle, @NonNull TextView tvDueDate,
      @NonNull TextView tvDueDateTitle, @NonNull TextView tvLastBill,
      @NonNull TextView tvLastBillTitle, @NonNull TextView tvPPN, @NonNull TextView tvPPNTitle,
      @NonNull TextView tvPeriodDate, @NonNull TextView tvPeriodDate2,
      @NonNull TextView tvPeriodTitle, @NonNull TextView tvReceivedPayment,
      @NonNull TextView tvReceivedPaymentTitle, @NonNull TextView tvStatus,
      @NonNull TextView tvSubTotal, @NonNull TextView tvSubTotalTitle,
      @NonNull TextView tvTotalBill, @NonNull TextView tvTotalBill2,
      @NonNull TextView tvTotalBillTitle, @NonNull TextView tvTotalBillTitle2,
      @NonNull TextView tvTotalUsage, @NonNull TextView tvTotalUsage2,
      @NonNull TextView tvTotalUsageTitle, @NonNull TextView tvTotalUsageTitle2,
      @NonNull TextView tvUsageCostTitle, @NonNull View viewLine, @NonNull View viewLine2,
      @NonNull View viewLine3, @NonNull View viewLine4) {
    // No null checks are needed here, because bind reaches the constructor only after every lookup
    // has returned a non-null view.
    this.rootView = rootView;
    this.btnEmail = btnEmail;
    this.btnPay = btnPay;
    this.scrollBillPayment = scrollBillPayment;
    this.toolbarBillPaymentDetail = toolbarBillPaymentDetail;
    this.tvAbodemen = tvAbodemen;
    this.tvAbodemenTitle = tvAbodemenTitle;
    this.tvBillDate = tvBillDate;
    this.tvBillDueDate = tvBillDueDate;
    this.tvBillDueDateTitle1 = tvBillDueDateTitle1;
    this.tvBillType = tvBillType;
    this.tvDetailTItle = tvDetailTItle;
    this.tvDiscount = tvDiscount;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvDueDate = tvDueDate;
    this.tvDueDateTitle = tvDueDateTitle;
    this.tvLastBill = tvLastBill;
    this.tvLastBillTitle = tvLastBillTitle;
    this.tvPPN = tvPPN;
    this.tvPPNTitle = tvPPNTitle;
    this.tvPeriodDate = tvPeriodDate;
    this.tvPeriodDate2 = tvPeriodDate2;
    this.tvPeriodTitle = tvPeriodTitle;
    this.tvReceivedPayment = tvReceivedPayment;
    this.tvReceivedPaymentTitle = tvReceivedPaymentTitle;
    this.tvStatus = tvStatus;
    this.tvSubTotal = tvSubTotal;
    this.tvSubTotalTitle = tvSubTotalTitle;
    this.tvTotalBill = tvTotalBill;
    this.tvTotalBill2 = tvTotalBill2;
    this.tvTotalBillTitle = tvTotalBillTitle;
    this.tvTotalBillTitle2 = tvTotalBillTitle2;
    this.tvTotalUsage = tvTotalUsage;
    this.tvTotalUsage2 = tvTotalUsage2;
    this.tvTotalUsageTitle = tvTotalUsageTitle;
    this.tvTotalUsageTitle2 = tvTotalUsageTitle2;
    this.tvUsageCostTitle = tvUsageCostTitle;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind cast to ConstraintLayout, which is the top of the inflated
    // tree.
    return rootView;
  }

  @NonNull
  public static FragmentBillPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so its layout_
    // attributes are ignored and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only reads layout params from parent; attaching is
    // left to the addView below so the root is never added twice.
    View root = inflater.inflate(R.layout.fragment_bill_payment_detail, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws, the half-bound view has
      // already been attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillPaymentDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves this labeled block and falls through to the throw after it. The block's
    // normal exit is only the return, so the throw runs only when some lookup came back null.
    missingId: {
      // Setting id before each lookup keeps it equal to the id of the view being sought, so after
      // a break it names exactly the missing one.
      id = R.id.btnEmail;
      // findChildViewById is generic, so the assignment target decides the type. A view with this
      // id that is not a Button throws ClassCastException here rather than yielding null.
      Button btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btnPay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.scrollBillPayment;
      NestedScrollView scrollBillPayment = ViewBindings.findChildViewById(rootView, id);
      if (scrollBillPayment == null) {
        break missingId;
      }

      // Found as a plain View because it is bound again below as a nested binding instead of being
      // stored directly.
      id = R.id.toolbarBillPaymentDetail;
      View toolbarBillPaymentDetail = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBillPaymentDetail == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If a later id is missing, the toolbar
      // binding already built here is discarded when the exception leaves the block.
      ToolbarWithNavigationBinding binding_toolbarBillPaymentDetail = ToolbarWithNavigationBinding.bind(toolbarBillPaymentDetail);

      id = R.id.tvAbodemen;
      TextView tvAbodemen = ViewBindings.findChildViewById(rootView, id);
      if (tvAbodemen == null) {
        break missingId;
      }

      id = R.id.tvAbodemenTitle;
      TextView tvAbodemenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAbodemenTitle == null) {
        break missingId;
      }

      id = R.id.tvBillDate;
      TextView tvBillDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDate == null) {
        break missingId;
      }

      id = R.id.tvBillDueDate;
      TextView tvBillDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDueDate == null) {
        break missingId;
      }

      id = R.id.tvBillDueDateTitle1;
      TextView tvBillDueDateTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDueDateTitle1 == null) {
        break missingId;
      }

      id = R.id.tvBillType;
      TextView tvBillType = ViewBindings.findChildViewById(rootView, id);
      if (tvBillType == null) {
        break missingId;
      }

      id = R.id.tvDetailTItle;
      TextView tvDetailTItle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTItle == null) {
        break missingId;
      }

      // The TextView lookups follow one pattern: store the id, look it up, stop at the first null.
      // Adding a field means adding a step here, a constructor parameter and an argument in the
      // same position.
      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvDiscountTitle;
      TextView tvDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tvDueDate;
      TextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = R.id.tvDueDateTitle;
      TextView tvDueDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDateTitle == null) {
        break missingId;
      }

      id = R.id.tvLastBill;
      TextView tvLastBill = ViewBindings.findChildViewById(rootView, id);
      if (tvLastBill == null) {
        break missingId;
      }

      id = R.id.tvLastBillTitle;
      TextView tvLastBillTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLastBillTitle == null) {
        break missingId;
      }

      id = R.id.tvPPN;
      TextView tvPPN = ViewBindings.findChildViewById(rootView, id);
      if (tvPPN == null) {
        break missingId;
      }

      id = R.id.tvPPNTitle;
      TextView tvPPNTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPPNTitle == null) {
        break missingId;
      }

      id = R.id.tvPeriodDate;
      TextView tvPeriodDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodDate == null) {
        break missingId;
      }

      id = R.id.tvPeriodDate2;
      TextView tvPeriodDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodDate2 == null) {
        break missingId;
      }

      id = R.id.tvPeriodTitle;
      TextView tvPeriodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodTitle == null) {
        break missingId;
      }

      id = R.id.tvReceivedPayment;
      TextView tvReceivedPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivedPayment == null) {
        break missingId;
      }

      id = R.id.tvReceivedPaymentTitle;
      TextView tvReceivedPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivedPaymentTitle == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSubTotal;
      TextView tvSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotal == null) {
        break missingId;
      }

      id = R.id.tvSubTotalTitle;
      TextView tvSubTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotalTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalBill;
      TextView tvTotalBill = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBill == null) {
        break missingId;
      }

      id = R.id.tvTotalBill2;
      TextView tvTotalBill2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBill2 == null) {
        break missingId;
      }

      id = R.id.tvTotalBillTitle;
      TextView tvTotalBillTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBillTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalBillTitle2;
      TextView tvTotalBillTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBillTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTotalUsage;
      TextView tvTotalUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalUsage == null) {
        break missingId;
      }

      id = R.id.tvTotalUsage2;
      TextView tvTotalUsage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalUsage2 == null) {
        break missingId;
      }

      id = R.id.tvTotalUsageTitle;
      TextView tvTotalUsageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalUsageTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalUsageTitle2;
      TextView tvTotalUsageTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalUsageTitle2 == null) {
        break missingId;
      }

      id = R.id.tvUsageCostTitle;
      TextView tvUsageCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUsageCostTitle == null) {
        break missingId;
      }

      // Only presence is checked for these views; any view type carrying the id passes.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.viewLine3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.viewLine4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast throws ClassCastException if the root is
      // not a ConstraintLayout, even when every child was found.
      return new FragmentBillPaymentDetailBinding((ConstraintLayout) rootView, btnEmail, btnPay,
          scrollBillPayment, binding_toolbarBillPaymentDetail, tvAbodemen, tvAbodemenTitle,
          tvBillDate, tvBillDueDate, tvBillDueDateTitle1, tvBillType, tvDetailTItle, tvDiscount,
          tvDiscountTitle, tvDueDate, tvDueDateTitle, tvLastBill, tvLastBillTitle, tvPPN,
          tvPPNTitle, tvPeriodDate, tvPeriodDate2, tvPeriodTitle, tvReceivedPayment,
          tvReceivedPaymentTitle, tvStatus, tvSubTotal, tvSubTotalTitle, tvTotalBill, tvTotalBill2,
          tvTotalBillTitle, tvTotalBillTitle2, tvTotalUsage, tvTotalUsage2, tvTotalUsageTitle,
          tvTotalUsageTitle2, tvUsageCostTitle, viewLine, viewLine2, viewLine3, viewLine4);
    }
    // Example: if tvStatus is absent, id still holds R.id.tvStatus, getResourceName turns it into
    // a package:id/tvStatus string, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception also leaves both inflate overloads, since they return bind's result directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
