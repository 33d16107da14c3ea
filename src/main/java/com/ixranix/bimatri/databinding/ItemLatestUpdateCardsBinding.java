/*
 * Exposes the views of the item_latest_update_cards layout through final fields: a
 * ConstraintLayout root with an image view, a ShimmerFrameLayout, a MaterialCardView and two text
 * views. Instances come only from bind, which either inflate overload calls after inflating the
 * layout; callers that already have the root call bind directly. bind checks the five children in
 * declaration order and throws for the first one absent, so a returned object never holds a null
 * view.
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

public final class ItemLatestUpdateCardsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLatestUpate;

  /**
   * The view found for this id is cast to ShimmerFrameLayout on assignment in bind, so a view of
   * another type there throws ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout ivShimmer;

  @NonNull
  public final MaterialCardView materialCardView8;

  @NonNull
  public final CustomTextView tvLatestUpdate;

  @NonNull
  public final CustomTextView tvLatestUpdateDate;

  private ItemLatestUpdateCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLatestUpate, @NonNull ShimmerFrameLayout ivShimmer,
      @NonNull MaterialCardView materialCardView8, @NonNull CustomTextView tvLatestUpdate,
      @NonNull CustomTextView tvLatestUpdateDate) {
    this.rootView = rootView;
    this.ivLatestUpate = ivLatestUpate;
    this.ivShimmer = ivShimmer;
    this.materialCardView8 = materialCardView8;
    this.tvLatestUpdate = tvLatestUpdate;
    this.tvLatestUpdateDate = tvLatestUpdateDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLatestUpdateCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLatestUpdateCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The view is attached to it below when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_latest_update_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLatestUpdateCardsBinding bind(@NonNull View rootView) {
    // The id of the first child view that is not found is reported in the exception.
    int id;
    // Each null check exits this block with id unchanged, so if ivShimmer and tvLatestUpdate are
    // both missing the message names ivShimmer, the earlier lookup.
    missingId: {
      id = R.id.ivLatestUpate;
      AppCompatImageView ivLatestUpate = ViewBindings.findChildViewById(rootView, id);
      if (ivLatestUpate == null) {
        break missingId;
      }

      id = R.id.ivShimmer;
      ShimmerFrameLayout ivShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ivShimmer == null) {
        break missingId;
      }

      id = R.id.materialCardView8;
      MaterialCardView materialCardView8 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView8 == null) {
        break missingId;
      }

      id = R.id.tvLatestUpdate;
      CustomTextView tvLatestUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestUpdate == null) {
        break missingId;
      }

      id = R.id.tvLatestUpdateDate;
      CustomTextView tvLatestUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestUpdateDate == null) {
        break missingId;
      }

      return new ItemLatestUpdateCardsBinding((ConstraintLayout) rootView, ivLatestUpate, ivShimmer,
          materialCardView8, tvLatestUpdate, tvLatestUpdateDate);
    }
    // Reached only through a break; every successful path returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
