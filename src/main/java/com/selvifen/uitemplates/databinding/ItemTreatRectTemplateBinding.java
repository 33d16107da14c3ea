/*
 * Holds final references to the root card and the six required child views of the
 * item_treat_rect_template layout, including a shimmer container and two image views. The inflate
 * overloads inflate the layout without attaching it, add it to the parent when asked, and pass the
 * root to bind. bind finds each child by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. The root itself must be a MaterialCardView.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.uitemplates.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public final class ItemTreatRectTemplateBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView4;

  @NonNull
  public final AppCompatImageView ivTreat;

  @NonNull
  public final AppCompatImageView ivTreatPartner;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextView tvTreatDesc;

  @NonNull
  public final CustomTextView tvTreatTitle;

  private ItemTreatRectTemplateBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView4, @NonNull AppCompatImageView ivTreat,
      @NonNull AppCompatImageView ivTreatPartner, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull CustomTextView tvTreatDesc, @NonNull CustomTextView tvTreatTitle) {
    this.rootView = rootView;
    this.cardView4 = cardView4;
    this.ivTreat = ivTreat;
    this.ivTreatPartner = ivTreatPartner;
    this.shimmerView = shimmerView;
    this.tvTreatDesc = tvTreatDesc;
    this.tvTreatTitle = tvTreatTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTreatRectTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTreatRectTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the card itself rather than the
    // parent, which bind needs for its cast. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_treat_rect_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTreatRectTemplateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Checks cardView4, ivTreat, ivTreatPartner, shimmerView, tvTreatDesc and tvTreatTitle in that
    // order; the first null leaves its id in id and skips the constructor.
    missingId: {
      id = R.id.cardView4;
      MaterialCardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.ivTreat;
      AppCompatImageView ivTreat = ViewBindings.findChildViewById(rootView, id);
      if (ivTreat == null) {
        break missingId;
      }

      id = R.id.ivTreatPartner;
      AppCompatImageView ivTreatPartner = ViewBindings.findChildViewById(rootView, id);
      if (ivTreatPartner == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvTreatDesc;
      CustomTextView tvTreatDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatDesc == null) {
        break missingId;
      }

      id = R.id.tvTreatTitle;
      CustomTextView tvTreatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatTitle == null) {
        break missingId;
      }

      // rootView and cardView4 are separate fields: the root is the card passed in, while
      // cardView4 is a card found beneath it.
      return new ItemTreatRectTemplateBinding((MaterialCardView) rootView, cardView4, ivTreat,
          ivTreatPartner, shimmerView, tvTreatDesc, tvTreatTitle);
    }
    // Only reached after a break, so id always holds the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
