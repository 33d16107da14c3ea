/*
 * Wraps the payment-result layout so callers reach its thirteen child views through typed fields
 * instead of repeated id lookups. Both inflate overloads build the view tree and hand its root to
 * bind. bind resolves each child by id in a fixed order and either returns a fully populated
 * binding or throws naming the first id it could not find. Every field is assigned once in the
 * private constructor, so a binding stays tied to the one tree it was built from.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixranix.bimatri.R;
import com.ixranix.bimatri.customsview.RippleBackground1;

public final class FragmentPaymentResultBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it receives to FrameLayout, so the layout's
   * top element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final MaterialButton btnSecondary;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayoutCompat layoutButton;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayoutCompat layoutLoading;

  @NonNull
  public final ConstraintLayout paymentStatusLayout;

  @NonNull
  public final RippleBackground1 rippleSuccessBackground;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusDescription;

  @NonNull
  public final TextView tvTimer;

  /**
   * Private, so instances come only from bind, which passes a view for every argument only after
   * each lookup has succeeded.
   */
  private FragmentPaymentResultBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnPrimary, @NonNull MaterialButton btnSecondary,
      @NonNull ImageView imgStatus, @NonNull LinearLayoutCompat layoutButton,
      @NonNull LinearLayout layoutHeader, @NonNull LinearLayoutCompat layoutLoading,
      @NonNull ConstraintLayout paymentStatusLayout,
      @NonNull RippleBackground1 rippleSuccessBackground, @NonNull TextView tvPackageName,
      @NonNull TextView tvPrice, @NonNull TextView tvStatus, @NonNull TextView tvStatusDescription,
      @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.imgStatus = imgStatus;
    this.layoutButton = layoutButton;
    this.layoutHeader = layoutHeader;
    this.layoutLoading = layoutLoading;
    this.paymentStatusLayout = paymentStatusLayout;
    this.rippleSuccessBackground = rippleSuccessBackground;
    this.tvPackageName = tvPackageName;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvStatusDescription = tvStatusDescription;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is wanted. The parent still supplies
    // layout params, and the call returns the layout's own root rather than the parent, which is
    // the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_payment_result, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the exact resource that
    // was absent. Checks stop at the first miss: if both btnPrimary and tvTimer were absent, only
    // btnPrimary would be reported.
    missingId: {
      id = R.id.btnPrimary;
      // findChildViewById searches the views beneath rootView, not rootView itself. A match on the
      // root would not satisfy any of these lookups.
      MaterialButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btnSecondary;
      MaterialButton btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayoutCompat layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      LinearLayoutCompat layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.payment_status_layout;
      ConstraintLayout paymentStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusLayout == null) {
        break missingId;
      }

      id = R.id.rippleSuccessBackground;
      RippleBackground1 rippleSuccessBackground = ViewBindings.findChildViewById(rootView, id);
      if (rippleSuccessBackground == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusDescription;
      TextView tvStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDescription == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // the view given to bind is not a FrameLayout.
      return new FragmentPaymentResultBinding((FrameLayout) rootView, btnPrimary, btnSecondary,
          imgStatus, layoutButton, layoutHeader, layoutLoading, paymentStatusLayout,
          rippleSuccessBackground, tvPackageName, tvPrice, tvStatus, tvStatusDescription, tvTimer);
    }
    // getResourceName yields the full name in package:id/entry form, so the exception message
    // points to the specific view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
