/*
 * Gives typed access to the 26 required child views of the fragment_search_list_result_all layout,
 * whose root is a NestedScrollView. Either inflate overload builds the tree and passes its root to
 * bind. bind looks up each child by id in a fixed order and builds the binding only when every
 * lookup succeeds; the first failure stops it with a NullPointerException that names that id. All
 * fields are final and public and are set once by the private constructor, and getRoot returns the
 * same NestedScrollView that bind cast from its argument.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.customrecycler.CustomRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

/**
 * Instances exist only through bind, so every field holds a view that was actually found.
 */
public final class FragmentSearchListResultAllBinding implements ViewBinding {
  /**
   * The root view handed to bind, cast to NestedScrollView; getRoot returns this same object.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final CustomButton btnContentCount;

  @NonNull
  public final CustomButton btnProductCount;

  @NonNull
  public final CustomButton btnRewardCount;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llContentCount;

  @NonNull
  public final LinearLayout llLocalRecentSearch;

  @NonNull
  public final LinearLayout llLocalRecentSearchParent;

  /**
   * Named exactly after the layout id R.id.llProdcutCount, which bind looks up. If that layout id
   * is renamed, the lookup in bind must change with it.
   */
  @NonNull
  public final LinearLayout llProdcutCount;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final LinearLayout llReward;

  @NonNull
  public final LinearLayout llRewardCount;

  @NonNull
  public final LinearLayout llSuggestionList;

  @NonNull
  public final CustomRecyclerView rvSearchContent;

  @NonNull
  public final CustomRecyclerView rvSearchPackages;

  @NonNull
  public final CustomRecyclerView rvSearchReward;

  /**
   * Named exactly after R.id.shimmerContenetView, the id that bind looks up for it.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContenetView;

  @NonNull
  public final ShimmerFrameLayout shimmerPackageView;

  @NonNull
  public final ShimmerFrameLayout shimmerRewardView;

  @NonNull
  public final CustomTextView tvContentCount;

  @NonNull
  public final CustomTextView tvContentTitle;

  @NonNull
  public final CustomTextView tvProductCount;

  @NonNull
  public final CustomTextView tvProductTitle;

  @NonNull
  public final CustomTextView tvRewardsCount;

  @NonNull
  public final CustomTextView tvRewardsTitle;

  /**
   * Declared as a plain View, so a view of any class with this id satisfies bind, and callers get
   * only View methods.
   */
  @NonNull
  public final View viewContent;

  @NonNull
  public final View viewReward;

  /**
   * The parameter order must match the call in bind. Nine LinearLayouts and six CustomTextViews
   * share types, and the buttons, lists and shimmer layouts come three to a type, so swapped
   * arguments would still compile but would bind the wrong views.
   */
  private FragmentSearchListResultAllBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomButton btnContentCount, @NonNull CustomButton btnProductCount,
      @NonNull CustomButton btnRewardCount, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llContentCount, @NonNull LinearLayout llLocalRecentSearch,
      @NonNull LinearLayout llLocalRecentSearchParent, @NonNull LinearLayout llProdcutCount,
      @NonNull LinearLayout llProduct, @NonNull LinearLayout llReward,
      @NonNull LinearLayout llRewardCount, @NonNull LinearLayout llSuggestionList,
      @NonNull CustomRecyclerView rvSearchContent, @NonNull CustomRecyclerView rvSearchPackages,
      @NonNull CustomRecyclerView rvSearchReward, @NonNull ShimmerFrameLayout shimmerContenetView,
      @NonNull ShimmerFrameLayout shimmerPackageView,
      @NonNull ShimmerFrameLayout shimmerRewardView, @NonNull CustomTextView tvContentCount,
      @NonNull CustomTextView tvContentTitle, @NonNull CustomTextView tvProductCount,
      @NonNull CustomTextView tvProductTitle, @NonNull CustomTextView tvRewardsCount,
      @NonNull CustomTextView tvRewardsTitle, @NonNull View viewContent,
      @NonNull View viewReward) {
    // Only stores references; no view is changed or configured here.
    this.rootView = rootView;
    this.btnContentCount = btnContentCount;
    this.btnProductCount = btnProductCount;
    this.btnRewardCount = btnRewardCount;
    this.llContent = llContent;
    this.llContentCount = llContentCount;
    this.llLocalRecentSearch = llLocalRecentSearch;
    this.llLocalRecentSearchParent = llLocalRecentSearchParent;
    this.llProdcutCount = llProdcutCount;
    this.llProduct = llProduct;
    this.llReward = llReward;
    this.llRewardCount = llRewardCount;
    this.llSuggestionList = llSuggestionList;
    this.rvSearchContent = rvSearchContent;
    this.rvSearchPackages = rvSearchPackages;
    this.rvSearchReward = rvSearchReward;
    this.shimmerContenetView = shimmerContenetView;
    this.shimmerPackageView = shimmerPackageView;
    this.shimmerRewardView = shimmerRewardView;
    this.tvContentCount = tvContentCount;
    this.tvContentTitle = tvContentTitle;
    this.tvProductCount = tvProductCount;
    this.tvProductTitle = tvProductTitle;
    this.tvRewardsCount = tvRewardsCount;
    this.tvRewardsTitle = tvRewardsTitle;
    this.viewContent = viewContent;
    this.viewReward = viewReward;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView type, so callers need no cast to use its scrolling methods.
    return rootView;
  }

  @NonNull
  public static FragmentSearchListResultAllBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchListResultAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. parent only supplies layout params, and the addView
    // call below attaches the root, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_list_result_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere. That tree must contain every id looked up below, and
   * its root must be a NestedScrollView.
   */
  @NonNull
  public static FragmentSearchListResultAllBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every lookup overwrites id first, so a break leaves id on the view that failed. For example,
    // if the first nine lookups succeed but llReward is missing, id is R.id.llReward and the nine
    // views already found are dropped.
    missingId: {
      id = R.id.btnContentCount;
      // ViewBindings.findChildViewById searches the views beneath rootView for the id and returns
      // null when none matches.
      CustomButton btnContentCount = ViewBindings.findChildViewById(rootView, id);
      if (btnContentCount == null) {
        break missingId;
      }

      id = R.id.btnProductCount;
      CustomButton btnProductCount = ViewBindings.findChildViewById(rootView, id);
      if (btnProductCount == null) {
        break missingId;
      }

      id = R.id.btnRewardCount;
      CustomButton btnRewardCount = ViewBindings.findChildViewById(rootView, id);
      if (btnRewardCount == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llContentCount;
      LinearLayout llContentCount = ViewBindings.findChildViewById(rootView, id);
      if (llContentCount == null) {
        break missingId;
      }

      id = R.id.llLocalRecentSearch;
      LinearLayout llLocalRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (llLocalRecentSearch == null) {
        break missingId;
      }

      id = R.id.llLocalRecentSearchParent;
      LinearLayout llLocalRecentSearchParent = ViewBindings.findChildViewById(rootView, id);
      if (llLocalRecentSearchParent == null) {
        break missingId;
      }

      id = R.id.llProdcutCount;
      LinearLayout llProdcutCount = ViewBindings.findChildViewById(rootView, id);
      if (llProdcutCount == null) {
        break missingId;
      }

      id = R.id.llProduct;
      LinearLayout llProduct = ViewBindings.findChildViewById(rootView, id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.llReward;
      LinearLayout llReward = ViewBindings.findChildViewById(rootView, id);
      if (llReward == null) {
        break missingId;
      }

      id = R.id.llRewardCount;
      LinearLayout llRewardCount = ViewBindings.findChildViewById(rootView, id);
      if (llRewardCount == null) {
        break missingId;
      }

      id = R.id.llSuggestionList;
      LinearLayout llSuggestionList = ViewBindings.findChildViewById(rootView, id);
      if (llSuggestionList == null) {
        break missingId;
      }

      // The result is cast to the type of the variable it is assigned to. A view of another class
      // carrying this id therefore fails with ClassCastException rather than yielding null.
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

      id = R.id.tvContentCount;
      CustomTextView tvContentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCount == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      CustomTextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tvProductCount;
      CustomTextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      id = R.id.tvProductTitle;
      CustomTextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tvRewardsCount;
      CustomTextView tvRewardsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsCount == null) {
        break missingId;
      }

      id = R.id.tvRewardsTitle;
      CustomTextView tvRewardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsTitle == null) {
        break missingId;
      }

      id = R.id.viewContent;
      View viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // This is the last of the 26 lookups, so reaching the return below means every required view
      // was found.
      id = R.id.viewReward;
      View viewReward = ViewBindings.findChildViewById(rootView, id);
      if (viewReward == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView, even when all 26 children
      // were found.
      return new FragmentSearchListResultAllBinding((NestedScrollView) rootView, btnContentCount,
          btnProductCount, btnRewardCount, llContent, llContentCount, llLocalRecentSearch,
          llLocalRecentSearchParent, llProdcutCount, llProduct, llReward, llRewardCount,
          llSuggestionList, rvSearchContent, rvSearchPackages, rvSearchReward,
          shimmerContenetView, shimmerPackageView, shimmerRewardView, tvContentCount,
          tvContentTitle, tvProductCount, tvProductTitle, tvRewardsCount, tvRewardsTitle,
          viewContent, viewReward);
    }
    // getResourceName gives the id in its package:type/name form, so a missing llReward produces a
    // message ending in id/llReward.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
