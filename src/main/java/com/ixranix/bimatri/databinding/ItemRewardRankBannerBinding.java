/*
 * Binds the item_reward_rank_banner layout, a LinearLayout root, and exposes twelve public view
 * fields, one of which is the root itself. inflate creates the tree and passes its root to bind.
 * bind checks eleven child ids in a fixed order, obtains the root by a cast, and constructs the
 * binding only if every lookup succeeds. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.ixranix.bimatri.R;

public final class ItemRewardRankBannerBinding implements ViewBinding {
  /**
   * Returned by getRoot(); the same object is also exposed as linearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout finishedLayout;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ImageView ivLockBannerProfit;

  @NonNull
  public final ImageView ivLockProfit;

  /**
   * Same reference as rootView. bind takes it by casting the root rather than searching by id, so
   * it can never be the view reported as missing.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout lockedLayout;

  @NonNull
  public final ProgressBar progressData;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final MaterialTextView tvDone;

  @NonNull
  public final TextView tvLockedDescription;

  @NonNull
  public final TextView tvLockedTitle;

  @NonNull
  public final MaterialTextView tvProgress;

  /**
   * Private, so bind is the only construction path; it passes the root twice, as rootView and as
   * linearLayout.
   */
  private ItemRewardRankBannerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout finishedLayout, @NonNull ImageView imgBanner,
      @NonNull ImageView ivLockBannerProfit, @NonNull ImageView ivLockProfit,
      @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout lockedLayout,
      @NonNull ProgressBar progressData, @NonNull LinearLayout progressLayout,
      @NonNull MaterialTextView tvDone, @NonNull TextView tvLockedDescription,
      @NonNull TextView tvLockedTitle, @NonNull MaterialTextView tvProgress) {
    this.rootView = rootView;
    this.finishedLayout = finishedLayout;
    this.imgBanner = imgBanner;
    this.ivLockBannerProfit = ivLockBannerProfit;
    this.ivLockProfit = ivLockProfit;
    this.linearLayout = linearLayout;
    this.lockedLayout = lockedLayout;
    this.progressData = progressData;
    this.progressLayout = progressLayout;
    this.tvDone = tvDone;
    this.tvLockedDescription = tvLockedDescription;
    this.tvLockedTitle = tvLockedTitle;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardRankBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardRankBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the new root rather than the
    // parent, which bind needs. The parent, if any, is still used for the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.item_reward_rank_banner, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardRankBannerBinding bind(@NonNull View rootView) {
    // id always holds the id most recently searched for, so the code after the labeled block can
    // report which view was missing. For example, if the first four views are found and
    // locked_layout is not, the exception names locked_layout.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing only the first one in the
      // order is reported. ViewBindings.findChildViewById searches the descendants of rootView but
      // not rootView itself.
      id = R.id.finished_layout;
      LinearLayout finishedLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishedLayout == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.iv_lock_banner_profit;
      ImageView ivLockBannerProfit = ViewBindings.findChildViewById(rootView, id);
      if (ivLockBannerProfit == null) {
        break missingId;
      }

      id = R.id.iv_lock_profit;
      ImageView ivLockProfit = ViewBindings.findChildViewById(rootView, id);
      if (ivLockProfit == null) {
        break missingId;
      }

      // The root view itself is bound as linearLayout.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.locked_layout;
      ConstraintLayout lockedLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockedLayout == null) {
        break missingId;
      }

      id = R.id.progressData;
      ProgressBar progressData = ViewBindings.findChildViewById(rootView, id);
      if (progressData == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.tvDone;
      MaterialTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_locked_description;
      TextView tvLockedDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLockedDescription == null) {
        break missingId;
      }

      id = R.id.tv_locked_title;
      TextView tvLockedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLockedTitle == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      MaterialTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // This cast repeats the one used for linearLayout, which has already succeeded by this
      // point, so it cannot fail here.
      return new ItemRewardRankBannerBinding((LinearLayout) rootView, finishedLayout, imgBanner,
          ivLockBannerProfit, ivLockProfit, linearLayout, lockedLayout, progressData,
          progressLayout, tvDone, tvLockedDescription, tvLockedTitle, tvProgress);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
