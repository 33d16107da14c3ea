/*
 * Binds the row_packs_list layout, which has six required children plus the root, reused as
 * mainConstraint. bind resolves the children in a fixed order: clBg, clclPacks,
 * grpPackNotAvailable, ivCurveTick, ivTick, mcvMsg. It stops at the first one that is absent and
 * builds the binding only when all are found. grpPackNotAvailable is a ConstraintLayout Group,
 * found by id like any other child view.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomListV2CardLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public final class RowPacksListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final CustomListV2CardLayout clclPacks;

  /**
   * A ConstraintLayout helper, so changing its visibility applies to the views it references in
   * the layout.
   */
  @NonNull
  public final Group grpPackNotAvailable;

  @NonNull
  public final AppCompatImageView ivCurveTick;

  @NonNull
  public final AppCompatImageView ivTick;

  @NonNull
  public final ConstraintLayout mainConstraint;

  @NonNull
  public final MaterialCardView mcvMsg;

  /**
   * Receives only views bind has already checked. mainConstraint and rootView are passed the same
   * object.
   */
  private RowPacksListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBg,
      @NonNull CustomListV2CardLayout clclPacks, @NonNull Group grpPackNotAvailable,
      @NonNull AppCompatImageView ivCurveTick, @NonNull AppCompatImageView ivTick,
      @NonNull ConstraintLayout mainConstraint, @NonNull MaterialCardView mcvMsg) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.clclPacks = clclPacks;
    this.grpPackNotAvailable = grpPackNotAvailable;
    this.ivCurveTick = ivCurveTick;
    this.ivTick = ivTick;
    this.mainConstraint = mainConstraint;
    this.mcvMsg = mcvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPacksListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPacksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so this returns the row root. Attaching is optional and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.row_packs_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPacksListBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup. If both ivTick and mcvMsg were absent, the
    // message would name ivTick, because the first break ends the block.
    missingId: {
      id = R.id.clBg;
      ConstraintLayout clBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView,
          R.id.clBg);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.clclPacks;
      CustomListV2CardLayout clclPacks = (CustomListV2CardLayout) ViewBindings.findChildViewById(
          rootView, R.id.clclPacks);
      if (clclPacks == null) {
        break missingId;
      }

      id = R.id.grpPackNotAvailable;
      // Group is a View subclass, so the id search can return it like the image and card views.
      Group grpPackNotAvailable = (Group) ViewBindings.findChildViewById(rootView,
          R.id.grpPackNotAvailable);
      if (grpPackNotAvailable == null) {
        break missingId;
      }

      id = R.id.ivCurveTick;
      AppCompatImageView ivCurveTick = (AppCompatImageView) ViewBindings.findChildViewById(
          rootView, R.id.ivCurveTick);
      if (ivCurveTick == null) {
        break missingId;
      }

      id = R.id.ivTick;
      AppCompatImageView ivTick = (AppCompatImageView) ViewBindings.findChildViewById(rootView,
          R.id.ivTick);
      if (ivTick == null) {
        break missingId;
      }

      // The root doubles as this field with no lookup, so mcvMsg is still checked after it.
      ConstraintLayout mainConstraint = (ConstraintLayout) rootView;

      id = R.id.mcvMsg;
      MaterialCardView mcvMsg = (MaterialCardView) ViewBindings.findChildViewById(rootView,
          R.id.mcvMsg);
      if (mcvMsg == null) {
        break missingId;
      }

      return new RowPacksListBinding((ConstraintLayout) rootView, clBg, clclPacks,
          grpPackNotAvailable, ivCurveTick, ivTick, mainConstraint, mcvMsg);
    }
    // Builds the message from the id left by the failing step, as a full resource name rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
