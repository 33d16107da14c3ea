/*
 * Binds the template_mission_rank_1044 layout, a ConstraintLayout root, to final fields. Two
 * included sub-layouts are exposed as their own binding objects rather than as plain views.
 * inflate builds the tree and delegates to bind, which walks twenty-three ids in a fixed order.
 * championCard and showAllMission are each handed to their own layout's bind as soon as they are
 * found. Any absent id ends the walk and raises NullPointerException naming that id, so a returned
 * object has every field set.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomHorizontalScrollView;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.GradientTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ixranix.bimatri.R;

public final class TemplateMissionRank1044Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A binding object for the included layout found at id championCard, rather than the raw view.
   * Its children are reached through this object instead of through fields of this class.
   */
  @NonNull
  public final ItemChampionLifestyleHomeBinding championCard;

  @NonNull
  public final RelativeLayout clExpertDetail;

  @NonNull
  public final ConstraintLayout clMainRoot;

  @NonNull
  public final LinearLayout cpfView;

  @NonNull
  public final View divider24;

  @NonNull
  public final CustomHorizontalScrollView hsvMissionList;

  @NonNull
  public final AppCompatImageView ivMfs;

  @NonNull
  public final AppCompatImageView ivMissionIcon;

  @NonNull
  public final LinearProgressIndicator linearProgressIndicator;

  @NonNull
  public final LinearLayout llPinTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlMissionCardsView;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final ShimmerFrameLayout sflBanner;

  /**
   * Like championCard, this field holds the nested binding built from the view at id
   * showAllMission, not the view itself.
   */
  @NonNull
  public final ShowAllMissionsLayoutBinding showAllMission;

  /**
   * Typed as a plain View, as is space2, so whatever view class sits at these ids binds without a
   * narrower type. This differs from TemplateMfsShoppingBinding, whose space must be a Space.
   */
  @NonNull
  public final View space;

  @NonNull
  public final View space2;

  @NonNull
  public final CustomTextView tvMFSCategory;

  @NonNull
  public final GradientTextView tvMFSHeaderTitle;

  @NonNull
  public final CustomTextView tvMFSTitle;

  @NonNull
  public final CustomTextView tvMissionTitle;

  @NonNull
  public final CustomTextView tvMore;

  @NonNull
  public final CustomTextView tvRankDesc;

  /**
   * Private, so only bind creates instances. It stores the two nested bindings in place of their
   * root views, so championCard and showAllMission are never plain Views here.
   */
  private TemplateMissionRank1044Binding(@NonNull ConstraintLayout rootView,
      @NonNull ItemChampionLifestyleHomeBinding championCard,
      @NonNull RelativeLayout clExpertDetail, @NonNull ConstraintLayout clMainRoot,
      @NonNull LinearLayout cpfView, @NonNull View divider24,
      @NonNull CustomHorizontalScrollView hsvMissionList, @NonNull AppCompatImageView ivMfs,
      @NonNull AppCompatImageView ivMissionIcon,
      @NonNull LinearProgressIndicator linearProgressIndicator, @NonNull LinearLayout llPinTitle,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlMissionCardsView,
      @NonNull RecyclerView rvItems, @NonNull ShimmerFrameLayout sflBanner,
      @NonNull ShowAllMissionsLayoutBinding showAllMission, @NonNull View space,
      @NonNull View space2, @NonNull CustomTextView tvMFSCategory,
      @NonNull GradientTextView tvMFSHeaderTitle, @NonNull CustomTextView tvMFSTitle,
      @NonNull CustomTextView tvMissionTitle, @NonNull CustomTextView tvMore,
      @NonNull CustomTextView tvRankDesc) {
    this.rootView = rootView;
    this.championCard = championCard;
    this.clExpertDetail = clExpertDetail;
    this.clMainRoot = clMainRoot;
    this.cpfView = cpfView;
    this.divider24 = divider24;
    this.hsvMissionList = hsvMissionList;
    this.ivMfs = ivMfs;
    this.ivMissionIcon = ivMissionIcon;
    this.linearProgressIndicator = linearProgressIndicator;
    this.llPinTitle = llPinTitle;
    this.progressBar = progressBar;
    this.rlMissionCardsView = rlMissionCardsView;
    this.rvItems = rvItems;
    this.sflBanner = sflBanner;
    this.showAllMission = showAllMission;
    this.space = space;
    this.space2 = space2;
    this.tvMFSCategory = tvMFSCategory;
    this.tvMFSHeaderTitle = tvMFSHeaderTitle;
    this.tvMFSTitle = tvMFSTitle;
    this.tvMissionTitle = tvMissionTitle;
    this.tvMore = tvMore;
    this.tvRankDesc = tvRankDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateMissionRank1044Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateMissionRank1044Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is this layout's root, which bind then casts.
    // parent only supplies layout params. The manual addView below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.template_mission_rank_1044, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks every required id before building anything, so a partially bound object is never
   * returned.
   */
  @NonNull
  public static TemplateMissionRank1044Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.championCard;
      // Looked up as a plain View because the id marks an included layout. The null check runs
      // first, so a missing include is reported under championCard instead of being passed on to
      // the nested bind.
      View championCard = ViewBindings.findChildViewById(rootView, id);
      if (championCard == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If it throws, the later ids of this
      // layout are never checked, and the error comes from the included layout rather than from
      // the message below.
      ItemChampionLifestyleHomeBinding binding_championCard = ItemChampionLifestyleHomeBinding.bind(championCard);

      id = R.id.clExpertDetail;
      RelativeLayout clExpertDetail = ViewBindings.findChildViewById(rootView, id);
      if (clExpertDetail == null) {
        break missingId;
      }

      id = R.id.clMainRoot;
      ConstraintLayout clMainRoot = ViewBindings.findChildViewById(rootView, id);
      if (clMainRoot == null) {
        break missingId;
      }

      id = R.id.cpfView;
      LinearLayout cpfView = ViewBindings.findChildViewById(rootView, id);
      if (cpfView == null) {
        break missingId;
      }

      id = R.id.divider24;
      View divider24 = ViewBindings.findChildViewById(rootView, id);
      if (divider24 == null) {
        break missingId;
      }

      id = R.id.hsvMissionList;
      CustomHorizontalScrollView hsvMissionList = ViewBindings.findChildViewById(rootView, id);
      if (hsvMissionList == null) {
        break missingId;
      }

      id = R.id.ivMfs;
      AppCompatImageView ivMfs = ViewBindings.findChildViewById(rootView, id);
      if (ivMfs == null) {
        break missingId;
      }

      id = R.id.ivMissionIcon;
      AppCompatImageView ivMissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMissionIcon == null) {
        break missingId;
      }

      id = R.id.linearProgressIndicator;
      LinearProgressIndicator linearProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressIndicator == null) {
        break missingId;
      }

      id = R.id.llPinTitle;
      LinearLayout llPinTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPinTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlMissionCardsView;
      RelativeLayout rlMissionCardsView = ViewBindings.findChildViewById(rootView, id);
      if (rlMissionCardsView == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.sflBanner;
      ShimmerFrameLayout sflBanner = ViewBindings.findChildViewById(rootView, id);
      if (sflBanner == null) {
        break missingId;
      }

      id = R.id.showAllMission;
      View showAllMission = ViewBindings.findChildViewById(rootView, id);
      if (showAllMission == null) {
        break missingId;
      }
      // Converted at once, as with championCard, so the constructor receives a
      // ShowAllMissionsLayoutBinding. Lookups after this point run only if this nested bind
      // returns.
      ShowAllMissionsLayoutBinding binding_showAllMission = ShowAllMissionsLayoutBinding.bind(showAllMission);

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space2;
      View space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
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

      id = R.id.tvMissionTitle;
      CustomTextView tvMissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionTitle == null) {
        break missingId;
      }

      id = R.id.tvMore;
      CustomTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Last lookup. For example, if all twenty-two earlier ids resolve and only tvRankDesc is
      // missing, id is left at R.id.tvRankDesc for the message.
      id = R.id.tvRankDesc;
      CustomTextView tvRankDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRankDesc == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, matching the rootView field
      // and getRoot. The arguments follow the constructor's order, with the nested bindings in
      // place of their views.
      return new TemplateMissionRank1044Binding((ConstraintLayout) rootView, binding_championCard,
          clExpertDetail, clMainRoot, cpfView, divider24, hsvMissionList, ivMfs, ivMissionIcon,
          linearProgressIndicator, llPinTitle, progressBar, rlMissionCardsView, rvItems, sflBanner,
          binding_showAllMission, space, space2, tvMFSCategory, tvMFSHeaderTitle, tvMFSTitle,
          tvMissionTitle, tvMore, tvRankDesc);
    }
    // Reached only after a break, never after the return above. getResourceName turns the failing
    // int id into a package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
