/*
 * Binds the item_impoin_vouchers layout, whose root is a MaterialCardView, to an object with a
 * field for the root and for each named child. bind looks up cvAllVoucher, ivAllVoucher,
 * shimmerViewIcon, tvVoucherClaim and tvVoucherTitle and builds the object only when all are
 * found, otherwise throwing with the first missing id. The cvVoucher field is not looked up at
 * all: it is filled from the root itself, so cvVoucher and rootView are the same view.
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
import com.ixranix.bimatri.R;

public final class ItemImpoinVouchersBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvAllVoucher;

  /**
   * Always the same object as rootView, since bind assigns the cast root to it.
   */
  @NonNull
  public final MaterialCardView cvVoucher;

  @NonNull
  public final AppCompatImageView ivAllVoucher;

  @NonNull
  public final ShimmerFrameLayout shimmerViewIcon;

  @NonNull
  public final CustomTextView tvVoucherClaim;

  @NonNull
  public final CustomTextView tvVoucherTitle;

  private ItemImpoinVouchersBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvAllVoucher, @NonNull MaterialCardView cvVoucher,
      @NonNull AppCompatImageView ivAllVoucher, @NonNull ShimmerFrameLayout shimmerViewIcon,
      @NonNull CustomTextView tvVoucherClaim, @NonNull CustomTextView tvVoucherTitle) {
    this.rootView = rootView;
    this.cvAllVoucher = cvAllVoucher;
    this.cvVoucher = cvVoucher;
    this.ivAllVoucher = ivAllVoucher;
    this.shimmerViewIcon = shimmerViewIcon;
    this.tvVoucherClaim = tvVoucherClaim;
    this.tvVoucherTitle = tvVoucherTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImpoinVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImpoinVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root rather than the
    // parent, which bind needs so it can cast it to MaterialCardView.
    View root = inflater.inflate(R.layout.item_impoin_vouchers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImpoinVouchersBinding bind(@NonNull View rootView) {
    // The id of the first child view that is not found is reported in the exception.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.cvAllVoucher;
      MaterialCardView cvAllVoucher = ViewBindings.findChildViewById(rootView, id);
      if (cvAllVoucher == null) {
        break missingId;
      }

      // There is no lookup or null check here because the root already is the cvVoucher view; the
      // cast fails with ClassCastException if the root is not a MaterialCardView.
      MaterialCardView cvVoucher = (MaterialCardView) rootView;

      id = R.id.ivAllVoucher;
      AppCompatImageView ivAllVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivAllVoucher == null) {
        break missingId;
      }

      id = R.id.shimmerViewIcon;
      ShimmerFrameLayout shimmerViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewIcon == null) {
        break missingId;
      }

      id = R.id.tvVoucherClaim;
      CustomTextView tvVoucherClaim = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherClaim == null) {
        break missingId;
      }

      id = R.id.tvVoucherTitle;
      CustomTextView tvVoucherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTitle == null) {
        break missingId;
      }

      return new ItemImpoinVouchersBinding((MaterialCardView) rootView, cvAllVoucher, cvVoucher,
          ivAllVoucher, shimmerViewIcon, tvVoucherClaim, tvVoucherTitle);
    }
    // Resolving the id to its resource name gives a readable message, such as one naming
    // tvVoucherClaim when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
