/*
 * Binds the views of the fragment_custom_data_detail layout to one object of typed, final fields.
 * inflate creates the layout and hands its root to bind. bind checks 21 required ids one after
 * another and constructs the binding only when all are found; the first absent id ends the search
 * and is reported by name in a NullPointerException. Two included layouts, toolbarBill and
 * viewContentBuyCustomData, are wrapped in their own binding classes. The other fields are the
 * views themselves, typed as the lookups cast them.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixranix.bimatri.R;

public final class FragmentCustomDataDetailBinding implements ViewBinding {
  /**
   * Outermost view of the layout, the same object bind received and cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBuy;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final ConstraintLayout constWebView;

  /**
   * Typed CardView: bind casts the view with this id to CardView, so the layout must declare the
   * id on a CardView or a subclass.
   */
  @NonNull
  public final CardView constraintLayout8;

  @NonNull
  public final ConstraintLayout cvBottomMenu;

  @NonNull
  public final LinearLayout layoutAddOn;

  @NonNull
  public final ProgressBar pgLoad;

  @NonNull
  public final RadioGroup rbGroup;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final TextView textView3;

  /**
   * Nested binding of the included layout under R.id.toolbarBill. Its inner views are accessed
   * through it, not through this class.
   */
  @NonNull
  public final ToolbarWithNavigationBinding toolbarBill;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvPrices;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitleAdditionalConditions;

  @NonNull
  public final TextView tvTitlePrice;

  @NonNull
  public final TextView tvTitleRecommended;

  /**
   * Nested binding built from the view found under R.id.viewContentBuyCustomData. It gives typed
   * access to that included layout's own children.
   */
  @NonNull
  public final ContentCustomDataChooseKuotaSizeBinding viewContentBuyCustomData;

  /**
   * Kept as a plain View, since bind looks it up without a narrower type.
   */
  @NonNull
  public final View viewSpacer;

  @NonNull
  public final WebView wvTnC;

  /**
   * Private, with bind as the only caller. An instance therefore exists only after all 21 lookups
   * have succeeded.
   */
  private FragmentCustomDataDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBuy, @NonNull MaterialButton btnSend,
      @NonNull ConstraintLayout constWebView, @NonNull CardView constraintLayout8,
      @NonNull ConstraintLayout cvBottomMenu, @NonNull LinearLayout layoutAddOn,
      @NonNull ProgressBar pgLoad, @NonNull RadioGroup rbGroup, @NonNull RecyclerView rvProduct,
      @NonNull NestedScrollView svMain, @NonNull TextView textView3,
      @NonNull ToolbarWithNavigationBinding toolbarBill, @NonNull TextView tvError,
      @NonNull TextView tvPrices, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitleAdditionalConditions, @NonNull TextView tvTitlePrice,
      @NonNull TextView tvTitleRecommended,
      @NonNull ContentCustomDataChooseKuotaSizeBinding viewContentBuyCustomData,
      @NonNull View viewSpacer, @NonNull WebView wvTnC) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnSend = btnSend;
    this.constWebView = constWebView;
    this.constraintLayout8 = constraintLayout8;
    this.cvBottomMenu = cvBottomMenu;
    this.layoutAddOn = layoutAddOn;
    this.pgLoad = pgLoad;
    this.rbGroup = rbGroup;
    this.rvProduct = rvProduct;
    this.svMain = svMain;
    this.textView3 = textView3;
    this.toolbarBill = toolbarBill;
    this.tvError = tvError;
    this.tvPrices = tvPrices;
    this.tvTitle1 = tvTitle1;
    this.tvTitleAdditionalConditions = tvTitleAdditionalConditions;
    this.tvTitlePrice = tvTitlePrice;
    this.tvTitleRecommended = tvTitleRecommended;
    this.viewContentBuyCustomData = viewContentBuyCustomData;
    this.viewSpacer = viewSpacer;
    this.wvTnC = wvTnC;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root held since construction; calling it repeatedly yields the same object.
    return rootView;
  }

  @NonNull
  public static FragmentCustomDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The root then receives no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params.
    // Attaching is then done explicitly on the next lines.
    View root = inflater.inflate(R.layout.fragment_custom_data_detail, parent, false);
    // attachToParent true with a null parent fails at addView, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomDataDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Each step stores the id before searching for it. A failed search leaves the block with id
      // naming the view that was not found, and the error message is built from it.
      id = R.id.btnBuy;
      MaterialButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnSend;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.constWebView;
      // findChildViewById's result is cast to the declared local type. A view of an incompatible
      // type under this id throws ClassCastException here, not a missing-view error.
      ConstraintLayout constWebView = ViewBindings.findChildViewById(rootView, id);
      if (constWebView == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      CardView constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.cvBottomMenu;
      ConstraintLayout cvBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (cvBottomMenu == null) {
        break missingId;
      }

      id = R.id.layoutAddOn;
      LinearLayout layoutAddOn = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddOn == null) {
        break missingId;
      }

      id = R.id.pgLoad;
      ProgressBar pgLoad = ViewBindings.findChildViewById(rootView, id);
      if (pgLoad == null) {
        break missingId;
      }

      id = R.id.rbGroup;
      RadioGroup rbGroup = ViewBindings.findChildViewById(rootView, id);
      if (rbGroup == null) {
        break missingId;
      }

      id = R.id.rvProduct;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.sv_main;
      NestedScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.toolbarBill;
      // The root of an included layout, found as a plain View and wrapped in
      // ToolbarWithNavigationBinding on the next line.
      View toolbarBill = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBill == null) {
        break missingId;
      }
      ToolbarWithNavigationBinding binding_toolbarBill = ToolbarWithNavigationBinding.bind(toolbarBill);

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvPrices;
      TextView tvPrices = ViewBindings.findChildViewById(rootView, id);
      if (tvPrices == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // Snake-case resource ids such as tv_title_additional_conditions map to camel-case fields.
      // Changing the id in the layout requires changing this reference.
      id = R.id.tv_title_additional_conditions;
      TextView tvTitleAdditionalConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAdditionalConditions == null) {
        break missingId;
      }

      id = R.id.tvTitlePrice;
      TextView tvTitlePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePrice == null) {
        break missingId;
      }

      id = R.id.tv_title_recommended;
      TextView tvTitleRecommended = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRecommended == null) {
        break missingId;
      }

      id = R.id.viewContentBuyCustomData;
      // Found as a plain View and then wrapped by ContentCustomDataChooseKuotaSizeBinding. The
      // field stores the binding, not this view.
      View viewContentBuyCustomData = ViewBindings.findChildViewById(rootView, id);
      if (viewContentBuyCustomData == null) {
        break missingId;
      }
      ContentCustomDataChooseKuotaSizeBinding binding_viewContentBuyCustomData = ContentCustomDataChooseKuotaSizeBinding.bind(viewContentBuyCustomData);

      id = R.id.viewSpacer;
      View viewSpacer = ViewBindings.findChildViewById(rootView, id);
      if (viewSpacer == null) {
        break missingId;
      }

      id = R.id.wvTnC;
      WebView wvTnC = ViewBindings.findChildViewById(rootView, id);
      if (wvTnC == null) {
        break missingId;
      }

      // Reached only if no lookup broke out. The root cast throws ClassCastException when the
      // layout's outermost view is not a ConstraintLayout.
      return new FragmentCustomDataDetailBinding((ConstraintLayout) rootView, btnBuy, btnSend,
          constWebView, constraintLayout8, cvBottomMenu, layoutAddOn, pgLoad, rbGroup, rvProduct,
          svMain, textView3, binding_toolbarBill, tvError, tvPrices, tvTitle1,
          tvTitleAdditionalConditions, tvTitlePrice, tvTitleRecommended,
          binding_viewContentBuyCustomData, viewSpacer, wvTnC);
    }
    // Example: with every view present except wvTnC, id is R.id.wvTnC here. The message then ends
    // with its resource name in package:id/wvTnC form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
