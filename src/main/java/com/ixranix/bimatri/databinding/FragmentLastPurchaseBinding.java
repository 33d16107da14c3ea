/*
 * Gives typed access to the views of the fragment_last_purchase layout, whose root is a
 * LinearLayoutCompat holding, among others, a NestedScrollView, several TextView labels, an
 * ImageView, two RecyclerViews and two included layouts wrapped in their own bindings. The inflate
 * overloads only inflate the layout and optionally add it to a parent, then delegate to bind. bind
 * resolves all twelve child ids one after another and stops at the first one it cannot find,
 * throwing a NullPointerException that names it. The private constructor is therefore only reached
 * with every reference present.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class FragmentLastPurchaseBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot, which returns it with its concrete
   * LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivPurchaseImg;

  @NonNull
  public final NestedScrollView lastPurchaseContainer;

  @NonNull
  public final LinearLayout lastPurchaseView;

  /**
   * layToolbar and layoutShimmerProduct hold bindings of included layouts rather than views; their
   * inner views are reached through those objects.
   */
  @NonNull
  public final ToolbarWithNavigationBinding layToolbar;

  @NonNull
  public final PlaceholderBuyProductBinding layoutShimmerProduct;

  @NonNull
  public final TextView lblDescription;

  @NonNull
  public final TextView lblOtherPkgRecommendations;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView lblYourLastPurchase;

  @NonNull
  public final LinearLayout packageNotPurchaseContainer;

  @NonNull
  public final RecyclerView rvLastPurchased;

  @NonNull
  public final RecyclerView rvPackageRecommendations;

  private FragmentLastPurchaseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivPurchaseImg, @NonNull NestedScrollView lastPurchaseContainer,
      @NonNull LinearLayout lastPurchaseView,
      @NonNull ToolbarWithNavigationBinding layToolbar,
      @NonNull PlaceholderBuyProductBinding layoutShimmerProduct,
      @NonNull TextView lblDescription, @NonNull TextView lblOtherPkgRecommendations,
      @NonNull TextView lblTitle, @NonNull TextView lblYourLastPurchase,
      @NonNull LinearLayout packageNotPurchaseContainer, @NonNull RecyclerView rvLastPurchased,
      @NonNull RecyclerView rvPackageRecommendations) {
    this.rootView = rootView;
    this.ivPurchaseImg = ivPurchaseImg;
    this.lastPurchaseContainer = lastPurchaseContainer;
    this.lastPurchaseView = lastPurchaseView;
    this.layToolbar = layToolbar;
    this.layoutShimmerProduct = layoutShimmerProduct;
    this.lblDescription = lblDescription;
    this.lblOtherPkgRecommendations = lblOtherPkgRecommendations;
    this.lblTitle = lblTitle;
    this.lblYourLastPurchase = lblYourLastPurchase;
    this.packageNotPurchaseContainer = packageNotPurchaseContainer;
    this.rvLastPurchased = rvLastPurchased;
    this.rvPackageRecommendations = rvPackageRecommendations;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLastPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is not attached,
    // so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLastPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; addView below does it instead, and with
    // attachToParent true a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_last_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLastPurchaseBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      // Each step stores the id first and then searches the descendants of rootView for it; a null
      // result jumps past the constructor to the throw below with id still set to the missing
      // view.
      id = R.id.ivPurchaseImg;
      ImageView ivPurchaseImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPurchaseImg == null) {
        break missingId;
      }

      id = R.id.lastPurchaseContainer;
      NestedScrollView lastPurchaseContainer = ViewBindings.findChildViewById(rootView, id);
      if (lastPurchaseContainer == null) {
        break missingId;
      }

      id = R.id.lastPurchaseView;
      LinearLayout lastPurchaseView = ViewBindings.findChildViewById(rootView, id);
      if (lastPurchaseView == null) {
        break missingId;
      }

      id = R.id.lay_toolbar;
      // An included layout is found as a plain View under the include's own id, and only then
      // handed to its binding's bind.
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

      id = R.id.lblDescription;
      TextView lblDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblDescription == null) {
        break missingId;
      }

      id = R.id.lblOtherPkgRecommendations;
      TextView lblOtherPkgRecommendations = ViewBindings.findChildViewById(rootView, id);
      if (lblOtherPkgRecommendations == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.lblYourLastPurchase;
      TextView lblYourLastPurchase = ViewBindings.findChildViewById(rootView, id);
      if (lblYourLastPurchase == null) {
        break missingId;
      }

      id = R.id.packageNotPurchaseContainer;
      LinearLayout packageNotPurchaseContainer = ViewBindings.findChildViewById(rootView, id);
      if (packageNotPurchaseContainer == null) {
        break missingId;
      }

      id = R.id.rvLastPurchased;
      RecyclerView rvLastPurchased = ViewBindings.findChildViewById(rootView, id);
      if (rvLastPurchased == null) {
        break missingId;
      }

      id = R.id.rvPackageRecommendations;
      RecyclerView rvPackageRecommendations = ViewBindings.findChildViewById(rootView, id);
      if (rvPackageRecommendations == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast fails with ClassCastException if
      // rootView is not a LinearLayoutCompat.
      return new FragmentLastPurchaseBinding((LinearLayoutCompat) rootView, ivPurchaseImg,
          lastPurchaseContainer, lastPurchaseView, binding_layToolbar, binding_layoutShimmerProduct,
          lblDescription, lblOtherPkgRecommendations, lblTitle, lblYourLastPurchase,
          packageNotPurchaseContainer, rvLastPurchased, rvPackageRecommendations);
    }
    // getResourceName turns the remembered id into a full resource name; for example, if only
    // rvLastPurchased were absent, the ten earlier lookups pass, rvPackageRecommendations is never
    // checked, and the message ends with the name for rvLastPurchased.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
