/*
 * Wraps the second purchase confirmation dialog layout in a typed holder with final references to
 * its root LinearLayout and twenty-four child views. Control runs from inflate, which builds the
 * view tree from the layout resource, to bind, which finds each child by id below the root and
 * hands them all to the private constructor. bind stops at the first id it cannot find and throws,
 * so a returned object always has every field set. Besides text and image views, the holder
 * exposes containers, buttons, a guideline, a divider and a CustomRecyclerView, which callers can
 * fill and wire without further lookups.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.customrecycler.CustomRecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

/**
 * Only bind can create an instance, because the constructor is private; the class holds no state
 * beyond the views it was built from.
 */
public final class DialogPurchaseConfirmationV2Binding implements ViewBinding {
  /**
   * Root of the bound tree: the same object bind received, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView12;

  @NonNull
  public final CustomMaterialButton btnNegative;

  @NonNull
  public final CustomMaterialButton btnPositive;

  @NonNull
  public final ConstraintLayout clNotes;

  /**
   * Typed as MaterialCardView, so the view under this id in the layout must be of that type or the
   * assignment in bind fails.
   */
  @NonNull
  public final MaterialCardView clPaymentMethod;

  @NonNull
  public final ConstraintLayout constraintLayout19;

  @NonNull
  public final CustomTextView customTextView38;

  @NonNull
  public final CustomTextView customTextView39;

  /**
   * Held as a plain View, so any view type under this id passes the lookup.
   */
  @NonNull
  public final View divider36;

  /**
   * A Guideline only positions other views inside a ConstraintLayout, yet it is still required
   * here, and if it is absent bind throws.
   */
  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatImageView ivPaymentIcon;

  @NonNull
  public final ConstraintLayout layoutDetails;

  @NonNull
  public final LinearLayout llCCIcons;

  @NonNull
  public final LinearLayout llItems;

  @NonNull
  public final CustomRecyclerView rvBonus;

  @NonNull
  public final CustomTextView tvConfirmMessage;

  @NonNull
  public final CustomTextView tvMessage;

  @NonNull
  public final CustomTextView tvPaymentMethodType;

  @NonNull
  public final CustomTextView tvPaymentNote;

  @NonNull
  public final CustomTextView tvPaymentTitle;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTotalAmount;

  @NonNull
  public final CustomTextView tvWalletMsisdn;

  /**
   * Copies the resolved views into fields; bind must pass the arguments in exactly this order,
   * because many parameters share a type and a swapped pair would still compile.
   */
  private DialogPurchaseConfirmationV2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView appCompatImageView12, @NonNull CustomMaterialButton btnNegative,
      @NonNull CustomMaterialButton btnPositive, @NonNull ConstraintLayout clNotes,
      @NonNull MaterialCardView clPaymentMethod, @NonNull ConstraintLayout constraintLayout19,
      @NonNull CustomTextView customTextView38, @NonNull CustomTextView customTextView39,
      @NonNull View divider36, @NonNull Guideline guideline7, @NonNull ImageView ivClose,
      @NonNull AppCompatImageView ivPaymentIcon, @NonNull ConstraintLayout layoutDetails,
      @NonNull LinearLayout llCCIcons, @NonNull LinearLayout llItems,
      @NonNull CustomRecyclerView rvBonus, @NonNull CustomTextView tvConfirmMessage,
      @NonNull CustomTextView tvMessage, @NonNull CustomTextView tvPaymentMethodType,
      @NonNull CustomTextView tvPaymentNote, @NonNull CustomTextView tvPaymentTitle,
      @NonNull CustomTextView tvTitle, @NonNull CustomTextView tvTotalAmount,
      @NonNull CustomTextView tvWalletMsisdn) {
    this.rootView = rootView;
    this.appCompatImageView12 = appCompatImageView12;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.clNotes = clNotes;
    this.clPaymentMethod = clPaymentMethod;
    this.constraintLayout19 = constraintLayout19;
    this.customTextView38 = customTextView38;
    this.customTextView39 = customTextView39;
    this.divider36 = divider36;
    this.guideline7 = guideline7;
    this.ivClose = ivClose;
    this.ivPaymentIcon = ivPaymentIcon;
    this.layoutDetails = layoutDetails;
    this.llCCIcons = llCCIcons;
    this.llItems = llItems;
    this.rvBonus = rvBonus;
    this.tvConfirmMessage = tvConfirmMessage;
    this.tvMessage = tvMessage;
    this.tvPaymentMethodType = tvPaymentMethodType;
    this.tvPaymentNote = tvPaymentNote;
    this.tvPaymentTitle = tvPaymentTitle;
    this.tvTitle = tvTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvWalletMsisdn = tvWalletMsisdn;
  }

  /**
   * Returns the root view to hand to a dialog or parent container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container-specific layout params are generated and the root
   * stays detached.
   */
  @NonNull
  public static DialogPurchaseConfirmationV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchaseConfirmationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that fit parent; the
    // optional attach below then calls addView on that same parent.
    View root = inflater.inflate(R.layout.dialog_purchase_confirmation_v2, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all twenty-four children in a fixed order, from appCompatImageView12 to
   * tvWalletMsisdn, and throws on the first one that is missing; with clNotes and tvTitle both
   * absent, the error names clNotes.
   */
  @NonNull
  public static DialogPurchaseConfirmationV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so on a break it still holds the id that failed.
      id = R.id.appCompatImageView12;
      // findChildViewById searches the descendants of rootView at any depth, not rootView itself,
      // so views nested inside layoutDetails or other containers are found too.
      AppCompatImageView appCompatImageView12 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView12 == null) {
        break missingId;
      }

      id = R.id.btnNegative;
      CustomMaterialButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      CustomMaterialButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.clNotes;
      ConstraintLayout clNotes = ViewBindings.findChildViewById(rootView, id);
      if (clNotes == null) {
        break missingId;
      }

      id = R.id.clPaymentMethod;
      // The lookup is generic, so the cast to MaterialCardView happens at this assignment; a view
      // of the wrong type raises ClassCastException here rather than the missing-view error.
      MaterialCardView clPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentMethod == null) {
        break missingId;
      }

      id = R.id.constraintLayout19;
      ConstraintLayout constraintLayout19 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout19 == null) {
        break missingId;
      }

      id = R.id.customTextView38;
      CustomTextView customTextView38 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView38 == null) {
        break missingId;
      }

      id = R.id.customTextView39;
      CustomTextView customTextView39 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView39 == null) {
        break missingId;
      }

      id = R.id.divider36;
      View divider36 = ViewBindings.findChildViewById(rootView, id);
      if (divider36 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPaymentIcon;
      AppCompatImageView ivPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentIcon == null) {
        break missingId;
      }

      id = R.id.layoutDetails;
      ConstraintLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.llCCIcons;
      LinearLayout llCCIcons = ViewBindings.findChildViewById(rootView, id);
      if (llCCIcons == null) {
        break missingId;
      }

      id = R.id.llItems;
      LinearLayout llItems = ViewBindings.findChildViewById(rootView, id);
      if (llItems == null) {
        break missingId;
      }

      id = R.id.rvBonus;
      CustomRecyclerView rvBonus = ViewBindings.findChildViewById(rootView, id);
      if (rvBonus == null) {
        break missingId;
      }

      id = R.id.tvConfirmMessage;
      CustomTextView tvConfirmMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmMessage == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      CustomTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethodType;
      CustomTextView tvPaymentMethodType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodType == null) {
        break missingId;
      }

      id = R.id.tvPaymentNote;
      CustomTextView tvPaymentNote = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentNote == null) {
        break missingId;
      }

      id = R.id.tvPaymentTitle;
      CustomTextView tvPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      CustomTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // This is the last check; once it passes, the constructor call below can fail only on the
      // root cast.
      id = R.id.tvWalletMsisdn;
      CustomTextView tvWalletMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletMsisdn == null) {
        break missingId;
      }

      // Reached only after every lookup has found a view; the cast requires the root itself to be
      // a LinearLayout.
      return new DialogPurchaseConfirmationV2Binding((LinearLayout) rootView,
          appCompatImageView12, btnNegative, btnPositive, clNotes, clPaymentMethod,
          constraintLayout19, customTextView38, customTextView39, divider36, guideline7, ivClose,
          ivPaymentIcon, layoutDetails, llCCIcons, llItems, rvBonus, tvConfirmMessage, tvMessage,
          tvPaymentMethodType, tvPaymentNote, tvPaymentTitle, tvTitle, tvTotalAmount,
          tvWalletMsisdn);
    }
    // Converts the failing id to its full resource name, so the message identifies the entry in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown and never returned as null, so no partly filled binding reaches
    // callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
