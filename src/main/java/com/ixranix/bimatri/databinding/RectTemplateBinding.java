/*
 * Binds one inflated rect_template view tree and exposes its root plus twelve child views as typed
 * final fields. This layout carries no shimmer view. It uses its own ids for the scroll view, the
 * divider, the see-all image and tvShowAll. inflate builds the tree and hands it to bind, which
 * checks each child id in order and either builds the binding or throws a NullPointerException
 * naming the first absent id.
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
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public final class RectTemplateBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout; getRoot simply returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final MaterialCardView cardView2;

  @NonNull
  public final LinearLayout cpfView;

  @NonNull
  public final CustomHorizontalScrollView customHorizontalScrollView2;

  @NonNull
  public final GradientTextView customTextView;

  /**
   * Held as plain View, so its concrete class in the layout does not matter to the lookup.
   */
  @NonNull
  public final View divider32;

  @NonNull
  public final AppCompatImageView ivRactSquareSeeAll;

  @NonNull
  public final LinearLayout llPinTitle;

  @NonNull
  public final RecyclerView rvRectSquare;

  @NonNull
  public final CustomTextView tvHeaderDesc;

  @NonNull
  public final GradientTextView tvHeaderTitle;

  @NonNull
  public final CustomTextView tvShowAll;

  /**
   * Private; bind calls it only after every child lookup succeeded, so all fields are non-null for
   * the object's whole life.
   */
  private RectTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull MaterialCardView cardView2,
      @NonNull LinearLayout cpfView, @NonNull CustomHorizontalScrollView customHorizontalScrollView2,
      @NonNull GradientTextView customTextView, @NonNull View divider32,
      @NonNull AppCompatImageView ivRactSquareSeeAll, @NonNull LinearLayout llPinTitle,
      @NonNull RecyclerView rvRectSquare, @NonNull CustomTextView tvHeaderDesc,
      @NonNull GradientTextView tvHeaderTitle, @NonNull CustomTextView tvShowAll) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.cardView2 = cardView2;
    this.cpfView = cpfView;
    this.customHorizontalScrollView2 = customHorizontalScrollView2;
    this.customTextView = customTextView;
    this.divider32 = divider32;
    this.ivRactSquareSeeAll = ivRactSquareSeeAll;
    this.llPinTitle = llPinTitle;
    this.rvRectSquare = rvRectSquare;
    this.tvHeaderDesc = tvHeaderDesc;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvShowAll = tvShowAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RectTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root's layout params are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RectTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, the view bind
    // expects to cast. Any attaching is done just below.
    View root = inflater.inflate(R.layout.rect_template, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RectTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any lookup returning null jumps out of this block with id set to the failing id. Reaching
    // the return means all twelve children were found, in the order listed.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.cardView2;
      MaterialCardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cpfView;
      LinearLayout cpfView = ViewBindings.findChildViewById(rootView, id);
      if (cpfView == null) {
        break missingId;
      }

      id = R.id.customHorizontalScrollView2;
      // The local's declared type fixes the cast, so a view with this id but another class fails
      // with ClassCastException.
      CustomHorizontalScrollView customHorizontalScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (customHorizontalScrollView2 == null) {
        break missingId;
      }

      id = R.id.customTextView;
      GradientTextView customTextView = ViewBindings.findChildViewById(rootView, id);
      if (customTextView == null) {
        break missingId;
      }

      id = R.id.divider32;
      View divider32 = ViewBindings.findChildViewById(rootView, id);
      if (divider32 == null) {
        break missingId;
      }

      id = R.id.ivRactSquareSeeAll;
      AppCompatImageView ivRactSquareSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (ivRactSquareSeeAll == null) {
        break missingId;
      }

      id = R.id.llPinTitle;
      LinearLayout llPinTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPinTitle == null) {
        break missingId;
      }

      id = R.id.rvRectSquare;
      RecyclerView rvRectSquare = ViewBindings.findChildViewById(rootView, id);
      if (rvRectSquare == null) {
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

      id = R.id.tvShowAll;
      CustomTextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout can still fail after all lookups pass if the
      // layout's root has another class.
      return new RectTemplateBinding((ConstraintLayout) rootView, appCompatImageView, cardView2,
          cpfView, customHorizontalScrollView2, customTextView, divider32, ivRactSquareSeeAll,
          llPinTitle, rvRectSquare, tvHeaderDesc, tvHeaderTitle, tvShowAll);
    }
    // Resolves the failing id to its resource name so the exception shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
