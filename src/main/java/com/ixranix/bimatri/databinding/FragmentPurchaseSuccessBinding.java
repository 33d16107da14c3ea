/*
 * Builds a typed holder for the ten required views of the fragment_purchase_success layout, whose
 * root is a ConstraintLayout. inflate creates the layout, optionally adds it to a parent, and
 * passes the root to bind. bind looks up each view by id in order and stops at the first one it
 * cannot find, throwing a NullPointerException that names it. No included layouts are nested here,
 * so every field is a plain view.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixranix.bimatri.R;
import com.skyfishjy.library.RippleBackground;

public final class FragmentPurchaseSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnBuyPackage;

  @NonNull
  public final ConstraintLayout indicatorLayout;

  @NonNull
  public final ConstraintLayout paymentStatusLayout;

  @NonNull
  public final RippleBackground rippleFailedBackground;

  @NonNull
  public final RippleBackground rippleSuccessBackground;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubSuccessLabel;

  @NonNull
  public final TextView tvSuccessLabel;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no argument is null.
   */
  private FragmentPurchaseSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBack, @NonNull MaterialButton btnBuyPackage,
      @NonNull ConstraintLayout indicatorLayout, @NonNull ConstraintLayout paymentStatusLayout,
      @NonNull RippleBackground rippleFailedBackground,
      @NonNull RippleBackground rippleSuccessBackground, @NonNull TextView tvPackageName,
      @NonNull TextView tvPrice, @NonNull TextView tvSubSuccessLabel,
      @NonNull TextView tvSuccessLabel) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBuyPackage = btnBuyPackage;
    this.indicatorLayout = indicatorLayout;
    this.paymentStatusLayout = paymentStatusLayout;
    this.rippleFailedBackground = rippleFailedBackground;
    this.rippleSuccessBackground = rippleSuccessBackground;
    this.tvPackageName = tvPackageName;
    this.tvPrice = tvPrice;
    this.tvSubSuccessLabel = tvSubSuccessLabel;
    this.tvSuccessLabel = tvSuccessLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root even when parent is given.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_purchase_success, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A null result from any lookup breaks out of this block with id set to that lookup. Only a
    // complete set reaches the constructor call.
    missingId: {
      id = R.id.btnBack;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnBuyPackage;
      MaterialButton btnBuyPackage = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyPackage == null) {
        break missingId;
      }

      id = R.id.indicator_layout;
      ConstraintLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.payment_status_layout;
      ConstraintLayout paymentStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusLayout == null) {
        break missingId;
      }

      id = R.id.rippleFailedBackground;
      RippleBackground rippleFailedBackground = ViewBindings.findChildViewById(rootView, id);
      if (rippleFailedBackground == null) {
        break missingId;
      }

      id = R.id.rippleSuccessBackground;
      RippleBackground rippleSuccessBackground = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvSubSuccessLabel;
      TextView tvSubSuccessLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubSuccessLabel == null) {
        break missingId;
      }

      id = R.id.tvSuccessLabel;
      TextView tvSuccessLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessLabel == null) {
        break missingId;
      }

      // A root of any other type than ConstraintLayout fails this cast with ClassCastException.
      return new FragmentPurchaseSuccessBinding((ConstraintLayout) rootView, btnBack, btnBuyPackage,
          indicatorLayout, paymentStatusLayout, rippleFailedBackground, rippleSuccessBackground,
          tvPackageName, tvPrice, tvSubSuccessLabel, tvSuccessLabel);
    }
    // If, say, tvPrice were missing, id would still be R.id.tvPrice at the break, and the message
    // would carry its full resource name. tvSubSuccessLabel and tvSuccessLabel would not be looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
