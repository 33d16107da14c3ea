/*
 * Binds the fragment_games_list layout: eight child views found by id under a ConstraintLayout
 * root, stored in final fields. inflate builds the layout and passes its root to bind, and bind
 * reaches the private constructor only after every lookup has returned a view, so each field of an
 * instance is set. The first id that is not found ends binding with a NullPointerException naming
 * it.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.customrecycler.CustomRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixranix.bimatri.R;

public final class FragmentGamesListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView clTopSection;

  @NonNull
  public final FrameLayout flShadow;

  @NonNull
  public final ShapeableImageView ivTop;

  @NonNull
  public final CustomRecyclerView rvCategory;

  @NonNull
  public final ShimmerFrameLayout sflTop;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvType;

  /**
   * Only bind calls this, after all eight lookups succeeded. Both ShimmerFrameLayout parameters
   * and both CustomTextView parameters share a type, so their order must match the call in bind.
   */
  private FragmentGamesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView clTopSection, @NonNull FrameLayout flShadow,
      @NonNull ShapeableImageView ivTop, @NonNull CustomRecyclerView rvCategory,
      @NonNull ShimmerFrameLayout sflTop, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull CustomTextView tvTitle, @NonNull CustomTextView tvType) {
    this.rootView = rootView;
    this.clTopSection = clTopSection;
    this.flShadow = flShadow;
    this.ivTop = ivTop;
    this.rvCategory = rvCategory;
    this.sflTop = sflTop;
    this.shimmerView = shimmerView;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGamesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentGamesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so the inflater returns the layout root rather than
    // parent. parent still provides the root's layout params.
    View root = inflater.inflate(R.layout.fragment_games_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose subtree contains all eight ids. A missing id throws
   * NullPointerException, and a root of another type throws ClassCastException when the instance
   * is built.
   */
  @NonNull
  public static FragmentGamesListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Example: if sflTop is absent, id holds R.id.sflTop at the break, so the message names it and
    // shimmerView, tvTitle and tvType are never looked up.
    missingId: {
      id = R.id.clTopSection;
      MaterialCardView clTopSection = ViewBindings.findChildViewById(rootView, id);
      if (clTopSection == null) {
        break missingId;
      }

      id = R.id.flShadow;
      FrameLayout flShadow = ViewBindings.findChildViewById(rootView, id);
      if (flShadow == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ShapeableImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      CustomRecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.sflTop;
      ShimmerFrameLayout sflTop = ViewBindings.findChildViewById(rootView, id);
      if (sflTop == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      CustomTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new FragmentGamesListBinding((ConstraintLayout) rootView, clTopSection, flShadow,
          ivTop, rvCategory, sflTop, shimmerView, tvTitle, tvType);
    }
    // Runs only after a break, and turns the saved id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
