/*
 * Binds the views of the fragment_voucher_of_the_day layout to typed final fields, so callers
 * reach each view without their own lookups. A caller either inflates the layout through one of
 * the two inflate methods or passes an already inflated root to bind, and both inflate paths end
 * in bind. bind looks up thirty-one child views by id in a fixed order. Only when every one is
 * found does it build the binding through the private constructor, so an instance never holds a
 * null view. If any id is absent, bind throws instead of returning a partial binding.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

/**
 * The class is final and every view field is public final, so the set of views is fixed once bind
 * succeeds and cannot be swapped afterwards.
 */
public final class FragmentVoucherOfTheDayBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the view it receives to ConstraintLayout, so a root
   * of any other type fails with a ClassCastException before this field is set.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnBackToHome;

  @NonNull
  public final AppCompatImageView btnClaim;

  @NonNull
  public final CustomButton btnContinue;

  @NonNull
  public final CustomButton btnSeeOtherVoucher;

  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final ConstraintLayout constraintLayout17;

  @NonNull
  public final MaterialCardView cvDailyVoucher;

  @NonNull
  public final CardView cvNotProfile;

  @NonNull
  public final CardView cvProfile;

  @NonNull
  public final FrameLayout flMainView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivFreeVoucher;

  @NonNull
  public final AppCompatImageView ivMainImage;

  @NonNull
  public final AppCompatImageView ivNotProfilePic;

  @NonNull
  public final AppCompatImageView ivProfilePic;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llMissed;

  @NonNull
  public final LinearLayout llVoucherClaimAvailable;

  @NonNull
  public final MaterialCardView mcvFreeVoucher;

  /**
   * shimmerView and shimmerViewIcon are shimmer containers; this class only holds them and never
   * starts or stops their animation.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView toolbarTitle;

  @NonNull
  public final CustomTextView tvDailyVoucherTitle;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvFreeAvailable;

  @NonNull
  public final CustomTextView tvFreeVoucher;

  @NonNull
  public final CustomTextView tvNotDesc;

  @NonNull
  public final CustomTextView tvNotTitle;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvUseVoucher;

  private FragmentVoucherOfTheDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnBackToHome, @NonNull AppCompatImageView btnClaim,
      @NonNull CustomButton btnContinue, @NonNull CustomButton btnSeeOtherVoucher,
      @NonNull ConstraintLayout clImage, @NonNull ConstraintLayout constraintLayout17,
      @NonNull MaterialCardView cvDailyVoucher, @NonNull CardView cvNotProfile,
      @NonNull CardView cvProfile, @NonNull FrameLayout flMainView, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivFreeVoucher, @NonNull AppCompatImageView ivMainImage,
      @NonNull AppCompatImageView ivNotProfilePic, @NonNull AppCompatImageView ivProfilePic,
      @NonNull LinearLayout llButtons, @NonNull LinearLayout llMissed,
      @NonNull LinearLayout llVoucherClaimAvailable, @NonNull MaterialCardView mcvFreeVoucher,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull ShimmerFrameLayout shimmerViewIcon,
      @NonNull Toolbar toolbar, @NonNull CustomTextView toolbarTitle,
      @NonNull CustomTextView tvDailyVoucherTitle, @NonNull CustomTextView tvDesc,
      @NonNull CustomTextView tvFreeAvailable, @NonNull CustomTextView tvFreeVoucher,
      @NonNull CustomTextView tvNotDesc, @NonNull CustomTextView tvNotTitle,
      @NonNull CustomTextView tvTitle, @NonNull CustomTextView tvUseVoucher) {
    this.rootView = rootView;
    this.btnBackToHome = btnBackToHome;
    this.btnClaim = btnClaim;
    this.btnContinue = btnContinue;
    this.btnSeeOtherVoucher = btnSeeOtherVoucher;
    this.clImage = clImage;
    this.constraintLayout17 = constraintLayout17;
    this.cvDailyVoucher = cvDailyVoucher;
    this.cvNotProfile = cvNotProfile;
    this.cvProfile = cvProfile;
    this.flMainView = flMainView;
    this.ivBack = ivBack;
    this.ivFreeVoucher = ivFreeVoucher;
    this.ivMainImage = ivMainImage;
    this.ivNotProfilePic = ivNotProfilePic;
    this.ivProfilePic = ivProfilePic;
    this.llButtons = llButtons;
    this.llMissed = llMissed;
    this.llVoucherClaimAvailable = llVoucherClaimAvailable;
    this.mcvFreeVoucher = mcvFreeVoucher;
    this.shimmerView = shimmerView;
    this.shimmerViewIcon = shimmerViewIcon;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvDailyVoucherTitle = tvDailyVoucherTitle;
    this.tvDesc = tvDesc;
    this.tvFreeAvailable = tvFreeAvailable;
    this.tvFreeVoucher = tvFreeVoucher;
    this.tvNotDesc = tvNotDesc;
    this.tvNotTitle = tvNotTitle;
    this.tvTitle = tvTitle;
    this.tvUseVoucher = tvUseVoucher;
  }

  /**
   * Meets the ViewBinding contract with the narrower ConstraintLayout return type, so callers get
   * the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentVoucherOfTheDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called directly and a
   * null parent throws a NullPointerException there.
   */
  @NonNull
  public static FragmentVoucherOfTheDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params that fit it. false keeps the
    // inflater from attaching the view itself, which leaves attachment to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.fragment_voucher_of_the_day, parent, false);
    if (attachToParent) {
      // Attaches only after inflation, so the root is in the parent before bind runs. bind does
      // not depend on this, because it searches beneath the root itself.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere as well as on one from inflate. The lookups run in a fixed
   * order and stop at the first missing view. For example, if both btnClaim and tvTitle are
   * absent, only btnClaim is reported, because its lookup comes second and tvTitle's comes
   * thirtieth.
   */
  @NonNull
  public static FragmentVoucherOfTheDayBinding bind(@NonNull View rootView) {
    // Any view that cannot be found leaves the block with its id set for the error below.
    int id;
    // The labeled block lets every failed lookup leave through a single break to one shared error
    // path, instead of repeating the throw thirty-one times.
    missingId: {
      // Each step sets id before the lookup, so on a break, id still names the view that was not
      // found and the error code below can report it.
      id = R.id.btnBackToHome;
      CustomButton btnBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToHome == null) {
        break missingId;
      }

      id = R.id.btnClaim;
      AppCompatImageView btnClaim = ViewBindings.findChildViewById(rootView, id);
      if (btnClaim == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      CustomButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnSeeOtherVoucher;
      CustomButton btnSeeOtherVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeOtherVoucher == null) {
        break missingId;
      }

      id = R.id.clImage;
      ConstraintLayout clImage = ViewBindings.findChildViewById(rootView, id);
      if (clImage == null) {
        break missingId;
      }

      id = R.id.constraintLayout17;
      ConstraintLayout constraintLayout17 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout17 == null) {
        break missingId;
      }

      id = R.id.cvDailyVoucher;
      MaterialCardView cvDailyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (cvDailyVoucher == null) {
        break missingId;
      }

      id = R.id.cvNotProfile;
      CardView cvNotProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvNotProfile == null) {
        break missingId;
      }

      id = R.id.cvProfile;
      CardView cvProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.flMainView;
      FrameLayout flMainView = ViewBindings.findChildViewById(rootView, id);
      if (flMainView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFreeVoucher;
      AppCompatImageView ivFreeVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeVoucher == null) {
        break missingId;
      }

      id = R.id.ivMainImage;
      AppCompatImageView ivMainImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMainImage == null) {
        break missingId;
      }

      id = R.id.ivNotProfilePic;
      AppCompatImageView ivNotProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivNotProfilePic == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      AppCompatImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.llMissed;
      LinearLayout llMissed = ViewBindings.findChildViewById(rootView, id);
      if (llMissed == null) {
        break missingId;
      }

      id = R.id.llVoucherClaimAvailable;
      LinearLayout llVoucherClaimAvailable = ViewBindings.findChildViewById(rootView, id);
      if (llVoucherClaimAvailable == null) {
        break missingId;
      }

      id = R.id.mcvFreeVoucher;
      MaterialCardView mcvFreeVoucher = ViewBindings.findChildViewById(rootView, id);
      if (mcvFreeVoucher == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.shimmerViewIcon;
      ShimmerFrameLayout shimmerViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      CustomTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvDailyVoucherTitle;
      CustomTextView tvDailyVoucherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyVoucherTitle == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvFreeAvailable;
      CustomTextView tvFreeAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeAvailable == null) {
        break missingId;
      }

      id = R.id.tvFreeVoucher;
      CustomTextView tvFreeVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeVoucher == null) {
        break missingId;
      }

      id = R.id.tvNotDesc;
      CustomTextView tvNotDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNotDesc == null) {
        break missingId;
      }

      id = R.id.tvNotTitle;
      CustomTextView tvNotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUseVoucher;
      CustomTextView tvUseVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvUseVoucher == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeeded, so every argument is non-null. The
      // cast of rootView is the one step here that can still fail, if the root is not a
      // ConstraintLayout.
      return new FragmentVoucherOfTheDayBinding((ConstraintLayout) rootView, btnBackToHome, btnClaim,
          btnContinue, btnSeeOtherVoucher, clImage, constraintLayout17, cvDailyVoucher, cvNotProfile,
          cvProfile, flMainView, ivBack, ivFreeVoucher, ivMainImage, ivNotProfilePic, ivProfilePic,
          llButtons, llMissed, llVoucherClaimAvailable, mcvFreeVoucher, shimmerView, shimmerViewIcon,
          toolbar, toolbarTitle, tvDailyVoucherTitle, tvDesc, tvFreeAvailable, tvFreeVoucher,
          tvNotDesc, tvNotTitle, tvTitle, tvUseVoucher);
    }
    // getResourceName returns the full name in package:type/entry form, which is more readable
    // than the raw integer id. If btnClaim is missing, for example, missingId becomes
    // com.ixranix.bimatri:id/btnClaim.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws a NullPointerException carrying the resource name, rather than the
    // method returning null, so a caller never receives a half-built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
