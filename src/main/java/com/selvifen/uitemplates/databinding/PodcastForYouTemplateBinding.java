/*
 * Wraps one inflated copy of the podcast_for_you_template layout and exposes its thirteen required
 * child views, plus the root, as public final fields. Both inflate overloads lead into bind, which
 * looks each child up by id in a fixed order and builds the object only when every lookup
 * succeeds. A missing child ends binding with an exception that names its id, so a caller never
 * receives a partly filled binding. The fields are set once in the private constructor and cannot
 * be reassigned.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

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
import com.selvifen.uitemplates.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class PodcastForYouTemplateBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to ConstraintLayout, and getRoot returns
   * it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImage;

  @NonNull
  public final GradientTextView customTextView;

  @NonNull
  public final View divider3;

  @NonNull
  public final CustomHorizontalScrollView horizontalScrollView;

  @NonNull
  public final AppCompatImageView ivData1;

  @NonNull
  public final ShapeableImageView ivReactSquare;

  @NonNull
  public final CustomTextView ivSeeAll;

  @NonNull
  public final MaterialCardView mcvShowAll;

  @NonNull
  public final RelativeLayout rlPatnerLogo;

  @NonNull
  public final RecyclerView rvRectSquare;

  @NonNull
  public final ShimmerFrameLayout shimmerViewIcon;

  @NonNull
  public final CustomTextView tvHeaderDesc;

  @NonNull
  public final GradientTextView tvHeaderTitle;

  /**
   * The constructor is private, so instances come only from bind after all thirteen lookups have
   * returned non-null. It stores the references without checking them again.
   */
  private PodcastForYouTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImage, @NonNull GradientTextView customTextView,
      @NonNull View divider3, @NonNull CustomHorizontalScrollView horizontalScrollView,
      @NonNull AppCompatImageView ivData1, @NonNull ShapeableImageView ivReactSquare,
      @NonNull CustomTextView ivSeeAll, @NonNull MaterialCardView mcvShowAll,
      @NonNull RelativeLayout rlPatnerLogo, @NonNull RecyclerView rvRectSquare,
      @NonNull ShimmerFrameLayout shimmerViewIcon, @NonNull CustomTextView tvHeaderDesc,
      @NonNull GradientTextView tvHeaderTitle) {
    this.rootView = rootView;
    this.appCompatImage = appCompatImage;
    this.customTextView = customTextView;
    this.divider3 = divider3;
    this.horizontalScrollView = horizontalScrollView;
    this.ivData1 = ivData1;
    this.ivReactSquare = ivReactSquare;
    this.ivSeeAll = ivSeeAll;
    this.mcvShowAll = mcvShowAll;
    this.rlPatnerLogo = rlPatnerLogo;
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

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached. The caller must add it to a view group itself.
   */
  @NonNull
  public static PodcastForYouTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastForYouTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params that suit
    // parent, but attaching is done separately below. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.podcast_for_you_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach. If a lookup then fails, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the required ids. The root itself must be a
   * ConstraintLayout, or the cast in the return throws ClassCastException, and that happens only
   * after every lookup has passed.
   */
  @NonNull
  public static PodcastForYouTemplateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each null result breaks out of this labeled block, which skips the return and reaches the
    // throw with id still set to the failed lookup. Checking stops at the first missing child: if
    // both ivData1 and tvHeaderTitle were absent, only ivData1 would be reported.
    missingId: {
      id = R.id.appCompatImage;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result takes the declared type, so a view with this id but of another class fails at the
      // assignment with ClassCastException.
      AppCompatImageView appCompatImage = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImage == null) {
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

      id = R.id.ivData1;
      AppCompatImageView ivData1 = ViewBindings.findChildViewById(rootView, id);
      if (ivData1 == null) {
        break missingId;
      }

      id = R.id.ivReactSquare;
      ShapeableImageView ivReactSquare = ViewBindings.findChildViewById(rootView, id);
      if (ivReactSquare == null) {
        break missingId;
      }

      id = R.id.ivSeeAll;
      CustomTextView ivSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeAll == null) {
        break missingId;
      }

      id = R.id.mcvShowAll;
      MaterialCardView mcvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (mcvShowAll == null) {
        break missingId;
      }

      id = R.id.rlPatnerLogo;
      RelativeLayout rlPatnerLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlPatnerLogo == null) {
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

      return new PodcastForYouTemplateBinding((ConstraintLayout) rootView, appCompatImage,
          customTextView, divider3, horizontalScrollView, ivData1, ivReactSquare, ivSeeAll,
          mcvShowAll, rlPatnerLogo, rvRectSquare, shimmerViewIcon, tvHeaderDesc, tvHeaderTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
