/*
 * Holds typed references to the views of the linear_rect_template layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. Bind resolves sixteen child ids under that root and passes them, with the root, to the
 * private constructor. Every field is final and tied to that one tree, and the instance keeps no
 * other state. A root that is not a ConstraintLayout, or a tree lacking any of the ids, fails
 * inside bind, so no partly filled binding is ever returned.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomHorizontalScrollView;
import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public final class LinearRectTemplateBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout. getRoot returns this same object, so it is
   * the view a caller adds to a container or sets as content.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each child field from here on is non-null once constructed, because bind throws before
   * reaching the constructor if any lookup returns null.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CustomHorizontalScrollView chsvLayout;

  @NonNull
  public final LinearLayout cpfView;

  @NonNull
  public final CustomTextView customTextView;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider24;

  @NonNull
  public final View divider5;

  @NonNull
  public final AppCompatImageView ivReactSquare;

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
  public final CustomTextView tvHeaderTitle;

  @NonNull
  public final CustomTextView tvSeeAll;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; it
   * stores the references and does nothing else.
   */
  private LinearRectTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull CardView cardView3,
      @NonNull CustomHorizontalScrollView chsvLayout, @NonNull LinearLayout cpfView,
      @NonNull CustomTextView customTextView, @NonNull View divider2, @NonNull View divider24,
      @NonNull View divider5, @NonNull AppCompatImageView ivReactSquare,
      @NonNull LinearLayout llPinTitle, @NonNull MaterialCardView mcvShowAll,
      @NonNull RecyclerView rvRectSquare, @NonNull ShimmerFrameLayout shimmerViewIcon,
      @NonNull CustomTextView tvHeaderDesc, @NonNull CustomTextView tvHeaderTitle,
      @NonNull CustomTextView tvSeeAll) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.cardView3 = cardView3;
    this.chsvLayout = chsvLayout;
    this.cpfView = cpfView;
    this.customTextView = customTextView;
    this.divider2 = divider2;
    this.divider24 = divider24;
    this.divider5 = divider5;
    this.ivReactSquare = ivReactSquare;
    this.llPinTitle = llPinTitle;
    this.mcvShowAll = mcvShowAll;
    this.rvRectSquare = rvRectSquare;
    this.shimmerViewIcon = shimmerViewIcon;
    this.tvHeaderDesc = tvHeaderDesc;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvSeeAll = tvSeeAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearRectTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container; the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearRectTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, inflate would return the parent rather than
    // the layout root, so the parent is used only to build the root's layout params, and attaching
    // happens below.
    View root = inflater.inflate(R.layout.linear_rect_template, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after any attach, so a missing id throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static LinearRectTemplateBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, when a break leaves the labelled block, it still
    // holds the id whose lookup failed; the message below reports that id.
    int id;
    // Lookups run in field order and stop at the first null. If cpfView and tvSeeAll were both
    // absent, the break happens at cpfView, the fourth lookup, and tvSeeAll is never checked.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.chsvLayout;
      CustomHorizontalScrollView chsvLayout = ViewBindings.findChildViewById(rootView, id);
      if (chsvLayout == null) {
        break missingId;
      }

      id = R.id.cpfView;
      LinearLayout cpfView = ViewBindings.findChildViewById(rootView, id);
      if (cpfView == null) {
        break missingId;
      }

      id = R.id.customTextView;
      CustomTextView customTextView = ViewBindings.findChildViewById(rootView, id);
      if (customTextView == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider24;
      View divider24 = ViewBindings.findChildViewById(rootView, id);
      if (divider24 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.ivReactSquare;
      AppCompatImageView ivReactSquare = ViewBindings.findChildViewById(rootView, id);
      if (ivReactSquare == null) {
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
      CustomTextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      CustomTextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. If the root is some other view type, this
      // cast throws ClassCastException instead of the NullPointerException below.
      return new LinearRectTemplateBinding((ConstraintLayout) rootView, appCompatImageView,
          cardView3, chsvLayout, cpfView, customTextView, divider2, divider24, divider5,
          ivReactSquare, llPinTitle, mcvShowAll, rvRectSquare, shimmerViewIcon, tvHeaderDesc,
          tvHeaderTitle, tvSeeAll);
    }
    // Turns the numeric id into its full resource name in package:type/entry form. For example, a
    // missing cpfView gives a name ending in id/cpfView.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so code that catches missing-view errors
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
