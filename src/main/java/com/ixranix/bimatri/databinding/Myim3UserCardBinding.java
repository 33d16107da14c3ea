/*
 * Turns the myim3_user_card layout into typed view references. Each inflate overload loads the
 * layout, adds it to a parent only when asked, and passes the root to bind. bind finds twenty-five
 * required child views by id in a fixed order. It then either builds the binding with all of them
 * or throws, naming the first id it could not find. After that, callers reach each view through a
 * final field instead of searching the tree again, and getRoot hands back the ConstraintLayout
 * root.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

/**
 * Instances come only from bind, because the constructor is private, so every field has passed a
 * null check before it is stored.
 */
public final class Myim3UserCardBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView coin;

  @NonNull
  public final CustomTextView coinCount;

  @NonNull
  public final CardView cvMyIM3;

  @NonNull
  public final CustomTextView diamondCount;

  @NonNull
  public final LinearLayout diamondLayout;

  @NonNull
  public final CustomTextView fame;

  @NonNull
  public final CustomTextView fameCount;

  @NonNull
  public final LinearLayout fameIconLayout;

  @NonNull
  public final LinearLayout follow;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final AppCompatImageView ivBoy;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final AppCompatImageView ivDiamond;

  @NonNull
  public final AppCompatImageView ivFame;

  @NonNull
  public final LinearLayout llRankText;

  @NonNull
  public final CustomTextView rankText;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View seperator;

  @NonNull
  public final RelativeLayout statistics;

  @NonNull
  public final CustomTextView subText;

  @NonNull
  public final CustomTextView tvDiamond;

  @NonNull
  public final CustomTextView tvFollower;

  @NonNull
  public final CustomTextView tvFollowerCount;

  @NonNull
  public final CustomTextView tvFollowing;

  @NonNull
  public final CustomTextView tvFollowingCount;

  @NonNull
  public final CustomTextView tvName;

  /**
   * Only stores its arguments; bind has already rejected nulls, so no checks are repeated here.
   */
  private Myim3UserCardBinding(@NonNull ConstraintLayout rootView, @NonNull CustomTextView coin,
      @NonNull CustomTextView coinCount, @NonNull CardView cvMyIM3,
      @NonNull CustomTextView diamondCount, @NonNull LinearLayout diamondLayout,
      @NonNull CustomTextView fame, @NonNull CustomTextView fameCount,
      @NonNull LinearLayout fameIconLayout, @NonNull LinearLayout follow,
      @NonNull LinearLayout iconLayout, @NonNull AppCompatImageView ivBoy,
      @NonNull AppCompatImageView ivCoin, @NonNull AppCompatImageView ivDiamond,
      @NonNull AppCompatImageView ivFame, @NonNull LinearLayout llRankText,
      @NonNull CustomTextView rankText, @NonNull View seperator,
      @NonNull RelativeLayout statistics, @NonNull CustomTextView subText,
      @NonNull CustomTextView tvDiamond, @NonNull CustomTextView tvFollower,
      @NonNull CustomTextView tvFollowerCount, @NonNull CustomTextView tvFollowing,
      @NonNull CustomTextView tvFollowingCount, @NonNull CustomTextView tvName) {
    this.rootView = rootView;
    this.coin = coin;
    this.coinCount = coinCount;
    this.cvMyIM3 = cvMyIM3;
    this.diamondCount = diamondCount;
    this.diamondLayout = diamondLayout;
    this.fame = fame;
    this.fameCount = fameCount;
    this.fameIconLayout = fameIconLayout;
    this.follow = follow;
    this.iconLayout = iconLayout;
    this.ivBoy = ivBoy;
    this.ivCoin = ivCoin;
    this.ivDiamond = ivDiamond;
    this.ivFame = ivFame;
    this.llRankText = llRankText;
    this.rankText = rankText;
    this.seperator = seperator;
    this.statistics = statistics;
    this.subText = subText;
    this.tvDiamond = tvDiamond;
    this.tvFollower = tvFollower;
    this.tvFollowerCount = tvFollowerCount;
    this.tvFollowing = tvFollowing;
    this.tvFollowingCount = tvFollowingCount;
    this.tvName = tvName;
  }

  /**
   * Returns the root stored at construction; it never inflates again.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout params from XML that need a parent are not resolved,
   * and the caller must add the returned view to a container.
   */
  @NonNull
  public static Myim3UserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Myim3UserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so inflate returns the layout's own root rather than
    // parent, while parent still supplies the layout params.
    View root = inflater.inflate(R.layout.myim3_user_card, parent, false);
    // Adding the view by hand keeps the inflated root as the view given to bind; this branch uses
    // parent, so true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required id, so a returned binding always has
    // every view.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere; the view must be a ConstraintLayout and must contain
   * every required id.
   */
  @NonNull
  public static Myim3UserCardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // id is set before each search, so a break leaves it naming the view that failed. For example,
    // if coin and coinCount are found but cvMyIM3 is not, control skips the return with id equal
    // to R.id.cvMyIM3.
    missingId: {
      id = R.id.coin;
      // The lookup returns null when no descendant has the id. Its generic result is cast to the
      // variable's type, so a view of another class under this id throws ClassCastException here
      // instead of taking the null path.
      CustomTextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.coinCount;
      CustomTextView coinCount = ViewBindings.findChildViewById(rootView, id);
      if (coinCount == null) {
        break missingId;
      }

      id = R.id.cvMyIM3;
      CardView cvMyIM3 = ViewBindings.findChildViewById(rootView, id);
      if (cvMyIM3 == null) {
        break missingId;
      }

      id = R.id.diamondCount;
      CustomTextView diamondCount = ViewBindings.findChildViewById(rootView, id);
      if (diamondCount == null) {
        break missingId;
      }

      id = R.id.diamondLayout;
      LinearLayout diamondLayout = ViewBindings.findChildViewById(rootView, id);
      if (diamondLayout == null) {
        break missingId;
      }

      id = R.id.fame;
      CustomTextView fame = ViewBindings.findChildViewById(rootView, id);
      if (fame == null) {
        break missingId;
      }

      id = R.id.fameCount;
      CustomTextView fameCount = ViewBindings.findChildViewById(rootView, id);
      if (fameCount == null) {
        break missingId;
      }

      id = R.id.fameIconLayout;
      LinearLayout fameIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (fameIconLayout == null) {
        break missingId;
      }

      id = R.id.follow;
      LinearLayout follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.iconLayout;
      LinearLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.ivBoy;
      AppCompatImageView ivBoy = ViewBindings.findChildViewById(rootView, id);
      if (ivBoy == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      AppCompatImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ivDiamond;
      AppCompatImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.ivFame;
      AppCompatImageView ivFame = ViewBindings.findChildViewById(rootView, id);
      if (ivFame == null) {
        break missingId;
      }

      id = R.id.llRankText;
      LinearLayout llRankText = ViewBindings.findChildViewById(rootView, id);
      if (llRankText == null) {
        break missingId;
      }

      id = R.id.rankText;
      CustomTextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      // Looked up as View, so a view of any class under R.id.seperator is accepted.
      id = R.id.seperator;
      View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.statistics;
      RelativeLayout statistics = ViewBindings.findChildViewById(rootView, id);
      if (statistics == null) {
        break missingId;
      }

      id = R.id.subText;
      CustomTextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.tvDiamond;
      CustomTextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tvFollower;
      CustomTextView tvFollower = ViewBindings.findChildViewById(rootView, id);
      if (tvFollower == null) {
        break missingId;
      }

      id = R.id.tvFollowerCount;
      CustomTextView tvFollowerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowerCount == null) {
        break missingId;
      }

      id = R.id.tvFollowing;
      CustomTextView tvFollowing = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowing == null) {
        break missingId;
      }

      id = R.id.tvFollowingCount;
      CustomTextView tvFollowingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowingCount == null) {
        break missingId;
      }

      // Last check; getting past it means all twenty-five lookups succeeded.
      id = R.id.tvName;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root class throws
      // ClassCastException here even after every child was found.
      return new Myim3UserCardBinding((ConstraintLayout) rootView, coin, coinCount, cvMyIM3,
          diamondCount, diamondLayout, fame, fameCount, fameIconLayout, follow, iconLayout, ivBoy,
          ivCoin, ivDiamond, ivFame, llRankText, rankText, seperator, statistics, subText,
          tvDiamond, tvFollower, tvFollowerCount, tvFollowing, tvFollowingCount, tvName);
    }
    // Reached only through a break; getResourceName turns the integer id into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partly filled binding, keeping the @NonNull promise on every
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
