/*
 * Gives typed access to the views of fragment_billing_history_details, either by inflating the
 * layout or by binding an existing tree. The inflate overloads delegate to bind, which looks up
 * nine child ids in order and reuses the root itself as clMainLayout. It returns a binding only
 * when every lookup succeeds, and otherwise throws a NullPointerException naming the first id it
 * cannot find.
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

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

/**
 * This class includes bindings for fragment_billing_history_details.xml.
 */
public final class FragmentBillingHistoryDetailsBinding implements ViewBinding {
  /**
   * This is the same object as clMainLayout, because bind takes both references from the root
   * view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnRetry;

  @NonNull
  public final CustomMaterialButton btnSeeBillStatement;

  @NonNull
  public final ConstraintLayout clMainLayout;

  @NonNull
  public final CustomTextView tvBillName;

  @NonNull
  public final CustomTextView tvDate;

  /**
   * Bound as a LinearLayout. The lookup returns whatever view carries this id, so a different
   * widget type there fails with a ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout tvPaymentDetails;

  @NonNull
  public final CustomTextView tvPrice;

  @NonNull
  public final CustomTextView tvStatus;

  @NonNull
  public final CustomTextView tvTotal;

  @NonNull
  public final CustomTextView tvTotalValue;

  private FragmentBillingHistoryDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnRetry, @NonNull CustomMaterialButton btnSeeBillStatement,
      @NonNull ConstraintLayout clMainLayout, @NonNull CustomTextView tvBillName,
      @NonNull CustomTextView tvDate, @NonNull LinearLayout tvPaymentDetails,
      @NonNull CustomTextView tvPrice, @NonNull CustomTextView tvStatus,
      @NonNull CustomTextView tvTotal, @NonNull CustomTextView tvTotalValue) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.btnSeeBillStatement = btnSeeBillStatement;
    this.clMainLayout = clMainLayout;
    this.tvBillName = tvBillName;
    this.tvDate = tvDate;
    this.tvPaymentDetails = tvPaymentDetails;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTotal = tvTotal;
    this.tvTotalValue = tvTotalValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillingHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: no parent layout parameters are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment is left to the next step, so
    // root is always the layout's own root view.
    final View root = inflater.inflate(R.layout.fragment_billing_history_details, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillingHistoryDetailsBinding bind(@NonNull final View rootView) {
    // Updated before each lookup so that, after a break, it identifies exactly the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.btnRetry;
      final CustomButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btnSeeBillStatement;
      final CustomMaterialButton btnSeeBillStatement = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeBillStatement == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the root's descendants and never matches the
      // root itself. The root is clMainLayout, so it is cast instead of looked up, and a root that
      // is not a ConstraintLayout fails here with a ClassCastException.
      final ConstraintLayout clMainLayout = (ConstraintLayout) rootView;

      id = R.id.tvBillName;
      final CustomTextView tvBillName = ViewBindings.findChildViewById(rootView, id);
      if (tvBillName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      final CustomTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPaymentDetails;
      final LinearLayout tvPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDetails == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      final CustomTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      final CustomTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      final CustomTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalValue;
      final CustomTextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new FragmentBillingHistoryDetailsBinding((ConstraintLayout) rootView, btnRetry,
          btnSeeBillStatement, clMainLayout, tvBillName, tvDate, tvPaymentDetails, tvPrice,
          tvStatus, tvTotal, tvTotalValue);
    }
    // For example, if tvStatus is absent, the loop breaks with id equal to R.id.tvStatus, and the
    // message names that id in the form package:id/tvStatus.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
