/*
 * Binds the item_row_rect_template layout, whose CardView root is also exposed as cvCardLayout, to
 * its three other required views. Both inflate overloads end in bind. bind casts the root first,
 * then looks up the remaining children in order, throwing with the resource name of the first
 * absent one. Because rootView and cvCardLayout are one object, state changed through either field
 * shows through the other.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.uitemplates.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemRowRectTemplateBinding implements ViewBinding {
  /**
   * Same object as cvCardLayout. Both are set from the single view passed to bind.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cvCardLayout;

  @NonNull
  public final ShapeableImageView ivReactSquare;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextView tvTitle;

  private ItemRowRectTemplateBinding(@NonNull CardView rootView, @NonNull CardView cvCardLayout,
      @NonNull ShapeableImageView ivReactSquare, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.cvCardLayout = cvCardLayout;
    this.ivReactSquare = ivReactSquare;
    this.shimmerView = shimmerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowRectTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowRectTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind receives the card itself. A requested attach needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_row_rect_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowRectTemplateBinding bind(@NonNull View rootView) {
    // The root card doubles as cvCardLayout; the other children are looked up and the
    // first missing one breaks out with its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException straight away, ahead of any missing-view check.
      CardView cvCardLayout = (CardView) rootView;

      // Only three children are searched. The first null among ivReactSquare, shimmerView and
      // tvTitle sets the id that is reported.
      id = R.id.ivReactSquare;
      ShapeableImageView ivReactSquare = ViewBindings.findChildViewById(rootView, id);
      if (ivReactSquare == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast cannot fail here, since the same cast already succeeded at the start of the
      // block.
      return new ItemRowRectTemplateBinding((CardView) rootView, cvCardLayout, ivReactSquare,
          shimmerView, tvTitle);
    }
    // id is the missing child's id, and getResourceName expands it to the full name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
