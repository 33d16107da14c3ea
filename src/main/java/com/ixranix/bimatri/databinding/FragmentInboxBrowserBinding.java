/*
 * Looks up eighteen child views of the fragment_inbox_browser layout by ID and keeps them in final
 * fields, together with the ConstraintLayout at its root. Both inflate overloads inflate the
 * layout and pass its root to bind, and callers that already have the view tree can call bind
 * directly. bind checks each child in a fixed order and stops at the first one it cannot find,
 * throwing a NullPointerException that names that ID. An instance therefore exists only when every
 * field was found.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.CustomToastView;
import com.selvifen.controls.CustomWebViewWrapper;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixranix.bimatri.R;

/**
 * Implements ViewBinding so that code knowing only the interface can still reach the root through
 * getRoot. The public fields are final and are set only by the constructor.
 */
public final class FragmentInboxBrowserBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to ConstraintLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton cbAction;

  @NonNull
  public final ConstraintLayout clBottomActions;

  @NonNull
  public final ConstraintLayout clDetailPromo;

  @NonNull
  public final ConstraintLayout clInboxHeader;

  @NonNull
  public final CustomToastView customToastView;

  @NonNull
  public final CustomWebViewWrapper cvw;

  @NonNull
  public final ShapeableImageView ivInfoBanner;

  @NonNull
  public final ShapeableImageView ivPromoBanner;

  @NonNull
  public final ProgressBar pbBrowser;

  @NonNull
  public final RelativeLayout rlPromoCoupon;

  @NonNull
  public final ShimmerFrameLayout shimmerBannerView;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextView tvCopyCode;

  @NonNull
  public final CustomTextView tvCouponCode;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvKiosDate;

  @NonNull
  public final CustomTextView tvTitle;

  private FragmentInboxBrowserBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton cbAction, @NonNull ConstraintLayout clBottomActions,
      @NonNull ConstraintLayout clDetailPromo, @NonNull ConstraintLayout clInboxHeader,
      @NonNull CustomToastView customToastView, @NonNull CustomWebViewWrapper cvw,
      @NonNull ShapeableImageView ivInfoBanner, @NonNull ShapeableImageView ivPromoBanner,
      @NonNull ProgressBar pbBrowser, @NonNull RelativeLayout rlPromoCoupon,
      @NonNull ShimmerFrameLayout shimmerBannerView, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull CustomTextView tvCopyCode, @NonNull CustomTextView tvCouponCode,
      @NonNull CustomTextView tvDate, @NonNull CustomTextView tvDesc,
      @NonNull CustomTextView tvKiosDate, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.cbAction = cbAction;
    this.clBottomActions = clBottomActions;
    this.clDetailPromo = clDetailPromo;
    this.clInboxHeader = clInboxHeader;
    this.customToastView = customToastView;
    this.cvw = cvw;
    this.ivInfoBanner = ivInfoBanner;
    this.ivPromoBanner = ivPromoBanner;
    this.pbBrowser = pbBrowser;
    this.rlPromoCoupon = rlPromoCoupon;
    this.shimmerBannerView = shimmerBannerView;
    this.shimmerView = shimmerView;
    this.tvCopyCode = tvCopyCode;
    this.tvCouponCode = tvCouponCode;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvKiosDate = tvKiosDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container and never attaches the result, so the caller must add getRoot() to
   * a hierarchy itself.
   */
  @NonNull
  public static FragmentInboxBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, so the inflater returns the layout root
    // rather than the parent. The parent is still passed so the root gets layout params generated
    // by that parent.
    View root = inflater.inflate(R.layout.fragment_inbox_browser, parent, false);
    // Attaching is done by hand afterwards. A true attachToParent with a null parent fails at
    // addView, so a true value needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated views go through the same lookups as a direct bind call, so a layout variant that
    // lacks any required ID fails here too.
    return bind(root);
  }

  /**
   * rootView must itself be a ConstraintLayout because the final constructor call casts it. Any
   * other view type throws ClassCastException, but only after all the lookups have passed.
   */
  @NonNull
  public static FragmentInboxBrowserBinding bind(@NonNull View rootView) {
    // On the first required view that is missing, report its resource name.
    int id;
    // Each break leaves this block early and skips the return. Control then reaches the error path
    // with id still holding the ID whose lookup returned null.
    missingId: {
      // id is set before each lookup so that the error path reports the exact ID that failed. The
      // order of these checks decides which ID is named when several are absent: if both cbAction
      // and tvTitle are missing, only cbAction is reported.
      id = R.id.cbAction;
      // findChildViewById searches the descendants of rootView. Because the result is assigned to
      // a declared type, a view with this ID but an unrelated class throws ClassCastException
      // instead of giving null.
      CustomButton cbAction = ViewBindings.findChildViewById(rootView, id);
      if (cbAction == null) {
        break missingId;
      }

      id = R.id.clBottomActions;
      ConstraintLayout clBottomActions = ViewBindings.findChildViewById(rootView, id);
      if (clBottomActions == null) {
        break missingId;
      }

      id = R.id.clDetailPromo;
      ConstraintLayout clDetailPromo = ViewBindings.findChildViewById(rootView, id);
      if (clDetailPromo == null) {
        break missingId;
      }

      id = R.id.clInboxHeader;
      ConstraintLayout clInboxHeader = ViewBindings.findChildViewById(rootView, id);
      if (clInboxHeader == null) {
        break missingId;
      }

      id = R.id.customToastView;
      CustomToastView customToastView = ViewBindings.findChildViewById(rootView, id);
      if (customToastView == null) {
        break missingId;
      }

      id = R.id.cvw;
      CustomWebViewWrapper cvw = ViewBindings.findChildViewById(rootView, id);
      if (cvw == null) {
        break missingId;
      }

      id = R.id.ivInfoBanner;
      ShapeableImageView ivInfoBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoBanner == null) {
        break missingId;
      }

      id = R.id.ivPromoBanner;
      ShapeableImageView ivPromoBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivPromoBanner == null) {
        break missingId;
      }

      id = R.id.pbBrowser;
      ProgressBar pbBrowser = ViewBindings.findChildViewById(rootView, id);
      if (pbBrowser == null) {
        break missingId;
      }

      id = R.id.rlPromoCoupon;
      RelativeLayout rlPromoCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlPromoCoupon == null) {
        break missingId;
      }

      id = R.id.shimmerBannerView;
      ShimmerFrameLayout shimmerBannerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBannerView == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvCopyCode;
      CustomTextView tvCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyCode == null) {
        break missingId;
      }

      id = R.id.tvCouponCode;
      CustomTextView tvCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCode == null) {
        break missingId;
      }

      id = R.id.tvDate;
      CustomTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvKiosDate;
      CustomTextView tvKiosDate = ViewBindings.findChildViewById(rootView, id);
      if (tvKiosDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views, so every field of the new
      // instance is set.
      return new FragmentInboxBrowserBinding((ConstraintLayout) rootView, cbAction,
          clBottomActions, clDetailPromo, clInboxHeader, customToastView, cvw, ivInfoBanner,
          ivPromoBanner, pbBrowser, rlPromoCoupon, shimmerBannerView, shimmerView, tvCopyCode,
          tvCouponCode, tvDate, tvDesc, tvKiosDate, tvTitle);
    }
    // getResourceName returns the full "package:type/entry" form. For example, if clBottomActions
    // is the first absent view, id equals R.id.clBottomActions here and the message ends with
    // ":id/clBottomActions" after its package prefix. This local String shares its name with the
    // block label, but labels and variables are separate namespaces in Java, so they do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
