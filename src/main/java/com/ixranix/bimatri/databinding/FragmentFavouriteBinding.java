/*
 * Wraps the favourites screen layout. It holds 12 child views under a ConstraintLayout root: the
 * search input and its wrapping layout, the filter controls and applied-filter list, a shimmer
 * placeholder, a tab strip and a ViewPager2. The inflate overloads build the tree and pass it to
 * bind. bind finds each child in declaration order and returns the holder only if all are present.
 * The first absent id ends the search and is named in the exception.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvifen.controls.CustomTextInputEditText;
import com.selvifen.controls.CustomTextInputLayout;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.customfilter.CustomFilterLayout;
import com.selvifen.controls.customrecycler.CustomRecyclerView;
import com.selvifen.controls.customtabs.CustomTabLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class FragmentFavouriteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintSubCategory;

  /**
   * The inner edit field, bound from id etSearchFavourite.
   */
  @NonNull
  public final CustomTextInputEditText etSearchFavourite;

  /**
   * The surrounding input layout, bound from the separate id etSearchFavourite1, so the field and
   * its container are two distinct views.
   */
  @NonNull
  public final CustomTextInputLayout etSearchFavourite1;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Despite the iv prefix, this field is a CustomFilterLayout, not an image view; bind requires
   * that the view under this id is of that type.
   */
  @NonNull
  public final CustomFilterLayout ivFilter;

  @NonNull
  public final RelativeLayout rlFilterResult;

  @NonNull
  public final CustomRecyclerView rvAppliedFilterList;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTabLayout tlFavourite;

  @NonNull
  public final CustomTextView tvReset;

  @NonNull
  public final CustomTextView tvSearchData;

  /**
   * The last child looked up in bind, so its absence is reported only after all eleven earlier
   * lookups succeed.
   */
  @NonNull
  public final ViewPager2 viewpager;

  private FragmentFavouriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintSubCategory,
      @NonNull CustomTextInputEditText etSearchFavourite,
      @NonNull CustomTextInputLayout etSearchFavourite1, @NonNull AppCompatImageView ivClose,
      @NonNull CustomFilterLayout ivFilter, @NonNull RelativeLayout rlFilterResult,
      @NonNull CustomRecyclerView rvAppliedFilterList, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull CustomTabLayout tlFavourite, @NonNull CustomTextView tvReset,
      @NonNull CustomTextView tvSearchData, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.constraintSubCategory = constraintSubCategory;
    this.etSearchFavourite = etSearchFavourite;
    this.etSearchFavourite1 = etSearchFavourite1;
    this.ivClose = ivClose;
    this.ivFilter = ivFilter;
    this.rlFilterResult = rlFilterResult;
    this.rvAppliedFilterList = rvAppliedFilterList;
    this.shimmerView = shimmerView;
    this.tlFavourite = tlFavourite;
    this.tvReset = tvReset;
    this.tvSearchData = tvSearchData;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root parent-appropriate layout
    // params, and addView below is the only place it gets attached.
    View root = inflater.inflate(R.layout.fragment_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouriteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each null result breaks out with id set to the lookup that failed; for example, a missing
    // shimmerView leaves id at R.id.shimmerView, and the message then names that entry.
    missingId: {
      id = R.id.constraintSubCategory;
      ConstraintLayout constraintSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (constraintSubCategory == null) {
        break missingId;
      }

      id = R.id.etSearchFavourite;
      CustomTextInputEditText etSearchFavourite = ViewBindings.findChildViewById(rootView, id);
      if (etSearchFavourite == null) {
        break missingId;
      }

      id = R.id.etSearchFavourite1;
      CustomTextInputLayout etSearchFavourite1 = ViewBindings.findChildViewById(rootView, id);
      if (etSearchFavourite1 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      CustomFilterLayout ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.rlFilterResult;
      RelativeLayout rlFilterResult = ViewBindings.findChildViewById(rootView, id);
      if (rlFilterResult == null) {
        break missingId;
      }

      id = R.id.rvAppliedFilterList;
      CustomRecyclerView rvAppliedFilterList = ViewBindings.findChildViewById(rootView, id);
      if (rvAppliedFilterList == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tlFavourite;
      CustomTabLayout tlFavourite = ViewBindings.findChildViewById(rootView, id);
      if (tlFavourite == null) {
        break missingId;
      }

      id = R.id.tvReset;
      CustomTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvSearchData;
      CustomTextView tvSearchData = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchData == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all twelve lookups return non-null views; the root cast still throws if
      // the root is not a ConstraintLayout.
      return new FragmentFavouriteBinding((ConstraintLayout) rootView, constraintSubCategory,
          etSearchFavourite, etSearchFavourite1, ivClose, ivFilter, rlFilterResult,
          rvAppliedFilterList, shimmerView, tlFavourite, tvReset, tvSearchData, viewpager);
    }
    // Runs only after a break, so id always names the first child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
