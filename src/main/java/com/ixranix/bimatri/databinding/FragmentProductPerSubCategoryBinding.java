/*
 * Gives typed, non-null access to the views of the per-sub-category product list layout: a
 * RecyclerView for the list and three included sub-layouts, each wrapped in its own binding.
 * inflate builds the tree and passes it to bind. bind looks up the views in order and either
 * builds the binding or throws a NullPointerException naming the first id it could not find.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class FragmentProductPerSubCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Three of the four fields hold nested bindings for included layouts; only lstProducts is a
   * plain view.
   */
  @NonNull
  public final ToolbarWithNavigationBinding layToolbar;

  @NonNull
  public final PlaceholderBuyProductBinding layoutShimmerProduct;

  @NonNull
  public final RecyclerView lstProducts;

  @NonNull
  public final PlaceholderVerticalBannerListBinding shimmerBanner;

  private FragmentProductPerSubCategoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ToolbarWithNavigationBinding layToolbar,
      @NonNull PlaceholderBuyProductBinding layoutShimmerProduct,
      @NonNull RecyclerView lstProducts,
      @NonNull PlaceholderVerticalBannerListBinding shimmerBanner) {
    this.rootView = rootView;
    this.layToolbar = layToolbar;
    this.layoutShimmerProduct = layoutShimmerProduct;
    this.lstProducts = lstProducts;
    this.shimmerBanner = shimmerBanner;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductPerSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and attaches the root itself only when asked; attachToParent
   * set to true needs a non-null parent, or parent.addView throws.
   */
  @NonNull
  public static FragmentProductPerSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_per_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The toolbar is looked up first, so a layout missing both lay_toolbar and lst_products reports
   * lay_toolbar; lookups stop at the first null, and each included view is wrapped in its binding
   * only after it is found.
   */
  @NonNull
  public static FragmentProductPerSubCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.lay_toolbar;
      View layToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layToolbar == null) {
        break missingId;
      }
      ToolbarWithNavigationBinding binding_layToolbar = ToolbarWithNavigationBinding.bind(layToolbar);

      id = R.id.layoutShimmerProduct;
      View layoutShimmerProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmerProduct == null) {
        break missingId;
      }
      PlaceholderBuyProductBinding binding_layoutShimmerProduct = PlaceholderBuyProductBinding.bind(layoutShimmerProduct);

      id = R.id.lst_products;
      RecyclerView lstProducts = ViewBindings.findChildViewById(rootView, id);
      if (lstProducts == null) {
        break missingId;
      }

      id = R.id.shimmer_banner;
      View shimmerBanner = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBanner == null) {
        break missingId;
      }
      PlaceholderVerticalBannerListBinding binding_shimmerBanner = PlaceholderVerticalBannerListBinding.bind(shimmerBanner);

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type throws
      // a ClassCastException here.
      return new FragmentProductPerSubCategoryBinding((LinearLayoutCompat) rootView,
          binding_layToolbar, binding_layoutShimmerProduct, lstProducts, binding_shimmerBanner);
    }
    // Only reached after a break, with id holding the id whose lookup returned null, which
    // getResourceName turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
