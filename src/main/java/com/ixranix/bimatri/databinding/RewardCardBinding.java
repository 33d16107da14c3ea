/*
 * Holds typed references to the reward_card layout: a ConstraintLayout root and twelve children,
 * made up of a divider, four images, a material card and six text views. inflate creates the tree
 * without attaching it through LayoutInflater, then optionally adds it to the parent, and hands
 * the root to bind. bind searches the children in field order and either builds the binding or
 * throws with the name of the first id it could not find. Fields are final and non-null once
 * construction succeeds.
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
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public final class RewardCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider30;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivRank;

  @NonNull
  public final AppCompatImageView ivScore;

  @NonNull
  public final AppCompatImageView ivTrophy;

  @NonNull
  public final MaterialCardView mcvGameLeaderBoard;

  @NonNull
  public final CustomTextView tvCumulativeScore;

  @NonNull
  public final CustomTextView tvCumulativeValue;

  @NonNull
  public final CustomTextView tvGlobalRank;

  @NonNull
  public final CustomTextView tvGlobalRankScore;

  @NonNull
  public final CustomTextView tvLastUpdate;

  @NonNull
  public final CustomTextView tvLeaderboard;

  /**
   * Only bind calls this, after confirming every child exists, so no field is ever null.
   */
  private RewardCardBinding(@NonNull ConstraintLayout rootView, @NonNull View divider30,
      @NonNull AppCompatImageView ivMore, @NonNull AppCompatImageView ivRank,
      @NonNull AppCompatImageView ivScore, @NonNull AppCompatImageView ivTrophy,
      @NonNull MaterialCardView mcvGameLeaderBoard, @NonNull CustomTextView tvCumulativeScore,
      @NonNull CustomTextView tvCumulativeValue, @NonNull CustomTextView tvGlobalRank,
      @NonNull CustomTextView tvGlobalRankScore, @NonNull CustomTextView tvLastUpdate,
      @NonNull CustomTextView tvLeaderboard) {
    this.rootView = rootView;
    this.divider30 = divider30;
    this.ivMore = ivMore;
    this.ivRank = ivRank;
    this.ivScore = ivScore;
    this.ivTrophy = ivTrophy;
    this.mcvGameLeaderBoard = mcvGameLeaderBoard;
    this.tvCumulativeScore = tvCumulativeScore;
    this.tvCumulativeValue = tvCumulativeValue;
    this.tvGlobalRank = tvGlobalRank;
    this.tvGlobalRankScore = tvGlobalRankScore;
    this.tvLastUpdate = tvLastUpdate;
    this.tvLeaderboard = tvLeaderboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, which is the ancestor of every other field.
    return rootView;
  }

  @NonNull
  public static RewardCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the returned root has no layout params from a parent and must be added by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root, which bind needs.
    // The parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.reward_card, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and stop at the first miss. When several views are absent, only
    // the earliest is reported, for example divider30 before ivMore.
    missingId: {
      id = R.id.divider30;
      View divider30 = ViewBindings.findChildViewById(rootView, id);
      if (divider30 == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivRank;
      AppCompatImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.ivScore;
      AppCompatImageView ivScore = ViewBindings.findChildViewById(rootView, id);
      if (ivScore == null) {
        break missingId;
      }

      id = R.id.ivTrophy;
      AppCompatImageView ivTrophy = ViewBindings.findChildViewById(rootView, id);
      if (ivTrophy == null) {
        break missingId;
      }

      id = R.id.mcvGameLeaderBoard;
      MaterialCardView mcvGameLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (mcvGameLeaderBoard == null) {
        break missingId;
      }

      id = R.id.tvCumulativeScore;
      CustomTextView tvCumulativeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCumulativeScore == null) {
        break missingId;
      }

      id = R.id.tvCumulativeValue;
      CustomTextView tvCumulativeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCumulativeValue == null) {
        break missingId;
      }

      id = R.id.tvGlobalRank;
      CustomTextView tvGlobalRank = ViewBindings.findChildViewById(rootView, id);
      if (tvGlobalRank == null) {
        break missingId;
      }

      id = R.id.tvGlobalRankScore;
      CustomTextView tvGlobalRankScore = ViewBindings.findChildViewById(rootView, id);
      if (tvGlobalRankScore == null) {
        break missingId;
      }

      id = R.id.tvLastUpdate;
      CustomTextView tvLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdate == null) {
        break missingId;
      }

      id = R.id.tvLeaderboard;
      CustomTextView tvLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderboard == null) {
        break missingId;
      }

      // All twelve children were found. The root itself is cast, not searched, so a root that is
      // not a ConstraintLayout throws ClassCastException here.
      return new RewardCardBinding((ConstraintLayout) rootView, divider30, ivMore, ivRank, ivScore,
          ivTrophy, mcvGameLeaderBoard, tvCumulativeScore, tvCumulativeValue, tvGlobalRank,
          tvGlobalRankScore, tvLastUpdate, tvLeaderboard);
    }
    // getResourceName gives the package-qualified entry name for the id left over from the break,
    // and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
