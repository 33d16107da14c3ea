/*
 * Wraps the row_shimmer_shopping_product layout in typed view fields. The inflate overloads create
 * the tree and pass it to bind. Bind looks up clHeader and then llHeaderShimmer in that order, and
 * as soon as one is missing it throws, naming that id. The root must be a MaterialCardView and
 * serves as both rootView and shimmerCard.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public final class RowShimmerShoppingProductBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final LinearLayout llHeaderShimmer;

  @NonNull
  public final MaterialCardView shimmerCard;

  private RowShimmerShoppingProductBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clHeader, @NonNull LinearLayout llHeaderShimmer,
      @NonNull MaterialCardView shimmerCard) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.llHeaderShimmer = llHeaderShimmer;
    this.shimmerCard = shimmerCard;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowShimmerShoppingProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowShimmerShoppingProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. Passing the parent still lets layout params come from it,
    // and the manual addView that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_shimmer_shopping_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowShimmerShoppingProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      // The id is overwritten before each lookup, so when llHeaderShimmer is missing the message
      // names llHeaderShimmer rather than clHeader.
      id = R.id.llHeaderShimmer;
      LinearLayout llHeaderShimmer = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderShimmer == null) {
        break missingId;
      }

      // shimmerCard is the root itself, not a child, so it can never be missing. Both casts throw
      // ClassCastException if the root is some other view type.
      MaterialCardView shimmerCard = (MaterialCardView) rootView;

      return new RowShimmerShoppingProductBinding((MaterialCardView) rootView, clHeader,
          llHeaderShimmer, shimmerCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
