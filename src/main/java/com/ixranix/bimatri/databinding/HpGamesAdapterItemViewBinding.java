/*
 * Turns the hp_games_adapter_item_view layout into a binding holding its ConstraintLayout root,
 * the ShapeableImageView ivMain and the ShimmerFrameLayout shimmerViewIcon. inflate creates the
 * tree and passes the root to bind, which returns an instance only when both children are found.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixranix.bimatri.R;

public final class HpGamesAdapterItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up by R.id.iv_main, so the id name differs from the field name, and a missing-view
   * error mentions iv_main.
   */
  @NonNull
  public final ShapeableImageView ivMain;

  @NonNull
  public final ShimmerFrameLayout shimmerViewIcon;

  private HpGamesAdapterItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivMain, @NonNull ShimmerFrameLayout shimmerViewIcon) {
    this.rootView = rootView;
    this.ivMain = ivMain;
    this.shimmerViewIcon = shimmerViewIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HpGamesAdapterItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HpGamesAdapterItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets it supply the root's layout parameters. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.hp_games_adapter_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HpGamesAdapterItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // ivMain is checked before shimmerViewIcon, so if both are absent the error names iv_main.
    missingId: {
      id = R.id.iv_main;
      ShapeableImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.shimmerViewIcon;
      ShimmerFrameLayout shimmerViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view given to bind is not a ConstraintLayout.
      return new HpGamesAdapterItemViewBinding((ConstraintLayout) rootView, ivMain,
          shimmerViewIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
