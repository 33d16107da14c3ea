/*
 * Binds the mission_and_rank_card layout to final fields: text views, two badge images, three
 * linear containers, a progress bar and a divider view. Inflate creates the tree and passes its
 * root to bind. Bind checks fourteen child ids in a fixed order and either builds the binding with
 * every view present or throws naming the first absent one. The root appears twice, as rootView
 * and missionAndRankCardLayout, both the same ConstraintLayout. The instance holds no mutable
 * state of its own.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixranix.bimatri.R;

public final class MissionAndRankCardBinding implements ViewBinding {
  /**
   * The root handed to bind; getRoot returns it, and missionAndRankCardLayout refers to the same
   * object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView availableMissionText;

  @NonNull
  public final CustomTextView availableRewardsText;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imgLevelBadge;

  @NonNull
  public final ShapeableImageView imgSecondBadge;

  @NonNull
  public final LinearLayout llAvailableMission;

  @NonNull
  public final LinearLayout llAvailableRewards;

  @NonNull
  public final LinearLayout llPointsText;

  /**
   * Not a separate child: bind assigns it from the root view itself, so it is identical to
   * rootView.
   */
  @NonNull
  public final ConstraintLayout missionAndRankCardLayout;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final CustomTextView tvAvailableMission;

  @NonNull
  public final CustomTextView tvAvailableRewards;

  @NonNull
  public final CustomTextView tvLevel;

  @NonNull
  public final CustomTextView tvPoints;

  @NonNull
  public final CustomTextView tvPointsNeed;

  private MissionAndRankCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView availableMissionText, @NonNull CustomTextView availableRewardsText,
      @NonNull View divider, @NonNull AppCompatImageView imgLevelBadge,
      @NonNull ShapeableImageView imgSecondBadge, @NonNull LinearLayout llAvailableMission,
      @NonNull LinearLayout llAvailableRewards, @NonNull LinearLayout llPointsText,
      @NonNull ConstraintLayout missionAndRankCardLayout, @NonNull ProgressBar pbProgress,
      @NonNull CustomTextView tvAvailableMission, @NonNull CustomTextView tvAvailableRewards,
      @NonNull CustomTextView tvLevel, @NonNull CustomTextView tvPoints,
      @NonNull CustomTextView tvPointsNeed) {
    this.rootView = rootView;
    this.availableMissionText = availableMissionText;
    this.availableRewardsText = availableRewardsText;
    this.divider = divider;
    this.imgLevelBadge = imgLevelBadge;
    this.imgSecondBadge = imgSecondBadge;
    this.llAvailableMission = llAvailableMission;
    this.llAvailableRewards = llAvailableRewards;
    this.llPointsText = llPointsText;
    this.missionAndRankCardLayout = missionAndRankCardLayout;
    this.pbProgress = pbProgress;
    this.tvAvailableMission = tvAvailableMission;
    this.tvAvailableRewards = tvAvailableRewards;
    this.tvLevel = tvLevel;
    this.tvPoints = tvPoints;
    this.tvPointsNeed = tvPointsNeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionAndRankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionAndRankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the result is the card's root rather than the parent;
    // attaching follows only on request.
    View root = inflater.inflate(R.layout.mission_and_rank_card, parent, false);
    // Callers passing true must also pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after the optional attach, so a failure leaves the root already inside the parent.
    return bind(root);
  }

  @NonNull
  public static MissionAndRankCardBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that a break leaves it holding the id that was not found.
    int id;
    // Checks run in field order and stop at the first null. If imgSecondBadge and tvPointsNeed
    // were both absent, the break occurs at imgSecondBadge, the fifth lookup, and tvPointsNeed is
    // never checked.
    missingId: {
      id = R.id.availableMissionText;
      CustomTextView availableMissionText = ViewBindings.findChildViewById(rootView, id);
      if (availableMissionText == null) {
        break missingId;
      }

      id = R.id.availableRewardsText;
      CustomTextView availableRewardsText = ViewBindings.findChildViewById(rootView, id);
      if (availableRewardsText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgLevelBadge;
      AppCompatImageView imgLevelBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgLevelBadge == null) {
        break missingId;
      }

      id = R.id.imgSecondBadge;
      ShapeableImageView imgSecondBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgSecondBadge == null) {
        break missingId;
      }

      id = R.id.llAvailableMission;
      LinearLayout llAvailableMission = ViewBindings.findChildViewById(rootView, id);
      if (llAvailableMission == null) {
        break missingId;
      }

      id = R.id.llAvailableRewards;
      LinearLayout llAvailableRewards = ViewBindings.findChildViewById(rootView, id);
      if (llAvailableRewards == null) {
        break missingId;
      }

      id = R.id.llPointsText;
      LinearLayout llPointsText = ViewBindings.findChildViewById(rootView, id);
      if (llPointsText == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, and no id is set first; a root of another type
      // throws ClassCastException here instead of the missing-id exception.
      ConstraintLayout missionAndRankCardLayout = (ConstraintLayout) rootView;

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tvAvailableMission;
      CustomTextView tvAvailableMission = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableMission == null) {
        break missingId;
      }

      id = R.id.tvAvailableRewards;
      CustomTextView tvAvailableRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableRewards == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      CustomTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      CustomTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvPointsNeed;
      CustomTextView tvPointsNeed = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsNeed == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views; the root is cast again, giving the
      // same object as missionAndRankCardLayout.
      return new MissionAndRankCardBinding((ConstraintLayout) rootView, availableMissionText,
          availableRewardsText, divider, imgLevelBadge, imgSecondBadge, llAvailableMission,
          llAvailableRewards, llPointsText, missionAndRankCardLayout, pbProgress, tvAvailableMission,
          tvAvailableRewards, tvLevel, tvPoints, tvPointsNeed);
    }
    // Resolves the failing numeric id to its package:type/entry name. For example, a missing
    // pbProgress yields a name ending in id/pbProgress.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as NullPointerException, so a caller handling a layout without one of these views
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
