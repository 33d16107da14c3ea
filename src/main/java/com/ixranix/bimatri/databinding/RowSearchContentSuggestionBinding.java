/*
 * Gives typed access to the search content suggestion row layout: a root constraint layout with an
 * inner container, a divider, a shimmer wrapper, an image and two text views. bind resolves all
 * six children by id in declaration order and builds the binding only after every lookup succeeds.
 * The first absent id ends the search and is reported in a NullPointerException. No field other
 * than rootView reuses the root, so the layout must declare all six ids.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixranix.bimatri.R;

public final class RowSearchContentSuggestionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View dividerContent;

  @NonNull
  public final ShimmerFrameLayout shimmerIcon;

  @NonNull
  public final ShapeableImageView sivImage;

  @NonNull
  public final CustomTextView tvCategory;

  @NonNull
  public final CustomTextView tvTitle;

  private RowSearchContentSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull View dividerContent,
      @NonNull ShimmerFrameLayout shimmerIcon, @NonNull ShapeableImageView sivImage,
      @NonNull CustomTextView tvCategory, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.dividerContent = dividerContent;
    this.shimmerIcon = shimmerIcon;
    this.sivImage = sivImage;
    this.tvCategory = tvCategory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSearchContentSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchContentSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached during inflation so the result is the row root; attaching afterwards through
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.row_search_content_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearchContentSuggestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If only tvTitle is absent, the first five lookups succeed, the last check breaks out, and
    // the error names tvTitle.
    missingId: {
      id = R.id.clContent;
      // findChildViewById looks only below rootView, so an id placed on the root itself would not
      // be found here.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.dividerContent;
      // No cast is involved, so this lookup fails only when the id is absent.
      View dividerContent = ViewBindings.findChildViewById(rootView, id);
      if (dividerContent == null) {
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

      id = R.id.tvCategory;
      CustomTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views; the root is cast to
      // ConstraintLayout, and a root of another type throws ClassCastException.
      return new RowSearchContentSuggestionBinding((ConstraintLayout) rootView, clContent,
          dividerContent, shimmerIcon, sivImage, tvCategory, tvTitle);
    }
    // Uses the id of the failed check to name the missing view in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
