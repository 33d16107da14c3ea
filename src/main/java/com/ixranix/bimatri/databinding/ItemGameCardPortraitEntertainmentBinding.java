/*
 * Binds the item_game_card_portrait_entertainment layout: a MaterialCardView root with a play
 * button, a banner image, a card image and a name text view. inflate creates the layout and passes
 * the root to bind. bind resolves each child by id, stops at the first absent one and reports it,
 * and otherwise stores all four in final fields.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.ixranix.bimatri.R;

public final class ItemGameCardPortraitEntertainmentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnPlay;

  /**
   * A plain ImageView here, unlike imgCard, which is a ShapeableImageView. The lookup result is
   * cast on assignment, so each widget in the layout must match its declared type or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ShapeableImageView imgCard;

  @NonNull
  public final MaterialTextView tvName;

  private ItemGameCardPortraitEntertainmentBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnPlay, @NonNull ImageView imgBanner, @NonNull ShapeableImageView imgCard,
      @NonNull MaterialTextView tvName) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.imgBanner = imgBanner;
    this.imgCard = imgCard;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameCardPortraitEntertainmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCardPortraitEntertainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_game_card_portrait_entertainment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCardPortraitEntertainmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run btnPlay, imgBanner, imgCard, tvName, with id set before each, so a break
      // leaves id naming the first absent view.
      id = R.id.btnPlay;
      MaterialButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.imgCard;
      ShapeableImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a MaterialCardView or this cast throws ClassCastException.
      return new ItemGameCardPortraitEntertainmentBinding((MaterialCardView) rootView, btnPlay,
          imgBanner, imgCard, tvName);
    }
    // The recorded id is turned into its package:type/entry name, for example ending in id/btnPlay
    // when the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
