/*
 * Gives typed access to the four views of the content_home_guest_beli_aktivasi layout: a button, a
 * card, an image and a text view beneath a ConstraintLayout root. inflate creates the tree and
 * hands it to bind. bind fetches each view by id in field order and throws a NullPointerException
 * naming the first absent one, or returns the binding with all four set.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class ContentHomeGuestBeliAktivasiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBuyNumber;

  @NonNull
  public final CardView cardBuy;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView textView6;

  /**
   * Reached only from bind, after every argument has been checked non-null.
   */
  private ContentHomeGuestBeliAktivasiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBuyNumber, @NonNull CardView cardBuy,
      @NonNull ImageView imageView5, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.btnBuyNumber = btnBuyNumber;
    this.cardBuy = cardBuy;
    this.imageView5 = imageView5;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHomeGuestBeliAktivasiBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container for layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHomeGuestBeliAktivasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own root. If attachToParent is true, parent
    // must be non-null or addView throws, and the view joins parent before bind validates it.
    View root = inflater.inflate(R.layout.content_home_guest_beli_aktivasi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHomeGuestBeliAktivasiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.btnBuyNumber;
      AppCompatButton btnBuyNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNumber == null) {
        break missingId;
      }

      id = R.id.cardBuy;
      CardView cardBuy = ViewBindings.findChildViewById(rootView, id);
      if (cardBuy == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed; a root that is not a ConstraintLayout
      // then throws ClassCastException.
      return new ContentHomeGuestBeliAktivasiBinding((ConstraintLayout) rootView, btnBuyNumber,
          cardBuy, imageView5, textView6);
    }
    // This names the first missing view in field order, for example
    // "com.ixranix.bimatri:id/cardBuy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
