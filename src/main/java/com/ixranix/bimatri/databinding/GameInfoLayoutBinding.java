/*
 * Holds typed references to game_info_layout: a ConstraintLayout root plus six required children,
 * two of them Shimmer library ShimmerFrameLayout containers. inflate builds the tree and passes
 * the root to bind. bind checks the six child ids in order and throws on the first one missing.
 * Only when all six are found is the holder constructed, so every field is non-null.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class GameInfoLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView gameCard;

  @NonNull
  public final AppCompatImageView ivBBanner;

  @NonNull
  public final ShimmerFrameLayout sfSIV;

  @NonNull
  public final ShimmerFrameLayout sflBB;

  @NonNull
  public final AppCompatImageView sivIcon;

  @NonNull
  public final CustomTextView tvGameName;

  private GameInfoLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CardView gameCard,
      @NonNull AppCompatImageView ivBBanner, @NonNull ShimmerFrameLayout sfSIV,
      @NonNull ShimmerFrameLayout sflBB, @NonNull AppCompatImageView sivIcon,
      @NonNull CustomTextView tvGameName) {
    // Stores the references bind found. No view is looked up again after construction.
    this.rootView = rootView;
    this.gameCard = gameCard;
    this.ivBBanner = ivBBanner;
    this.sfSIV = sfSIV;
    this.sflBB = sflBB;
    this.sivIcon = sivIcon;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching, when asked, happens through addView, so
    // the value passed to bind is always this layout's root.
    View root = inflater.inflate(R.layout.game_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor call to the error path, with id
    // left on the id that was not found. For example, if gameCard and ivBBanner resolve but sfSIV
    // does not, the message names sfSIV.
    missingId: {
      id = R.id.gameCard;
      CardView gameCard = ViewBindings.findChildViewById(rootView, id);
      if (gameCard == null) {
        break missingId;
      }

      id = R.id.ivBBanner;
      AppCompatImageView ivBBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBBanner == null) {
        break missingId;
      }

      id = R.id.sfSIV;
      ShimmerFrameLayout sfSIV = ViewBindings.findChildViewById(rootView, id);
      if (sfSIV == null) {
        break missingId;
      }

      id = R.id.sflBB;
      ShimmerFrameLayout sflBB = ViewBindings.findChildViewById(rootView, id);
      if (sflBB == null) {
        break missingId;
      }

      id = R.id.sivIcon;
      AppCompatImageView sivIcon = ViewBindings.findChildViewById(rootView, id);
      if (sivIcon == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      CustomTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new GameInfoLayoutBinding((ConstraintLayout) rootView, gameCard, ivBBanner, sfSIV,
          sflBB, sivIcon, tvGameName);
    }
    // Resolves the failed numeric id to its resource name, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
