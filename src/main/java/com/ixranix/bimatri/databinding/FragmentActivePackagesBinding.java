/*
 * Gives typed, non-null access to the views of the fragment_active_packages layout. A caller
 * either calls inflate, which builds the layout from the resource and passes its root to bind, or
 * hands an already inflated root straight to bind. bind looks up every required child by ID, wraps
 * the nested toolbar view in its own binding, and only then calls the private constructor, so an
 * instance is never built with a missing view. If any required view is absent, bind throws instead
 * of returning, and the caller gets no binding at all.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

/**
 * All fields are final and assigned once in the constructor, so an instance keeps pointing at the
 * same view objects for as long as it lives. ViewBinding itself asks only for getRoot; every other
 * member is specific to this layout.
 */
public final class FragmentActivePackagesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as ConstraintLayout because bind casts
   * the supplied root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRedirectToBonstri;

  @NonNull
  public final CardView cardAddPackage;

  @NonNull
  public final CardView cvHeaderDataBonstri;

  @NonNull
  public final CardView cvHeaderVAS;

  @NonNull
  public final ImageView imgArrowBonstri;

  @NonNull
  public final ImageView imgRegular;

  @NonNull
  public final ImageView imgVasArrow;

  @NonNull
  public final ImageView imgbonous;

  @NonNull
  public final ImageView ivBuyEntertainment;

  @NonNull
  public final LinearLayout layAddPackages;

  @NonNull
  public final LinearLayoutCompat layoutAmount;

  @NonNull
  public final CardView layoutBonstri;

  @NonNull
  public final LinearLayoutCompat layoutBonstriDetail;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final CardView layoutVAS;

  @NonNull
  public final ConstraintLayout layoutVASDetail;

  @NonNull
  public final CardView llBalance;

  @NonNull
  public final CardView llBonstri;

  @NonNull
  public final ProgressBar pbRegularValue;

  @NonNull
  public final ProgressBar pbbonus;

  @NonNull
  public final LinearLayoutCompat registeredVASProductContainer;

  @NonNull
  public final RecyclerView rvPackageGroup;

  @NonNull
  public final RecyclerView rvVASActiveServiceList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout toolbarLayout;

  /**
   * Unlike the other fields, this is not a view but the binding of the toolbar's own layout, built
   * from the view found under R.id.toolbarSubs; the toolbar's root and children are reached
   * through it.
   */
  @NonNull
  public final ToolbarWithNavigationBinding toolbarSubs;

  @NonNull
  public final TextView tvAddPackages;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBonstri;

  @NonNull
  public final TextView tvBonstriPoin;

  @NonNull
  public final TextView tvBonusPoins;

  @NonNull
  public final TextView tvBonusValidity;

  @NonNull
  public final TextView tvBuyVASProduct;

  @NonNull
  public final TextView tvRegular;

  @NonNull
  public final TextView tvRegularPoins;

  @NonNull
  public final TextView tvRegularValidity;

  @NonNull
  public final TextView tvTotalBonstri;

  @NonNull
  public final TextView tvTotalVAS;

  @NonNull
  public final TextView tvVasSeeAll;

  @NonNull
  public final TextView tvbonoustxt;

  @NonNull
  public final LinearLayoutCompat unregisteredVASProductContainer;

  /**
   * Private so that only bind creates instances, after every view has been checked. Many
   * parameters share a type, such as the TextViews, so an argument out of order still compiles but
   * wires a field to the wrong view. When adding or removing a view, change the field, this
   * parameter list, the assignments, the lookup in bind and the constructor call there together
   * and in the same order.
   */
  private FragmentActivePackagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnRedirectToBonstri, @NonNull CardView cardAddPackage,
      @NonNull CardView cvHeaderDataBonstri, @NonNull CardView cvHeaderVAS,
      @NonNull ImageView imgArrowBonstri, @NonNull ImageView imgRegular,
      @NonNull ImageView imgVasArrow, @NonNull ImageView imgbonous,
      @NonNull ImageView ivBuyEntertainment, @NonNull LinearLayout layAddPackages,
      @NonNull LinearLayoutCompat layoutAmount, @NonNull CardView layoutBonstri,
      @NonNull LinearLayoutCompat layoutBonstriDetail, @NonNull LinearLayout layoutContent,
      @NonNull CardView layoutVAS, @NonNull ConstraintLayout layoutVASDetail,
      @NonNull CardView llBalance, @NonNull CardView llBonstri, @NonNull ProgressBar pbRegularValue,
      @NonNull ProgressBar pbbonus, @NonNull LinearLayoutCompat registeredVASProductContainer,
      @NonNull RecyclerView rvPackageGroup, @NonNull RecyclerView rvVASActiveServiceList,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout toolbarLayout,
      @NonNull ToolbarWithNavigationBinding toolbarSubs, @NonNull TextView tvAddPackages,
      @NonNull TextView tvBalance, @NonNull TextView tvBonstri, @NonNull TextView tvBonstriPoin,
      @NonNull TextView tvBonusPoins, @NonNull TextView tvBonusValidity,
      @NonNull TextView tvBuyVASProduct, @NonNull TextView tvRegular,
      @NonNull TextView tvRegularPoins, @NonNull TextView tvRegularValidity,
      @NonNull TextView tvTotalBonstri, @NonNull TextView tvTotalVAS, @NonNull TextView tvVasSeeAll,
      @NonNull TextView tvbonoustxt,
      @NonNull LinearLayoutCompat unregisteredVASProductContainer) {
    this.rootView = rootView;
    this.btnRedirectToBonstri = btnRedirectToBonstri;
    this.cardAddPackage = cardAddPackage;
    this.cvHeaderDataBonstri = cvHeaderDataBonstri;
    this.cvHeaderVAS = cvHeaderVAS;
    this.imgArrowBonstri = imgArrowBonstri;
    this.imgRegular = imgRegular;
    this.imgVasArrow = imgVasArrow;
    this.imgbonous = imgbonous;
    this.ivBuyEntertainment = ivBuyEntertainment;
    this.layAddPackages = layAddPackages;
    this.layoutAmount = layoutAmount;
    this.layoutBonstri = layoutBonstri;
    this.layoutBonstriDetail = layoutBonstriDetail;
    this.layoutContent = layoutContent;
    this.layoutVAS = layoutVAS;
    this.layoutVASDetail = layoutVASDetail;
    this.llBalance = llBalance;
    this.llBonstri = llBonstri;
    this.pbRegularValue = pbRegularValue;
    this.pbbonus = pbbonus;
    this.registeredVASProductContainer = registeredVASProductContainer;
    this.rvPackageGroup = rvPackageGroup;
    this.rvVASActiveServiceList = rvVASActiveServiceList;
    this.scrollView = scrollView;
    this.toolbarLayout = toolbarLayout;
    this.toolbarSubs = toolbarSubs;
    this.tvAddPackages = tvAddPackages;
    this.tvBalance = tvBalance;
    this.tvBonstri = tvBonstri;
    this.tvBonstriPoin = tvBonstriPoin;
    this.tvBonusPoins = tvBonusPoins;
    this.tvBonusValidity = tvBonusValidity;
    this.tvBuyVASProduct = tvBuyVASProduct;
    this.tvRegular = tvRegular;
    this.tvRegularPoins = tvRegularPoins;
    this.tvRegularValidity = tvRegularValidity;
    this.tvTotalBonstri = tvTotalBonstri;
    this.tvTotalVAS = tvTotalVAS;
    this.tvVasSeeAll = tvVasSeeAll;
    this.tvbonoustxt = tvbonoustxt;
    this.unregisteredVASProductContainer = unregisteredVASProductContainer;
  }

  /**
   * Returns the ConstraintLayout that was passed to bind. This is the view a caller places on
   * screen; the other fields point at views inside it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static FragmentActivePackagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the layout for parent and then binds it. When attachToParent is true, parent must not
   * be null, since addView is called on it directly; passing null with false is the same as the
   * one-argument overload.
   */
  @NonNull
  public static FragmentActivePackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is given only so the inflater can create
    // layout params that suit it, and with false the call returns the layout's own root rather
    // than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_active_packages, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so if bind then throws for a missing view, the
      // inflated layout is already a child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the root of this layout: a ConstraintLayout with each listed ID
   * somewhere beneath it. Lookups go through ViewBindings.findChildViewById, which searches the
   * children of rootView. The cast to ConstraintLayout happens only after all lookups succeed, so
   * a root of another type that does hold every ID fails with ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public static FragmentActivePackagesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // break missingId skips the return and falls through to the throw after the block, with id
    // still holding the ID that failed. For example, suppose only tvBalance is absent. The lookups
    // from btn_redirect_to_bonstri through tvAddPackages succeed, id is set to R.id.tvBalance, the
    // lookup returns null, and the break leaves tvBalance as the reported view. Views after it are
    // never checked, so fixing one missing view can reveal the next.
    missingId: {
      // The lookup order follows the constructor's parameter order, and that order decides which
      // of several missing views gets reported.
      id = R.id.btn_redirect_to_bonstri;
      TextView btnRedirectToBonstri = ViewBindings.findChildViewById(rootView, id);
      if (btnRedirectToBonstri == null) {
        break missingId;
      }

      id = R.id.cardAddPackage;
      CardView cardAddPackage = ViewBindings.findChildViewById(rootView, id);
      if (cardAddPackage == null) {
        break missingId;
      }

      id = R.id.cvHeaderDataBonstri;
      CardView cvHeaderDataBonstri = ViewBindings.findChildViewById(rootView, id);
      if (cvHeaderDataBonstri == null) {
        break missingId;
      }

      id = R.id.cvHeaderVAS;
      CardView cvHeaderVAS = ViewBindings.findChildViewById(rootView, id);
      if (cvHeaderVAS == null) {
        break missingId;
      }

      id = R.id.imgArrowBonstri;
      ImageView imgArrowBonstri = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowBonstri == null) {
        break missingId;
      }

      id = R.id.imgRegular;
      ImageView imgRegular = ViewBindings.findChildViewById(rootView, id);
      if (imgRegular == null) {
        break missingId;
      }

      id = R.id.imgVasArrow;
      ImageView imgVasArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgVasArrow == null) {
        break missingId;
      }

      id = R.id.imgbonous;
      ImageView imgbonous = ViewBindings.findChildViewById(rootView, id);
      if (imgbonous == null) {
        break missingId;
      }

      id = R.id.ivBuyEntertainment;
      ImageView ivBuyEntertainment = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyEntertainment == null) {
        break missingId;
      }

      id = R.id.layAddPackages;
      LinearLayout layAddPackages = ViewBindings.findChildViewById(rootView, id);
      if (layAddPackages == null) {
        break missingId;
      }

      id = R.id.layoutAmount;
      LinearLayoutCompat layoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.layoutBonstri;
      CardView layoutBonstri = ViewBindings.findChildViewById(rootView, id);
      if (layoutBonstri == null) {
        break missingId;
      }

      id = R.id.layoutBonstriDetail;
      LinearLayoutCompat layoutBonstriDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutBonstriDetail == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutVAS;
      CardView layoutVAS = ViewBindings.findChildViewById(rootView, id);
      if (layoutVAS == null) {
        break missingId;
      }

      id = R.id.layoutVASDetail;
      ConstraintLayout layoutVASDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutVASDetail == null) {
        break missingId;
      }

      id = R.id.llBalance;
      CardView llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.llBonstri;
      CardView llBonstri = ViewBindings.findChildViewById(rootView, id);
      if (llBonstri == null) {
        break missingId;
      }

      id = R.id.pbRegularValue;
      ProgressBar pbRegularValue = ViewBindings.findChildViewById(rootView, id);
      if (pbRegularValue == null) {
        break missingId;
      }

      id = R.id.pbbonus;
      ProgressBar pbbonus = ViewBindings.findChildViewById(rootView, id);
      if (pbbonus == null) {
        break missingId;
      }

      id = R.id.registeredVASProductContainer;
      LinearLayoutCompat registeredVASProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (registeredVASProductContainer == null) {
        break missingId;
      }

      id = R.id.rvPackageGroup;
      RecyclerView rvPackageGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvPackageGroup == null) {
        break missingId;
      }

      id = R.id.rvVASActiveServiceList;
      RecyclerView rvVASActiveServiceList = ViewBindings.findChildViewById(rootView, id);
      if (rvVASActiveServiceList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbarSubs;
      // Fetched as a plain View because it is the root of the toolbar's layout; only its presence
      // is checked here before it is handed to the toolbar binding.
      View toolbarSubs = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubs == null) {
        break missingId;
      }
      // The nested binding is made in the middle of the sequence, so it runs before the TextViews
      // from tvAddPackages onward are checked. Whatever ToolbarWithNavigationBinding.bind does
      // with its own children therefore happens before those checks.
      ToolbarWithNavigationBinding binding_toolbarSubs = ToolbarWithNavigationBinding.bind(toolbarSubs);

      id = R.id.tvAddPackages;
      TextView tvAddPackages = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPackages == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBonstri;
      TextView tvBonstri = ViewBindings.findChildViewById(rootView, id);
      if (tvBonstri == null) {
        break missingId;
      }

      id = R.id.tvBonstriPoin;
      TextView tvBonstriPoin = ViewBindings.findChildViewById(rootView, id);
      if (tvBonstriPoin == null) {
        break missingId;
      }

      id = R.id.tvBonusPoins;
      TextView tvBonusPoins = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusPoins == null) {
        break missingId;
      }

      id = R.id.tvBonusValidity;
      TextView tvBonusValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusValidity == null) {
        break missingId;
      }

      id = R.id.tvBuyVASProduct;
      TextView tvBuyVASProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyVASProduct == null) {
        break missingId;
      }

      id = R.id.tvRegular;
      TextView tvRegular = ViewBindings.findChildViewById(rootView, id);
      if (tvRegular == null) {
        break missingId;
      }

      id = R.id.tvRegularPoins;
      TextView tvRegularPoins = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularPoins == null) {
        break missingId;
      }

      id = R.id.tvRegularValidity;
      TextView tvRegularValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularValidity == null) {
        break missingId;
      }

      id = R.id.tvTotalBonstri;
      TextView tvTotalBonstri = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBonstri == null) {
        break missingId;
      }

      id = R.id.tvTotalVAS;
      TextView tvTotalVAS = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVAS == null) {
        break missingId;
      }

      id = R.id.tvVasSeeAll;
      TextView tvVasSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvVasSeeAll == null) {
        break missingId;
      }

      id = R.id.tvbonoustxt;
      TextView tvbonoustxt = ViewBindings.findChildViewById(rootView, id);
      if (tvbonoustxt == null) {
        break missingId;
      }

      id = R.id.unregisteredVASProductContainer;
      LinearLayoutCompat unregisteredVASProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (unregisteredVASProductContainer == null) {
        break missingId;
      }

      // The cast is the last step that can fail: every local here has passed its null check, and
      // the toolbar is passed as its binding, not as the raw view.
      return new FragmentActivePackagesBinding((ConstraintLayout) rootView, btnRedirectToBonstri,
          cardAddPackage, cvHeaderDataBonstri, cvHeaderVAS, imgArrowBonstri, imgRegular, imgVasArrow,
          imgbonous, ivBuyEntertainment, layAddPackages, layoutAmount, layoutBonstri,
          layoutBonstriDetail, layoutContent, layoutVAS, layoutVASDetail, llBalance, llBonstri,
          pbRegularValue, pbbonus, registeredVASProductContainer, rvPackageGroup,
          rvVASActiveServiceList, scrollView, toolbarLayout, binding_toolbarSubs, tvAddPackages,
          tvBalance, tvBonstri, tvBonstriPoin, tvBonusPoins, tvBonusValidity, tvBuyVASProduct,
          tvRegular, tvRegularPoins, tvRegularValidity, tvTotalBonstri, tvTotalVAS, tvVasSeeAll,
          tvbonoustxt, unregisteredVASProductContainer);
    }
    // Turns the int ID back into its full resource name, in the package:type/entry form Resources
    // uses. The message then names the view, ending in id/tvBalance in the example above, rather
    // than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no caller ever receives a binding with unset fields.
    // The exception type is NullPointerException, so a handler must catch that type to react to a
    // layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
