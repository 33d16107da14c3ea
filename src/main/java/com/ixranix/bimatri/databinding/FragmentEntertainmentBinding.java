/*
 * Gives typed, final access to the children of the fragment_entertainment layout, whose root must
 * be a FrameLayout. Both inflate methods end in bind, and bind is the only path to the private
 * constructor. bind looks up seventeen child views in a fixed order. If one is absent, it stops
 * and throws a NullPointerException naming that view's resource ID, so a binding, once returned,
 * has every field set.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ixranix.bimatri.R;

public final class FragmentEntertainmentBinding implements ViewBinding {
  /**
   * Private and typed as FrameLayout, which matches the cast in bind and lets getRoot return it
   * without a further cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialCardView cardReward;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgReward;

  @NonNull
  public final ImageView imgTier;

  @NonNull
  public final LinearLayout layoutBanner;

  /**
   * Declared as MaterialCardView, so the lookup in bind must find a view of that class under this
   * ID.
   */
  @NonNull
  public final MaterialCardView layoutMission;

  @NonNull
  public final LinearLayout layoutReward;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is the androidx appcompat Toolbar, not the framework android.widget.Toolbar, and the view
   * in the layout must be of that class.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView tvRewardContent;

  @NonNull
  public final MaterialTextView tvRewardTitle;

  @NonNull
  public final MaterialTextView tvTierExp;

  @NonNull
  public final MaterialTextView tvTierName;

  @NonNull
  public final ViewPager2 vpFragment;

  /**
   * Private, so instances exist only after bind has checked all seventeen children for null.
   */
  private FragmentEntertainmentBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialCardView cardReward,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView imgArrow,
      @NonNull ImageView imgReward, @NonNull ImageView imgTier, @NonNull LinearLayout layoutBanner,
      @NonNull MaterialCardView layoutMission, @NonNull LinearLayout layoutReward,
      @NonNull NestedScrollView nestedScrollView, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull MaterialTextView tvRewardContent,
      @NonNull MaterialTextView tvRewardTitle, @NonNull MaterialTextView tvTierExp,
      @NonNull MaterialTextView tvTierName, @NonNull ViewPager2 vpFragment) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cardReward = cardReward;
    this.collapsingToolbar = collapsingToolbar;
    this.imgArrow = imgArrow;
    this.imgReward = imgReward;
    this.imgTier = imgTier;
    this.layoutBanner = layoutBanner;
    this.layoutMission = layoutMission;
    this.layoutReward = layoutReward;
    this.nestedScrollView = nestedScrollView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvRewardContent = tvRewardContent;
    this.tvRewardTitle = tvRewardTitle;
    this.tvTierExp = tvTierExp;
    this.tvTierName = tvTierName;
    this.vpFragment = vpFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntertainmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout parameters have no
    // container to be built against, and placing the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntertainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent serves only to build the root's layout
    // parameters; attaching happens in the branch below, if at all.
    View root = inflater.inflate(R.layout.fragment_entertainment, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because addView runs first, a missing child makes bind throw with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentEntertainmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Breaking out of this labelled block skips the return, and leaves id holding the last ID
    // tried, which is the one that failed.
    missingId: {
      id = R.id.appbar;
      // The class comes from the declared type, so a view with this ID but another class fails
      // with ClassCastException rather than being reported as missing.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.card_reward;
      MaterialCardView cardReward = ViewBindings.findChildViewById(rootView, id);
      if (cardReward == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgReward;
      ImageView imgReward = ViewBindings.findChildViewById(rootView, id);
      if (imgReward == null) {
        break missingId;
      }

      id = R.id.imgTier;
      ImageView imgTier = ViewBindings.findChildViewById(rootView, id);
      if (imgTier == null) {
        break missingId;
      }

      id = R.id.layoutBanner;
      LinearLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.layoutMission;
      MaterialCardView layoutMission = ViewBindings.findChildViewById(rootView, id);
      if (layoutMission == null) {
        break missingId;
      }

      id = R.id.layoutReward;
      LinearLayout layoutReward = ViewBindings.findChildViewById(rootView, id);
      if (layoutReward == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvRewardContent;
      MaterialTextView tvRewardContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardContent == null) {
        break missingId;
      }

      id = R.id.tvRewardTitle;
      MaterialTextView tvRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTitle == null) {
        break missingId;
      }

      id = R.id.tvTierExp;
      MaterialTextView tvTierExp = ViewBindings.findChildViewById(rootView, id);
      if (tvTierExp == null) {
        break missingId;
      }

      id = R.id.tvTierName;
      MaterialTextView tvTierName = ViewBindings.findChildViewById(rootView, id);
      if (tvTierName == null) {
        break missingId;
      }

      id = R.id.vpFragment;
      ViewPager2 vpFragment = ViewBindings.findChildViewById(rootView, id);
      if (vpFragment == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all seventeen lookups succeed; a different root
      // type fails here with ClassCastException.
      return new FragmentEntertainmentBinding((FrameLayout) rootView, appbar, cardReward,
          collapsingToolbar, imgArrow, imgReward, imgTier, layoutBanner, layoutMission,
          layoutReward, nestedScrollView, tabLayout, toolbar, tvRewardContent, tvRewardTitle,
          tvTierExp, tvTierName, vpFragment);
    }
    // Converts the failing int ID into its package:id/entry name, for example one ending in
    // id/tabLayout if tabLayout was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
