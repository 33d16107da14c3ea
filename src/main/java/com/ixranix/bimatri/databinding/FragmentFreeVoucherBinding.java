/*
 * Binds the views of the fragment_free_voucher layout to typed final fields, so callers can reach
 * them without looking each one up again. A caller gets an instance either through inflate, which
 * builds the layout and hands its root to bind, or by calling bind on a view tree that is already
 * inflated. bind looks up twenty-one child ids in a fixed order and reaches the private
 * constructor only when all of them were found, so every field of an existing instance holds a
 * view. The root itself must be a NestedScrollView, and getRoot returns it.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.customfilter.CustomFilterLayout;
import com.selvifen.controls.customrecycler.CustomRecyclerView;
import com.selvifen.controls.customtabs.CustomTabLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ixranix.bimatri.R;

/**
 * Holds references only. Each field is final and set once in the constructor, so the object never
 * changes after bind returns.
 */
public final class FragmentFreeVoucherBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final CustomTextView btnClaim;

  @NonNull
  public final ConstraintLayout clFilter;

  /**
   * Declared as a plain View, so anything beyond View methods needs a cast at the call site, and
   * bind accepts any view type under this id.
   */
  @NonNull
  public final View clFreeVoucher;

  @NonNull
  public final MaterialCardView cvDailyVoucher;

  @NonNull
  public final View divider13;

  @NonNull
  public final LinearLayout hslFreeVoucher;

  @NonNull
  public final AppCompatImageView ivFreeVoucher;

  @NonNull
  public final MaterialCardView mcvFreeVoucher;

  @NonNull
  public final LinearProgressIndicator progressFreeVoucher;

  @NonNull
  public final CustomFilterLayout rlFilter;

  @NonNull
  public final CustomRecyclerView rvAllTabs;

  @NonNull
  public final RecyclerView rvSelectedItemList;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewIcon;

  @NonNull
  public final CustomTabLayout tabFreeVoucher;

  @NonNull
  public final CustomTextView tvDailyVoucherTitle;

  @NonNull
  public final CustomTextView tvFoundPackageCount;

  @NonNull
  public final CustomTextView tvFreeAllVoucherTitle;

  @NonNull
  public final CustomTextView tvFreeAvailable;

  @NonNull
  public final CustomTextView tvFreeVoucherTitle;

  @NonNull
  public final CustomTextView tvReset;

  /**
   * Only bind calls this, and only after every lookup succeeded. The references are stored without
   * checks, so the non-null guarantee on the fields rests entirely on bind.
   */
  private FragmentFreeVoucherBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomTextView btnClaim, @NonNull ConstraintLayout clFilter,
      @NonNull View clFreeVoucher, @NonNull MaterialCardView cvDailyVoucher,
      @NonNull View divider13, @NonNull LinearLayout hslFreeVoucher,
      @NonNull AppCompatImageView ivFreeVoucher, @NonNull MaterialCardView mcvFreeVoucher,
      @NonNull LinearProgressIndicator progressFreeVoucher, @NonNull CustomFilterLayout rlFilter,
      @NonNull CustomRecyclerView rvAllTabs, @NonNull RecyclerView rvSelectedItemList,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull ShimmerFrameLayout shimmerViewIcon,
      @NonNull CustomTabLayout tabFreeVoucher, @NonNull CustomTextView tvDailyVoucherTitle,
      @NonNull CustomTextView tvFoundPackageCount, @NonNull CustomTextView tvFreeAllVoucherTitle,
      @NonNull CustomTextView tvFreeAvailable, @NonNull CustomTextView tvFreeVoucherTitle,
      @NonNull CustomTextView tvReset) {
    this.rootView = rootView;
    this.btnClaim = btnClaim;
    this.clFilter = clFilter;
    this.clFreeVoucher = clFreeVoucher;
    this.cvDailyVoucher = cvDailyVoucher;
    this.divider13 = divider13;
    this.hslFreeVoucher = hslFreeVoucher;
    this.ivFreeVoucher = ivFreeVoucher;
    this.mcvFreeVoucher = mcvFreeVoucher;
    this.progressFreeVoucher = progressFreeVoucher;
    this.rlFilter = rlFilter;
    this.rvAllTabs = rvAllTabs;
    this.rvSelectedItemList = rvSelectedItemList;
    this.shimmerView = shimmerView;
    this.shimmerViewIcon = shimmerViewIcon;
    this.tabFreeVoucher = tabFreeVoucher;
    this.tvDailyVoucherTitle = tvDailyVoucherTitle;
    this.tvFoundPackageCount = tvFoundPackageCount;
    this.tvFreeAllVoucherTitle = tvFreeAllVoucherTitle;
    this.tvFreeAvailable = tvFreeAvailable;
    this.tvFreeVoucherTitle = tvFreeVoucherTitle;
    this.tvReset = tvReset;
  }

  /**
   * Returns the same NestedScrollView that bind received, typed more narrowly than the View the
   * ViewBinding interface requires.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container to build layout params from, so the root's
   * layout_ attributes from the XML are not applied and nothing is attached.
   */
  @NonNull
  public static FragmentFreeVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentFreeVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. If LayoutInflater attached the view itself it would
    // return the parent instead of the layout root, and bind needs the root. Passing parent still
    // lets the root get layout params generated from it.
    View root = inflater.inflate(R.layout.fragment_free_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * The subtree under rootView must contain all twenty-one ids. A missing id throws
   * NullPointerException naming it, and a root that is not a NestedScrollView throws
   * ClassCastException when the instance is built.
   */
  @NonNull
  public static FragmentFreeVoucherBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Example: if btnClaim is found but clFilter is not, id still holds R.id.clFilter when the
    // break runs. The message then names clFilter, and none of the later ids are looked up.
    missingId: {
      id = R.id.btnClaim;
      // ViewBindings.findChildViewById searches the root's children and their subtrees, not the
      // root view itself, so an id set only on the root would not be found.
      CustomTextView btnClaim = ViewBindings.findChildViewById(rootView, id);
      if (btnClaim == null) {
        break missingId;
      }

      id = R.id.clFilter;
      ConstraintLayout clFilter = ViewBindings.findChildViewById(rootView, id);
      if (clFilter == null) {
        break missingId;
      }

      id = R.id.clFreeVoucher;
      View clFreeVoucher = ViewBindings.findChildViewById(rootView, id);
      if (clFreeVoucher == null) {
        break missingId;
      }

      id = R.id.cvDailyVoucher;
      MaterialCardView cvDailyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (cvDailyVoucher == null) {
        break missingId;
      }

      id = R.id.divider13;
      View divider13 = ViewBindings.findChildViewById(rootView, id);
      if (divider13 == null) {
        break missingId;
      }

      id = R.id.hslFreeVoucher;
      LinearLayout hslFreeVoucher = ViewBindings.findChildViewById(rootView, id);
      if (hslFreeVoucher == null) {
        break missingId;
      }

      id = R.id.ivFreeVoucher;
      AppCompatImageView ivFreeVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeVoucher == null) {
        break missingId;
      }

      id = R.id.mcvFreeVoucher;
      MaterialCardView mcvFreeVoucher = ViewBindings.findChildViewById(rootView, id);
      if (mcvFreeVoucher == null) {
        break missingId;
      }

      id = R.id.progressFreeVoucher;
      LinearProgressIndicator progressFreeVoucher = ViewBindings.findChildViewById(rootView, id);
      if (progressFreeVoucher == null) {
        break missingId;
      }

      id = R.id.rlFilter;
      CustomFilterLayout rlFilter = ViewBindings.findChildViewById(rootView, id);
      if (rlFilter == null) {
        break missingId;
      }

      id = R.id.rvAllTabs;
      CustomRecyclerView rvAllTabs = ViewBindings.findChildViewById(rootView, id);
      if (rvAllTabs == null) {
        break missingId;
      }

      id = R.id.rvSelectedItemList;
      RecyclerView rvSelectedItemList = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedItemList == null) {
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

      id = R.id.tabFreeVoucher;
      CustomTabLayout tabFreeVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tabFreeVoucher == null) {
        break missingId;
      }

      id = R.id.tvDailyVoucherTitle;
      CustomTextView tvDailyVoucherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyVoucherTitle == null) {
        break missingId;
      }

      id = R.id.tvFoundPackageCount;
      CustomTextView tvFoundPackageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFoundPackageCount == null) {
        break missingId;
      }

      id = R.id.tvFreeAllVoucherTitle;
      CustomTextView tvFreeAllVoucherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeAllVoucherTitle == null) {
        break missingId;
      }

      id = R.id.tvFreeAvailable;
      CustomTextView tvFreeAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeAvailable == null) {
        break missingId;
      }

      id = R.id.tvFreeVoucherTitle;
      CustomTextView tvFreeVoucherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeVoucherTitle == null) {
        break missingId;
      }

      id = R.id.tvReset;
      CustomTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // The cast is the last step, so a root of the wrong type only shows up as a
      // ClassCastException once every child id has been found.
      return new FragmentFreeVoucherBinding((NestedScrollView) rootView, btnClaim, clFilter,
          clFreeVoucher, cvDailyVoucher, divider13, hslFreeVoucher, ivFreeVoucher, mcvFreeVoucher,
          progressFreeVoucher, rlFilter, rvAllTabs, rvSelectedItemList, shimmerView,
          shimmerViewIcon, tabFreeVoucher, tvDailyVoucherTitle, tvFoundPackageCount,
          tvFreeAllVoucherTitle, tvFreeAvailable, tvFreeVoucherTitle, tvReset);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
