/*
 * Wraps one inflated news_template layout and keeps direct references to twelve of its child
 * views, so callers reach them without repeated lookups. Either inflate overload builds the view
 * tree and hands its root to bind. Bind resolves every child id and calls the private constructor
 * only when all of them exist, throwing otherwise. Once built, a binding never changes, and its
 * fields point at views owned by the inflated hierarchy.
 */
package com.selvifen.uitemplates.databinding;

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

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.GradientTextView;
import com.selvifen.uitemplates.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class NewsTemplateBinding implements ViewBinding {
  /**
   * The inflated root itself, exposed only through getRoot; it is never looked up by id but cast
   * from the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cardView5;

  @NonNull
  public final View divider32;

  @NonNull
  public final ShapeableImageView ivNewBanner;

  @NonNull
  public final AppCompatImageView ivNewsPin;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextView tvHeaderDesc;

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
   * Private so that every instance comes from bind, which has already checked that each argument
   * was found and is non-null.
   */
  private NewsTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cardView5, @NonNull View divider32, @NonNull ShapeableImageView ivNewBanner,
      @NonNull AppCompatImageView ivNewsPin, @NonNull RecyclerView rvNews,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull CustomTextView tvHeaderDesc,
      @NonNull GradientTextView tvHeaderTitle, @NonNull CustomTextView tvNewSource,
      @NonNull CustomTextView tvNewsDate, @NonNull CustomTextView tvNewsTitle,
      @NonNull CustomTextView tvShowAll) {
    this.rootView = rootView;
    this.cardView5 = cardView5;
    this.divider32 = divider32;
    this.ivNewBanner = ivNewBanner;
    this.ivNewsPin = ivNewsPin;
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

  /**
   * Inflates with no parent, so layout_ attributes on the root element get no container to turn
   * them into layout params; use the three-argument overload when the view will sit in a known
   * parent.
   */
  @NonNull
  public static NewsTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, yet parent is still passed so the root's layout_ attributes
    // become params suited to that parent; attaching, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.news_template, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves this labelled block, skips the return and falls to the error path with id
    // still holding the id that failed. For example, if cardView5 is found but divider32 is not,
    // id equals R.id.divider32, the exception names that resource, and the ten later ids are never
    // checked.
    missingId: {
      id = R.id.cardView5;
      // findChildViewById searches only the descendants of rootView, not rootView itself, and
      // returns null when nothing matches or rootView is not a ViewGroup.
      FrameLayout cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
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

      id = R.id.ivNewsPin;
      AppCompatImageView ivNewsPin = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPin == null) {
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

      id = R.id.tvShowAll;
      CustomTextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout, even when
      // it contains all twelve ids.
      return new NewsTemplateBinding((ConstraintLayout) rootView, cardView5, divider32, ivNewBanner,
          ivNewsPin, rvNews, shimmerView, tvHeaderDesc, tvHeaderTitle, tvNewSource, tvNewsDate,
          tvNewsTitle, tvShowAll);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
