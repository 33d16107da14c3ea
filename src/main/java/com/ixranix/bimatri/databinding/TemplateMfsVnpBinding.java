/*
 * Wraps the template_mfs_vnp layout so callers reach its fourteen child views through typed final
 * fields instead of repeated id lookups. Both inflate overloads end in bind, which resolves every
 * child below the root and can also be called directly on a view inflated elsewhere. The private
 * constructor sets the fields once and they are never reassigned, so a binding stays tied to the
 * single view tree it was built from.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomHorizontalScrollView;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.DCRecyclerView;
import com.selvifen.controls.GradientTextView;
import com.selvifen.controls.customtabs.CustomTabLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class TemplateMfsVnpBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and handed out only through getRoot, which returns it as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found below the root by its own id, so it is a different view from rootView even though both
   * are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clMainRoot;

  @NonNull
  public final View divider24;

  @NonNull
  public final CustomHorizontalScrollView hslScroll;

  @NonNull
  public final AppCompatImageView ivMfs;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final DCRecyclerView rvItems;

  @NonNull
  public final ShimmerFrameLayout sflBanner;

  @NonNull
  public final Space space;

  @NonNull
  public final CustomTabLayout tlRewards;

  @NonNull
  public final CustomTabLayout tlRewardsGradient;

  @NonNull
  public final CustomTextView tvMFSCategory;

  @NonNull
  public final GradientTextView tvMFSHeaderTitle;

  @NonNull
  public final CustomTextView tvMFSTitle;

  @NonNull
  public final CustomTextView tvMore;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of the
   * arguments arrive null.
   */
  private TemplateMfsVnpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMainRoot, @NonNull View divider24,
      @NonNull CustomHorizontalScrollView hslScroll, @NonNull AppCompatImageView ivMfs,
      @NonNull ProgressBar progressBar, @NonNull DCRecyclerView rvItems,
      @NonNull ShimmerFrameLayout sflBanner, @NonNull Space space, @NonNull CustomTabLayout tlRewards,
      @NonNull CustomTabLayout tlRewardsGradient, @NonNull CustomTextView tvMFSCategory,
      @NonNull GradientTextView tvMFSHeaderTitle, @NonNull CustomTextView tvMFSTitle,
      @NonNull CustomTextView tvMore) {
    this.rootView = rootView;
    this.clMainRoot = clMainRoot;
    this.divider24 = divider24;
    this.hslScroll = hslScroll;
    this.ivMfs = ivMfs;
    this.progressBar = progressBar;
    this.rvItems = rvItems;
    this.sflBanner = sflBanner;
    this.space = space;
    this.tlRewards = tlRewards;
    this.tlRewardsGradient = tlRewardsGradient;
    this.tvMFSCategory = tvMFSCategory;
    this.tvMFSHeaderTitle = tvMFSHeaderTitle;
    this.tvMFSTitle = tvMFSTitle;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a container and is left detached
   * for the caller to place.
   */
  @NonNull
  public static TemplateMfsVnpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout params come from it; attaching is
   * always turned off there, and the root is added by hand afterwards when attachToParent is true,
   * which needs a non-null parent.
   */
  @NonNull
  public static TemplateMfsVnpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_mfs_vnp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the fourteen children in field order and either returns a complete binding or throws;
   * there is no partial result.
   */
  @NonNull
  public static TemplateMfsVnpBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A break skips the return at the end of this block and falls through to the error path, so
    // only the first missing view is reported: if tvMFSTitle were absent, the twelve views before
    // it were found and tvMore is never looked up.
    missingId: {
      id = R.id.clMainRoot;
      ConstraintLayout clMainRoot = ViewBindings.findChildViewById(rootView, id);
      if (clMainRoot == null) {
        break missingId;
      }

      id = R.id.divider24;
      View divider24 = ViewBindings.findChildViewById(rootView, id);
      if (divider24 == null) {
        break missingId;
      }

      id = R.id.hslScroll;
      CustomHorizontalScrollView hslScroll = ViewBindings.findChildViewById(rootView, id);
      if (hslScroll == null) {
        break missingId;
      }

      id = R.id.ivMfs;
      AppCompatImageView ivMfs = ViewBindings.findChildViewById(rootView, id);
      if (ivMfs == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvItems;
      DCRecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.sflBanner;
      ShimmerFrameLayout sflBanner = ViewBindings.findChildViewById(rootView, id);
      if (sflBanner == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tlRewards;
      CustomTabLayout tlRewards = ViewBindings.findChildViewById(rootView, id);
      if (tlRewards == null) {
        break missingId;
      }

      id = R.id.tlRewardsGradient;
      CustomTabLayout tlRewardsGradient = ViewBindings.findChildViewById(rootView, id);
      if (tlRewardsGradient == null) {
        break missingId;
      }

      id = R.id.tvMFSCategory;
      CustomTextView tvMFSCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvMFSCategory == null) {
        break missingId;
      }

      id = R.id.tvMFSHeaderTitle;
      GradientTextView tvMFSHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMFSHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvMFSTitle;
      CustomTextView tvMFSTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMFSTitle == null) {
        break missingId;
      }

      id = R.id.tvMore;
      CustomTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast requires the inflated root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new TemplateMfsVnpBinding((ConstraintLayout) rootView, clMainRoot, divider24,
          hslScroll, ivMfs, progressBar, rvItems, sflBanner, space, tlRewards, tlRewardsGradient,
          tvMFSCategory, tvMFSHeaderTitle, tvMFSTitle, tvMore);
    }
    // getResourceName turns the int id into its package:id/name form, so the message shows which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers either get a binding with every field set or no
    // binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
