/*
 * Binds a game card item: a CardView root holding a shadow FrameLayout, an image, a shimmer
 * placeholder and a like text. The static inflate methods build the view tree from the layout and
 * pass it to bind. bind resolves the four children by id and either returns a fully populated
 * binding or throws.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class ItemFunGamesCardsBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final FrameLayout flShadow;

  @NonNull
  public final AppCompatImageView ivReactSquare;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextView tvFunGameLike;

  private ItemFunGamesCardsBinding(@NonNull CardView rootView, @NonNull FrameLayout flShadow,
      @NonNull AppCompatImageView ivReactSquare, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull CustomTextView tvFunGameLike) {
    this.rootView = rootView;
    this.flShadow = flShadow;
    this.ivReactSquare = ivReactSquare;
    this.shimmerView = shimmerView;
    this.tvFunGameLike = tvFunGameLike;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFunGamesCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFunGamesCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fun_games_cards, parent, false);
    // Inflating with attachToRoot false and then adding the view here returns the card root while
    // still placing it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFunGamesCardsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Leaving the labeled block early skips the constructor call and falls through to the throw,
    // with id holding the id of the child that was not found.
    missingId: {
      id = R.id.flShadow;
      FrameLayout flShadow = ViewBindings.findChildViewById(rootView, id);
      if (flShadow == null) {
        break missingId;
      }

      id = R.id.ivReactSquare;
      AppCompatImageView ivReactSquare = ViewBindings.findChildViewById(rootView, id);
      if (ivReactSquare == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvFunGameLike;
      CustomTextView tvFunGameLike = ViewBindings.findChildViewById(rootView, id);
      if (tvFunGameLike == null) {
        break missingId;
      }

      // Besides the child checks, the root must be a CardView or this cast throws
      // ClassCastException.
      return new ItemFunGamesCardsBinding((CardView) rootView, flShadow, ivReactSquare,
          shimmerView, tvFunGameLike);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
