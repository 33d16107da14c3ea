/*
 * Binds the fragment_search layout to typed references for its text input, tab layout, pager,
 * recycler lists, shimmer layouts and container layouts. inflate builds the tree from the layout
 * resource and passes its root to bind. bind resolves each required child by R.id in field order
 * and passes all thirty, with the root, to the private constructor. The public final fields and
 * getRoot are how callers reach the views. Each instance is built only through bind, so none of
 * its fields is null.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomEditText;
import com.selvifen.controls.CustomNestedScrollView;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.customrecycler.CustomRecyclerView;
import com.selvifen.controls.customtabs.CustomTabLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Holds the bind argument itself, cast to ConstraintLayout, and getRoot returns it. A layout
   * whose top element is another class makes bind fail with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnSeeMore;

  @NonNull
  public final CustomNestedScrollView cnvSearch;

  @NonNull
  public final CustomEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayout llLocalRecentSearch;

  @NonNull
  public final LinearLayout llMainPageSearch;

  @NonNull
  public final LinearLayoutCompat llProduct;

  /**
   * Typed ConstraintLayout, unlike the LinearLayout fields with the same prefix, so bind accepts
   * only a view of that class or a subclass at this id.
   */
  @NonNull
  public final ConstraintLayout llResultPageSearch;

  @NonNull
  public final LinearLayoutCompat llRewards;

  @NonNull
  public final LinearLayout llSuggestionList;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * Only the views are bound here. No adapter or layout manager is set on any of the four
   * CustomRecyclerView fields by this class, so callers must configure them before the lists show
   * items.
   */
  @NonNull
  public final CustomRecyclerView rvSearchContent;

  @NonNull
  public final CustomRecyclerView rvSearchPackages;

  @NonNull
  public final CustomRecyclerView rvSearchReward;

  @NonNull
  public final CustomRecyclerView rvSearchSuggestion;

  /**
   * The shimmer layouts are bound like any other child. This class does nothing to start or stop
   * their animation.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContenetView;

  @NonNull
  public final ShimmerFrameLayout shimmerPackageView;

  @NonNull
  public final ShimmerFrameLayout shimmerRewardView;

  @NonNull
  public final ShimmerFrameLayout shimmerSuggestionView;

  /**
   * Declared as plain View, as are viewContent, viewPackage and viewReward, so any view class at
   * these ids satisfies bind.
   */
  @NonNull
  public final View tabBottomLine;

  @NonNull
  public final CustomTabLayout tabLayoutPage;

  @NonNull
  public final CustomTextView tvContentTitle;

  @NonNull
  public final CustomTextView tvRewardsTitle;

  @NonNull
  public final CustomTextView tvSuggestionTitle;

  @NonNull
  public final View viewContent;

  @NonNull
  public final View viewPackage;

  /**
   * Bound with no adapter, and this class does not link it to tabLayoutPage; both are left to
   * callers.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewReward;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnSeeMore, @NonNull CustomNestedScrollView cnvSearch,
      @NonNull CustomEditText etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivClose,
      @NonNull LinearLayoutCompat llContent, @NonNull LinearLayout llLocalRecentSearch,
      @NonNull LinearLayout llMainPageSearch, @NonNull LinearLayoutCompat llProduct,
      @NonNull ConstraintLayout llResultPageSearch, @NonNull LinearLayoutCompat llRewards,
      @NonNull LinearLayout llSuggestionList, @NonNull RelativeLayout rlSearch,
      @NonNull CustomRecyclerView rvSearchContent, @NonNull CustomRecyclerView rvSearchPackages,
      @NonNull CustomRecyclerView rvSearchReward, @NonNull CustomRecyclerView rvSearchSuggestion,
      @NonNull ShimmerFrameLayout shimmerContenetView,
      @NonNull ShimmerFrameLayout shimmerPackageView,
      @NonNull ShimmerFrameLayout shimmerRewardView,
      @NonNull ShimmerFrameLayout shimmerSuggestionView, @NonNull View tabBottomLine,
      @NonNull CustomTabLayout tabLayoutPage, @NonNull CustomTextView tvContentTitle,
      @NonNull CustomTextView tvRewardsTitle, @NonNull CustomTextView tvSuggestionTitle,
      @NonNull View viewContent, @NonNull View viewPackage, @NonNull ViewPager2 viewPager,
      @NonNull View viewReward) {
    this.rootView = rootView;
    this.btnSeeMore = btnSeeMore;
    this.cnvSearch = cnvSearch;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.llLocalRecentSearch = llLocalRecentSearch;
    this.llMainPageSearch = llMainPageSearch;
    this.llProduct = llProduct;
    this.llResultPageSearch = llResultPageSearch;
    this.llRewards = llRewards;
    this.llSuggestionList = llSuggestionList;
    this.rlSearch = rlSearch;
    this.rvSearchContent = rvSearchContent;
    this.rvSearchPackages = rvSearchPackages;
    this.rvSearchReward = rvSearchReward;
    this.rvSearchSuggestion = rvSearchSuggestion;
    this.shimmerContenetView = shimmerContenetView;
    this.shimmerPackageView = shimmerPackageView;
    this.shimmerRewardView = shimmerRewardView;
    this.shimmerSuggestionView = shimmerSuggestionView;
    this.tabBottomLine = tabBottomLine;
    this.tabLayoutPage = tabLayoutPage;
    this.tvContentTitle = tvContentTitle;
    this.tvRewardsTitle = tvRewardsTitle;
    this.tvSuggestionTitle = tvSuggestionTitle;
    this.viewContent = viewContent;
    this.viewPackage = viewPackage;
    this.viewPager = viewPager;
    this.viewReward = viewReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters and stays unattached.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is always false, so the parent can supply layout
    // parameters while the attach is left to addView below. With attachToParent true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child view is absent the exception is thrown while the
    // root may already be attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Stops at the first view that is not found and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so the code after
    // the block runs with id set to the id that was not found.
    missingId: {
      id = R.id.btnSeeMore;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id. The unchecked generic cast on assignment means a view of the wrong class throws
      // ClassCastException here instead of being reported by name.
      CustomButton btnSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMore == null) {
        break missingId;
      }

      id = R.id.cnvSearch;
      // Lookups run in field order, and that order decides which id is named when several views
      // are absent at once.
      CustomNestedScrollView cnvSearch = ViewBindings.findChildViewById(rootView, id);
      if (cnvSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      CustomEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llLocalRecentSearch;
      LinearLayout llLocalRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (llLocalRecentSearch == null) {
        break missingId;
      }

      id = R.id.llMainPageSearch;
      LinearLayout llMainPageSearch = ViewBindings.findChildViewById(rootView, id);
      if (llMainPageSearch == null) {
        break missingId;
      }

      id = R.id.llProduct;
      LinearLayoutCompat llProduct = ViewBindings.findChildViewById(rootView, id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.llResultPageSearch;
      ConstraintLayout llResultPageSearch = ViewBindings.findChildViewById(rootView, id);
      if (llResultPageSearch == null) {
        break missingId;
      }

      id = R.id.llRewards;
      LinearLayoutCompat llRewards = ViewBindings.findChildViewById(rootView, id);
      if (llRewards == null) {
        break missingId;
      }

      id = R.id.llSuggestionList;
      LinearLayout llSuggestionList = ViewBindings.findChildViewById(rootView, id);
      if (llSuggestionList == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rvSearchContent;
      CustomRecyclerView rvSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchContent == null) {
        break missingId;
      }

      id = R.id.rvSearchPackages;
      CustomRecyclerView rvSearchPackages = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchPackages == null) {
        break missingId;
      }

      id = R.id.rvSearchReward;
      CustomRecyclerView rvSearchReward = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchReward == null) {
        break missingId;
      }

      id = R.id.rvSearchSuggestion;
      CustomRecyclerView rvSearchSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchSuggestion == null) {
        break missingId;
      }

      id = R.id.shimmerContenetView;
      ShimmerFrameLayout shimmerContenetView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContenetView == null) {
        break missingId;
      }

      id = R.id.shimmerPackageView;
      ShimmerFrameLayout shimmerPackageView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPackageView == null) {
        break missingId;
      }

      id = R.id.shimmerRewardView;
      ShimmerFrameLayout shimmerRewardView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRewardView == null) {
        break missingId;
      }

      id = R.id.shimmerSuggestionView;
      ShimmerFrameLayout shimmerSuggestionView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSuggestionView == null) {
        break missingId;
      }

      id = R.id.tabBottomLine;
      // With a plain View target, this check can fail only when the view is absent, never because
      // of its class.
      View tabBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (tabBottomLine == null) {
        break missingId;
      }

      id = R.id.tabLayoutPage;
      CustomTabLayout tabLayoutPage = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutPage == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      CustomTextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tvRewardsTitle;
      CustomTextView tvRewardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsTitle == null) {
        break missingId;
      }

      id = R.id.tvSuggestionTitle;
      CustomTextView tvSuggestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionTitle == null) {
        break missingId;
      }

      id = R.id.viewContent;
      View viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.viewPackage;
      View viewPackage = ViewBindings.findChildViewById(rootView, id);
      if (viewPackage == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewReward;
      View viewReward = ViewBindings.findChildViewById(rootView, id);
      if (viewReward == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded. Many adjacent parameters share a type, so
      // the argument order must match the constructor exactly, because a swap would still compile
      // and bind the wrong views.
      return new FragmentSearchBinding((ConstraintLayout) rootView, btnSeeMore, cnvSearch, etSearch,
          ivBack, ivClose, llContent, llLocalRecentSearch, llMainPageSearch, llProduct,
          llResultPageSearch, llRewards, llSuggestionList, rlSearch, rvSearchContent,
          rvSearchPackages, rvSearchReward, rvSearchSuggestion, shimmerContenetView,
          shimmerPackageView, shimmerRewardView, shimmerSuggestionView, tabBottomLine, tabLayoutPage,
          tvContentTitle, tvRewardsTitle, tvSuggestionTitle, viewContent, viewPackage, viewPager,
          viewReward);
    }
    // Example: if every lookup up to tvRewardsTitle succeeds but tvSuggestionTitle is absent, id
    // is R.id.tvSuggestionTitle, and getResourceName returns a name of the form
    // package:id/tvSuggestionTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name, so code that
    // wants to handle an incomplete layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
