/*
 * Binds the template_tokenization_channel_detail layout to final fields: the root itself, four
 * AppCompatImageView instances, two ShimmerFrameLayout instances and five CustomTextView
 * instances. The inflate methods inflate the layout and pass its root to bind. bind looks up the
 * eleven children by ID in a fixed order and builds the binding only if none is absent. Unlike the
 * other fields, clChannelDetail is not searched for: bind takes it from the root view, so it and
 * rootView always refer to the same object.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class TemplateTokenizationChannelDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final ConstraintLayout clChannelDetail;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivBgImage;

  @NonNull
  public final AppCompatImageView ivChannelLogo;

  @NonNull
  public final AppCompatImageView ivEye;

  @NonNull
  public final ShimmerFrameLayout sflBg;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextView tvBalance;

  @NonNull
  public final CustomTextView tvBalanceHeader;

  @NonNull
  public final CustomTextView tvChannelID;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvRetry;

  /**
   * Private so that instances come only from bind, where every argument has been checked for null.
   */
  private TemplateTokenizationChannelDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChannelDetail, @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatImageView ivBgImage, @NonNull AppCompatImageView ivChannelLogo,
      @NonNull AppCompatImageView ivEye, @NonNull ShimmerFrameLayout sflBg,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull CustomTextView tvBalance,
      @NonNull CustomTextView tvBalanceHeader, @NonNull CustomTextView tvChannelID,
      @NonNull CustomTextView tvName, @NonNull CustomTextView tvRetry) {
    this.rootView = rootView;
    this.clChannelDetail = clChannelDetail;
    this.ivBg = ivBg;
    this.ivBgImage = ivBgImage;
    this.ivChannelLogo = ivChannelLogo;
    this.ivEye = ivEye;
    this.sflBg = sflBg;
    this.shimmerView = shimmerView;
    this.tvBalance = tvBalance;
    this.tvBalanceHeader = tvBalanceHeader;
    this.tvChannelID = tvChannelID;
    this.tvName = tvName;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateTokenizationChannelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the root is added to it after
   * inflation.
   */
  @NonNull
  public static TemplateTokenizationChannelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated root rather than parent, and bind
    // needs that root as its search root.
    View root = inflater.inflate(R.layout.template_tokenization_channel_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateTokenizationChannelDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is cast here instead of being searched for, because
      // ViewBindings.findChildViewById examines only the root's children and their descendants and
      // would not match the root itself. A root that is not a ConstraintLayout throws
      // ClassCastException before any child is checked.
      ConstraintLayout clChannelDetail = (ConstraintLayout) rootView;

      // From here on, each missing view breaks out with id set. For example, a layout without
      // ivEye passes the first three checks, leaves id as R.id.ivEye, and skips the seven lookups
      // after it.
      id = R.id.ivBg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBgImage;
      AppCompatImageView ivBgImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBgImage == null) {
        break missingId;
      }

      id = R.id.ivChannelLogo;
      AppCompatImageView ivChannelLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelLogo == null) {
        break missingId;
      }

      id = R.id.ivEye;
      AppCompatImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.sflBg;
      ShimmerFrameLayout sflBg = ViewBindings.findChildViewById(rootView, id);
      if (sflBg == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      CustomTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceHeader;
      CustomTextView tvBalanceHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceHeader == null) {
        break missingId;
      }

      id = R.id.tvChannelID;
      CustomTextView tvChannelID = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelID == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      CustomTextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as clChannelDetail.
      return new TemplateTokenizationChannelDetailBinding((ConstraintLayout) rootView, clChannelDetail,
          ivBg, ivBgImage, ivChannelLogo, ivEye, sflBg, shimmerView, tvBalance, tvBalanceHeader,
          tvChannelID, tvName, tvRetry);
    }
    // Only reached through a break, so id names a view that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
