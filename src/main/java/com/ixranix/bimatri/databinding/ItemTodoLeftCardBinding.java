/*
 * Binds the item_todo_left_card layout, a ConstraintLayout root holding an image, a
 * MaterialCardView, a ShimmerFrameLayout and two CustomTextViews. Callers inflate through this
 * class or pass an inflated root to bind. bind looks up the five children in a fixed order and
 * creates the object only after every lookup succeeds, so all fields are non-null. The first child
 * that cannot be found aborts binding with a NullPointerException that names it.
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

public final class ItemTodoLeftCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTodoLeft;

  @NonNull
  public final MaterialCardView materialCardView2;

  /**
   * shimmerView is the ShimmerFrameLayout found under this root; starting or stopping its shimmer
   * is left to the caller.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextView tvTodoLeftDesc;

  @NonNull
  public final CustomTextView tvTodoLeftTitle;

  private ItemTodoLeftCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTodoLeft, @NonNull MaterialCardView materialCardView2,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull CustomTextView tvTodoLeftDesc,
      @NonNull CustomTextView tvTodoLeftTitle) {
    this.rootView = rootView;
    this.ivTodoLeft = ivTodoLeft;
    this.materialCardView2 = materialCardView2;
    this.shimmerView = shimmerView;
    this.tvTodoLeftDesc = tvTodoLeftDesc;
    this.tvTodoLeftTitle = tvTodoLeftTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodoLeftCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodoLeftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; the addView call below does that, and it needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_todo_left_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodoLeftCardBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in order: ivTodoLeft, materialCardView2, shimmerView, tvTodoLeftDesc,
    // tvTodoLeftTitle. Because id is reassigned before each one, a break reports the first gap;
    // for example, missing only tvTodoLeftDesc names that id.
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

      // R.id.shimmerView is one app-wide constant that other item layouts also use; this search is
      // limited to views under this rootView.
      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvTodoLeftDesc;
      CustomTextView tvTodoLeftDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoLeftDesc == null) {
        break missingId;
      }

      id = R.id.tvTodoLeftTitle;
      CustomTextView tvTodoLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoLeftTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if this layout's root is not a ConstraintLayout.
      return new ItemTodoLeftCardBinding((ConstraintLayout) rootView, ivTodoLeft, materialCardView2,
          shimmerView, tvTodoLeftDesc, tvTodoLeftTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed text and the resource name, so the log shows which id the layout
    // lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
