/*
 * Binds the item_todo_mini_cards layout: a ConstraintLayout root with ivTodoMini,
 * materialCardView7, shimmerView and tvMiniTitle. Callers either inflate here or pass an inflated
 * root to bind. The four children are resolved in a fixed order, and construction happens only
 * when all are found. Otherwise bind throws, naming the first missing id.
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

public final class ItemTodoMiniCardsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTodoMini;

  @NonNull
  public final MaterialCardView materialCardView7;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextView tvMiniTitle;

  private ItemTodoMiniCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTodoMini, @NonNull MaterialCardView materialCardView7,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull CustomTextView tvMiniTitle) {
    this.rootView = rootView;
    this.ivTodoMini = ivTodoMini;
    this.materialCardView7 = materialCardView7;
    this.shimmerView = shimmerView;
    this.tvMiniTitle = tvMiniTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodoMiniCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodoMiniCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the optional manual addView below owns attaching, which makes
    // a null parent valid only with attachToParent false.
    View root = inflater.inflate(R.layout.item_todo_mini_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodoMiniCardsBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error: a root missing both materialCardView7 and tvMiniTitle
    // reports materialCardView7, the earlier lookup.
    missingId: {
      id = R.id.ivTodoMini;
      AppCompatImageView ivTodoMini = ViewBindings.findChildViewById(rootView, id);
      if (ivTodoMini == null) {
        break missingId;
      }

      id = R.id.materialCardView7;
      MaterialCardView materialCardView7 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView7 == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      // The same id constant serves the left and right cards too, but the lookup only searches the
      // subtree of the rootView passed in.
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvMiniTitle;
      CustomTextView tvMiniTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiniTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root type throws
      // ClassCastException here.
      return new ItemTodoMiniCardsBinding((ConstraintLayout) rootView, ivTodoMini, materialCardView7,
          shimmerView, tvMiniTitle);
    }
    // id still holds the id whose lookup returned null, so the resource name identifies exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
