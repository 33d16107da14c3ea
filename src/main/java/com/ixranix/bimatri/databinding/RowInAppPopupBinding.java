/*
 * Gives typed access to the row_in_app_popup card: its MaterialCardView root, negative and
 * positive buttons, a banner image, a shimmer container and a description text. Both inflate
 * overloads build the tree unattached, optionally add it to the parent, and then call bind. bind
 * resolves the child IDs in a fixed order and throws on the first one it cannot find. Because
 * cvPopupView is the root itself, rootView and cvPopupView point at the same card, so a change
 * through either reference affects one view.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixranix.bimatri.R;

public final class RowInAppPopupBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final CustomButton btnNegativeButton;

  @NonNull
  public final CustomButton btnPositiveButton;

  /**
   * Same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final MaterialCardView cvPopupView;

  @NonNull
  public final ShapeableImageView ivBannerImg;

  @NonNull
  public final ShimmerFrameLayout sflIcon;

  @NonNull
  public final CustomTextView tvDesc;

  private RowInAppPopupBinding(@NonNull MaterialCardView rootView,
      @NonNull CustomButton btnNegativeButton, @NonNull CustomButton btnPositiveButton,
      @NonNull MaterialCardView cvPopupView, @NonNull ShapeableImageView ivBannerImg,
      @NonNull ShimmerFrameLayout sflIcon, @NonNull CustomTextView tvDesc) {
    this.rootView = rootView;
    this.btnNegativeButton = btnNegativeButton;
    this.btnPositiveButton = btnPositiveButton;
    this.cvPopupView = cvPopupView;
    this.ivBannerImg = ivBannerImg;
    this.sflIcon = sflIcon;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInAppPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInAppPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The manual addView below requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_in_app_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInAppPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Order matters for error reporting: if both buttons are absent, the message names
      // btnNegativeButton because it is checked first.
      id = R.id.btnNegativeButton;
      CustomButton btnNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (btnNegativeButton == null) {
        break missingId;
      }

      id = R.id.btnPositiveButton;
      CustomButton btnPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (btnPositiveButton == null) {
        break missingId;
      }

      // The cast sits between the lookups. A missing button is therefore reported before a wrong
      // root type is noticed, and a root that is not a MaterialCardView raises ClassCastException
      // rather than the missing-ID error.
      MaterialCardView cvPopupView = (MaterialCardView) rootView;

      id = R.id.ivBannerImg;
      ShapeableImageView ivBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerImg == null) {
        break missingId;
      }

      id = R.id.sflIcon;
      ShimmerFrameLayout sflIcon = ViewBindings.findChildViewById(rootView, id);
      if (sflIcon == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new RowInAppPopupBinding((MaterialCardView) rootView, btnNegativeButton,
          btnPositiveButton, cvPopupView, ivBannerImg, sflIcon, tvDesc);
    }
    // Reached only through a break, so id still holds the last ID assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
