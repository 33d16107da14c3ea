/*
 * Wraps the fragment_bill_confirmation layout and holds typed references to its root
 * ConstraintLayout and sixteen required children: a pay button, three LinearLayout rows, a scroll
 * container, the included toolbar, eight TextViews and two plain Views. The inflate overloads
 * inflate the layout and hand it to bind. bind looks up every child in a fixed order and passes
 * them to the private constructor, or throws on the first one missing. Field names come from the
 * layout ids, so the scroll view here is scrollBillPayment and the toolbar is
 * toolbarBillConfirmation rather than names used in other screens.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class FragmentBillConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as android.widget.Button, so the view under btnPay must be a Button or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final Button btnPay;

  @NonNull
  public final LinearLayout llPackageName;

  @NonNull
  public final LinearLayout llPaymentMethod;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final NestedScrollView scrollBillPayment;

  /**
   * Holds the included toolbar's binding, built inside bind from the View found under
   * toolbarBillConfirmation.
   */
  @NonNull
  public final ToolbarWithNavigationBinding toolbarBillConfirmation;

  @NonNull
  public final TextView tvNumberTitle;

  /**
   * tvPackagename has a lowercase n while tvTitlePackageName has an uppercase one; both follow
   * their layout ids as written.
   */
  @NonNull
  public final TextView tvPackagename;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubText;

  @NonNull
  public final TextView tvTitlePackageName;

  @NonNull
  public final TextView tvTitlePaymentMethod;

  @NonNull
  public final TextView tvTitlePrice;

  /**
   * viewLine and viewLine4 are typed as plain View, so any widget class under those ids binds
   * without a cast failure.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine4;

  private FragmentBillConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPay, @NonNull LinearLayout llPackageName,
      @NonNull LinearLayout llPaymentMethod, @NonNull LinearLayout llPrice,
      @NonNull NestedScrollView scrollBillPayment,
      @NonNull ToolbarWithNavigationBinding toolbarBillConfirmation,
      @NonNull TextView tvNumberTitle, @NonNull TextView tvPackagename,
      @NonNull TextView tvPaymentMethod, @NonNull TextView tvPrice, @NonNull TextView tvSubText,
      @NonNull TextView tvTitlePackageName, @NonNull TextView tvTitlePaymentMethod,
      @NonNull TextView tvTitlePrice, @NonNull View viewLine, @NonNull View viewLine4) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.llPackageName = llPackageName;
    this.llPaymentMethod = llPaymentMethod;
    this.llPrice = llPrice;
    this.scrollBillPayment = scrollBillPayment;
    this.toolbarBillConfirmation = toolbarBillConfirmation;
    this.tvNumberTitle = tvNumberTitle;
    this.tvPackagename = tvPackagename;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPrice = tvPrice;
    this.tvSubText = tvSubText;
    this.tvTitlePackageName = tvTitlePackageName;
    this.tvTitlePaymentMethod = tvTitlePaymentMethod;
    this.tvTitlePrice = tvTitlePrice;
    this.viewLine = viewLine;
    this.viewLine4 = viewLine4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, so no view lookup happens here.
    return rootView;
  }

  @NonNull
  public static FragmentBillConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving root layout attributes unresolved and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's LayoutParams here; attaching is decided
    // separately by attachToParent.
    View root = inflater.inflate(R.layout.fragment_bill_confirmation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null one throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillConfirmationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // On any null lookup, control leaves this block with id naming that view and goes straight to
    // the exception; the return inside is the only normal exit.
    missingId: {
      id = R.id.btnPay;
      // The lookup's result type follows the variable, so a view of another class under btnPay
      // throws ClassCastException at this assignment instead of reaching the missing-view message.
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.llPackageName;
      LinearLayout llPackageName = ViewBindings.findChildViewById(rootView, id);
      if (llPackageName == null) {
        break missingId;
      }

      id = R.id.llPaymentMethod;
      LinearLayout llPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentMethod == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.scrollBillPayment;
      NestedScrollView scrollBillPayment = ViewBindings.findChildViewById(rootView, id);
      if (scrollBillPayment == null) {
        break missingId;
      }

      id = R.id.toolbarBillConfirmation;
      // The toolbar is fetched as a plain View; only the binding wrapped around it on the next
      // line is kept.
      View toolbarBillConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBillConfirmation == null) {
        break missingId;
      }
      ToolbarWithNavigationBinding binding_toolbarBillConfirmation = ToolbarWithNavigationBinding.bind(toolbarBillConfirmation);

      id = R.id.tvNumberTitle;
      TextView tvNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvPackagename;
      TextView tvPackagename = ViewBindings.findChildViewById(rootView, id);
      if (tvPackagename == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethod;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSubText;
      TextView tvSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubText == null) {
        break missingId;
      }

      id = R.id.tvTitlePackageName;
      TextView tvTitlePackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePackageName == null) {
        break missingId;
      }

      id = R.id.tvTitlePaymentMethod;
      TextView tvTitlePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvTitlePrice;
      TextView tvTitlePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePrice == null) {
        break missingId;
      }

      // The two divider views are checked last, so a layout missing both reports viewLine, since
      // it is looked up first.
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

      // All sixteen lookups succeeded by this point; the cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentBillConfirmationBinding((ConstraintLayout) rootView, btnPay, llPackageName,
          llPaymentMethod, llPrice, scrollBillPayment, binding_toolbarBillConfirmation,
          tvNumberTitle, tvPackagename, tvPaymentMethod, tvPrice, tvSubText, tvTitlePackageName,
          tvTitlePaymentMethod, tvTitlePrice, viewLine, viewLine4);
    }
    // getResourceName gives the full package:type/entry form, e.g. "com.ixranix.bimatri:id/btnPay"
    // when the pay button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
