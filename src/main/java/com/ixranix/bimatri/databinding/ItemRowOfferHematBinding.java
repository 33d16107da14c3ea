/*
 * Wraps one inflated item_row_offer_hemat layout so callers reach its root FrameLayout and its two
 * required child views through final fields instead of repeated id lookups. Both inflate overloads
 * lead into bind. bind resolves every child once and refuses to build the object if any child is
 * absent, so each field is non-null once an instance exists.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomGridCardLayout;
import com.ixranix.bimatri.R;

public final class ItemRowOfferHematBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CustomGridCardLayout cclPacks;

  @NonNull
  public final AppCompatImageView ivPacks;

  private ItemRowOfferHematBinding(@NonNull FrameLayout rootView,
      @NonNull CustomGridCardLayout cclPacks, @NonNull AppCompatImageView ivPacks) {
    // Each field is assigned exactly once here, and bind has already checked every argument for
    // null.
    this.rootView = rootView;
    this.cclPacks = cclPacks;
    this.ivPacks = ivPacks;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowOfferHematBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params from a container are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowOfferHematBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params without adding the view,
    // and the view is attached by hand below; passing attachToParent true therefore requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_row_offer_hemat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowOfferHematBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break leaves it on the missing view: if cclPacks
    // resolves but ivPacks does not, the exception names ivPacks.
    missingId: {
      id = R.id.cclPacks;
      CustomGridCardLayout cclPacks = ViewBindings.findChildViewById(rootView, id);
      if (cclPacks == null) {
        break missingId;
      }

      id = R.id.ivPacks;
      AppCompatImageView ivPacks = ViewBindings.findChildViewById(rootView, id);
      if (ivPacks == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ItemRowOfferHematBinding((FrameLayout) rootView, cclPacks, ivPacks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
