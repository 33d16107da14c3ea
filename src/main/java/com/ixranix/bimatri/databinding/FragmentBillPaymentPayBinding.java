/*
 * Holds typed references to the views of the fragment_bill_payment_pay layout, so callers don't
 * have to look IDs up themselves. Either inflate method inflates that layout and passes its root
 * to bind. bind finds each required view by ID in a fixed order, wraps the included toolbar in its
 * own ToolbarWithNavigationBinding, and hands everything to the private constructor. The first
 * view that cannot be found stops the lookup and becomes a NullPointerException naming its
 * resource. After construction the object is only read: every field is final and set once, and
 * getRoot returns the layout's root ConstraintLayout.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

/**
 * Instances come only from bind, directly or through inflate, so every public field is non-null on
 * any object that exists.
 */
public final class FragmentBillPaymentPayBinding implements ViewBinding {
  /**
   * The layout's root exactly as bind received it, after the cast in bind; it is never looked up
   * by ID itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etNominal;

  @NonNull
  public final ImageView imgPayment;

  @NonNull
  public final LinearLayout llBill;

  @NonNull
  public final LinearLayout llMaximumPayment;

  @NonNull
  public final LinearLayout llMinimumPayment;

  @NonNull
  public final LinearLayout llNominal;

  @NonNull
  public final LinearLayout llPaymentMethod;

  @NonNull
  public final NestedScrollView scrollBillPayment;

  /**
   * Holds a binding for the included toolbar layout rather than a raw View, so the toolbar's child
   * views are reached through this object.
   */
  @NonNull
  public final ToolbarWithNavigationBinding toolbarBillSummary;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvMaximumPayment;

  @NonNull
  public final TextView tvMinimumPayment;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberTitle;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvTitleBill;

  @NonNull
  public final TextView tvTitleMaximumPayment;

  @NonNull
  public final TextView tvTitleMinimumPayment;

  @NonNull
  public final TextView tvTitleNominal;

  @NonNull
  public final TextView tvTitlePaymentMethod;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine3;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every view
   * passed its null check. The argument order must match the call at the end of bind.
   */
  private FragmentBillPaymentPayBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etNominal, @NonNull ImageView imgPayment, @NonNull LinearLayout llBill,
      @NonNull LinearLayout llMaximumPayment, @NonNull LinearLayout llMinimumPayment,
      @NonNull LinearLayout llNominal, @NonNull LinearLayout llPaymentMethod,
      @NonNull NestedScrollView scrollBillPayment,
      @NonNull ToolbarWithNavigationBinding toolbarBillSummary, @NonNull TextView tvBill,
      @NonNull TextView tvMaximumPayment, @NonNull TextView tvMinimumPayment,
      @NonNull TextView tvNumber, @NonNull TextView tvNumberTitle,
      @NonNull TextView tvPaymentMethod, @NonNull TextView tvTitleBill,
      @NonNull TextView tvTitleMaximumPayment, @NonNull TextView tvTitleMinimumPayment,
      @NonNull TextView tvTitleNominal, @NonNull TextView tvTitlePaymentMethod,
      @NonNull View viewLine, @NonNull View viewLine3) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etNominal = etNominal;
    this.imgPayment = imgPayment;
    this.llBill = llBill;
    this.llMaximumPayment = llMaximumPayment;
    this.llMinimumPayment = llMinimumPayment;
    this.llNominal = llNominal;
    this.llPaymentMethod = llPaymentMethod;
    this.scrollBillPayment = scrollBillPayment;
    this.toolbarBillSummary = toolbarBillSummary;
    this.tvBill = tvBill;
    this.tvMaximumPayment = tvMaximumPayment;
    this.tvMinimumPayment = tvMinimumPayment;
    this.tvNumber = tvNumber;
    this.tvNumberTitle = tvNumberTitle;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvTitleBill = tvTitleBill;
    this.tvTitleMaximumPayment = tvTitleMaximumPayment;
    this.tvTitleMinimumPayment = tvTitleMinimumPayment;
    this.tvTitleNominal = tvTitleNominal;
    this.tvTitlePaymentMethod = tvTitlePaymentMethod;
    this.viewLine = viewLine;
    this.viewLine3 = viewLine3;
  }

  /**
   * Returns the same root that bind was given, unchanged.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillPaymentPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillPaymentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it. Passing false makes
    // inflate return the layout's own root instead of the parent, and that root is what bind must
    // receive.
    View root = inflater.inflate(R.layout.fragment_bill_payment_pay, parent, false);
    // Attaching by hand after inflating keeps the returned root the same in both cases; the root
    // is added to parent before bind runs its lookups.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding around an already inflated view tree. rootView must be the root of this
   * layout and a ConstraintLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentBillPaymentPayBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is reported below.
    int id;
    // The labeled block replaces nested ifs: each break skips the return, so control reaches the
    // error lines below only when a lookup fails.
    missingId: {
      id = R.id.btnSubmit;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when no view has this ID.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etNominal;
      EditText etNominal = ViewBindings.findChildViewById(rootView, id);
      if (etNominal == null) {
        break missingId;
      }

      id = R.id.imgPayment;
      ImageView imgPayment = ViewBindings.findChildViewById(rootView, id);
      if (imgPayment == null) {
        break missingId;
      }

      id = R.id.llBill;
      LinearLayout llBill = ViewBindings.findChildViewById(rootView, id);
      if (llBill == null) {
        break missingId;
      }

      id = R.id.llMaximumPayment;
      LinearLayout llMaximumPayment = ViewBindings.findChildViewById(rootView, id);
      if (llMaximumPayment == null) {
        break missingId;
      }

      id = R.id.llMinimumPayment;
      LinearLayout llMinimumPayment = ViewBindings.findChildViewById(rootView, id);
      if (llMinimumPayment == null) {
        break missingId;
      }

      id = R.id.llNominal;
      LinearLayout llNominal = ViewBindings.findChildViewById(rootView, id);
      if (llNominal == null) {
        break missingId;
      }

      id = R.id.llPaymentMethod;
      LinearLayout llPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentMethod == null) {
        break missingId;
      }

      id = R.id.scrollBillPayment;
      NestedScrollView scrollBillPayment = ViewBindings.findChildViewById(rootView, id);
      if (scrollBillPayment == null) {
        break missingId;
      }

      id = R.id.toolbarBillSummary;
      // The included toolbar is first found as a plain View, since only its presence is checked
      // here.
      View toolbarBillSummary = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBillSummary == null) {
        break missingId;
      }
      // Wraps the found toolbar view in its own binding; only this wrapper is kept and passed to
      // the constructor, and the raw View is not stored.
      ToolbarWithNavigationBinding binding_toolbarBillSummary = ToolbarWithNavigationBinding.bind(toolbarBillSummary);

      id = R.id.tvBill;
      TextView tvBill = ViewBindings.findChildViewById(rootView, id);
      if (tvBill == null) {
        break missingId;
      }

      id = R.id.tvMaximumPayment;
      TextView tvMaximumPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvMaximumPayment == null) {
        break missingId;
      }

      id = R.id.tvMinimumPayment;
      TextView tvMinimumPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumPayment == null) {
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

      id = R.id.tvPaymentMethod;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvTitleBill;
      TextView tvTitleBill = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBill == null) {
        break missingId;
      }

      id = R.id.tvTitleMaximumPayment;
      TextView tvTitleMaximumPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMaximumPayment == null) {
        break missingId;
      }

      id = R.id.tvTitleMinimumPayment;
      TextView tvTitleMinimumPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMinimumPayment == null) {
        break missingId;
      }

      id = R.id.tvTitleNominal;
      TextView tvTitleNominal = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNominal == null) {
        break missingId;
      }

      id = R.id.tvTitlePaymentMethod;
      TextView tvTitlePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePaymentMethod == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLine3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded. The cast assumes the layout root is a
      // ConstraintLayout.
      return new FragmentBillPaymentPayBinding((ConstraintLayout) rootView, btnSubmit, etNominal,
          imgPayment, llBill, llMaximumPayment, llMinimumPayment, llNominal, llPaymentMethod,
          scrollBillPayment, binding_toolbarBillSummary, tvBill, tvMaximumPayment,
          tvMinimumPayment, tvNumber, tvNumberTitle, tvPaymentMethod, tvTitleBill,
          tvTitleMaximumPayment, tvTitleMinimumPayment, tvTitleNominal, tvTitlePaymentMethod,
          viewLine, viewLine3);
    }
    // Turns the numeric ID into its full resource name. For example, if etNominal is absent, the
    // lookup breaks out with id equal to R.id.etNominal, and the message ends with a name of the
    // form package:id/etNominal.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported: if btnSubmit and tvBill are both
    // absent, only btnSubmit is named, because the lookups stop at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
