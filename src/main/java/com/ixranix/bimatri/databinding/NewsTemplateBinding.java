/*
 * Turns the news_template layout into typed view references, using platform, AndroidX, Material,
 * Shimmer and custom view classes. inflate loads the layout without attaching it, adds it to the
 * parent if asked, and hands the root to bind. bind looks up thirteen required child views by id
 * in a fixed order, then builds the binding or throws, naming the first missing id. The result
 * holds only final references, and getRoot returns the ConstraintLayout root.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.GradientTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixranix.bimatri.R;

/**
 * Built only through bind, because the constructor is private, so no field is null once an
 * instance exists.
 */
public final class NewsTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cardView5;

  @NonNull
  public final LinearLayout cpfView;

  /**
   * Typed as View, so any view class under R.id.divider32 is accepted.
   */
  @NonNull
  public final View divider32;

  @NonNull
  public final ShapeableImageView ivNewBanner;

  @NonNull
  public final LinearLayout llPinTitle;

  /**
   * Only the RecyclerView itself is held; this class sets no adapter on it, so that is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView rvNews;

  /**
   * Typed as ShimmerFrameLayout, so callers can use its own methods without casting.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextView tvHeaderDesc;

  /**
   * Unlike the other text fields this is a GradientTextView, so a view of another class under
   * R.id.tvHeaderTitle fails the cast during bind.
   */
  @NonNull
  public final GradientTextView tvHeaderTitle;

  @NonNull
  public final CustomTextView tvNewSource;

  @NonNull
  public final CustomTextView tvNewsDate;

  @NonNull
  public final CustomTextView tvNewsTitle;

  @NonNull
  public final CustomTextView tvShowAll;

  /**
   * Only stores its arguments; every one has passed bind's null check.
   */
  private NewsTemplateBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout cardView5,
      @NonNull LinearLayout cpfView, @NonNull View divider32, @NonNull ShapeableImageView ivNewBanner,
      @NonNull LinearLayout llPinTitle, @NonNull RecyclerView rvNews,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull CustomTextView tvHeaderDesc,
      @NonNull GradientTextView tvHeaderTitle, @NonNull CustomTextView tvNewSource,
      @NonNull CustomTextView tvNewsDate, @NonNull CustomTextView tvNewsTitle,
      @NonNull CustomTextView tvShowAll) {
    this.rootView = rootView;
    this.cardView5 = cardView5;
    this.cpfView = cpfView;
    this.divider32 = divider32;
    this.ivNewBanner = ivNewBanner;
    this.llPinTitle = llPinTitle;
    this.rvNews = rvNews;
    this.shimmerView = shimmerView;
    this.tvHeaderDesc = tvHeaderDesc;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvNewSource = tvNewSource;
    this.tvNewsDate = tvNewsDate;
    this.tvNewsTitle = tvNewsTitle;
    this.tvShowAll = tvShowAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here means the return value is the layout root, and parent is used only for layout
    // params.
    View root = inflater.inflate(R.layout.news_template, parent, false);
    // Attaching by hand keeps the inflated root as the view bound below; this path uses parent, so
    // it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsTemplateBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each step assigns id before searching, so a break carries out the failing id. For example,
    // if the first six views exist but shimmerView does not, id ends as R.id.shimmerView.
    missingId: {
      id = R.id.cardView5;
      // The lookup returns null when no descendant has the id, and its result is cast to
      // FrameLayout here, so a view of the wrong class throws rather than breaking.
      FrameLayout cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.cpfView;
      LinearLayout cpfView = ViewBindings.findChildViewById(rootView, id);
      if (cpfView == null) {
        break missingId;
      }

      id = R.id.divider32;
      View divider32 = ViewBindings.findChildViewById(rootView, id);
      if (divider32 == null) {
        break missingId;
      }

      id = R.id.ivNewBanner;
      ShapeableImageView ivNewBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivNewBanner == null) {
        break missingId;
      }

      id = R.id.llPinTitle;
      LinearLayout llPinTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPinTitle == null) {
        break missingId;
      }

      id = R.id.rvNews;
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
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

      // Last required view; passing this check means all thirteen were found.
      id = R.id.tvShowAll;
      CustomTextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other class throws
      // ClassCastException.
      return new NewsTemplateBinding((ConstraintLayout) rootView, cardView5, cpfView, divider32,
          ivNewBanner, llPinTitle, rvNews, shimmerView, tvHeaderDesc, tvHeaderTitle, tvNewSource,
          tvNewsDate, tvNewsTitle, tvShowAll);
    }
    // Reached only through a break; the resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
