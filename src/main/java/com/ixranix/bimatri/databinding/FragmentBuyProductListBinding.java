/*
 * Binds the fragment_buy_product_list layout, a ConstraintLayout holding an included placeholder
 * layout and a RecyclerView, into typed fields. inflate builds the tree and passes it to bind.
 * bind checks each ID in order and wraps the include in PlaceholderBuyProductBinding, then either
 * constructs the binding or throws an exception naming the first missing ID.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class FragmentBuyProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included placeholder. Its views are reached through this object, and
   * its root is the view under R.id.layoutShimmerProduct.
   */
  @NonNull
  public final PlaceholderBuyProductBinding layoutShimmerProduct;

  @NonNull
  public final RecyclerView rvDataProductList;

  private FragmentBuyProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlaceholderBuyProductBinding layoutShimmerProduct,
      @NonNull RecyclerView rvDataProductList) {
    this.rootView = rootView;
    this.layoutShimmerProduct = layoutShimmerProduct;
    this.rvDataProductList = rvDataProductList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root. A parent, if given, only
    // supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_buy_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyProductListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.layoutShimmerProduct;
      View layoutShimmerProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmerProduct == null) {
        break missingId;
      }
      // Wrapping happens before rvDataProductList is looked up, so an exception from the nested
      // bind is raised even if the RecyclerView is also missing.
      PlaceholderBuyProductBinding binding_layoutShimmerProduct = PlaceholderBuyProductBinding.bind(layoutShimmerProduct);

      id = R.id.rvDataProductList;
      RecyclerView rvDataProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvDataProductList == null) {
        break missingId;
      }

      return new FragmentBuyProductListBinding((ConstraintLayout) rootView,
          binding_layoutShimmerProduct, rvDataProductList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
