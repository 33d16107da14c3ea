/*
 * Binds the hp_time_base_voucher_item_view layout, whose root is a MaterialCardView, to six
 * required child views held in final fields. Both inflate overloads inflate the tree and hand it
 * to bind, and bind can also be used on a tree built elsewhere. The lookups run in a fixed order
 * and stop at the first null, which becomes an exception naming that id. A returned binding
 * therefore never holds a null view.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ixranix.bimatri.R;

public final class HpTimeBaseVoucherItemViewBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivRedeem;

  /**
   * A MaterialCardView looked up by id under the root, separate from the root card held in
   * rootView.
   */
  @NonNull
  public final MaterialCardView materialCardView5;

  @NonNull
  public final LinearProgressIndicator progressVoucher;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextView tvRedeemPoint;

  @NonNull
  public final CustomTextView tvRedeemTitle;

  /**
   * Private; reached only from bind after all six views are found.
   */
  private HpTimeBaseVoucherItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivRedeem, @NonNull MaterialCardView materialCardView5,
      @NonNull LinearProgressIndicator progressVoucher, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull CustomTextView tvRedeemPoint, @NonNull CustomTextView tvRedeemTitle) {
    this.rootView = rootView;
    this.ivRedeem = ivRedeem;
    this.materialCardView5 = materialCardView5;
    this.progressVoucher = progressVoucher;
    this.shimmerView = shimmerView;
    this.tvRedeemPoint = tvRedeemPoint;
    this.tvRedeemTitle = tvRedeemTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HpTimeBaseVoucherItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HpTimeBaseVoucherItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.hp_time_base_voucher_item_view, parent, false);
    // With this flag true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HpTimeBaseVoucherItemViewBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // A null result from any lookup breaks out here, skipping the return.
    missingId: {
      id = R.id.ivRedeem;
      AppCompatImageView ivRedeem = ViewBindings.findChildViewById(rootView, id);
      if (ivRedeem == null) {
        break missingId;
      }

      id = R.id.materialCardView5;
      MaterialCardView materialCardView5 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView5 == null) {
        break missingId;
      }

      id = R.id.progressVoucher;
      LinearProgressIndicator progressVoucher = ViewBindings.findChildViewById(rootView, id);
      if (progressVoucher == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvRedeemPoint;
      CustomTextView tvRedeemPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemPoint == null) {
        break missingId;
      }

      id = R.id.tvRedeemTitle;
      CustomTextView tvRedeemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemTitle == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws a ClassCastException.
      return new HpTimeBaseVoucherItemViewBinding((MaterialCardView) rootView, ivRedeem,
          materialCardView5, progressVoucher, shimmerView, tvRedeemPoint, tvRedeemTitle);
    }
    // id names the first view not found. If progressVoucher is missing, ivRedeem and
    // materialCardView5 pass, the message names progressVoucher, and the last three are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
