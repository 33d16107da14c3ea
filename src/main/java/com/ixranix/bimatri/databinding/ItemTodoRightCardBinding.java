/*
 * Binds the item_todo_right_card layout, a ConstraintLayout root with an image, a
 * MaterialCardView, a ShimmerFrameLayout and two CustomTextViews. Its field and id names for the
 * image and card match the left card's binding, while the text views use Right names. bind
 * resolves all five children in order and returns an instance only when every one is present, so
 * every field is non-null. Otherwise it throws a NullPointerException naming the first absent id.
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
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public final class ItemTodoRightCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The id names match those of ItemTodoLeftCardBinding, so both layouts must define ivTodoLeft
   * and materialCardView2 for their bindings to succeed.
   */
  @NonNull
  public final AppCompatImageView ivTodoLeft;

  @NonNull
  public final MaterialCardView materialCardView2;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextView tvTodoRightDesc;

  @NonNull
  public final CustomTextView tvTodoRightTitle;

  private ItemTodoRightCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTodoLeft, @NonNull MaterialCardView materialCardView2,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull CustomTextView tvTodoRightDesc,
      @NonNull CustomTextView tvTodoRightTitle) {
    this.rootView = rootView;
    this.ivTodoLeft = ivTodoLeft;
    this.materialCardView2 = materialCardView2;
    this.shimmerView = shimmerView;
    this.tvTodoRightDesc = tvTodoRightDesc;
    this.tvTodoRightTitle = tvTodoRightTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodoRightCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodoRightCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is kept detached and attaching happens only through addView below; attachToParent
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_todo_right_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodoRightCardBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup must succeed before the constructor runs. For example, if ivTodoLeft and
    // materialCardView2 resolve but shimmerView does not, the block exits with id equal to
    // R.id.shimmerView.
    missingId: {
      id = R.id.ivTodoLeft;
      AppCompatImageView ivTodoLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTodoLeft == null) {
        break missingId;
      }

      id = R.id.materialCardView2;
      MaterialCardView materialCardView2 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView2 == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvTodoRightDesc;
      CustomTextView tvTodoRightDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoRightDesc == null) {
        break missingId;
      }

      id = R.id.tvTodoRightTitle;
      CustomTextView tvTodoRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoRightTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemTodoRightCardBinding((ConstraintLayout) rootView, ivTodoLeft, materialCardView2,
          shimmerView, tvTodoRightDesc, tvTodoRightTitle);
    }
    // Converts the numeric id of the first missing view into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
