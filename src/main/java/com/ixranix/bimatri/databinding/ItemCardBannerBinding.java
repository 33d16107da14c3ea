/*
 * Binds the item_card_banner layout: a CardView root with two image views and three text views.
 * inflate creates the layout and passes its root to bind, which resolves each child by id and
 * throws if any is absent. The children are then exposed as final public fields. cardPaket is not
 * looked up as a child; bind takes it from the root.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class ItemCardBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as rootView, because bind assigns it from a cast of the root
   * rather than from an id lookup.
   */
  @NonNull
  public final CardView cardPaket;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView ivCardBackgroundImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubContent;

  @NonNull
  public final TextView tvTitle;

  private ItemCardBannerBinding(@NonNull CardView rootView, @NonNull CardView cardPaket,
      @NonNull ImageView imageView10, @NonNull ImageView ivCardBackgroundImage,
      @NonNull TextView tvContent, @NonNull TextView tvSubContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardPaket = cardPaket;
    this.imageView10 = imageView10;
    this.ivCardBackgroundImage = ivCardBackgroundImage;
    this.tvContent = tvContent;
    this.tvSubContent = tvSubContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_card_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBannerBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // before any missing-id check.
    CardView cardPaket = (CardView) rootView;

    int id;
    // Each id is recorded before its lookup so that a break leaves this block with the id of the
    // first absent view, in the order imageView10, ivCardBackgroundImage, tvContent, tvSubContent,
    // tvTitle.
    missingId: {
      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.ivCardBackgroundImage;
      ImageView ivCardBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBackgroundImage == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSubContent;
      TextView tvSubContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSubContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCardBannerBinding((CardView) rootView, cardPaket, imageView10,
          ivCardBackgroundImage, tvContent, tvSubContent, tvTitle);
    }
    // Turns the recorded id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
