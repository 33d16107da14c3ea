/*
 * Wraps the row_image_card_list layout so callers get typed, final references to its root, the
 * clclPacks list layout and two tick images. Either inflate overload builds the view tree and
 * hands it to bind. bind looks up the three children by ID and constructs the holder only when all
 * of them are found; otherwise it throws with the first missing ID. Each holder therefore refers
 * to views of a single inflated tree.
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

import com.selvifen.controls.BuySubscriptionListLayout;
import com.ixranix.bimatri.R;

public final class RowImageCardListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BuySubscriptionListLayout clclPacks;

  @NonNull
  public final AppCompatImageView ivCurveTick;

  @NonNull
  public final AppCompatImageView ivTick;

  /**
   * Holds the same object as rootView, because bind takes it by casting the root instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout mainConstraint;

  private RowImageCardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BuySubscriptionListLayout clclPacks, @NonNull AppCompatImageView ivCurveTick,
      @NonNull AppCompatImageView ivTick, @NonNull ConstraintLayout mainConstraint) {
    this.rootView = rootView;
    this.clclPacks = clclPacks;
    this.ivCurveTick = ivCurveTick;
    this.ivTick = ivTick;
    this.mainConstraint = mainConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowImageCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowImageCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_image_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowImageCardListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clclPacks;
      // findChildViewById searches among the root's children, not the root itself.
      BuySubscriptionListLayout clclPacks = ViewBindings.findChildViewById(rootView, id);
      if (clclPacks == null) {
        break missingId;
      }

      id = R.id.ivCurveTick;
      AppCompatImageView ivCurveTick = ViewBindings.findChildViewById(rootView, id);
      if (ivCurveTick == null) {
        break missingId;
      }

      id = R.id.ivTick;
      AppCompatImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      // The root is reused here rather than looked up. A root that is not a ConstraintLayout fails
      // with ClassCastException only after all three lookups succeed.
      ConstraintLayout mainConstraint = (ConstraintLayout) rootView;

      return new RowImageCardListBinding((ConstraintLayout) rootView, clclPacks, ivCurveTick,
          ivTick, mainConstraint);
    }
    // getResourceName yields the qualified package:type/entry form, so the message names the exact
    // resource that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
