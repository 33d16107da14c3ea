/*
 * Holds typed references to the views of row_search_suggestion_layout. Both inflate overloads
 * produce the tree and pass it to bind. bind searches beneath the root for each listed child in
 * field order. On the first miss it turns that id into its resource name and throws
 * NullPointerException. Only when every child is found does it build the object, so all fields of
 * an instance are non-null. clCategories and clSuggestion are both children found by id; the root
 * is reached only through rootView.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixranix.bimatri.R;

public final class RowSearchSuggestionLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCategories;

  @NonNull
  public final ConstraintLayout clSuggestion;

  @NonNull
  public final View dividerSuggestion;

  @NonNull
  public final AppCompatImageView ivCategoryIcon;

  @NonNull
  public final ShimmerFrameLayout shimmerIcon;

  @NonNull
  public final ShapeableImageView sivImage;

  @NonNull
  public final CustomTextView tvCategoryTitle;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Private; the fields are assigned once here and are final, so the binding keeps pointing at the
   * views bind found.
   */
  private RowSearchSuggestionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCategories, @NonNull ConstraintLayout clSuggestion,
      @NonNull View dividerSuggestion, @NonNull AppCompatImageView ivCategoryIcon,
      @NonNull ShimmerFrameLayout shimmerIcon, @NonNull ShapeableImageView sivImage,
      @NonNull CustomTextView tvCategoryTitle, @NonNull CustomTextView tvDescription,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.clCategories = clCategories;
    this.clSuggestion = clSuggestion;
    this.dividerSuggestion = dividerSuggestion;
    this.ivCategoryIcon = ivCategoryIcon;
    this.shimmerIcon = shimmerIcon;
    this.sivImage = sivImage;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root that was passed to bind, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSearchSuggestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchSuggestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching. If attachToParent is true, the addView call on
    // the next lines needs parent to be non-null.
    View root = inflater.inflate(R.layout.row_search_suggestion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearchSuggestionLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the failure path knows which id was missing.
    int id;
    missingId: {
      // The first miss wins. For a root that has clCategories but lacks clSuggestion, id stays
      // R.id.clSuggestion and the exception names that resource.
      id = R.id.clCategories;
      ConstraintLayout clCategories = ViewBindings.findChildViewById(rootView, id);
      if (clCategories == null) {
        break missingId;
      }

      id = R.id.clSuggestion;
      ConstraintLayout clSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (clSuggestion == null) {
        break missingId;
      }

      id = R.id.dividerSuggestion;
      View dividerSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (dividerSuggestion == null) {
        break missingId;
      }

      id = R.id.ivCategoryIcon;
      AppCompatImageView ivCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryIcon == null) {
        break missingId;
      }

      id = R.id.shimmerIcon;
      ShimmerFrameLayout shimmerIcon = ViewBindings.findChildViewById(rootView, id);
      if (shimmerIcon == null) {
        break missingId;
      }

      id = R.id.sivImage;
      ShapeableImageView sivImage = ViewBindings.findChildViewById(rootView, id);
      if (sivImage == null) {
        break missingId;
      }

      id = R.id.tvCategoryTitle;
      CustomTextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      CustomTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast can still throw ClassCastException here, after all lookups succeeded, if the root
      // is not a ConstraintLayout.
      return new RowSearchSuggestionLayoutBinding((ConstraintLayout) rootView, clCategories,
          clSuggestion, dividerSuggestion, ivCategoryIcon, shimmerIcon, sivImage, tvCategoryTitle,
          tvDescription, tvTitle);
    }
    // getResourceName gives the readable name of the missing id; if the id is unknown, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
