/*
 * Binds the views of the fragment_byop layout to typed, final fields so callers reach them without
 * repeated lookups. Instances come only from bind, and both inflate methods end in it. Inflation
 * builds the view tree, then bind looks up each required id under the root and hands the found
 * views to the private constructor. If any required view is absent, bind stops with a
 * NullPointerException naming that id, so a returned binding has every field set. One field,
 * graphLayout, holds a nested binding for a sub-layout rather than a plain view.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.CustomWebViewWrapper;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

/**
 * Holds no state beyond the views captured at bind time, and every field is final, so a binding
 * keeps pointing at the same view tree for its whole lifetime.
 */
public final class FragmentByopBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the received root to ConstraintLayout before storing
   * it here, and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group addonGroup;

  @NonNull
  public final CustomButton btnBuy;

  @NonNull
  public final ConstraintLayout cvBottomMenu;

  @NonNull
  public final ConstraintLayout cvFinalData;

  @NonNull
  public final MaterialCardView cvSendGift;

  /**
   * A binding object for the sub-layout found under graph_layout, not a View. Views inside that
   * sub-layout are reached through this object's own fields.
   */
  @NonNull
  public final ByopGraphCardLayoutBinding graphLayout;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final MaterialCardView mcvfinaldata;

  @NonNull
  public final RecyclerView rvAddon;

  @NonNull
  public final ShimmerFrameLayout shimmerOfferPrice;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvFinalPrice;

  @NonNull
  public final CustomTextView tvFinalQuota;

  @NonNull
  public final CustomTextView tvFinalValidity;

  @NonNull
  public final CustomTextView tvOfferPrice;

  @NonNull
  public final CustomTextView tvTitle1;

  @NonNull
  public final CustomTextView tvTitle4;

  @NonNull
  public final CustomTextView tvTitle5;

  @NonNull
  public final CustomTextView tvTitle6;

  @NonNull
  public final CustomTextView tvTitle7;

  @NonNull
  public final CustomTextView tvTitle8;

  @NonNull
  public final TextView tvTitlePrice;

  @NonNull
  public final CustomWebViewWrapper wvTnC;

  /**
   * Private so that instances come only from bind, after every required view has been found. It
   * stores the arguments without further checks.
   */
  private FragmentByopBinding(@NonNull ConstraintLayout rootView, @NonNull Group addonGroup,
      @NonNull CustomButton btnBuy, @NonNull ConstraintLayout cvBottomMenu,
      @NonNull ConstraintLayout cvFinalData, @NonNull MaterialCardView cvSendGift,
      @NonNull ByopGraphCardLayoutBinding graphLayout, @NonNull AppCompatImageView ivInfo,
      @NonNull MaterialCardView mcvfinaldata, @NonNull RecyclerView rvAddon,
      @NonNull ShimmerFrameLayout shimmerOfferPrice, @NonNull TextView textView3,
      @NonNull TextView tvFinalPrice, @NonNull CustomTextView tvFinalQuota,
      @NonNull CustomTextView tvFinalValidity, @NonNull CustomTextView tvOfferPrice,
      @NonNull CustomTextView tvTitle1, @NonNull CustomTextView tvTitle4,
      @NonNull CustomTextView tvTitle5, @NonNull CustomTextView tvTitle6,
      @NonNull CustomTextView tvTitle7, @NonNull CustomTextView tvTitle8,
      @NonNull TextView tvTitlePrice, @NonNull CustomWebViewWrapper wvTnC) {
    this.rootView = rootView;
    this.addonGroup = addonGroup;
    this.btnBuy = btnBuy;
    this.cvBottomMenu = cvBottomMenu;
    this.cvFinalData = cvFinalData;
    this.cvSendGift = cvSendGift;
    this.graphLayout = graphLayout;
    this.ivInfo = ivInfo;
    this.mcvfinaldata = mcvfinaldata;
    this.rvAddon = rvAddon;
    this.shimmerOfferPrice = shimmerOfferPrice;
    this.textView3 = textView3;
    this.tvFinalPrice = tvFinalPrice;
    this.tvFinalQuota = tvFinalQuota;
    this.tvFinalValidity = tvFinalValidity;
    this.tvOfferPrice = tvOfferPrice;
    this.tvTitle1 = tvTitle1;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTitle6 = tvTitle6;
    this.tvTitle7 = tvTitle7;
    this.tvTitle8 = tvTitle8;
    this.tvTitlePrice = tvTitlePrice;
    this.wvTnC = wvTnC;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns exactly the view that was passed to bind, so callers attach or display this view
    // rather than any of its children.
    return rootView;
  }

  @NonNull
  public static FragmentByopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root therefore gets no layout params from a container and is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentByopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always attach false. The parent, if given, still supplies layout params
    // for the root, while the returned view stays the layout root, which is what bind must
    // receive. Attaching through the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_byop, parent, false);
    // When attachToParent is true, parent must be non-null, else addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if an id is missing the exception is thrown while the view
    // is already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentByopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Ids are checked one at a time in this fixed order, and id is updated before each lookup.
      // For example, if addon_group is found but btnBuy is not, the exception names btnBuy and no
      // later id is looked up.
      id = R.id.addon_group;
      // findChildViewById returns null when no view with this id exists under rootView, and that
      // null is what triggers the break.
      Group addonGroup = ViewBindings.findChildViewById(rootView, id);
      if (addonGroup == null) {
        break missingId;
      }

      id = R.id.btnBuy;
      CustomButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.cvBottomMenu;
      ConstraintLayout cvBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (cvBottomMenu == null) {
        break missingId;
      }

      id = R.id.cv_final_data;
      ConstraintLayout cvFinalData = ViewBindings.findChildViewById(rootView, id);
      if (cvFinalData == null) {
        break missingId;
      }

      id = R.id.cv_send_gift;
      MaterialCardView cvSendGift = ViewBindings.findChildViewById(rootView, id);
      if (cvSendGift == null) {
        break missingId;
      }

      id = R.id.graph_layout;
      // Looked up as a plain View, because it is wrapped in its own binding right after the null
      // check.
      View graphLayout = ViewBindings.findChildViewById(rootView, id);
      if (graphLayout == null) {
        break missingId;
      }
      // Builds the nested binding immediately, before iv_info is looked up. Any failure inside
      // that bind surfaces here, before the remaining ids in this list are checked.
      ByopGraphCardLayoutBinding binding_graphLayout = ByopGraphCardLayoutBinding.bind(graphLayout);

      id = R.id.iv_info;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.mcvfinaldata;
      MaterialCardView mcvfinaldata = ViewBindings.findChildViewById(rootView, id);
      if (mcvfinaldata == null) {
        break missingId;
      }

      id = R.id.rv_addon;
      RecyclerView rvAddon = ViewBindings.findChildViewById(rootView, id);
      if (rvAddon == null) {
        break missingId;
      }

      id = R.id.shimmer_offer_price;
      ShimmerFrameLayout shimmerOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (shimmerOfferPrice == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvFinalPrice;
      TextView tvFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalPrice == null) {
        break missingId;
      }

      id = R.id.tv_final_quota;
      CustomTextView tvFinalQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalQuota == null) {
        break missingId;
      }

      id = R.id.tv_final_validity;
      CustomTextView tvFinalValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalValidity == null) {
        break missingId;
      }

      id = R.id.tv_offer_price;
      CustomTextView tvOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferPrice == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      CustomTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      CustomTextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_title5;
      CustomTextView tvTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle5 == null) {
        break missingId;
      }

      id = R.id.tv_title6;
      CustomTextView tvTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle6 == null) {
        break missingId;
      }

      id = R.id.tv_title7;
      CustomTextView tvTitle7 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle7 == null) {
        break missingId;
      }

      id = R.id.tv_title8;
      CustomTextView tvTitle8 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle8 == null) {
        break missingId;
      }

      id = R.id.tvTitlePrice;
      TextView tvTitlePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePrice == null) {
        break missingId;
      }

      id = R.id.wvTnC;
      CustomWebViewWrapper wvTnC = ViewBindings.findChildViewById(rootView, id);
      if (wvTnC == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast assumes the layout root is a
      // ConstraintLayout; any other root type raises a ClassCastException.
      return new FragmentByopBinding((ConstraintLayout) rootView, addonGroup, btnBuy, cvBottomMenu,
          cvFinalData, cvSendGift, binding_graphLayout, ivInfo, mcvfinaldata, rvAddon,
          shimmerOfferPrice, textView3, tvFinalPrice, tvFinalQuota, tvFinalValidity, tvOfferPrice,
          tvTitle1, tvTitle4, tvTitle5, tvTitle6, tvTitle7, tvTitle8, tvTitlePrice, wvTnC);
    }
    // Converts the numeric id of the first absent view into its resource name, of the form
    // package:id/btnBuy, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so callers of bind and inflate need no try block; concat
    // joins the fixed prefix and the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
