/*
 * Wraps content_recommended_product, a LinearLayout whose one required child is the rvProduct
 * RecyclerView. Both inflate overloads end in bind(), which finds that list or throws a
 * NullPointerException naming it.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

/**
 * Holds the views of content_recommended_product that the code reads; bind() accepts no layout missing one of them.
 */
public final class ContentRecommendedProductBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvProduct;

  private ContentRecommendedProductBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvProduct) {
    this.rootView = rootView;
    this.rvProduct = rvProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRecommendedProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the result is a detached tree whose root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRecommendedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so that root is the layout root bind() expects. Attaching
    // happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.content_recommended_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRecommendedProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvProduct;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      // Reached only when rvProduct was found; a root that is not a LinearLayout fails the cast
      // with ClassCastException.
      return new ContentRecommendedProductBinding((LinearLayout) rootView, rvProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
