/*
 * Binds the views of the favourite_games_template layout to typed final fields so callers need no
 * findViewById calls. Either inflate overload builds the view tree and hands its root to bind.
 * bind looks up nine child views by id in a fixed order and stops at the first one that is absent.
 * Otherwise it passes them, with the root, to the private constructor. The instance keeps no other
 * state.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomHorizontalScrollView;
import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

/**
 * Every field is non-null once an instance exists, because bind reaches the constructor only after
 * each lookup has found a view.
 */
public final class FavouriteGamesTemplateBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider3;

  @NonNull
  public final FrameLayout flShadow;

  @NonNull
  public final CustomHorizontalScrollView horizontalScrollView;

  @NonNull
  public final AppCompatImageView ivReactSquare;

  @NonNull
  public final CustomTextView ivSeeAll;

  @NonNull
  public final RecyclerView rvRectSquare;

  @NonNull
  public final ShimmerFrameLayout shimmerViewIcon;

  @NonNull
  public final CustomTextView tvFavGames;

  @NonNull
  public final CustomTextView tvHeaderTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private FavouriteGamesTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider3, @NonNull FrameLayout flShadow,
      @NonNull CustomHorizontalScrollView horizontalScrollView,
      @NonNull AppCompatImageView ivReactSquare, @NonNull CustomTextView ivSeeAll,
      @NonNull RecyclerView rvRectSquare, @NonNull ShimmerFrameLayout shimmerViewIcon,
      @NonNull CustomTextView tvFavGames, @NonNull CustomTextView tvHeaderTitle) {
    this.rootView = rootView;
    this.divider3 = divider3;
    this.flShadow = flShadow;
    this.horizontalScrollView = horizontalScrollView;
    this.ivReactSquare = ivReactSquare;
    this.ivSeeAll = ivSeeAll;
    this.rvRectSquare = rvRectSquare;
    this.shimmerViewIcon = shimmerViewIcon;
    this.tvFavGames = tvFavGames;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavouriteGamesTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a parent and is left unattached; the
    // caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavouriteGamesTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because the inflater would then
    // return the parent instead of the layout's own top view. The parent only supplies layout
    // params here, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.favourite_games_template, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavouriteGamesTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Any null lookup breaks out of this labeled block to the error path below it, skipping the
    // constructor.
    missingId: {
      id = R.id.divider3;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // view has the id.
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.flShadow;
      FrameLayout flShadow = ViewBindings.findChildViewById(rootView, id);
      if (flShadow == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      CustomHorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.ivReactSquare;
      AppCompatImageView ivReactSquare = ViewBindings.findChildViewById(rootView, id);
      if (ivReactSquare == null) {
        break missingId;
      }

      id = R.id.ivSeeAll;
      CustomTextView ivSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeAll == null) {
        break missingId;
      }

      id = R.id.rvRectSquare;
      RecyclerView rvRectSquare = ViewBindings.findChildViewById(rootView, id);
      if (rvRectSquare == null) {
        break missingId;
      }

      id = R.id.shimmerViewIcon;
      ShimmerFrameLayout shimmerViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewIcon == null) {
        break missingId;
      }

      id = R.id.tvFavGames;
      CustomTextView tvFavGames = ViewBindings.findChildViewById(rootView, id);
      if (tvFavGames == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      CustomTextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // Assumes the layout's top view is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FavouriteGamesTemplateBinding((ConstraintLayout) rootView, divider3, flShadow,
          horizontalScrollView, ivReactSquare, ivSeeAll, rvRectSquare, shimmerViewIcon, tvFavGames,
          tvHeaderTitle);
    }
    // id still holds the failed lookup's id. For example, if flShadow is absent, the break came
    // right after id was set to R.id.flShadow, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
