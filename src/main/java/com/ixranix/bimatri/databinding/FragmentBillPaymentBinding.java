/*
 * Binds the fragment_bill_payment layout to typed references. Either inflate overload builds the
 * view tree and hands its root to bind, which looks up a RecyclerView, a NestedScrollView, a
 * SwipeRefreshLayout, a TextView and the toolbar view under that root, then wraps the toolbar in
 * its own ToolbarWithNavigationBinding. Only bind calls the private constructor, so every instance
 * holds all five references, and a layout lacking any of them fails when bind runs rather than at
 * first use.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class FragmentBillPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBillPayment;

  @NonNull
  public final NestedScrollView scrollBillPayment;

  @NonNull
  public final SwipeRefreshLayout swipeMain;

  @NonNull
  public final TextView textView8;

  /**
   * The toolbar is kept as a nested binding rather than a View, so callers reach its children
   * through that object.
   */
  @NonNull
  public final ToolbarWithNavigationBinding toolbarBillPayment;

  private FragmentBillPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBillPayment, @NonNull NestedScrollView scrollBillPayment,
      @NonNull SwipeRefreshLayout swipeMain, @NonNull TextView textView8,
      @NonNull ToolbarWithNavigationBinding toolbarBillPayment) {
    this.rootView = rootView;
    this.rvBillPayment = rvBillPayment;
    this.scrollBillPayment = scrollBillPayment;
    this.swipeMain = swipeMain;
    this.textView8 = textView8;
    this.toolbarBillPayment = toolbarBillPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes are ignored and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params. Attaching, when asked, is done by the
    // addView below, so the root is added exactly once and before bind runs.
    View root = inflater.inflate(R.layout.fragment_bill_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rvBillPayment;
      // Lookups run in a fixed order and the first miss breaks out, so later ids go unchecked and
      // only that one id is reported.
      RecyclerView rvBillPayment = ViewBindings.findChildViewById(rootView, id);
      if (rvBillPayment == null) {
        break missingId;
      }

      id = R.id.scrollBillPayment;
      NestedScrollView scrollBillPayment = ViewBindings.findChildViewById(rootView, id);
      if (scrollBillPayment == null) {
        break missingId;
      }

      id = R.id.swipeMain;
      SwipeRefreshLayout swipeMain = ViewBindings.findChildViewById(rootView, id);
      if (swipeMain == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.toolbarBillPayment;
      View toolbarBillPayment = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBillPayment == null) {
        break missingId;
      }
      ToolbarWithNavigationBinding binding_toolbarBillPayment = ToolbarWithNavigationBinding.bind(toolbarBillPayment);

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new FragmentBillPaymentBinding((ConstraintLayout) rootView, rvBillPayment,
          scrollBillPayment, swipeMain, textView8, binding_toolbarBillPayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
