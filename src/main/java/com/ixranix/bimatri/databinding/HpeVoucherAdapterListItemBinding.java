/*
 * Builds a typed holder for the voucher list item layout, whose root is a MaterialCardView. Either
 * inflate overload creates the view tree and passes it to bind. bind looks up each required
 * descendant in a fixed order and then either returns a binding that holds every view or throws,
 * naming the first view it did not find. bind can also be called directly on a tree inflated
 * elsewhere. The fields are final and set once, so a binding keeps referring to the tree it was
 * built from.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ixranix.bimatri.R;

public final class HpeVoucherAdapterListItemBinding implements ViewBinding {
  /**
   * This is the inflated root, and it is the same object as cvVoucher because bind passes the root
   * for both.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvAllVoucher;

  @NonNull
  public final MaterialCardView cvVoucher;

  @NonNull
  public final ShapeableImageView ivAllVoucher;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final LinearProgressIndicator progressVoucher;

  @NonNull
  public final ShimmerFrameLayout shimmerViewIcon;

  @NonNull
  public final CustomTextView tvVoucherAvailable;

  @NonNull
  public final CustomTextView tvVoucherTitle;

  private HpeVoucherAdapterListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvAllVoucher, @NonNull MaterialCardView cvVoucher,
      @NonNull ShapeableImageView ivAllVoucher, @NonNull AppCompatImageView ivArrow,
      @NonNull LinearProgressIndicator progressVoucher,
      @NonNull ShimmerFrameLayout shimmerViewIcon, @NonNull CustomTextView tvVoucherAvailable,
      @NonNull CustomTextView tvVoucherTitle) {
    this.rootView = rootView;
    this.cvAllVoucher = cvAllVoucher;
    this.cvVoucher = cvVoucher;
    this.ivAllVoucher = ivAllVoucher;
    this.ivArrow = ivArrow;
    this.progressVoucher = progressVoucher;
    this.shimmerViewIcon = shimmerViewIcon;
    this.tvVoucherAvailable = tvVoucherAvailable;
    this.tvVoucherTitle = tvVoucherTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HpeVoucherAdapterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached anywhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HpeVoucherAdapterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while attachToRoot stays false
    // so that any attaching happens only below. A true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.hpe_voucher_adapter_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HpeVoucherAdapterListItemBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported below.
    int id;
    missingId: {
      id = R.id.cvAllVoucher;
      // findChildViewById searches below the root, so each id must belong to a descendant. The
      // lookups run in this order, and the first one that returns null ends the block.
      MaterialCardView cvAllVoucher = ViewBindings.findChildViewById(rootView, id);
      if (cvAllVoucher == null) {
        break missingId;
      }

      // The card held in cvVoucher is the root itself, so it is cast rather than searched for. A
      // root of another type throws ClassCastException here, before any later lookup runs.
      MaterialCardView cvVoucher = (MaterialCardView) rootView;

      id = R.id.ivAllVoucher;
      ShapeableImageView ivAllVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivAllVoucher == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.progressVoucher;
      LinearProgressIndicator progressVoucher = ViewBindings.findChildViewById(rootView, id);
      if (progressVoucher == null) {
        break missingId;
      }

      id = R.id.shimmerViewIcon;
      ShimmerFrameLayout shimmerViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewIcon == null) {
        break missingId;
      }

      id = R.id.tvVoucherAvailable;
      CustomTextView tvVoucherAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherAvailable == null) {
        break missingId;
      }

      id = R.id.tvVoucherTitle;
      CustomTextView tvVoucherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTitle == null) {
        break missingId;
      }

      return new HpeVoucherAdapterListItemBinding((MaterialCardView) rootView, cvAllVoucher,
          cvVoucher, ivAllVoucher, ivArrow, progressVoucher, shimmerViewIcon, tvVoucherAvailable,
          tvVoucherTitle);
    }
    // This is reached only through a break, so id is the first missing view. For example, if every
    // view except tvVoucherTitle exists, six lookups succeed and the message ends with the full
    // resource name of tvVoucherTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
