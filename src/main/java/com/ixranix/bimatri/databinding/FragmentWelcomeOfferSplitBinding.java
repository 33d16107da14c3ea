/*
 * Gives typed access to the views of the fragment_welcome_offer_split layout, whose root is a
 * CoordinatorLayout. inflate builds the tree from the layout resource and passes it to bind, which
 * can also be called on an existing tree. bind looks up all required children in a fixed order,
 * turns the two included layouts into ToolbarWithNavigationBinding and ItemBannerProductBinding,
 * and hands the results to the private constructor. A single missing id ends binding with a
 * NullPointerException naming it, so callers never get an instance with null fields.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixranix.bimatri.R;

public final class FragmentWelcomeOfferSplitBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same object passed to bind, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnBuyProduct;

  /**
   * Declared as plain View, so bind accepts any view class under this id and callers get only
   * generic View methods.
   */
  @NonNull
  public final View detailView;

  @NonNull
  public final ConstraintLayout foolterProdDesc;

  @NonNull
  public final ConstraintLayout foolterProdDesc1;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgTick1;

  @NonNull
  public final ImageView imgTick2;

  @NonNull
  public final ImageView imgTick3;

  @NonNull
  public final ImageView imgTick4;

  @NonNull
  public final ImageView imgTick5;

  /**
   * Holds the nested binding of the included toolbar; its inner views are reached through it, not
   * through this class.
   */
  @NonNull
  public final ToolbarWithNavigationBinding layToolbar;

  @NonNull
  public final LinearLayout linCounter;

  @NonNull
  public final LinearLayout linDetail;

  @NonNull
  public final LinearLayout linSk;

  @NonNull
  public final LinearLayout llPackageDetailHeader;

  @NonNull
  public final View skView;

  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final TextView tabTxt;

  @NonNull
  public final TextView textCounter;

  @NonNull
  public final View topBarView1;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvProductToBuyPrice;

  @NonNull
  public final TextView tvProductToBuyTitle;

  @NonNull
  public final TextView txtBonus;

  @NonNull
  public final TextView txtDetail;

  /**
   * Typed as MaterialButton, so the view under txtExpired must be that class or bind throws
   * ClassCastException.
   */
  @NonNull
  public final MaterialButton txtExpired;

  @NonNull
  public final TextView txtSk;

  /**
   * Nested binding for the included banner layout, built by ItemBannerProductBinding.bind during
   * this class's bind.
   */
  @NonNull
  public final ItemBannerProductBinding vwItemBanner;

  /**
   * Arguments are positional and many share a type. Swapping, say, imgTick1 and imgTick2 at the
   * call in bind would still compile but wire the wrong views, so keep that call's order in step
   * with this list.
   */
  private FragmentWelcomeOfferSplitBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnBuyProduct, @NonNull View detailView,
      @NonNull ConstraintLayout foolterProdDesc, @NonNull ConstraintLayout foolterProdDesc1,
      @NonNull ImageView imgInfo, @NonNull ImageView imgTick1, @NonNull ImageView imgTick2,
      @NonNull ImageView imgTick3, @NonNull ImageView imgTick4, @NonNull ImageView imgTick5,
      @NonNull ToolbarWithNavigationBinding layToolbar, @NonNull LinearLayout linCounter,
      @NonNull LinearLayout linDetail, @NonNull LinearLayout linSk,
      @NonNull LinearLayout llPackageDetailHeader, @NonNull View skView,
      @NonNull NestedScrollView svMain, @NonNull TextView tabTxt, @NonNull TextView textCounter,
      @NonNull View topBarView1, @NonNull TextView tvProductTitle,
      @NonNull TextView tvProductToBuyPrice, @NonNull TextView tvProductToBuyTitle,
      @NonNull TextView txtBonus, @NonNull TextView txtDetail, @NonNull MaterialButton txtExpired,
      @NonNull TextView txtSk, @NonNull ItemBannerProductBinding vwItemBanner) {
    this.rootView = rootView;
    this.btnBuyProduct = btnBuyProduct;
    this.detailView = detailView;
    this.foolterProdDesc = foolterProdDesc;
    this.foolterProdDesc1 = foolterProdDesc1;
    this.imgInfo = imgInfo;
    this.imgTick1 = imgTick1;
    this.imgTick2 = imgTick2;
    this.imgTick3 = imgTick3;
    this.imgTick4 = imgTick4;
    this.imgTick5 = imgTick5;
    this.layToolbar = layToolbar;
    this.linCounter = linCounter;
    this.linDetail = linDetail;
    this.linSk = linSk;
    this.llPackageDetailHeader = llPackageDetailHeader;
    this.skView = skView;
    this.svMain = svMain;
    this.tabTxt = tabTxt;
    this.textCounter = textCounter;
    this.topBarView1 = topBarView1;
    this.tvProductTitle = tvProductTitle;
    this.tvProductToBuyPrice = tvProductToBuyPrice;
    this.tvProductToBuyTitle = tvProductToBuyTitle;
    this.txtBonus = txtBonus;
    this.txtDetail = txtDetail;
    this.txtExpired = txtExpired;
    this.txtSk = txtSk;
    this.vwItemBanner = vwItemBanner;
  }

  /**
   * Narrows the type to CoordinatorLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attachment, so the root gets no parent-generated layout params
   * and the caller must add it to a container.
   */
  @NonNull
  public static FragmentWelcomeOfferSplitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeOfferSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. parent is passed only so the root
    // receives fitting layout params, and the view is attached by hand below, so bind sees the
    // same root in either case.
    View root = inflater.inflate(R.layout.fragment_welcome_offer_split, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeOfferSplitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Each break leaves this block before the constructor call and falls through to the error
    // path. Since lookups run top to bottom, only the first missing view is reported: if
    // detailView and txtSk are both absent, the message names detailView.
    missingId: {
      id = R.id.btnBuyProduct;
      // The generic lookup result is cast to the declared variable type, so a view of another
      // class here throws ClassCastException rather than the missing-view error.
      MaterialButton btnBuyProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyProduct == null) {
        break missingId;
      }

      id = R.id.detailView;
      // Only presence is checked for this plain View; any view class satisfies it.
      View detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.foolter_prod_desc;
      ConstraintLayout foolterProdDesc = ViewBindings.findChildViewById(rootView, id);
      if (foolterProdDesc == null) {
        break missingId;
      }

      id = R.id.foolter_prod_desc1;
      ConstraintLayout foolterProdDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (foolterProdDesc1 == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.imgTick1;
      ImageView imgTick1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTick1 == null) {
        break missingId;
      }

      id = R.id.imgTick2;
      ImageView imgTick2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTick2 == null) {
        break missingId;
      }

      id = R.id.imgTick3;
      ImageView imgTick3 = ViewBindings.findChildViewById(rootView, id);
      if (imgTick3 == null) {
        break missingId;
      }

      id = R.id.imgTick4;
      ImageView imgTick4 = ViewBindings.findChildViewById(rootView, id);
      if (imgTick4 == null) {
        break missingId;
      }

      id = R.id.imgTick5;
      ImageView imgTick5 = ViewBindings.findChildViewById(rootView, id);
      if (imgTick5 == null) {
        break missingId;
      }

      id = R.id.lay_toolbar;
      // Fetched as a plain View, then bound as ToolbarWithNavigationBinding; the nested binding,
      // not the view, goes to the constructor.
      View layToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layToolbar == null) {
        break missingId;
      }
      ToolbarWithNavigationBinding binding_layToolbar = ToolbarWithNavigationBinding.bind(layToolbar);

      id = R.id.linCounter;
      LinearLayout linCounter = ViewBindings.findChildViewById(rootView, id);
      if (linCounter == null) {
        break missingId;
      }

      id = R.id.linDetail;
      LinearLayout linDetail = ViewBindings.findChildViewById(rootView, id);
      if (linDetail == null) {
        break missingId;
      }

      id = R.id.linSk;
      LinearLayout linSk = ViewBindings.findChildViewById(rootView, id);
      if (linSk == null) {
        break missingId;
      }

      id = R.id.ll_package_detail_header;
      LinearLayout llPackageDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (llPackageDetailHeader == null) {
        break missingId;
      }

      id = R.id.skView;
      View skView = ViewBindings.findChildViewById(rootView, id);
      if (skView == null) {
        break missingId;
      }

      id = R.id.sv_main;
      NestedScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.tabTxt;
      TextView tabTxt = ViewBindings.findChildViewById(rootView, id);
      if (tabTxt == null) {
        break missingId;
      }

      id = R.id.textCounter;
      TextView textCounter = ViewBindings.findChildViewById(rootView, id);
      if (textCounter == null) {
        break missingId;
      }

      id = R.id.top_bar_view_1;
      View topBarView1 = ViewBindings.findChildViewById(rootView, id);
      if (topBarView1 == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_product_to_buy_price;
      TextView tvProductToBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductToBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_to_buy_title;
      TextView tvProductToBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductToBuyTitle == null) {
        break missingId;
      }

      id = R.id.txtBonus;
      TextView txtBonus = ViewBindings.findChildViewById(rootView, id);
      if (txtBonus == null) {
        break missingId;
      }

      id = R.id.txtDetail;
      TextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txtExpired;
      MaterialButton txtExpired = ViewBindings.findChildViewById(rootView, id);
      if (txtExpired == null) {
        break missingId;
      }

      id = R.id.txtSk;
      TextView txtSk = ViewBindings.findChildViewById(rootView, id);
      if (txtSk == null) {
        break missingId;
      }

      id = R.id.vw_item_banner;
      // Same pattern as the toolbar: the included banner root is checked for presence, then bound
      // as ItemBannerProductBinding.
      View vwItemBanner = ViewBindings.findChildViewById(rootView, id);
      if (vwItemBanner == null) {
        break missingId;
      }
      ItemBannerProductBinding binding_vwItemBanner = ItemBannerProductBinding.bind(vwItemBanner);

      // The root cast succeeds only for a CoordinatorLayout; any other root type throws
      // ClassCastException.
      return new FragmentWelcomeOfferSplitBinding((CoordinatorLayout) rootView, btnBuyProduct,
          detailView, foolterProdDesc, foolterProdDesc1, imgInfo, imgTick1, imgTick2, imgTick3,
          imgTick4, imgTick5, binding_layToolbar, linCounter, linDetail, linSk, llPackageDetailHeader,
          skView, svMain, tabTxt, textCounter, topBarView1, tvProductTitle, tvProductToBuyPrice,
          tvProductToBuyTitle, txtBonus, txtDetail, txtExpired, txtSk, binding_vwItemBanner);
    }
    // Reached only through a break; id still holds the failed lookup's id, and getResourceName
    // expands it to the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
