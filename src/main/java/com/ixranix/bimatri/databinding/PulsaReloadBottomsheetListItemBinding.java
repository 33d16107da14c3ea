/*
 * Binds layout pulsa_reload_bottomsheet_list_item, whose root is a LinearLayout, to a logo
 * ImageView, four TextViews, and the root itself under the name llQuotaContainer. inflate creates
 * the tree and passes it to bind. bind looks up the five child ids in order and builds the holder
 * only if each is found; otherwise it throws with the first missing id's resource name. Unlike the
 * other fields, llQuotaContainer is not looked up, so it always refers to the same object that
 * getRoot() returns.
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

public final class PulsaReloadBottomsheetListItemBinding implements ViewBinding {
  /**
   * Same object as llQuotaContainer, so changes made through either reference affect the one root
   * view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPackageLogo;

  @NonNull
  public final LinearLayout llQuotaContainer;

  @NonNull
  public final TextView tvPackageExpiryDate;

  @NonNull
  public final TextView tvPackageSizeTotal;

  @NonNull
  public final TextView tvPackageTitle;

  @NonNull
  public final TextView tvPackageValidity;

  private PulsaReloadBottomsheetListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPackageLogo, @NonNull LinearLayout llQuotaContainer,
      @NonNull TextView tvPackageExpiryDate, @NonNull TextView tvPackageSizeTotal,
      @NonNull TextView tvPackageTitle, @NonNull TextView tvPackageValidity) {
    this.rootView = rootView;
    this.ivPackageLogo = ivPackageLogo;
    this.llQuotaContainer = llQuotaContainer;
    this.tvPackageExpiryDate = tvPackageExpiryDate;
    this.tvPackageSizeTotal = tvPackageSizeTotal;
    this.tvPackageTitle = tvPackageTitle;
    this.tvPackageValidity = tvPackageValidity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PulsaReloadBottomsheetListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form leaves the root without LayoutParams derived from its own layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PulsaReloadBottomsheetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the explicit addView below is the only attach. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.pulsa_reload_bottomsheet_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PulsaReloadBottomsheetListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_package_logo;
      ImageView ivPackageLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPackageLogo == null) {
        break missingId;
      }

      // The root is cast rather than searched, because findChildViewById only looks below rootView
      // and would not return the root. No null check is needed, but a root that is not a
      // LinearLayout throws ClassCastException here, before the remaining lookups run.
      LinearLayout llQuotaContainer = (LinearLayout) rootView;

      // id still holds R.id.iv_package_logo up to this line. That is harmless because the cast
      // above never breaks to the handler.
      id = R.id.tv_package_expiry_date;
      TextView tvPackageExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_package_size_total;
      TextView tvPackageSizeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageSizeTotal == null) {
        break missingId;
      }

      id = R.id.tv_package_title;
      TextView tvPackageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageTitle == null) {
        break missingId;
      }

      id = R.id.tv_package_validity;
      TextView tvPackageValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageValidity == null) {
        break missingId;
      }

      return new PulsaReloadBottomsheetListItemBinding((LinearLayout) rootView, ivPackageLogo,
          llQuotaContainer, tvPackageExpiryDate, tvPackageSizeTotal, tvPackageTitle,
          tvPackageValidity);
    }
    // For example, if tv_package_title is absent, the logo and the first two text lookups succeed,
    // id stays R.id.tv_package_title, and the exception message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
