/*
 * Binds the views of the fragment_custom_data_buy layout to one object of typed, final fields.
 * Both inflate overloads create the layout and pass its root to bind. bind looks up each of the 17
 * required children by id in a fixed order and builds the binding only if all are present;
 * otherwise it throws, naming the first absent id. The included toolbarBill and
 * viewContentCustomDataQuotaRecommedn layouts are exposed through their own binding classes rather
 * than as raw views. An instance holds only these view references and never reassigns them.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;
import com.ixranix.bimatri.customsview.TopRoundedCornersView;

public final class FragmentCustomDataBuyBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the view it is given to ConstraintLayout, so this is
   * that same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBuyNow;

  @NonNull
  public final MaterialCardView cardCustomData;

  @NonNull
  public final ConstraintLayout constWebView;

  @NonNull
  public final TopRoundedCornersView cvBottomMenu;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ProgressBar pgLoad;

  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  /**
   * Wraps the included layout found under R.id.toolbarBill. Its child views are reached through
   * this nested binding, not through fields of this class.
   */
  @NonNull
  public final ToolbarWithNavigationBinding toolbarBill;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitlePrice;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Wraps the included layout found under R.id.viewContentCustomDataQuotaRecommedn. Like
   * toolbarBill, it is bound by its own class from the view found by id.
   */
  @NonNull
  public final ContentCustomDataRecommendQuotaBinding viewContentCustomDataQuotaRecommedn;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field of an instance is
   * ever null.
   */
  private FragmentCustomDataBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBuyNow, @NonNull MaterialCardView cardCustomData,
      @NonNull ConstraintLayout constWebView, @NonNull TopRoundedCornersView cvBottomMenu,
      @NonNull ImageView imageView21, @NonNull ProgressBar pgLoad, @NonNull NestedScrollView svMain,
      @NonNull TextView textView12, @NonNull TextView textView13,
      @NonNull ToolbarWithNavigationBinding toolbarBill, @NonNull TextView tvDescription,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitlePrice, @NonNull TextView tvTotalPrice,
      @NonNull ContentCustomDataRecommendQuotaBinding viewContentCustomDataQuotaRecommedn) {
    this.rootView = rootView;
    this.btnBuyNow = btnBuyNow;
    this.cardCustomData = cardCustomData;
    this.constWebView = constWebView;
    this.cvBottomMenu = cvBottomMenu;
    this.imageView21 = imageView21;
    this.pgLoad = pgLoad;
    this.svMain = svMain;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.toolbarBill = toolbarBill;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTitle1 = tvTitle1;
    this.tvTitlePrice = tvTitlePrice;
    this.tvTotalPrice = tvTotalPrice;
    this.viewContentCustomDataQuotaRecommedn = viewContentCustomDataQuotaRecommedn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to bind; nothing is looked up again here.
    return rootView;
  }

  @NonNull
  public static FragmentCustomDataBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomDataBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching, and the view is added by hand below. A
    // non-null parent still supplies layout params for the root, while attaching happens in one
    // explicit step.
    View root = inflater.inflate(R.layout.fragment_custom_data_buy, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomDataBuyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // id is set before each lookup, so when a lookup returns null and the block is left, id
      // still holds the id that was not found.
      id = R.id.btnBuyNow;
      MaterialButton btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.cardCustomData;
      MaterialCardView cardCustomData = ViewBindings.findChildViewById(rootView, id);
      if (cardCustomData == null) {
        break missingId;
      }

      id = R.id.constWebView;
      ConstraintLayout constWebView = ViewBindings.findChildViewById(rootView, id);
      if (constWebView == null) {
        break missingId;
      }

      id = R.id.cvBottomMenu;
      TopRoundedCornersView cvBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (cvBottomMenu == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.pgLoad;
      ProgressBar pgLoad = ViewBindings.findChildViewById(rootView, id);
      if (pgLoad == null) {
        break missingId;
      }

      // The resource id is sv_main while the field is svMain. Renaming the id in the layout
      // requires changing this reference too.
      id = R.id.sv_main;
      NestedScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.toolbarBill;
      // Fetched as a plain View because it is the root of an included layout. The next line wraps
      // it in ToolbarWithNavigationBinding.
      View toolbarBill = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBill == null) {
        break missingId;
      }
      ToolbarWithNavigationBinding binding_toolbarBill = ToolbarWithNavigationBinding.bind(toolbarBill);

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitlePrice;
      TextView tvTitlePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePrice == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.viewContentCustomDataQuotaRecommedn;
      View viewContentCustomDataQuotaRecommedn = ViewBindings.findChildViewById(rootView, id);
      if (viewContentCustomDataQuotaRecommedn == null) {
        break missingId;
      }
      ContentCustomDataRecommendQuotaBinding binding_viewContentCustomDataQuotaRecommedn = ContentCustomDataRecommendQuotaBinding.bind(viewContentCustomDataQuotaRecommedn);

      // Reached only when every lookup has succeeded. The cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new FragmentCustomDataBuyBinding((ConstraintLayout) rootView, btnBuyNow, cardCustomData,
          constWebView, cvBottomMenu, imageView21, pgLoad, svMain, textView12, textView13,
          binding_toolbarBill, tvDescription, tvName, tvPrice, tvTitle1, tvTitlePrice, tvTotalPrice,
          binding_viewContentCustomDataQuotaRecommedn);
    }
    // Example: if btnBuyNow is found but cardCustomData is not, id is R.id.cardCustomData here.
    // The message then ends with that id's full resource name, in package:id/cardCustomData form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
