/*
 * Holds typed references to the views of the fragment_voucher_game_detail layout, with a
 * RelativeLayout as root. Both inflate methods build the tree from that layout and hand its root
 * to bind, which looks up twenty required children by id in a fixed order and stops at the first
 * one that is absent. Three of those children, the toolbar, the pulsa placeholder and the item
 * banner, are exposed as their own nested bindings, so their inner views are reached through those
 * fields. The private constructor sets every reference once, so an instance always refers to the
 * tree it was bound from.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixranix.bimatri.R;

public final class FragmentVoucherGameDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts its argument to RelativeLayout to fill it, so a layout
   * whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnBuyProduct;

  /**
   * Plain View references such as this one and gameView come from lookups typed as View, so any
   * view class with the matching id satisfies them.
   */
  @NonNull
  public final View comboView;

  @NonNull
  public final LinearLayout foolterProdDesc;

  @NonNull
  public final View gameView;

  /**
   * Nested binding built from the view with id lay_toolbar, held instead of the raw view.
   */
  @NonNull
  public final ToolbarWithNavigationBinding layToolbar;

  @NonNull
  public final LinearLayout linCombo;

  @NonNull
  public final LinearLayout linGameCredit;

  @NonNull
  public final LinearLayout llPackageDetailHeader;

  @NonNull
  public final LinearLayout lnVoucherPackage;

  /**
   * Nested binding built from the placeholder_lst_pulsa view, so the placeholder's own children
   * are reached through it.
   */
  @NonNull
  public final PlaceholderPulsaReloadListBinding placeholderLstPulsa;

  @NonNull
  public final RecyclerView rvComboPackage;

  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final TextView tvComboPackage;

  @NonNull
  public final TextView tvProductAddonsToBuyTitle;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvProductToBuyPrice;

  @NonNull
  public final TextView tvProductToBuyTitle;

  @NonNull
  public final TextView txtCombo;

  @NonNull
  public final TextView txtGameCredit;

  /**
   * Nested binding built from the vw_item_banner view, which is the last of the twenty lookups in
   * bind.
   */
  @NonNull
  public final ItemBannerProductBinding vwItemBanner;

  /**
   * Private so that instances come only from bind after all lookups succeed; it stores each
   * argument unchanged.
   */
  private FragmentVoucherGameDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnBuyProduct, @NonNull View comboView,
      @NonNull LinearLayout foolterProdDesc, @NonNull View gameView,
      @NonNull ToolbarWithNavigationBinding layToolbar, @NonNull LinearLayout linCombo,
      @NonNull LinearLayout linGameCredit, @NonNull LinearLayout llPackageDetailHeader,
      @NonNull LinearLayout lnVoucherPackage,
      @NonNull PlaceholderPulsaReloadListBinding placeholderLstPulsa,
      @NonNull RecyclerView rvComboPackage, @NonNull NestedScrollView svMain,
      @NonNull TextView tvComboPackage, @NonNull TextView tvProductAddonsToBuyTitle,
      @NonNull TextView tvProductTitle, @NonNull TextView tvProductToBuyPrice,
      @NonNull TextView tvProductToBuyTitle, @NonNull TextView txtCombo,
      @NonNull TextView txtGameCredit, @NonNull ItemBannerProductBinding vwItemBanner) {
    this.rootView = rootView;
    this.btnBuyProduct = btnBuyProduct;
    this.comboView = comboView;
    this.foolterProdDesc = foolterProdDesc;
    this.gameView = gameView;
    this.layToolbar = layToolbar;
    this.linCombo = linCombo;
    this.linGameCredit = linGameCredit;
    this.llPackageDetailHeader = llPackageDetailHeader;
    this.lnVoucherPackage = lnVoucherPackage;
    this.placeholderLstPulsa = placeholderLstPulsa;
    this.rvComboPackage = rvComboPackage;
    this.svMain = svMain;
    this.tvComboPackage = tvComboPackage;
    this.tvProductAddonsToBuyTitle = tvProductAddonsToBuyTitle;
    this.tvProductTitle = tvProductTitle;
    this.tvProductToBuyPrice = tvProductToBuyPrice;
    this.tvProductToBuyTitle = tvProductToBuyTitle;
    this.txtCombo = txtCombo;
    this.txtGameCredit = txtGameCredit;
    this.vwItemBanner = vwItemBanner;
  }

  /**
   * Returns the stored RelativeLayout without any lookup, so every call gives the same instance.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout attributes have no container to resolve
   * against, and nothing is attached.
   */
  @NonNull
  public static FragmentVoucherGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent with attach always false, then calls addView itself when
   * attachToParent is true; passing parent still lets the inflater pick layout parameters for that
   * parent type. A true attachToParent requires a non-null parent, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentVoucherGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_voucher_game_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches downward from root, so it works the same whether or not root was added to
    // parent.
    return bind(root);
  }

  /**
   * Each lookup sets id first and then breaks out of the labeled block on null, so id still holds
   * the failing id afterwards; finishing the block returns the binding. A found view of an
   * unexpected class fails with ClassCastException at its assignment rather than through this
   * path.
   */
  @NonNull
  public static FragmentVoucherGameDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnBuyProduct;
      MaterialButton btnBuyProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyProduct == null) {
        break missingId;
      }

      id = R.id.comboView;
      View comboView = ViewBindings.findChildViewById(rootView, id);
      if (comboView == null) {
        break missingId;
      }

      id = R.id.foolter_prod_desc;
      LinearLayout foolterProdDesc = ViewBindings.findChildViewById(rootView, id);
      if (foolterProdDesc == null) {
        break missingId;
      }

      id = R.id.gameView;
      View gameView = ViewBindings.findChildViewById(rootView, id);
      if (gameView == null) {
        break missingId;
      }

      id = R.id.lay_toolbar;
      View layToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layToolbar == null) {
        break missingId;
      }
      // The toolbar's inner views are bound right after it is found, before the lookups that
      // follow.
      ToolbarWithNavigationBinding binding_layToolbar = ToolbarWithNavigationBinding.bind(layToolbar);

      id = R.id.linCombo;
      LinearLayout linCombo = ViewBindings.findChildViewById(rootView, id);
      if (linCombo == null) {
        break missingId;
      }

      id = R.id.linGameCredit;
      LinearLayout linGameCredit = ViewBindings.findChildViewById(rootView, id);
      if (linGameCredit == null) {
        break missingId;
      }

      id = R.id.ll_package_detail_header;
      LinearLayout llPackageDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (llPackageDetailHeader == null) {
        break missingId;
      }

      id = R.id.lnVoucherPackage;
      LinearLayout lnVoucherPackage = ViewBindings.findChildViewById(rootView, id);
      if (lnVoucherPackage == null) {
        break missingId;
      }

      id = R.id.placeholder_lst_pulsa;
      View placeholderLstPulsa = ViewBindings.findChildViewById(rootView, id);
      if (placeholderLstPulsa == null) {
        break missingId;
      }
      // As with the toolbar, the placeholder's children are bound immediately, before any later id
      // is tried.
      PlaceholderPulsaReloadListBinding binding_placeholderLstPulsa = PlaceholderPulsaReloadListBinding.bind(placeholderLstPulsa);

      id = R.id.rv_combo_package;
      RecyclerView rvComboPackage = ViewBindings.findChildViewById(rootView, id);
      if (rvComboPackage == null) {
        break missingId;
      }

      id = R.id.sv_main;
      NestedScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.tv_combo_package;
      TextView tvComboPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvComboPackage == null) {
        break missingId;
      }

      id = R.id.tv_product_addons_to_buy_title;
      TextView tvProductAddonsToBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductAddonsToBuyTitle == null) {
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

      id = R.id.txtCombo;
      TextView txtCombo = ViewBindings.findChildViewById(rootView, id);
      if (txtCombo == null) {
        break missingId;
      }

      id = R.id.txtGameCredit;
      TextView txtGameCredit = ViewBindings.findChildViewById(rootView, id);
      if (txtGameCredit == null) {
        break missingId;
      }

      id = R.id.vw_item_banner;
      View vwItemBanner = ViewBindings.findChildViewById(rootView, id);
      if (vwItemBanner == null) {
        break missingId;
      }
      // The banner's binding is built after every other lookup has succeeded, just before
      // construction.
      ItemBannerProductBinding binding_vwItemBanner = ItemBannerProductBinding.bind(vwItemBanner);

      // Reached only when all twenty lookups returned non-null views and all three nested bindings
      // were built.
      return new FragmentVoucherGameDetailBinding((RelativeLayout) rootView, btnBuyProduct,
          comboView, foolterProdDesc, gameView, binding_layToolbar, linCombo, linGameCredit,
          llPackageDetailHeader, lnVoucherPackage, binding_placeholderLstPulsa, rvComboPackage,
          svMain, tvComboPackage, tvProductAddonsToBuyTitle, tvProductTitle, tvProductToBuyPrice,
          tvProductToBuyTitle, txtCombo, txtGameCredit, binding_vwItemBanner);
    }
    // Converts the failing id into a resource name of the form package:id/entry; for example, if
    // rv_combo_package was absent, the name ends in id/rv_combo_package.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id appears in the message, since no lookup after the first break is
    // ever tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
