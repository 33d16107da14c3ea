/*
 * Binds the fragment_i_m_poin_reward_details layout to an object with one final field for each of
 * the twenty-six child views that bind requires, plus the root ConstraintLayout. Each inflate
 * overload builds the tree and hands it to bind. bind resolves the children in field order and
 * either returns a binding with every reference filled or throws, naming the first id it could not
 * find. It never returns a partial binding, so code holding an instance can use any field without
 * a null check.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.CustomToastView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class FragmentIMPoinRewardDetailsBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to ConstraintLayout and returned by getRoot.
   * Unlike the other fields, it is not looked up by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView btnGiftReward;

  @NonNull
  public final CustomTextView btnUserVoucher;

  @NonNull
  public final ConstraintLayout clRewardBtn;

  @NonNull
  public final ConstraintLayout clVoucherCode;

  @NonNull
  public final ConstraintLayout clVoucherProgress;

  @NonNull
  public final CustomToastView customToastView;

  @NonNull
  public final CardView cvRewardDetails;

  /**
   * It is typed as plain View, so a widget of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View divider11;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView ivRewardDetails;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LinearLayout llTerms;

  @NonNull
  public final NestedScrollView nslRewardDetails;

  @NonNull
  public final ShimmerFrameLayout shimmerViewIcon;

  @NonNull
  public final CustomTextView tvCopyCode;

  @NonNull
  public final CustomTextView tvCouponCode;

  @NonNull
  public final CustomTextView tvDetailsTermsTitle;

  @NonNull
  public final CustomTextView tvPintsVouchers;

  @NonNull
  public final CustomTextView tvRewardTitle;

  @NonNull
  public final CustomTextView tvValideUntil;

  @NonNull
  public final CustomTextView tvVoucherCode;

  @NonNull
  public final CustomTextView tvVoucherDetailsDesc;

  @NonNull
  public final CustomTextView tvVoucherDetailsTitle;

  @NonNull
  public final CustomTextView tvVoucherExpiredDate;

  @NonNull
  public final CustomTextView tvVoucherTermsDesc;

  @NonNull
  public final CustomTextView tvearnPoints;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private FragmentIMPoinRewardDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView btnGiftReward, @NonNull CustomTextView btnUserVoucher,
      @NonNull ConstraintLayout clRewardBtn, @NonNull ConstraintLayout clVoucherCode,
      @NonNull ConstraintLayout clVoucherProgress, @NonNull CustomToastView customToastView,
      @NonNull CardView cvRewardDetails, @NonNull View divider11, @NonNull FrameLayout frameLayout,
      @NonNull AppCompatImageView ivRewardDetails, @NonNull LinearLayout llTag,
      @NonNull LinearLayout llTerms, @NonNull NestedScrollView nslRewardDetails,
      @NonNull ShimmerFrameLayout shimmerViewIcon, @NonNull CustomTextView tvCopyCode,
      @NonNull CustomTextView tvCouponCode, @NonNull CustomTextView tvDetailsTermsTitle,
      @NonNull CustomTextView tvPintsVouchers, @NonNull CustomTextView tvRewardTitle,
      @NonNull CustomTextView tvValideUntil, @NonNull CustomTextView tvVoucherCode,
      @NonNull CustomTextView tvVoucherDetailsDesc, @NonNull CustomTextView tvVoucherDetailsTitle,
      @NonNull CustomTextView tvVoucherExpiredDate, @NonNull CustomTextView tvVoucherTermsDesc,
      @NonNull CustomTextView tvearnPoints) {
    // Each argument is stored as received, so the fields point at the live views in the inflated
    // tree.
    this.rootView = rootView;
    this.btnGiftReward = btnGiftReward;
    this.btnUserVoucher = btnUserVoucher;
    this.clRewardBtn = clRewardBtn;
    this.clVoucherCode = clVoucherCode;
    this.clVoucherProgress = clVoucherProgress;
    this.customToastView = customToastView;
    this.cvRewardDetails = cvRewardDetails;
    this.divider11 = divider11;
    this.frameLayout = frameLayout;
    this.ivRewardDetails = ivRewardDetails;
    this.llTag = llTag;
    this.llTerms = llTerms;
    this.nslRewardDetails = nslRewardDetails;
    this.shimmerViewIcon = shimmerViewIcon;
    this.tvCopyCode = tvCopyCode;
    this.tvCouponCode = tvCouponCode;
    this.tvDetailsTermsTitle = tvDetailsTermsTitle;
    this.tvPintsVouchers = tvPintsVouchers;
    this.tvRewardTitle = tvRewardTitle;
    this.tvValideUntil = tvValideUntil;
    this.tvVoucherCode = tvVoucherCode;
    this.tvVoucherDetailsDesc = tvVoucherDetailsDesc;
    this.tvVoucherDetailsTitle = tvVoucherDetailsTitle;
    this.tvVoucherExpiredDate = tvVoucherExpiredDate;
    this.tvVoucherTermsDesc = tvVoucherTermsDesc;
    this.tvearnPoints = tvearnPoints;
  }

  /**
   * Returns the field directly, so repeated calls give the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIMPoinRewardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have nothing to resolve against and
    // are dropped, and the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIMPoinRewardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without the inflater attaching the view.
    // The addView below then attaches it, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_i_m_poin_reward_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentIMPoinRewardDetailsBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // When rootView is not a ViewGroup, every lookup returns null, so btnGiftReward is the id
    // reported.
    missingId: {
      // Lookups follow field order. When several views are missing, only the earliest in this
      // sequence is named in the exception.
      id = R.id.btnGiftReward;
      // findChildViewById is generic, so the cast to CustomTextView happens at this assignment. A
      // view with this id but of another class throws ClassCastException instead of reaching the
      // null check.
      CustomTextView btnGiftReward = ViewBindings.findChildViewById(rootView, id);
      if (btnGiftReward == null) {
        break missingId;
      }

      id = R.id.btnUserVoucher;
      // The search walks each child of rootView and its subtree, but not rootView itself. If ids
      // repeat, the match under the earliest child wins.
      CustomTextView btnUserVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnUserVoucher == null) {
        break missingId;
      }

      id = R.id.clRewardBtn;
      ConstraintLayout clRewardBtn = ViewBindings.findChildViewById(rootView, id);
      if (clRewardBtn == null) {
        break missingId;
      }

      id = R.id.clVoucherCode;
      ConstraintLayout clVoucherCode = ViewBindings.findChildViewById(rootView, id);
      if (clVoucherCode == null) {
        break missingId;
      }

      id = R.id.clVoucherProgress;
      ConstraintLayout clVoucherProgress = ViewBindings.findChildViewById(rootView, id);
      if (clVoucherProgress == null) {
        break missingId;
      }

      id = R.id.customToastView;
      CustomToastView customToastView = ViewBindings.findChildViewById(rootView, id);
      if (customToastView == null) {
        break missingId;
      }

      id = R.id.cvRewardDetails;
      CardView cvRewardDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvRewardDetails == null) {
        break missingId;
      }

      id = R.id.divider11;
      // The target type is View, so no cast can fail here; a missing view is the only way this
      // step stops binding.
      View divider11 = ViewBindings.findChildViewById(rootView, id);
      if (divider11 == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivRewardDetails;
      AppCompatImageView ivRewardDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardDetails == null) {
        break missingId;
      }

      id = R.id.llTag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.llTerms;
      LinearLayout llTerms = ViewBindings.findChildViewById(rootView, id);
      if (llTerms == null) {
        break missingId;
      }

      id = R.id.nslRewardDetails;
      NestedScrollView nslRewardDetails = ViewBindings.findChildViewById(rootView, id);
      if (nslRewardDetails == null) {
        break missingId;
      }

      id = R.id.shimmerViewIcon;
      // It does not matter that this view may hold children of its own; any match anywhere below
      // rootView counts.
      ShimmerFrameLayout shimmerViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewIcon == null) {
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

      id = R.id.tvDetailsTermsTitle;
      CustomTextView tvDetailsTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsTermsTitle == null) {
        break missingId;
      }

      id = R.id.tvPintsVouchers;
      CustomTextView tvPintsVouchers = ViewBindings.findChildViewById(rootView, id);
      if (tvPintsVouchers == null) {
        break missingId;
      }

      id = R.id.tvRewardTitle;
      CustomTextView tvRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTitle == null) {
        break missingId;
      }

      id = R.id.tvValideUntil;
      CustomTextView tvValideUntil = ViewBindings.findChildViewById(rootView, id);
      if (tvValideUntil == null) {
        break missingId;
      }

      id = R.id.tvVoucherCode;
      CustomTextView tvVoucherCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherCode == null) {
        break missingId;
      }

      id = R.id.tvVoucherDetailsDesc;
      CustomTextView tvVoucherDetailsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherDetailsDesc == null) {
        break missingId;
      }

      id = R.id.tvVoucherDetailsTitle;
      CustomTextView tvVoucherDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tvVoucherExpiredDate;
      CustomTextView tvVoucherExpiredDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherExpiredDate == null) {
        break missingId;
      }

      id = R.id.tvVoucherTermsDesc;
      CustomTextView tvVoucherTermsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTermsDesc == null) {
        break missingId;
      }

      id = R.id.tvearnPoints;
      // This is the last check, so reaching the return means all twenty-six children were found.
      CustomTextView tvearnPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvearnPoints == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown even though every child was found.
      return new FragmentIMPoinRewardDetailsBinding((ConstraintLayout) rootView, btnGiftReward,
          btnUserVoucher, clRewardBtn, clVoucherCode, clVoucherProgress, customToastView,
          cvRewardDetails, divider11, frameLayout, ivRewardDetails, llTag, llTerms,
          nslRewardDetails, shimmerViewIcon, tvCopyCode, tvCouponCode, tvDetailsTermsTitle,
          tvPintsVouchers, tvRewardTitle, tvValideUntil, tvVoucherCode, tvVoucherDetailsDesc,
          tvVoucherDetailsTitle, tvVoucherExpiredDate, tvVoucherTermsDesc, tvearnPoints);
    }
    // id still holds the value from the failed step. getResourceName turns it into
    // package:type/entry text, so a missing tvCopyCode gives a message ending in :id/tvCopyCode.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is signalled by this exception rather than a null return, so callers get
    // either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
