/*
 * Binds the item_game_card_square_entertainment layout: a MaterialCardView root holding a banner
 * image and a name text view. inflate creates the layout and forwards the root to bind. bind looks
 * up both children by id, throws naming the first absent one, and otherwise returns a binding
 * holding them.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.ixranix.bimatri.R;

public final class ItemGameCardSquareEntertainmentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The lookup result is cast to this type on assignment, so the widget under imgBanner in this
   * layout must be a ShapeableImageView or bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView imgBanner;

  @NonNull
  public final MaterialTextView tvName;

  private ItemGameCardSquareEntertainmentBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView imgBanner, @NonNull MaterialTextView tvName) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameCardSquareEntertainmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCardSquareEntertainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives fitting layout params while the root stays detached; addView then
    // attaches it and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_game_card_square_entertainment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCardSquareEntertainmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // imgBanner is checked first, so if both views are absent the message names imgBanner rather
      // than tvName.
      id = R.id.imgBanner;
      ShapeableImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView fails at this cast with ClassCastException.
      return new ItemGameCardSquareEntertainmentBinding((MaterialCardView) rootView, imgBanner,
          tvName);
    }
    // The id left by the failing step becomes its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
