/*
 * Wraps the explore layout, holding its explore button, four image views, a bottom container and a
 * points text view under a ConstraintLayout root. The inflate overloads build the tree and pass it
 * to bind. bind resolves the seven children in declaration order and returns a holder only when
 * all are present. Otherwise it throws, naming the first missing id.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class FragmentExploreBonstriBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomMaterialButton btnExplore;

  /**
   * Bound from id iv_cart; several ids in this layout use underscores, while their fields use
   * camel case, so search by id name when renaming.
   */
  @NonNull
  public final AppCompatImageView ivCart;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivDiscount;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final LinearLayoutCompat llBottomView;

  @NonNull
  public final CustomTextView tvGetPoin;

  private FragmentExploreBonstriBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomMaterialButton btnExplore, @NonNull AppCompatImageView ivCart,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivDiscount,
      @NonNull AppCompatImageView ivGift, @NonNull LinearLayoutCompat llBottomView,
      @NonNull CustomTextView tvGetPoin) {
    this.rootView = rootView;
    this.btnExplore = btnExplore;
    this.ivCart = ivCart;
    this.ivClose = ivClose;
    this.ivDiscount = ivDiscount;
    this.ivGift = ivGift;
    this.llBottomView = llBottomView;
    this.tvGetPoin = tvGetPoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreBonstriBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreBonstriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the inflater can build fitting layout params; attachment
    // happens in the next step, and only if requested.
    View root = inflater.inflate(R.layout.fragment_explore_bonstri, parent, false);
    // attachToParent set to true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreBonstriBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookups run in field order, so if both iv_discount and iv_gift are missing, only iv_discount
    // appears in the message, because the first break ends the block.
    missingId: {
      id = R.id.btnExplore;
      CustomMaterialButton btnExplore = ViewBindings.findChildViewById(rootView, id);
      if (btnExplore == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      AppCompatImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_discount;
      AppCompatImageView ivDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscount == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      AppCompatImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.llBottomView;
      LinearLayoutCompat llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }

      // The id tv_getPoin maps to the field tvGetPoin; the message uses the id's resource name,
      // not the field name.
      id = R.id.tv_getPoin;
      CustomTextView tvGetPoin = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPoin == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException if the inflated root
      // has another type.
      return new FragmentExploreBonstriBinding((ConstraintLayout) rootView, btnExplore, ivCart,
          ivClose, ivDiscount, ivGift, llBottomView, tvGetPoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
