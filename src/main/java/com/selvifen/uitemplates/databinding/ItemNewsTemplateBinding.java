/*
 * Gives typed access to the views of the news item layout, either by inflating that layout or by
 * looking the views up under a root that is already inflated. Both inflate overloads end in bind,
 * which finds each required child by id and fails on the first one missing. Otherwise it builds a
 * holder whose final fields all point into the same view tree, with the layout's top view cast to
 * ConstraintLayout.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.uitemplates.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ItemNewsTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView6;

  @NonNull
  public final AppCompatImageView ivNewsItemBanner;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextView tvItemNewsTitle;

  @NonNull
  public final CustomTextView tvNewsDate;

  @NonNull
  public final CustomTextView tvNewsItemSource;

  /**
   * Private, so every instance comes from bind, which has already checked that each view is
   * present.
   */
  private ItemNewsTemplateBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView6,
      @NonNull AppCompatImageView ivNewsItemBanner, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull CustomTextView tvItemNewsTitle, @NonNull CustomTextView tvNewsDate,
      @NonNull CustomTextView tvNewsItemSource) {
    this.rootView = rootView;
    this.cardView6 = cardView6;
    this.ivNewsItemBanner = ivNewsItemBanner;
    this.shimmerView = shimmerView;
    this.tvItemNewsTitle = tvItemNewsTitle;
    this.tvNewsDate = tvNewsDate;
    this.tvNewsItemSource = tvNewsItemSource;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it; attaching is
    // done separately below, so with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.item_news_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsTemplateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error below, with id still
    // holding the id being searched for; reaching the return means all six views were found.
    missingId: {
      id = R.id.cardView6;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches.
      CardView cardView6 = ViewBindings.findChildViewById(rootView, id);
      if (cardView6 == null) {
        break missingId;
      }

      id = R.id.ivNewsItemBanner;
      AppCompatImageView ivNewsItemBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsItemBanner == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvItemNewsTitle;
      CustomTextView tvItemNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNewsTitle == null) {
        break missingId;
      }

      id = R.id.tvNewsDate;
      CustomTextView tvNewsDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDate == null) {
        break missingId;
      }

      id = R.id.tvNewsItemSource;
      CustomTextView tvNewsItemSource = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsItemSource == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type gives a
      // ClassCastException.
      return new ItemNewsTemplateBinding((ConstraintLayout) rootView, cardView6, ivNewsItemBanner,
          shimmerView, tvItemNewsTitle, tvNewsDate, tvNewsItemSource);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing title view,
    // for example, yields a message ending in tvItemNewsTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
