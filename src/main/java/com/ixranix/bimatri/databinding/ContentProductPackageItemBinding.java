/*
 * Wraps one content_product_package_item row: a logo ImageView and four text labels for title,
 * description, size total and expiry date, under a LinearLayout root. inflate() creates the row
 * and routes it through bind(). bind() looks up the five children in order and builds the binding
 * only when all of them exist, so every public field is non-null afterwards.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

/**
 * Holds the views of content_product_package_item that the code reads; bind() accepts no layout missing one of them.
 */
public final class ContentProductPackageItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivPackageLogo;

  @NonNull
  public final TextView tvPackageTitle;

  @NonNull
  public final TextView tvPackageDescription;

  @NonNull
  public final TextView tvPackageSizeTotal;

  @NonNull
  public final TextView tvPackageExpiryDate;

  /**
   * Called only from bind(), with views that have already passed their null checks.
   */
  private ContentProductPackageItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPackageLogo, @NonNull TextView tvPackageTitle, @NonNull TextView tvPackageDescription, @NonNull TextView tvPackageSizeTotal, @NonNull TextView tvPackageExpiryDate) {
    this.rootView = rootView;
    this.ivPackageLogo = ivPackageLogo;
    this.tvPackageTitle = tvPackageTitle;
    this.tvPackageDescription = tvPackageDescription;
    this.tvPackageSizeTotal = tvPackageSizeTotal;
    this.tvPackageExpiryDate = tvPackageExpiryDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentProductPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentProductPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the row take layout params from it without being attached, so
    // root is the row itself. When attachToParent is true, the addView below needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.content_product_package_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentProductPackageItemBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups share one id variable. If tvPackageSizeTotal and tvPackageExpiryDate were
    // both absent, the fourth lookup returns null first. The break then leaves id at
    // R.id.tvPackageSizeTotal, and the message names only that view.
    missingId: {
      id = R.id.ivPackageLogo;
      ImageView ivPackageLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPackageLogo == null) {
        break missingId;
      }

      id = R.id.tvPackageTitle;
      TextView tvPackageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageTitle == null) {
        break missingId;
      }

      id = R.id.tvPackageDescription;
      TextView tvPackageDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageDescription == null) {
        break missingId;
      }

      id = R.id.tvPackageSizeTotal;
      TextView tvPackageSizeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageSizeTotal == null) {
        break missingId;
      }

      id = R.id.tvPackageExpiryDate;
      TextView tvPackageExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageExpiryDate == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type.
      return new ContentProductPackageItemBinding((LinearLayout) rootView, ivPackageLogo, tvPackageTitle, tvPackageDescription, tvPackageSizeTotal, tvPackageExpiryDate);
    }
    // Resolves the int id to its resource name, so the message names the view instead of showing a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
