/*
 * Binds the fragment_bill_payment_pay_review layout to typed, final fields: a pay button, a scroll
 * view, an included toolbar, title and value text views, and two plain views. Both inflate methods
 * inflate the layout and pass its root to bind. bind looks each view up by ID in a fixed order and
 * builds the instance only when all of them are found. The toolbar is found as a plain View and
 * then wrapped by ToolbarWithNavigationBinding.bind, and the field holds that wrapper. A missing
 * view ends the lookup with a NullPointerException naming its resource.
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

/**
 * bind is the only path to an instance, so every public field is non-null on any object that
 * exists.
 */
public final class FragmentBillPaymentPayReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final NestedScrollView scrollBillPayment;

  /**
   * A nested binding for the included toolbar, not the toolbar view itself.
   */
  @NonNull
  public final ToolbarWithNavigationBinding toolbarBillPaymentPayReview;

  @NonNull
  public final TextView tvAmountOver;

  @NonNull
  public final TextView tvAmountOver2;

  @NonNull
  public final TextView tvAmountOverTitle;

  @NonNull
  public final TextView tvAmountOverTitle2;

  @NonNull
  public final TextView tvLastBill;

  @NonNull
  public final TextView tvLastBillTitle;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberTitle;

  @NonNull
  public final TextView tvTotalBill;

  @NonNull
  public final TextView tvTotalBillTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine4;

  /**
   * Private; bind calls it only after every lookup succeeded, passing the views in exactly this
   * parameter order.
   */
  private FragmentBillPaymentPayReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPay, @NonNull NestedScrollView scrollBillPayment,
      @NonNull ToolbarWithNavigationBinding toolbarBillPaymentPayReview,
      @NonNull TextView tvAmountOver, @NonNull TextView tvAmountOver2,
      @NonNull TextView tvAmountOverTitle, @NonNull TextView tvAmountOverTitle2,
      @NonNull TextView tvLastBill, @NonNull TextView tvLastBillTitle, @NonNull TextView tvNumber,
      @NonNull TextView tvNumberTitle, @NonNull TextView tvTotalBill,
      @NonNull TextView tvTotalBillTitle, @NonNull View viewLine, @NonNull View viewLine4) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.scrollBillPayment = scrollBillPayment;
    this.toolbarBillPaymentPayReview = toolbarBillPaymentPayReview;
    this.tvAmountOver = tvAmountOver;
    this.tvAmountOver2 = tvAmountOver2;
    this.tvAmountOverTitle = tvAmountOverTitle;
    this.tvAmountOverTitle2 = tvAmountOverTitle2;
    this.tvLastBill = tvLastBill;
    this.tvLastBillTitle = tvLastBillTitle;
    this.tvNumber = tvNumber;
    this.tvNumberTitle = tvNumberTitle;
    this.tvTotalBill = tvTotalBill;
    this.tvTotalBillTitle = tvTotalBillTitle;
    this.viewLine = viewLine;
    this.viewLine4 = viewLine4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, already cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static FragmentBillPaymentPayReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillPaymentPayReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only for layout params. false makes the call return the
    // layout root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_bill_payment_pay_review, parent, false);
    if (attachToParent) {
      // The root is attached to parent before bind runs its lookups.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root and a ConstraintLayout. Views are found among its
   * descendants only, never rootView itself.
   */
  @NonNull
  public static FragmentBillPaymentPayReviewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is reported below.
    int id;
    // A failed lookup breaks out of this block with id still set to the ID that was not found,
    // skipping the return.
    missingId: {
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

      id = R.id.toolbarBillPaymentPayReview;
      View toolbarBillPaymentPayReview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBillPaymentPayReview == null) {
        break missingId;
      }
      // Only the wrapper is kept; the raw toolbar view goes into no field.
      ToolbarWithNavigationBinding binding_toolbarBillPaymentPayReview = ToolbarWithNavigationBinding.bind(toolbarBillPaymentPayReview);

      id = R.id.tvAmountOver;
      TextView tvAmountOver = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountOver == null) {
        break missingId;
      }

      id = R.id.tvAmountOver2;
      TextView tvAmountOver2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountOver2 == null) {
        break missingId;
      }

      id = R.id.tvAmountOverTitle;
      TextView tvAmountOverTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountOverTitle == null) {
        break missingId;
      }

      id = R.id.tvAmountOverTitle2;
      TextView tvAmountOverTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountOverTitle2 == null) {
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

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvNumberTitle;
      TextView tvNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalBill;
      TextView tvTotalBill = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBill == null) {
        break missingId;
      }

      id = R.id.tvTotalBillTitle;
      TextView tvTotalBillTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBillTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLine4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      // Reached once all 15 lookups returned views; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentBillPaymentPayReviewBinding((ConstraintLayout) rootView, btnPay,
          scrollBillPayment, binding_toolbarBillPaymentPayReview, tvAmountOver, tvAmountOver2,
          tvAmountOverTitle, tvAmountOverTitle2, tvLastBill, tvLastBillTitle, tvNumber,
          tvNumberTitle, tvTotalBill, tvTotalBillTitle, viewLine, viewLine4);
    }
    // getResourceName gives the full name. For instance, with tvLastBill missing, id is
    // R.id.tvLastBill and the message ends with a name of the form package:id/tvLastBill; views
    // later in the order are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
