/*
 * Gives typed access to an inflated card item that holds an image, a shimmer placeholder and a
 * title inside a MaterialCardView root. Both inflate overloads inflate the layout and hand the
 * result to bind. bind looks up each required child by id before calling the private constructor,
 * so every child field of a returned binding is non-null.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public final class ItemExclusiveMyim3CardsBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivExclusive;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextView tvExclusiveTitle;

  private ItemExclusiveMyim3CardsBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivExclusive, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull CustomTextView tvExclusiveTitle) {
    this.rootView = rootView;
    this.ivExclusive = ivExclusive;
    this.shimmerView = shimmerView;
    this.tvExclusiveTitle = tvExclusiveTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExclusiveMyim3CardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExclusiveMyim3CardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the card itself rather than the parent. A
    // given parent still supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.item_exclusive_myim3_cards, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExclusiveMyim3CardsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was not found;
      // if ivExclusive exists but shimmerView does not, the exception reports the shimmerView id.
      id = R.id.ivExclusive;
      AppCompatImageView ivExclusive = ViewBindings.findChildViewById(rootView, id);
      if (ivExclusive == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvExclusiveTitle;
      CustomTextView tvExclusiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExclusiveTitle == null) {
        break missingId;
      }

      return new ItemExclusiveMyim3CardsBinding((MaterialCardView) rootView, ivExclusive,
          shimmerView, tvExclusiveTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
