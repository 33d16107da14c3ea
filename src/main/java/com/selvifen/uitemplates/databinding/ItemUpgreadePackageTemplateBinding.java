/*
 * Binds the item_upgreade_package_template layout, whose ConstraintLayout root must contain a
 * CustomGridCardLayout and an image view. The inflate overloads inflate without attaching,
 * optionally add the view to the parent, and hand the root to bind. bind looks up both children
 * and throws a NullPointerException with the resource name of the first one missing.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomGridCardLayout;
import com.selvifen.uitemplates.R;

public final class ItemUpgreadePackageTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomGridCardLayout cglUpgradePackage;

  @NonNull
  public final AppCompatImageView ivUpgrade;

  private ItemUpgreadePackageTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomGridCardLayout cglUpgradePackage, @NonNull AppCompatImageView ivUpgrade) {
    this.rootView = rootView;
    this.cglUpgradePackage = cglUpgradePackage;
    this.ivUpgrade = ivUpgrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpgreadePackageTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpgreadePackageTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, not the parent; when
    // attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_upgreade_package_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpgreadePackageTemplateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // cglUpgradePackage is checked before ivUpgrade, so if both are absent the error names
    // cglUpgradePackage.
    missingId: {
      id = R.id.cglUpgradePackage;
      CustomGridCardLayout cglUpgradePackage = ViewBindings.findChildViewById(rootView, id);
      if (cglUpgradePackage == null) {
        break missingId;
      }

      id = R.id.ivUpgrade;
      AppCompatImageView ivUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (ivUpgrade == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemUpgreadePackageTemplateBinding((ConstraintLayout) rootView, cglUpgradePackage,
          ivUpgrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
