/*
 * Binds the fragment_main_product_detail layout to typed fields so callers reach its views without
 * their own lookups. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up every required child by id under that root and wraps each included sub-layout in its
 * own binding class. It then builds one immutable instance through the private constructor. If any
 * required view is absent, bind throws instead of returning, so a returned instance never holds a
 * null field.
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

/**
 * Holds one final reference per required view plus the root; none of them change after
 * construction, so a fresh inflate or bind is needed to get a new view tree.
 */
public final class FragmentMainProductDetailBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to CoordinatorLayout there, and the value returned by
   * getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnBuyProduct;

  @NonNull
  public final MaterialButton btnBuyProduct1;

  @NonNull
  public final MaterialButton btnKirimData;

  @NonNull
  public final MaterialButton btnKirimData1;

  @NonNull
  public final LinearLayout foolterProdDesc;

  @NonNull
  public final LinearLayout foolterProdDesc1;

  @NonNull
  public final ConstraintLayout foolterProdDesc2;

  @NonNull
  public final ImageView imgAddFav;

  /**
   * A nested binding rather than a View: inner views of the included toolbar layout are reached
   * through its fields, and its root view through its getRoot.
   */
  @NonNull
  public final ToolbarWithNavigationBinding layToolbar;

  @NonNull
  public final LinearLayout llPackageDetailHeader;

  @NonNull
  public final LinearLayout llPointLayout;

  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final View topBarView1;

  @NonNull
  public final View topBarView11;

  @NonNull
  public final TextView tvBonstriPoint;

  @NonNull
  public final TextView tvProductAddonsToBuyTitle;

  @NonNull
  public final TextView tvProductAddonsToBuyTitle1;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvProductToBuyPrice;

  @NonNull
  public final TextView tvProductToBuyPrice1;

  @NonNull
  public final TextView tvProductToBuyTitle;

  @NonNull
  public final TextView tvProductToBuyTitle1;

  /**
   * These three fields are also nested bindings for included layouts, each built by that binding's
   * own bind from the included root found here.
   */
  @NonNull
  public final ItemBannerProductBinding vwItemBanner;

  @NonNull
  public final TimebasedPromotionBannerLayoutBinding vwTimebasedPromo;

  @NonNull
  public final ContentExoplayerBinding vwVideoBanner;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so every argument is
   * non-null; the argument order must match the call at the end of bind.
   */
  private FragmentMainProductDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnBuyProduct, @NonNull MaterialButton btnBuyProduct1,
      @NonNull MaterialButton btnKirimData, @NonNull MaterialButton btnKirimData1,
      @NonNull LinearLayout foolterProdDesc, @NonNull LinearLayout foolterProdDesc1,
      @NonNull ConstraintLayout foolterProdDesc2, @NonNull ImageView imgAddFav,
      @NonNull ToolbarWithNavigationBinding layToolbar, @NonNull LinearLayout llPackageDetailHeader,
      @NonNull LinearLayout llPointLayout, @NonNull NestedScrollView svMain,
      @NonNull View topBarView1, @NonNull View topBarView11, @NonNull TextView tvBonstriPoint,
      @NonNull TextView tvProductAddonsToBuyTitle, @NonNull TextView tvProductAddonsToBuyTitle1,
      @NonNull TextView tvProductTitle, @NonNull TextView tvProductToBuyPrice,
      @NonNull TextView tvProductToBuyPrice1, @NonNull TextView tvProductToBuyTitle,
      @NonNull TextView tvProductToBuyTitle1, @NonNull ItemBannerProductBinding vwItemBanner,
      @NonNull TimebasedPromotionBannerLayoutBinding vwTimebasedPromo,
      @NonNull ContentExoplayerBinding vwVideoBanner) {
    this.rootView = rootView;
    this.btnBuyProduct = btnBuyProduct;
    this.btnBuyProduct1 = btnBuyProduct1;
    this.btnKirimData = btnKirimData;
    this.btnKirimData1 = btnKirimData1;
    this.foolterProdDesc = foolterProdDesc;
    this.foolterProdDesc1 = foolterProdDesc1;
    this.foolterProdDesc2 = foolterProdDesc2;
    this.imgAddFav = imgAddFav;
    this.layToolbar = layToolbar;
    this.llPackageDetailHeader = llPackageDetailHeader;
    this.llPointLayout = llPointLayout;
    this.svMain = svMain;
    this.topBarView1 = topBarView1;
    this.topBarView11 = topBarView11;
    this.tvBonstriPoint = tvBonstriPoint;
    this.tvProductAddonsToBuyTitle = tvProductAddonsToBuyTitle;
    this.tvProductAddonsToBuyTitle1 = tvProductAddonsToBuyTitle1;
    this.tvProductTitle = tvProductTitle;
    this.tvProductToBuyPrice = tvProductToBuyPrice;
    this.tvProductToBuyPrice1 = tvProductToBuyPrice1;
    this.tvProductToBuyTitle = tvProductToBuyTitle;
    this.tvProductToBuyTitle1 = tvProductToBuyTitle1;
    this.vwItemBanner = vwItemBanner;
    this.vwTimebasedPromo = vwTimebasedPromo;
    this.vwVideoBanner = vwVideoBanner;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no parent from which to build layout params for
    // the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so that inflate returns the layout root itself rather
    // than the parent; attaching is done by hand below, while a non-null parent still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_main_product_detail, parent, false);
    // With attachToParent true and a null parent, the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainProductDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that failed and the
    // message below can name it.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw after it; reaching the
    // return inside means all lookups succeeded. Checks run in the order written, so only the
    // first missing view is reported: if both btnBuyProduct and imgAddFav are absent, the message
    // names btnBuyProduct.
    missingId: {
      id = R.id.btnBuyProduct;
      // findChildViewById searches the descendants of rootView; its generic result takes the type
      // of the variable it is assigned to.
      MaterialButton btnBuyProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyProduct == null) {
        break missingId;
      }

      id = R.id.btnBuyProduct1;
      MaterialButton btnBuyProduct1 = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyProduct1 == null) {
        break missingId;
      }

      id = R.id.btnKirimData;
      MaterialButton btnKirimData = ViewBindings.findChildViewById(rootView, id);
      if (btnKirimData == null) {
        break missingId;
      }

      id = R.id.btnKirimData1;
      MaterialButton btnKirimData1 = ViewBindings.findChildViewById(rootView, id);
      if (btnKirimData1 == null) {
        break missingId;
      }

      id = R.id.foolter_prod_desc;
      LinearLayout foolterProdDesc = ViewBindings.findChildViewById(rootView, id);
      if (foolterProdDesc == null) {
        break missingId;
      }

      id = R.id.foolter_prod_desc1;
      LinearLayout foolterProdDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (foolterProdDesc1 == null) {
        break missingId;
      }

      id = R.id.foolter_prod_desc2;
      ConstraintLayout foolterProdDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (foolterProdDesc2 == null) {
        break missingId;
      }

      id = R.id.imgAddFav;
      ImageView imgAddFav = ViewBindings.findChildViewById(rootView, id);
      if (imgAddFav == null) {
        break missingId;
      }

      id = R.id.lay_toolbar;
      // Looked up as a plain View because the id marks an included layout whose root type is not
      // fixed here.
      View layToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layToolbar == null) {
        break missingId;
      }
      // The nested bind does its own lookups inside the toolbar and can throw for a view missing
      // there, even though layToolbar itself was found.
      ToolbarWithNavigationBinding binding_layToolbar = ToolbarWithNavigationBinding.bind(layToolbar);

      id = R.id.ll_package_detail_header;
      LinearLayout llPackageDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (llPackageDetailHeader == null) {
        break missingId;
      }

      id = R.id.ll_point_layout;
      LinearLayout llPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPointLayout == null) {
        break missingId;
      }

      id = R.id.sv_main;
      NestedScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.top_bar_view_1;
      View topBarView1 = ViewBindings.findChildViewById(rootView, id);
      if (topBarView1 == null) {
        break missingId;
      }

      id = R.id.top_bar_view_11;
      View topBarView11 = ViewBindings.findChildViewById(rootView, id);
      if (topBarView11 == null) {
        break missingId;
      }

      id = R.id.tv_bonstri_point;
      TextView tvBonstriPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvBonstriPoint == null) {
        break missingId;
      }

      id = R.id.tv_product_addons_to_buy_title;
      TextView tvProductAddonsToBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductAddonsToBuyTitle == null) {
        break missingId;
      }

      id = R.id.tv_product_addons_to_buy_title1;
      TextView tvProductAddonsToBuyTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductAddonsToBuyTitle1 == null) {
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

      id = R.id.tv_product_to_buy_price1;
      TextView tvProductToBuyPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductToBuyPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_product_to_buy_title;
      TextView tvProductToBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductToBuyTitle == null) {
        break missingId;
      }

      id = R.id.tv_product_to_buy_title1;
      TextView tvProductToBuyTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductToBuyTitle1 == null) {
        break missingId;
      }

      id = R.id.vw_item_banner;
      View vwItemBanner = ViewBindings.findChildViewById(rootView, id);
      if (vwItemBanner == null) {
        break missingId;
      }
      // Same pattern as the toolbar: the included banner root is wrapped only after its own null
      // check, and the nested bind may fail on the included layout's views.
      ItemBannerProductBinding binding_vwItemBanner = ItemBannerProductBinding.bind(vwItemBanner);

      id = R.id.vw_timebased_promo;
      View vwTimebasedPromo = ViewBindings.findChildViewById(rootView, id);
      if (vwTimebasedPromo == null) {
        break missingId;
      }
      TimebasedPromotionBannerLayoutBinding binding_vwTimebasedPromo = TimebasedPromotionBannerLayoutBinding.bind(vwTimebasedPromo);

      id = R.id.vw_video_banner;
      View vwVideoBanner = ViewBindings.findChildViewById(rootView, id);
      if (vwVideoBanner == null) {
        break missingId;
      }
      ContentExoplayerBinding binding_vwVideoBanner = ContentExoplayerBinding.bind(vwVideoBanner);

      // The root is cast without a check, so a root that is not a CoordinatorLayout raises
      // ClassCastException here rather than the missing-view exception.
      return new FragmentMainProductDetailBinding((CoordinatorLayout) rootView, btnBuyProduct,
          btnBuyProduct1, btnKirimData, btnKirimData1, foolterProdDesc, foolterProdDesc1,
          foolterProdDesc2, imgAddFav, binding_layToolbar, llPackageDetailHeader, llPointLayout,
          svMain, topBarView1, topBarView11, tvBonstriPoint, tvProductAddonsToBuyTitle,
          tvProductAddonsToBuyTitle1, tvProductTitle, tvProductToBuyPrice, tvProductToBuyPrice1,
          tvProductToBuyTitle, tvProductToBuyTitle1, binding_vwItemBanner, binding_vwTimebasedPromo,
          binding_vwVideoBanner);
    }
    // getResourceName turns the numeric id into its full package:type/name resource name, which
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
