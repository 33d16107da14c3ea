/*
 * Binds the news listing layout, whose top view is a NestedScrollView, to final fields covering a
 * banner card and image, a category list, two shimmer containers and three text views. Both
 * inflate overloads inflate fragment_news_listing and pass the result to bind, the single place
 * where lookups happen. bind looks up the eight views in declaration order and builds the binding
 * only after every lookup returns non-null. The first failure stops the search and raises a
 * NullPointerException naming that view's resource id.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.customrecycler.CustomRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class FragmentNewsListingBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final CardView cvNewsBanner;

  @NonNull
  public final AppCompatImageView ivNewBanner;

  @NonNull
  public final CustomRecyclerView rvCategory;

  /**
   * One of two ShimmerFrameLayout fields. Each is looked up and null-checked under its own id,
   * shimmerView and svBig.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final ShimmerFrameLayout svBig;

  @NonNull
  public final CustomTextView tvNewSource;

  @NonNull
  public final CustomTextView tvNewsDate;

  @NonNull
  public final CustomTextView tvNewsTitle;

  /**
   * Private, so every instance comes from bind with all eight references already confirmed
   * non-null.
   */
  private FragmentNewsListingBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cvNewsBanner, @NonNull AppCompatImageView ivNewBanner,
      @NonNull CustomRecyclerView rvCategory, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull ShimmerFrameLayout svBig, @NonNull CustomTextView tvNewSource,
      @NonNull CustomTextView tvNewsDate, @NonNull CustomTextView tvNewsTitle) {
    this.rootView = rootView;
    this.cvNewsBanner = cvNewsBanner;
    this.ivNewBanner = ivNewBanner;
    this.rvCategory = rvCategory;
    this.shimmerView = shimmerView;
    this.svBig = svBig;
    this.tvNewSource = tvNewSource;
    this.tvNewsDate = tvNewsDate;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsListingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because attachToRoot is false. parent only supplies layout
    // params, and addView below does the attaching when asked, so parent must be non-null then.
    View root = inflater.inflate(R.layout.fragment_news_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsListingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: the id set before each lookup survives the break, so the code after the block
    // knows which view was absent.
    missingId: {
      id = R.id.cvNewsBanner;
      CardView cvNewsBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvNewsBanner == null) {
        break missingId;
      }

      id = R.id.ivNewBanner;
      AppCompatImageView ivNewBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivNewBanner == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      CustomRecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.svBig;
      ShimmerFrameLayout svBig = ViewBindings.findChildViewById(rootView, id);
      if (svBig == null) {
        break missingId;
      }

      id = R.id.tvNewSource;
      CustomTextView tvNewSource = ViewBindings.findChildViewById(rootView, id);
      if (tvNewSource == null) {
        break missingId;
      }

      id = R.id.tvNewsDate;
      CustomTextView tvNewsDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDate == null) {
        break missingId;
      }

      id = R.id.tvNewsTitle;
      CustomTextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a NestedScrollView, and any other type
      // throws ClassCastException.
      return new FragmentNewsListingBinding((NestedScrollView) rootView, cvNewsBanner, ivNewBanner,
          rvCategory, shimmerView, svBig, tvNewSource, tvNewsDate, tvNewsTitle);
    }
    // For example, if svBig is the first view not found, the five before it have passed, id equals
    // R.id.svBig, and the message ends in "id/svBig". The three text views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
