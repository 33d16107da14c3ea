/*
 * Turns the expanded payment method item layout into a binding with a logo image and a text view
 * under a CardView root. inflate builds the view tree and passes it to bind. bind looks up
 * logoMethod and then tvMethod, and builds the binding only when both exist; otherwise it throws
 * with the name of the first missing view.
 */
package com.quarilor.umps.paymentlib.databinding;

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

import com.quarilor.umps.paymentlib.R;

/**
 * Binds quarilor_method_expanded_item: a CardView root with the required logoMethod image and
 * tvMethod text.
 */
public final class QuarilorMethodExpandedItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView logoMethod;

  @NonNull
  public final TextView tvMethod;

  private QuarilorMethodExpandedItemBinding(@NonNull CardView rootView,
      @NonNull ImageView logoMethod, @NonNull TextView tvMethod) {
    this.rootView = rootView;
    this.logoMethod = logoMethod;
    this.tvMethod = tvMethod;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuarilorMethodExpandedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuarilorMethodExpandedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the inflated card rather than the parent, and
    // bind needs that card.
    View root = inflater.inflate(R.layout.quarilor_method_expanded_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuarilorMethodExpandedItemBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child view; id then names that view.
    int id;
    missingId: {
      // The logo is checked first, so if both views are absent, the exception names
      // R.id.logoMethod.
      id = R.id.logoMethod;
      ImageView logoMethod = ViewBindings.findChildViewById(rootView, id);
      if (logoMethod == null) {
        break missingId;
      }

      // Reached only when the logo exists; a missing text view sets id to R.id.tvMethod before the
      // break.
      id = R.id.tvMethod;
      TextView tvMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvMethod == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException after both children
      // were found.
      return new QuarilorMethodExpandedItemBinding((CardView) rootView, logoMethod, tvMethod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
