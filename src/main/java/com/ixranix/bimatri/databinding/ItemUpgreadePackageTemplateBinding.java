/*
 * Wraps one inflated upgrade-package row so callers reach its pack card and image through fields
 * instead of repeated lookups. Both inflate overloads end in bind, which finds each required child
 * by id below the root and builds the instance. A missing child stops construction with a
 * NullPointerException naming that id, so a returned instance has every field set.
 */
package com.ixranix.bimatri.databinding;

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
import com.ixranix.bimatri.R;

/**
 * Typed references to the views of R.layout.item_upgreade_package_template: the pack card and the
 * recommendation image of one upgrade-package row.
 */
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
    // The parent is passed only so the inflater can build layout params suited to it. Attaching is
    // left to the next step, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_upgreade_package_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpgreadePackageTemplateBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so after a break it names the first child not found.
    // For example, if cglUpgradePackage exists but ivUpgrade does not, the message names
    // ivUpgrade.
    missingId: {
      id = R.id.cglUpgradePackage;
      CustomGridCardLayout cglUpgradePackage = (CustomGridCardLayout) ViewBindings.findChildViewById(rootView, id);
      if (cglUpgradePackage == null) {
        break missingId;
      }

      id = R.id.ivUpgrade;
      AppCompatImageView ivUpgrade = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUpgrade == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new ItemUpgreadePackageTemplateBinding((ConstraintLayout) rootView, cglUpgradePackage, ivUpgrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
