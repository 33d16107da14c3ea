/*
 * Inflates or wraps the content_combo_package layout and exposes one MaterialCardView and four
 * text views as final fields. The inflate overloads create the tree and hand its root to bind.
 * bind resolves each view by id in a fixed order and throws on the first one that is absent.
 * Because the constructor is private, a binding exists only when all five views were found under a
 * LinearLayout root.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import com.ixranix.bimatri.R;

/**
 * Holds the views of content_combo_package that the code reads; bind() accepts no layout missing one of them.
 */
public final class ContentComboPackageBinding implements ViewBinding {
  /**
   * Public here, so callers reach the same LinearLayout either through this field or through
   * getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCardView mainCard;

  @NonNull
  public final TextView tvPackageTitle;

  @NonNull
  public final TextView tvPackageQty;

  @NonNull
  public final TextView tvPackagePrice;

  @NonNull
  public final TextView tvPackageOldPrice;

  private ContentComboPackageBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView mainCard, @NonNull TextView tvPackageTitle, @NonNull TextView tvPackageQty, @NonNull TextView tvPackagePrice, @NonNull TextView tvPackageOldPrice) {
    this.rootView = rootView;
    this.mainCard = mainCard;
    this.tvPackageTitle = tvPackageTitle;
    this.tvPackageQty = tvPackageQty;
    this.tvPackagePrice = tvPackagePrice;
    this.tvPackageOldPrice = tvPackageOldPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentComboPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root stays detached until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentComboPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call, so the call returns the layout's own root
    // instead of the parent. Adding to the parent is done by hand next, which requires parent to
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.content_combo_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentComboPackageBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: mainCard and tvPackageTitle are found but tvPackageQty is not. id still holds
    // R.id.tvPackageQty when the break leaves the block. The exception then reads "Missing
    // required view with ID: " followed by that id's resource name, in the package:type/entry form
    // that getResourceName returns.
    missingId: {
      id = R.id.mainCard;
      MaterialCardView mainCard = ViewBindings.findChildViewById(rootView, id);
      if (mainCard == null) {
        break missingId;
      }

      id = R.id.tvPackageTitle;
      TextView tvPackageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageTitle == null) {
        break missingId;
      }

      id = R.id.tvPackageQty;
      TextView tvPackageQty = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageQty == null) {
        break missingId;
      }

      id = R.id.tvPackagePrice;
      TextView tvPackagePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPackagePrice == null) {
        break missingId;
      }

      id = R.id.tvPackageOldPrice;
      TextView tvPackageOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageOldPrice == null) {
        break missingId;
      }

      return new ContentComboPackageBinding((LinearLayout) rootView, mainCard, tvPackageTitle, tvPackageQty, tvPackagePrice, tvPackageOldPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
