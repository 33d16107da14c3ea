/*
 * Keeps final references to the views of the reward screen layout so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * finds every required child by ID in a fixed order and then calls the private constructor. If any
 * child is absent, bind stops at the first one and throws a NullPointerException naming that ID,
 * so a binding either has all its views or is never created.
 */
package com.quarilor.umps.paymentlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.quarilor.umps.paymentlib.R;

public final class QuarilorActivityRewardScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding created in bind from the view under R.id.footer; the field holds that binding,
   * not the raw view.
   */
  @NonNull
  public final QuarilorPageFooterBinding footer;

  @NonNull
  public final ImageView ivNoReward;

  @NonNull
  public final ImageView ivUnClaimed;

  @NonNull
  public final MaterialToolbar linearLayoutToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rewardRecyclerView;

  @NonNull
  public final RelativeLayout rlNoReward;

  @NonNull
  public final RelativeLayout rlUnClaimCard;

  @NonNull
  public final TextView tvClaimNow;

  @NonNull
  public final TextView tvUnClaimed;

  private QuarilorActivityRewardScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull QuarilorPageFooterBinding footer, @NonNull ImageView ivNoReward,
      @NonNull ImageView ivUnClaimed, @NonNull MaterialToolbar linearLayoutToolbar,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rewardRecyclerView,
      @NonNull RelativeLayout rlNoReward, @NonNull RelativeLayout rlUnClaimCard,
      @NonNull TextView tvClaimNow, @NonNull TextView tvUnClaimed) {
    this.rootView = rootView;
    this.footer = footer;
    this.ivNoReward = ivNoReward;
    this.ivUnClaimed = ivUnClaimed;
    this.linearLayoutToolbar = linearLayoutToolbar;
    this.progressBar = progressBar;
    this.rewardRecyclerView = rewardRecyclerView;
    this.rlNoReward = rlNoReward;
    this.rlUnClaimCard = rlUnClaimCard;
    this.tvClaimNow = tvClaimNow;
    this.tvUnClaimed = tvUnClaimed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuarilorActivityRewardScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToRoot as false, so the inflater returns the layout's own root
   * and uses parent only to build its layout parameters; adding to parent, when asked, is done by
   * hand before binding.
   */
  @NonNull
  public static QuarilorActivityRewardScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quarilor_activity_reward_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuarilorActivityRewardScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the ID that was
    // not found and skips every later lookup. IDs are checked in alphabetical order, so when
    // several are missing the first in that order is reported.
    missingId: {
      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // The footer is bound as soon as it is found, before the remaining nine lookups run.
      QuarilorPageFooterBinding binding_footer = QuarilorPageFooterBinding.bind(footer);

      id = R.id.ivNoReward;
      ImageView ivNoReward = ViewBindings.findChildViewById(rootView, id);
      if (ivNoReward == null) {
        break missingId;
      }

      id = R.id.ivUnClaimed;
      ImageView ivUnClaimed = ViewBindings.findChildViewById(rootView, id);
      if (ivUnClaimed == null) {
        break missingId;
      }

      id = R.id.linearLayoutToolbar;
      MaterialToolbar linearLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutToolbar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rewardRecyclerView;
      RecyclerView rewardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rewardRecyclerView == null) {
        break missingId;
      }

      id = R.id.rlNoReward;
      RelativeLayout rlNoReward = ViewBindings.findChildViewById(rootView, id);
      if (rlNoReward == null) {
        break missingId;
      }

      id = R.id.rlUnClaimCard;
      RelativeLayout rlUnClaimCard = ViewBindings.findChildViewById(rootView, id);
      if (rlUnClaimCard == null) {
        break missingId;
      }

      id = R.id.tvClaimNow;
      TextView tvClaimNow = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimNow == null) {
        break missingId;
      }

      id = R.id.tvUnClaimed;
      TextView tvUnClaimed = ViewBindings.findChildViewById(rootView, id);
      if (tvUnClaimed == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires the layout root to be a
      // RelativeLayout, or a ClassCastException is thrown.
      return new QuarilorActivityRewardScreenBinding((RelativeLayout) rootView, binding_footer,
          ivNoReward, ivUnClaimed, linearLayoutToolbar, progressBar, rewardRecyclerView, rlNoReward,
          rlUnClaimCard, tvClaimNow, tvUnClaimed);
    }
    // getResourceName gives the full name as package:id/entry, so a layout lacking tvClaimNow
    // produces a message ending in id/tvClaimNow instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
