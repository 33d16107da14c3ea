/*
 * Wraps the item_redeem_voucher_template layout, rooted in a MaterialCardView, together with its
 * eight required child views, in one object of final fields. The layout can be created through
 * either inflate overload, or bind can be called on an existing tree. Both paths go through bind,
 * which checks the children in declaration order and either builds the binding or throws naming
 * the first absent id. No other state is kept, so a binding is tied to the one view tree it was
 * built from.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.uitemplates.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ItemRedeemVoucherTemplateBinding implements ViewBinding {
  /**
   * The root card, narrowed to MaterialCardView by the cast in bind. getRoot hands it out with
   * that type.
   */
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Typed as MaterialCardView despite its name. The lookup in bind assigns the found view to that
   * type, so the layout's view with this id must be a MaterialCardView.
   */
  @NonNull
  public final MaterialCardView constraintLayout4;

  @NonNull
  public final AppCompatImageView ivReedmVoucher;

  @NonNull
  public final LinearProgressIndicator lpRedeemVoucher;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextView tvPartnerName;

  @NonNull
  public final CustomTextView tvRedeemLeft;

  @NonNull
  public final CustomTextView tvRedeemVoucherPoints;

  @NonNull
  public final CustomTextView tvRedeemVoucherTitle;

  private ItemRedeemVoucherTemplateBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView constraintLayout4, @NonNull AppCompatImageView ivReedmVoucher,
      @NonNull LinearProgressIndicator lpRedeemVoucher, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull CustomTextView tvPartnerName, @NonNull CustomTextView tvRedeemLeft,
      @NonNull CustomTextView tvRedeemVoucherPoints, @NonNull CustomTextView tvRedeemVoucherTitle) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.ivReedmVoucher = ivReedmVoucher;
    this.lpRedeemVoucher = lpRedeemVoucher;
    this.shimmerView = shimmerView;
    this.tvPartnerName = tvPartnerName;
    this.tvRedeemLeft = tvRedeemLeft;
    this.tvRedeemVoucherPoints = tvRedeemVoucherPoints;
    this.tvRedeemVoucherTitle = tvRedeemVoucherTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedeemVoucherTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedeemVoucherTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in only for layout params. Attaching is a separate addView call, so bind
    // always receives the inflated root. A null parent combined with attachToParent true throws a
    // NullPointerException in addView.
    View root = inflater.inflate(R.layout.item_redeem_voucher_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedeemVoucherTemplateBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Eight lookups run in this fixed order. Suppose lpRedeemVoucher and tvPartnerName are both
      // absent: constraintLayout4 and ivReedmVoucher are found, the break happens with id set to
      // R.id.lpRedeemVoucher, and tvPartnerName is never checked or named.
      id = R.id.constraintLayout4;
      MaterialCardView constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.ivReedmVoucher;
      AppCompatImageView ivReedmVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivReedmVoucher == null) {
        break missingId;
      }

      id = R.id.lpRedeemVoucher;
      LinearProgressIndicator lpRedeemVoucher = ViewBindings.findChildViewById(rootView, id);
      if (lpRedeemVoucher == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvPartnerName;
      CustomTextView tvPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerName == null) {
        break missingId;
      }

      id = R.id.tvRedeemLeft;
      CustomTextView tvRedeemLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemLeft == null) {
        break missingId;
      }

      id = R.id.tvRedeemVoucherPoints;
      CustomTextView tvRedeemVoucherPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemVoucherPoints == null) {
        break missingId;
      }

      id = R.id.tvRedeemVoucherTitle;
      CustomTextView tvRedeemVoucherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemVoucherTitle == null) {
        break missingId;
      }

      // Built only when every lookup returned non-null, which keeps the @NonNull fields honest.
      // The root cast still throws ClassCastException if the root is not a MaterialCardView.
      return new ItemRedeemVoucherTemplateBinding((MaterialCardView) rootView, constraintLayout4,
          ivReedmVoucher, lpRedeemVoucher, shimmerView, tvPartnerName, tvRedeemLeft,
          tvRedeemVoucherPoints, tvRedeemVoucherTitle);
    }
    // id is the last value assigned before the break, which is the missing child. Its full
    // resource name forms the tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
