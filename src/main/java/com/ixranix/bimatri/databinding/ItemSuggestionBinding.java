/*
 * Binds the item_suggestion layout, which has a ConstraintLayout root holding a product CardView,
 * an ImageView and a name TextView. The inflate overloads create the view tree and hand it to
 * bind. bind resolves all three children before it builds an instance, so every binding holds
 * non-null references that are fixed when it is created.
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

public final class ItemSuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardProduct;

  @NonNull
  public final ImageView imgPSuggested;

  @NonNull
  public final TextView tvPName;

  private ItemSuggestionBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardProduct,
      @NonNull ImageView imgPSuggested, @NonNull TextView tvPName) {
    this.rootView = rootView;
    this.cardProduct = cardProduct;
    this.imgPSuggested = imgPSuggested;
    this.tvPName = tvPName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller receives a free-standing root
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout parameters that suit
    // this parent without adding the view to it.
    View root = inflater.inflate(R.layout.item_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.cardProduct;
      // Found views wait in locals, and the constructor runs only after the last lookup succeeds.
      CardView cardProduct = ViewBindings.findChildViewById(rootView, id);
      if (cardProduct == null) {
        break missingId;
      }

      id = R.id.imgPSuggested;
      ImageView imgPSuggested = ViewBindings.findChildViewById(rootView, id);
      if (imgPSuggested == null) {
        break missingId;
      }

      id = R.id.tvPName;
      TextView tvPName = ViewBindings.findChildViewById(rootView, id);
      if (tvPName == null) {
        break missingId;
      }

      return new ItemSuggestionBinding((ConstraintLayout) rootView, cardProduct, imgPSuggested,
          tvPName);
    }
    // getResourceName turns the id of the first missing view into its "package:type/entry" name.
    // An absent image would appear as ":id/imgPSuggested" after the package. An id the resources
    // do not know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
