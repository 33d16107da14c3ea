/*
 * Binds the fragment_fav_wish_list layout, whose root is a LinearLayout, to a buy button, an
 * empty-state container and a product list. It also binds two included sections: a placeholder
 * wrapped by PlaceholderBuyProductBinding and a toolbar wrapped by ToolbarWithNavigationBinding.
 * The inflate methods build the tree, and bind resolves the five ids in order, returning a binding
 * only when all are present.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class FragmentFavWishListBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, so getRoot returns that type and bind casts the root view to
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnBuy;

  @NonNull
  public final LinearLayout linEmpty;

  @NonNull
  public final RecyclerView lstProducts;

  @NonNull
  public final PlaceholderBuyProductBinding shimmerBanner;

  @NonNull
  public final ToolbarWithNavigationBinding toolbarWishList;

  private FragmentFavWishListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnBuy, @NonNull LinearLayout linEmpty,
      @NonNull RecyclerView lstProducts, @NonNull PlaceholderBuyProductBinding shimmerBanner,
      @NonNull ToolbarWithNavigationBinding toolbarWishList) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.linEmpty = linEmpty;
    this.lstProducts = lstProducts;
    this.shimmerBanner = shimmerBanner;
    this.toolbarWishList = toolbarWishList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavWishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fav_wish_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavWishListBinding bind(@NonNull View rootView) {
    // Each step records the looked-up id so a missing view can be named in the error.
    int id;
    missingId: {
      // Ids here keep the layout's own spelling, such as btn_buy and lst_products, while the
      // fields use camel case. The error message reports the layout spelling.
      id = R.id.btn_buy;
      AppCompatButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.linEmpty;
      LinearLayout linEmpty = ViewBindings.findChildViewById(rootView, id);
      if (linEmpty == null) {
        break missingId;
      }

      id = R.id.lst_products;
      RecyclerView lstProducts = ViewBindings.findChildViewById(rootView, id);
      if (lstProducts == null) {
        break missingId;
      }

      id = R.id.shimmer_banner;
      // The nested bind on the next line runs before the toolbar lookup, so the placeholder is
      // already wrapped even when bind later fails on toolbarWishList.
      View shimmerBanner = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBanner == null) {
        break missingId;
      }
      PlaceholderBuyProductBinding binding_shimmerBanner = PlaceholderBuyProductBinding.bind(shimmerBanner);

      id = R.id.toolbarWishList;
      View toolbarWishList = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWishList == null) {
        break missingId;
      }
      ToolbarWithNavigationBinding binding_toolbarWishList = ToolbarWithNavigationBinding.bind(toolbarWishList);

      return new FragmentFavWishListBinding((LinearLayout) rootView, btnBuy, linEmpty, lstProducts,
          binding_shimmerBanner, binding_toolbarWishList);
    }
    // id still holds the last lookup tried, so the message names the first absent view. The
    // resources come from rootView, so no separate Context is needed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
