/*
 * Binds one inflated rect_square_games_template view tree and exposes its root plus thirteen child
 * views as typed final fields. Both inflate overloads end in bind. bind looks up each required
 * child id in a fixed order, casts the root to ConstraintLayout and passes everything to the
 * private constructor. The first child that cannot be found stops the lookup, and bind reports it
 * as a NullPointerException that names the id. An instance holds nothing but these view
 * references.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomHorizontalScrollView;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.GradientTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public final class RectSquareGamesTemplateBinding implements ViewBinding {
  /**
   * This is the exact view passed to bind, cast to ConstraintLayout, so getRoot returns the top of
   * the inflated layout and never a parent it was later added to.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final LinearLayout cpfView;

  @NonNull
  public final GradientTextView customTextView;

  /**
   * Declared as plain View, so a view of any class carrying the divider3 id passes the lookup in
   * bind.
   */
  @NonNull
  public final View divider3;

  @NonNull
  public final CustomHorizontalScrollView horizontalScrollView;

  @NonNull
  public final AppCompatImageView ivReactSquare;

  @NonNull
  public final CustomTextView ivSeeAll;

  @NonNull
  public final LinearLayout llPinTitle;

  @NonNull
  public final MaterialCardView mcvShowAll;

  @NonNull
  public final RecyclerView rvRectSquare;

  @NonNull
  public final ShimmerFrameLayout shimmerViewIcon;

  @NonNull
  public final CustomTextView tvHeaderDesc;

  @NonNull
  public final GradientTextView tvHeaderTitle;

  private RectSquareGamesTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull LinearLayout cpfView,
      @NonNull GradientTextView customTextView, @NonNull View divider3,
      @NonNull CustomHorizontalScrollView horizontalScrollView,
      @NonNull AppCompatImageView ivReactSquare, @NonNull CustomTextView ivSeeAll,
      @NonNull LinearLayout llPinTitle, @NonNull MaterialCardView mcvShowAll,
      @NonNull RecyclerView rvRectSquare, @NonNull ShimmerFrameLayout shimmerViewIcon,
      @NonNull CustomTextView tvHeaderDesc, @NonNull GradientTextView tvHeaderTitle) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.cpfView = cpfView;
    this.customTextView = customTextView;
    this.divider3 = divider3;
    this.horizontalScrollView = horizontalScrollView;
    this.ivReactSquare = ivReactSquare;
    this.ivSeeAll = ivSeeAll;
    this.llPinTitle = llPinTitle;
    this.mcvShowAll = mcvShowAll;
    this.rvRectSquare = rvRectSquare;
    this.shimmerViewIcon = shimmerViewIcon;
    this.tvHeaderDesc = tvHeaderDesc;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RectSquareGamesTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RectSquareGamesTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller wants attaching. That makes inflate
    // return the new layout root instead of parent, which bind needs for its cast. A non-null
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.rect_square_games_template, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this call throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RectSquareGamesTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks to the throw below with id still holding the id
    // that failed. Only the return at the end leaves the block on success. Lookups run in the
    // listed order, so if several views are missing, only the first one is reported.
    missingId: {
      id = R.id.appCompatImageView;
      // The generic result is cast to the local's declared type. A view with this id but a
      // different class therefore throws ClassCastException rather than breaking out.
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.cpfView;
      LinearLayout cpfView = ViewBindings.findChildViewById(rootView, id);
      if (cpfView == null) {
        break missingId;
      }

      id = R.id.customTextView;
      GradientTextView customTextView = ViewBindings.findChildViewById(rootView, id);
      if (customTextView == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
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

      id = R.id.llPinTitle;
      LinearLayout llPinTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPinTitle == null) {
        break missingId;
      }

      id = R.id.mcvShowAll;
      MaterialCardView mcvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (mcvShowAll == null) {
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

      id = R.id.tvHeaderDesc;
      CustomTextView tvHeaderDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDesc == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      GradientTextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout, even when every
      // child was found.
      return new RectSquareGamesTemplateBinding((ConstraintLayout) rootView, appCompatImageView,
          cpfView, customTextView, divider3, horizontalScrollView, ivReactSquare, ivSeeAll,
          llPinTitle, mcvShowAll, rvRectSquare, shimmerViewIcon, tvHeaderDesc, tvHeaderTitle);
    }
    // Converts the numeric id into its full resource name in package:type/entry form so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
