/*
 * Binds the linear_rect_template layout, holding its ConstraintLayout root and thirteen child
 * views looked up by id. The inflate overloads inflate the root, optionally add it to a parent,
 * and then call bind. bind can also wrap a view inflated elsewhere. bind resolves the ids one
 * after another and constructs the instance only after all thirteen are found. Otherwise it throws
 * a NullPointerException naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomHorizontalScrollView;
import com.selvifen.controls.CustomTextView;
import com.selvifen.uitemplates.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public final class LinearRectTemplateBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  /**
   * Typed as CardView, unlike mcvShowAll, which is a MaterialCardView. A view with this id must
   * match the declared class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CustomHorizontalScrollView chsvLayout;

  @NonNull
  public final CustomTextView customTextView;

  /**
   * divider2 and divider24 are plain Views, so their lookups accept any widget class.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final View divider24;

  @NonNull
  public final AppCompatImageView ivReactSquare;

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
   * Private constructor: bind is the sole caller, and it supplies only references it has confirmed
   * are non-null.
   */
  private LinearRectTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull CardView cardView3,
      @NonNull CustomHorizontalScrollView chsvLayout, @NonNull CustomTextView customTextView,
      @NonNull View divider2, @NonNull View divider24, @NonNull AppCompatImageView ivReactSquare,
      @NonNull MaterialCardView mcvShowAll, @NonNull RecyclerView rvRectSquare,
      @NonNull ShimmerFrameLayout shimmerViewIcon, @NonNull CustomTextView tvHeaderDesc,
      @NonNull CustomTextView tvHeaderTitle, @NonNull CustomTextView tvSeeAll) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.cardView3 = cardView3;
    this.chsvLayout = chsvLayout;
    this.customTextView = customTextView;
    this.divider2 = divider2;
    this.divider24 = divider24;
    this.ivReactSquare = ivReactSquare;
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
    // Passing a null parent means no LayoutParams are built for the root from its layout_
    // attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearRectTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching is requested. A non-null parent still shapes the
    // root's LayoutParams, and addView does the attaching afterwards.
    View root = inflater.inflate(R.layout.linear_rect_template, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true. The root is added before bind
      // checks the ids, so a failed bind leaves it inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. The lookups only search the views below it, and the
   * root's class is checked by the cast at construction.
   */
  @NonNull
  public static LinearRectTemplateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failing lookup exits this block with id still set to the id it searched for. That skips
    // the return and leads to the exception below.
    missingId: {
      id = R.id.appCompatImageView;
      // findChildViewById returns null when no view under rootView has the id, and a match of the
      // wrong class throws ClassCastException on this assignment.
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

      // Each id needs its own view, so removing divider24 from the layout makes bind throw even if
      // divider2 is present.
      id = R.id.divider24;
      View divider24 = ViewBindings.findChildViewById(rootView, id);
      if (divider24 == null) {
        break missingId;
      }

      id = R.id.ivReactSquare;
      AppCompatImageView ivReactSquare = ViewBindings.findChildViewById(rootView, id);
      if (ivReactSquare == null) {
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

      // Reached only when all thirteen lookups returned non-null. The argument order must match
      // the constructor's parameter list.
      return new LinearRectTemplateBinding((ConstraintLayout) rootView, appCompatImageView,
          cardView3, chsvLayout, customTextView, divider2, divider24, ivReactSquare, mcvShowAll,
          rvRectSquare, shimmerViewIcon, tvHeaderDesc, tvHeaderTitle, tvSeeAll);
    }
    // getResourceName gives the package:type/entry name of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and both inflate overloads never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
