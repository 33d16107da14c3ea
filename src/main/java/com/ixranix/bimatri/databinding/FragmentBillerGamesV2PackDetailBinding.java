/*
 * Holds typed references to the views of the fragment_biller_games_v2_pack_detail layout, whose
 * top view is a ConstraintLayout. Either inflate overload builds the view tree and passes it to
 * bind. bind finds sixteen required descendants by resource id and creates the instance only when
 * every lookup succeeds, otherwise it throws a NullPointerException naming the first missing id.
 * The private constructor fills each final field once, so callers obtain instances only through
 * inflate or bind.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.CustomToastView;
import com.selvifen.controls.customrecycler.CustomRecyclerView;
import com.selvifen.controls.customtabs.CustomTabLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class FragmentBillerGamesV2PackDetailBinding implements ViewBinding {
  /**
   * The view handed to bind, cast rather than found by id; it is not one of the sixteen lookups.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomMaterialButton btnContinue;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final CustomToastView customToastView;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivStart;

  @NonNull
  public final LinearLayoutCompat llcButton;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final CustomRecyclerView rvPackList;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  /**
   * Bound from the tab_layout id; the field name is its camel-case form, so search the layout XML
   * for tab_layout.
   */
  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final ConstraintLayout toolbarView;

  @NonNull
  public final CustomTextView tv1;

  /**
   * Bound from the tv_msg id rather than tvMsg.
   */
  @NonNull
  public final CustomTextView tvMsg;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Private so each instance has passed bind's null checks. The arguments are positional, so
   * swapping two same-typed views in the call from bind, such as ivLike, ivShare and ivStart,
   * would still compile and put the wrong view in a field.
   */
  private FragmentBillerGamesV2PackDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomMaterialButton btnContinue, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout constraint, @NonNull CustomToastView customToastView,
      @NonNull AppCompatImageView ivLike, @NonNull AppCompatImageView ivShare,
      @NonNull AppCompatImageView ivStart, @NonNull LinearLayoutCompat llcButton,
      @NonNull RelativeLayout rlMain, @NonNull CustomRecyclerView rvPackList,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull CustomTabLayout tabLayout,
      @NonNull ConstraintLayout toolbarView, @NonNull CustomTextView tv1,
      @NonNull CustomTextView tvMsg, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.clHeader = clHeader;
    this.constraint = constraint;
    this.customToastView = customToastView;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.ivStart = ivStart;
    this.llcButton = llcButton;
    this.rlMain = rlMain;
    this.rvPackList = rvPackList;
    this.shimmerView = shimmerView;
    this.tabLayout = tabLayout;
    this.toolbarView = toolbarView;
    this.tv1 = tv1;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type so callers receive the ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillerGamesV2PackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout_ attributes into layout params,
    // and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillerGamesV2PackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the result is the layout's own root, while parent still
    // supplies the root's layout params. With attachToParent true, parent must be non-null because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_biller_games_v2_pack_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillerGamesV2PackDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // Ids are assigned just before each lookup and checked in this fixed order, so when several
    // views are absent the message names the earliest one in this sequence.
    missingId: {
      id = R.id.btnContinue;
      // findChildViewById walks the descendants of rootView, so a required view may sit at any
      // depth below the root.
      CustomMaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.customToastView;
      CustomToastView customToastView = ViewBindings.findChildViewById(rootView, id);
      if (customToastView == null) {
        break missingId;
      }

      id = R.id.ivLike;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivStart;
      AppCompatImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.llcButton;
      LinearLayoutCompat llcButton = ViewBindings.findChildViewById(rootView, id);
      if (llcButton == null) {
        break missingId;
      }

      id = R.id.rlMain;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rvPackList;
      CustomRecyclerView rvPackList = ViewBindings.findChildViewById(rootView, id);
      if (rvPackList == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ConstraintLayout toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.tv1;
      CustomTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      CustomTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast throws ClassCastException if the
      // view given to bind is not a ConstraintLayout.
      return new FragmentBillerGamesV2PackDetailBinding((ConstraintLayout) rootView, btnContinue,
          clHeader, constraint, customToastView, ivLike, ivShare, ivStart, llcButton, rlMain,
          rvPackList, shimmerView, tabLayout, toolbarView, tv1, tvMsg, tvTitle);
    }
    // Converts the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
