/*
 * Wraps the header shimmer placeholder layout in a typed binding whose ConstraintLayout root also
 * serves as clHeader. The inflate overloads create the tree and hand it to bind. bind checks for
 * the single required descendant, llHeaderShimmer, before it builds the binding.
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

import com.ixranix.bimatri.R;

public final class ImageShimmerShoppingProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final LinearLayout llHeaderShimmer;

  private ImageShimmerShoppingProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull LinearLayout llHeaderShimmer) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.llHeaderShimmer = llHeaderShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageShimmerShoppingProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageShimmerShoppingProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added to parent
    // after inflation, so parent must then be non-null.
    View root = inflater.inflate(R.layout.image_shimmer_shopping_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageShimmerShoppingProductBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported below.
    int id;
    missingId: {
      // clHeader is the root cast to ConstraintLayout rather than a lookup, so it can never be
      // reported missing. A root of another type fails here with ClassCastException.
      ConstraintLayout clHeader = (ConstraintLayout) rootView;

      id = R.id.llHeaderShimmer;
      LinearLayout llHeaderShimmer = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderShimmer == null) {
        break missingId;
      }

      return new ImageShimmerShoppingProductBinding((ConstraintLayout) rootView, clHeader,
          llHeaderShimmer);
    }
    // Only llHeaderShimmer can lead here, because its lookup is the one path that breaks out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
