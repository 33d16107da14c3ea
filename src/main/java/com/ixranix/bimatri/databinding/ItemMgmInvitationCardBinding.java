/*
 * Gives typed access to the item_mgm_invitation_card layout: a MaterialCardView root holding a
 * reward icon, an inner CardView, a shimmer container and three text views for count, details and
 * title. Both inflate overloads lead to bind, which resolves the six children in a fixed order and
 * stops at the first one not found. The exception raised then carries that child's resource name,
 * so a layout change that drops or renames one of these views fails at bind time rather than
 * later, when a field is first used.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public final class ItemMgmInvitationCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivRewardIcon;

  @NonNull
  public final CardView mcvReferalCode;

  /**
   * A ShimmerFrameLayout from the Facebook Shimmer library, a container that draws a shimmering
   * placeholder effect over its content while the effect is running.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextView tvCount;

  @NonNull
  public final CustomTextView tvMgmCardDetails;

  @NonNull
  public final CustomTextView tvMgmCardTitle;

  private ItemMgmInvitationCardBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivRewardIcon, @NonNull CardView mcvReferalCode,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull CustomTextView tvCount,
      @NonNull CustomTextView tvMgmCardDetails, @NonNull CustomTextView tvMgmCardTitle) {
    this.rootView = rootView;
    this.ivRewardIcon = ivRewardIcon;
    this.mcvReferalCode = mcvReferalCode;
    this.shimmerView = shimmerView;
    this.tvCount = tvCount;
    this.tvMgmCardDetails = tvMgmCardDetails;
    this.tvMgmCardTitle = tvMgmCardTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMgmInvitationCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the XML root's layout_* attributes are not
    // applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMgmInvitationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false so the inflater returns the card root, not the
    // parent; the optional attach is done by hand below.
    View root = inflater.inflate(R.layout.item_mgm_invitation_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMgmInvitationCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first; on a null result, break skips the return and reaches the throw
    // with id still naming the failed view.
    missingId: {
      // Lookups run top to bottom, so if both ivRewardIcon and tvCount were absent, the error
      // would name ivRewardIcon only.
      id = R.id.ivRewardIcon;
      AppCompatImageView ivRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardIcon == null) {
        break missingId;
      }

      id = R.id.mcvReferalCode;
      CardView mcvReferalCode = ViewBindings.findChildViewById(rootView, id);
      if (mcvReferalCode == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvCount;
      CustomTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvMgmCardDetails;
      CustomTextView tvMgmCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvMgmCardDetails == null) {
        break missingId;
      }

      id = R.id.tvMgmCardTitle;
      CustomTextView tvMgmCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMgmCardTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a MaterialCardView.
      return new ItemMgmInvitationCardBinding((MaterialCardView) rootView, ivRewardIcon,
          mcvReferalCode, shimmerView, tvCount, tvMgmCardDetails, tvMgmCardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A required view that is absent is reported as a NullPointerException, with a message such as
    // "Missing required view with ID: <package>:id/tvCount".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
