/*
 * Binds the layout shimmer_impoin_vouchers to a ConstraintLayout root, two MaterialCardView
 * children and five plain View children. Both inflate overloads pass through bind. bind looks up
 * the seven children in a fixed order and throws on the first one that is missing, so every field
 * of a returned binding is set.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public final class ShimmerImpoinVouchersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as MaterialCardView, so bind throws ClassCastException if the view found under this id
   * is of another type; the same applies to cvVoucher.
   */
  @NonNull
  public final MaterialCardView cvAllVoucher;

  @NonNull
  public final MaterialCardView cvVoucher;

  @NonNull
  public final View view3;

  @NonNull
  public final View view30;

  @NonNull
  public final View view35;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Private so that instances come only from bind, after all seven lookups have succeeded.
   */
  private ShimmerImpoinVouchersBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvAllVoucher, @NonNull MaterialCardView cvVoucher,
      @NonNull View view3, @NonNull View view30, @NonNull View view35, @NonNull View view4,
      @NonNull View view5) {
    this.rootView = rootView;
    this.cvAllVoucher = cvAllVoucher;
    this.cvVoucher = cvVoucher;
    this.view3 = view3;
    this.view30 = view30;
    this.view35 = view35;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without a parent to take layout params from.
   */
  @NonNull
  public static ShimmerImpoinVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerImpoinVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true, the root is added by addView below, which
    // throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.shimmer_impoin_vouchers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerImpoinVouchersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break out of this block skips the return below and leaves id set to the child that was not
    // found. For example, id holds R.id.view30 when the first three lookups succeed and the fourth
    // fails.
    missingId: {
      id = R.id.cvAllVoucher;
      MaterialCardView cvAllVoucher = ViewBindings.findChildViewById(rootView, id);
      if (cvAllVoucher == null) {
        break missingId;
      }

      id = R.id.cvVoucher;
      MaterialCardView cvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (cvVoucher == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view30;
      View view30 = ViewBindings.findChildViewById(rootView, id);
      if (view30 == null) {
        break missingId;
      }

      id = R.id.view35;
      View view35 = ViewBindings.findChildViewById(rootView, id);
      if (view35 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // but has all its children still fails here with ClassCastException.
      return new ShimmerImpoinVouchersBinding((ConstraintLayout) rootView, cvAllVoucher, cvVoucher,
          view3, view30, view35, view4, view5);
    }
    // Converts the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
