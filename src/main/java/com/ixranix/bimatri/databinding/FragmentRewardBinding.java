/*
 * Keeps typed references to the views of the fragment_reward layout under a CoordinatorLayout
 * root. These include a collapsing app bar with its toolbar, a banner pager with a dots indicator,
 * a tab layout with a second pager, and two buttons. inflate creates the tree and hands its root
 * to bind. bind resolves seventeen IDs in a fixed order and throws on the first one it cannot
 * find. Only a complete set of views reaches the private constructor, so every field of a returned
 * instance is non-null. Unlike the other bindings here, the toolbar is a plain Toolbar view, not a
 * nested binding.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixranix.bimatri.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class FragmentRewardBinding implements ViewBinding {
  /**
   * The root is a CoordinatorLayout, not a ConstraintLayout, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatButton btnLeft;

  @NonNull
  public final AppCompatButton btnRight;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * A DotsIndicator from the viewpagerdotsindicator library, located by ID like the platform
   * views.
   */
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ImageView imgShare;

  /**
   * layoutButton and layoutButton1 are separate views with separate IDs and types: a CardView
   * here, a LinearLayout below.
   */
  @NonNull
  public final CardView layoutButton;

  @NonNull
  public final LinearLayout layoutButton1;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A direct Toolbar reference; this layout does not wrap it in a binding of its own.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topBannerLayout;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Two separate ViewPager2 instances, vpBanner and vpFragment, held under different IDs so each
   * can get its own adapter.
   */
  @NonNull
  public final ViewPager2 vpBanner;

  @NonNull
  public final ViewPager2 vpFragment;

  /**
   * Private, so only bind creates instances, and only after all seventeen lookups return non-null
   * views.
   */
  private FragmentRewardBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull AppCompatButton btnLeft, @NonNull AppCompatButton btnRight,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull DotsIndicator dotsIndicator,
      @NonNull ImageView imgBack, @NonNull ImageView imgBanner, @NonNull ImageView imgShare,
      @NonNull CardView layoutButton, @NonNull LinearLayout layoutButton1,
      @NonNull NestedScrollView nestedScrollView, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull LinearLayout topBannerLayout,
      @NonNull TextView tvToolbarTitle, @NonNull ViewPager2 vpBanner,
      @NonNull ViewPager2 vpFragment) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.collapsingToolbar = collapsingToolbar;
    this.dotsIndicator = dotsIndicator;
    this.imgBack = imgBack;
    this.imgBanner = imgBanner;
    this.imgShare = imgShare;
    this.layoutButton = layoutButton;
    this.layoutButton1 = layoutButton1;
    this.nestedScrollView = nestedScrollView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.topBannerLayout = topBannerLayout;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vpBanner = vpBanner;
    this.vpFragment = vpFragment;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is turned off in the inflater call; the parent, when given, only supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.fragment_reward, parent, false);
    // The optional manual attach happens before bind, which works on the same root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Every lookup writes its ID to id first, so breaking out of this block leaves the failing ID
    // for the error message.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Several IDs use underscores (btn_left, img_banner, layout_button_1, top_banner_layout)
      // while the fields are camelCase; renaming in the layout means changing these R.id
      // references.
      id = R.id.btn_left;
      AppCompatButton btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      AppCompatButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      // The lookup order decides which missing ID gets reported; for example, with both
      // dotsIndicator and vpFragment absent, dotsIndicator is named.
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_banner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.layout_button;
      CardView layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layout_button_1;
      LinearLayout layoutButton1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton1 == null) {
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

      id = R.id.top_banner_layout;
      LinearLayout topBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBannerLayout == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.vpBanner;
      ViewPager2 vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      id = R.id.vpFragment;
      ViewPager2 vpFragment = ViewBindings.findChildViewById(rootView, id);
      if (vpFragment == null) {
        break missingId;
      }

      // The cast needs a CoordinatorLayout root; any other root type throws ClassCastException
      // here even when every child view was found.
      return new FragmentRewardBinding((CoordinatorLayout) rootView, appbar, btnLeft, btnRight,
          collapsingToolbar, dotsIndicator, imgBack, imgBanner, imgShare, layoutButton,
          layoutButton1, nestedScrollView, tabLayout, toolbar, topBannerLayout, tvToolbarTitle,
          vpBanner, vpFragment);
    }
    // Runs only after a break. getResourceName maps the int ID to its package:type/name form, so
    // the message names the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
