/*
 * Keeps typed references to the views of the item_news_highlight_cards layout: a ConstraintLayout
 * root holding a card, a frame, a banner image, a ShimmerFrameLayout and three CustomTextView
 * labels. Both inflate overloads end in bind. bind finds every child by id and builds the object
 * only if all of them are present; otherwise it throws.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class ItemNewsHighlightCardsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final AppCompatImageView ivNewBanner;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextView tvNewSource;

  @NonNull
  public final CustomTextView tvNewsDate;

  @NonNull
  public final CustomTextView tvNewsTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has
   * actually found.
   */
  private ItemNewsHighlightCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView5, @NonNull FrameLayout frame,
      @NonNull AppCompatImageView ivNewBanner, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull CustomTextView tvNewSource, @NonNull CustomTextView tvNewsDate,
      @NonNull CustomTextView tvNewsTitle) {
    this.rootView = rootView;
    this.cardView5 = cardView5;
    this.frame = frame;
    this.ivNewBanner = ivNewBanner;
    this.shimmerView = shimmerView;
    this.tvNewSource = tvNewSource;
    this.tvNewsDate = tvNewsDate;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsHighlightCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent only supplies layout parameters.
   * addView runs afterwards and only when attachToParent is true, so a true flag needs a non-null
   * parent.
   */
  @NonNull
  public static ItemNewsHighlightCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_highlight_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsHighlightCardsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a null result breaks out of the labeled block, id
    // still names the view that was missing. Lookups run in field order, and that order decides
    // which id is reported when several views are absent.
    int id;
    missingId: {
      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.ivNewBanner;
      AppCompatImageView ivNewBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivNewBanner == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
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

      // All seven children were found at this point; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ItemNewsHighlightCardsBinding((ConstraintLayout) rootView, cardView5, frame,
          ivNewBanner, shimmerView, tvNewSource, tvNewsDate, tvNewsTitle);
    }
    // For example, if cardView5 and frame are found but ivNewBanner is not, id is R.id.ivNewBanner
    // and the message ends with package:id/ivNewBanner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
