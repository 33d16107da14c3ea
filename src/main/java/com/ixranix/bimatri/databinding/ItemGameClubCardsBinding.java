/*
 * Binds a priced game card: a ConstraintLayout root with a header, an icon, a like image, a price
 * area, and four text views for title, price, struck price and discount. inflate builds the tree
 * and hands it to bind, which looks up ten children in a fixed order and throws on the first one
 * absent. The root is stored twice, as rootView and as mainConstraint, so both fields refer to one
 * view.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixranix.bimatri.R;

public final class ItemGameClubCardsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * Holds the same ConstraintLayout as rootView; it is not looked up by id.
   */
  @NonNull
  public final ConstraintLayout mainConstraint;

  @NonNull
  public final CustomTextView tvDiscardPrice;

  @NonNull
  public final CustomTextView tvDiscount;

  @NonNull
  public final CustomTextView tvPrice;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Arguments are positional, so the order used in bind must match this parameter list exactly;
   * swapping two same-typed views such as tvPrice and tvTitle would compile but bind the wrong
   * views.
   */
  private ItemGameClubCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clPrice,
      @NonNull ConstraintLayout constraint, @NonNull ShapeableImageView ivIcon,
      @NonNull AppCompatImageView ivLike, @NonNull LinearLayout llPrice,
      @NonNull ConstraintLayout mainConstraint, @NonNull CustomTextView tvDiscardPrice,
      @NonNull CustomTextView tvDiscount, @NonNull CustomTextView tvPrice,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.clPrice = clPrice;
    this.constraint = constraint;
    this.ivIcon = ivIcon;
    this.ivLike = ivLike;
    this.llPrice = llPrice;
    this.mainConstraint = mainConstraint;
    this.tvDiscardPrice = tvDiscardPrice;
    this.tvDiscount = tvDiscount;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameClubCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameClubCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the card root is what bind receives even when a parent
    // is given.
    View root = inflater.inflate(R.layout.item_game_club_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameClubCardsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // With ten lookups, the reported id is whichever comes first in this sequence; if both
      // clPrice and tvTitle are missing, clPrice is named.
      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.clPrice;
      ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivLike;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      // The root layout itself is the main constraint container.
      ConstraintLayout mainConstraint = (ConstraintLayout) rootView;

      // mainConstraint is cast without assigning id, so it never appears in the missing-view
      // message. A root of another type fails at that cast with ClassCastException before the
      // remaining four text views are looked up.
      id = R.id.tvDiscardPrice;
      CustomTextView tvDiscardPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscardPrice == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      CustomTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      CustomTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and mainConstraint are passed as the same reference, so changes made through
      // either field affect one view.
      return new ItemGameClubCardsBinding((ConstraintLayout) rootView, clHeader, clPrice,
          constraint, ivIcon, ivLike, llPrice, mainConstraint, tvDiscardPrice, tvDiscount, tvPrice,
          tvTitle);
    }
    // getResourceName expands the failing id into package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
