/*
 * Wraps the item_last_seen layout, a ConstraintLayout holding a card, an image and a name text,
 * giving each item typed access to those three views. inflate builds the view tree and hands its
 * root to bind. bind finds the three children by id in a fixed order, throws naming the first
 * absent one, and otherwise returns an instance whose getRoot yields the ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class ItemLastSeenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id among the root's children, separately from imgLastSeen, even if the image sits
   * inside this card in the layout.
   */
  @NonNull
  public final CardView cardImg;

  @NonNull
  public final ImageView imgLastSeen;

  @NonNull
  public final TextView tvPName;

  /**
   * Private; bind is the only caller and has already rejected any missing child.
   */
  private ItemLastSeenBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardImg,
      @NonNull ImageView imgLastSeen, @NonNull TextView tvPName) {
    this.rootView = rootView;
    this.cardImg = cardImg;
    this.imgLastSeen = imgLastSeen;
    this.tvPName = tvPName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLastSeenBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLastSeenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; addView below attaches the view,
    // and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_last_seen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLastSeenBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Lookups run cardImg, then imgLastSeen, then tvPName; the first null breaks out with id
    // naming that view.
    missingId: {
      id = R.id.cardImg;
      CardView cardImg = ViewBindings.findChildViewById(rootView, id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.imgLastSeen;
      ImageView imgLastSeen = ViewBindings.findChildViewById(rootView, id);
      if (imgLastSeen == null) {
        break missingId;
      }

      // Example: with cardImg and imgLastSeen present but tvPName absent, id is R.id.tvPName at
      // the break and the message ends with id/tvPName.
      id = R.id.tvPName;
      TextView tvPName = ViewBindings.findChildViewById(rootView, id);
      if (tvPName == null) {
        break missingId;
      }

      // The root cast comes after all three lookups, so a root of another type throws
      // ClassCastException instead of a missing-view message.
      return new ItemLastSeenBinding((ConstraintLayout) rootView, cardImg, imgLastSeen, tvPName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
