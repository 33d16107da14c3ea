/*
 * Binds item_mission_rank_template: a RelativeLayout root exposed as both rootView and clRootView,
 * two images, an inner RelativeLayout, two text views and an included sub-layout wrapped in its
 * own ShowAllMissionsLayoutBinding. inflate builds the tree and calls bind, which resolves the
 * children in order. For the included view, bind first finds its root by ID and then hands that
 * view to ShowAllMissionsLayoutBinding.bind. Any child that is not found stops the chain and
 * raises a NullPointerException carrying the missing view's resource name.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class ItemMissionRankTemplateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns the one cast root to both.
   */
  @NonNull
  public final RelativeLayout clRootView;

  @NonNull
  public final AppCompatImageView ivArrowEnd;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final RelativeLayout rlMissions;

  /**
   * A nested binding rather than a raw view, so the included layout's children are reached through
   * that binding's own fields.
   */
  @NonNull
  public final ShowAllMissionsLayoutBinding showAllMission;

  @NonNull
  public final CustomTextView tvPointsX;

  @NonNull
  public final CustomTextView tvTitle;

  private ItemMissionRankTemplateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clRootView, @NonNull AppCompatImageView ivArrowEnd,
      @NonNull AppCompatImageView ivLogo, @NonNull RelativeLayout rlMissions,
      @NonNull ShowAllMissionsLayoutBinding showAllMission, @NonNull CustomTextView tvPointsX,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.clRootView = clRootView;
    this.ivArrowEnd = ivArrowEnd;
    this.ivLogo = ivLogo;
    this.rlMissions = rlMissions;
    this.showAllMission = showAllMission;
    this.tvPointsX = tvPointsX;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMissionRankTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMissionRankTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mission_rank_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMissionRankTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root itself, so no ID check applies; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      RelativeLayout clRootView = (RelativeLayout) rootView;
      id = R.id.ivArrowEnd;
      AppCompatImageView ivArrowEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowEnd == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rlMissions;
      RelativeLayout rlMissions = ViewBindings.findChildViewById(rootView, id);
      if (rlMissions == null) {
        break missingId;
      }

      id = R.id.showAllMission;
      // Looked up as a plain View; its type and children are resolved by
      // ShowAllMissionsLayoutBinding.bind once it is known to be present.
      View showAllMission = ViewBindings.findChildViewById(rootView, id);
      if (showAllMission == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives an existing view.
      ShowAllMissionsLayoutBinding binding_showAllMission = ShowAllMissionsLayoutBinding.bind(showAllMission);

      id = R.id.tvPointsX;
      CustomTextView tvPointsX = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsX == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // clRootView is passed twice, filling both the rootView and clRootView parameters.
      return new ItemMissionRankTemplateBinding(clRootView, clRootView, ivArrowEnd,
          ivLogo, rlMissions, binding_showAllMission, tvPointsX, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id is the last ID assigned before the break, for example the showAllMission ID if the
    // included layout's root was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
