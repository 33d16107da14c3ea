/*
 * Holds typed references to the promo card's image, card and shimmer views. inflate builds the
 * view tree detached, optionally adds it to the parent, and hands it to bind. bind looks up each
 * required child by id and builds the holder, or throws, naming the first id it could not find.
 * The root itself serves as the card view, so rootView and mcvPromo refer to the same object.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

/**
 * A view Binding object class for {@link com.ixranix.bimatri.R.layout.item_promo_contain_cards} layout file.
 * This class holds a direct reference to each view that has an ID in the corresponding layout.
 */
@SuppressWarnings("unused")
public final class ItemPromoContainCardsBinding implements ViewBinding {
  /**
   * The root view of the associated layout.
   */
  @NonNull
  public final MaterialCardView rootView;

  /**
   * The following views have IDs in the associated layout file.
   */
  @NonNull
  public final AppCompatImageView ivPromo;

  @NonNull
  public final MaterialCardView mcvPromo;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private ItemPromoContainCardsBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivPromo, @NonNull MaterialCardView mcvPromo,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.ivPromo = ivPromo;
    this.mcvPromo = mcvPromo;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoContainCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromoContainCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params while leaving the add to the next step.
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_promo_contain_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoContainCardsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block straight to the error path. Because id
    // always holds the last id tried, the message names the view that was missing.
    missingId: {
      id = R.id.ivPromo;
      AppCompatImageView ivPromo = ViewBindings.findChildViewById(rootView, id);
      if (ivPromo == null) {
        break missingId;
      }

      // This view is not looked up; the root is cast directly. The cast throws ClassCastException
      // if the root is not a MaterialCardView.
      MaterialCardView mcvPromo = (MaterialCardView) rootView;

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      return new ItemPromoContainCardsBinding((MaterialCardView) rootView, ivPromo, mcvPromo,
          shimmer);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
