/*
 * Binds the views of the template_mfs_shopping layout to typed final fields, so callers reach them
 * without repeated id lookups. Callers either inflate the layout, which ends in bind, or pass an
 * already inflated tree to bind directly. bind checks fourteen child ids in a fixed order and
 * builds the object only when every one is found. Otherwise it throws, naming the first id that
 * was missing. The object holds nothing beyond these references, which are final and set once in
 * the constructor.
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

public final class TemplateMfsShoppingBinding implements ViewBinding {
  /**
   * The layout's top view, which is the object bind received and is what getRoot returns.
   * clShopMainRoot is a separate view that bind looks up below it by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clShopMainRoot;

  @NonNull
  public final View dividershop;

  @NonNull
  public final CustomHorizontalScrollView hslShopScroll;

  @NonNull
  public final AppCompatImageView ivShoppingBanner;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final DCRecyclerView rvShopItems;

  @NonNull
  public final ShimmerFrameLayout sflShopBanner;

  @NonNull
  public final Space space;

  @NonNull
  public final CustomTabLayout tlShopRewardsGradient;

  @NonNull
  public final CustomTabLayout tlShoppingRewards;

  @NonNull
  public final CustomTextView tvShopMFSCategory;

  @NonNull
  public final GradientTextView tvShopMFSHeaderTitle;

  @NonNull
  public final CustomTextView tvShopMFSTitle;

  @NonNull
  public final CustomTextView tvShopMore;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The constructor only stores each reference.
   */
  private TemplateMfsShoppingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShopMainRoot, @NonNull View dividershop,
      @NonNull CustomHorizontalScrollView hslShopScroll,
      @NonNull AppCompatImageView ivShoppingBanner, @NonNull ProgressBar progressBar,
      @NonNull DCRecyclerView rvShopItems, @NonNull ShimmerFrameLayout sflShopBanner,
      @NonNull Space space, @NonNull CustomTabLayout tlShopRewardsGradient,
      @NonNull CustomTabLayout tlShoppingRewards, @NonNull CustomTextView tvShopMFSCategory,
      @NonNull GradientTextView tvShopMFSHeaderTitle, @NonNull CustomTextView tvShopMFSTitle,
      @NonNull CustomTextView tvShopMore) {
    this.rootView = rootView;
    this.clShopMainRoot = clShopMainRoot;
    this.dividershop = dividershop;
    this.hslShopScroll = hslShopScroll;
    this.ivShoppingBanner = ivShoppingBanner;
    this.progressBar = progressBar;
    this.rvShopItems = rvShopItems;
    this.sflShopBanner = sflShopBanner;
    this.space = space;
    this.tlShopRewardsGradient = tlShopRewardsGradient;
    this.tlShoppingRewards = tlShoppingRewards;
    this.tvShopMFSCategory = tvShopMFSCategory;
    this.tvShopMFSHeaderTitle = tvShopMFSHeaderTitle;
    this.tvShopMFSTitle = tvShopMFSTitle;
    this.tvShopMore = tvShopMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's own layout_ attributes are not turned into layout params,
   * and nothing is attached.
   */
  @NonNull
  public static TemplateMfsShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateMfsShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the root view, not the parent, is returned for
    // bind. parent still supplies layout params for the root. Attaching happens by hand below,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.template_mfs_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: the binding is built only if every required id resolves, so none of its fields is
   * ever null.
   */
  @NonNull
  public static TemplateMfsShoppingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id of the view that
      // was not found.
      id = R.id.clShopMainRoot;
      // findChildViewById returns null rather than throwing when nothing under rootView has this
      // id, which is what lets each check below break out.
      ConstraintLayout clShopMainRoot = ViewBindings.findChildViewById(rootView, id);
      if (clShopMainRoot == null) {
        break missingId;
      }

      id = R.id.dividershop;
      View dividershop = ViewBindings.findChildViewById(rootView, id);
      if (dividershop == null) {
        break missingId;
      }

      id = R.id.hslShopScroll;
      CustomHorizontalScrollView hslShopScroll = ViewBindings.findChildViewById(rootView, id);
      if (hslShopScroll == null) {
        break missingId;
      }

      id = R.id.ivShoppingBanner;
      AppCompatImageView ivShoppingBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingBanner == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvShopItems;
      DCRecyclerView rvShopItems = ViewBindings.findChildViewById(rootView, id);
      if (rvShopItems == null) {
        break missingId;
      }

      id = R.id.sflShopBanner;
      ShimmerFrameLayout sflShopBanner = ViewBindings.findChildViewById(rootView, id);
      if (sflShopBanner == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tlShopRewardsGradient;
      CustomTabLayout tlShopRewardsGradient = ViewBindings.findChildViewById(rootView, id);
      if (tlShopRewardsGradient == null) {
        break missingId;
      }

      id = R.id.tlShoppingRewards;
      CustomTabLayout tlShoppingRewards = ViewBindings.findChildViewById(rootView, id);
      if (tlShoppingRewards == null) {
        break missingId;
      }

      id = R.id.tvShopMFSCategory;
      CustomTextView tvShopMFSCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvShopMFSCategory == null) {
        break missingId;
      }

      id = R.id.tvShopMFSHeaderTitle;
      GradientTextView tvShopMFSHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShopMFSHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvShopMFSTitle;
      CustomTextView tvShopMFSTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShopMFSTitle == null) {
        break missingId;
      }

      // Last check. For example, if every view up to tvShopMFSTitle exists but tvShopMore does
      // not, the break leaves id equal to R.id.tvShopMore, and that is the name reported.
      id = R.id.tvShopMore;
      CustomTextView tvShopMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShopMore == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, matching getRoot's return
      // type. A different root type would throw ClassCastException here.
      return new TemplateMfsShoppingBinding((ConstraintLayout) rootView, clShopMainRoot, dividershop,
          hslShopScroll, ivShoppingBanner, progressBar, rvShopItems, sflShopBanner, space,
          tlShopRewardsGradient, tlShoppingRewards, tvShopMFSCategory, tvShopMFSHeaderTitle,
          tvShopMFSTitle, tvShopMore);
    }
    // Reached only through a break. getResourceName turns the int id into a readable name of the
    // form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
