/*
 * Gives typed, direct access to each view of the template_packs_grid_v2_card layout, so callers
 * can fill in a card without repeated ID lookups. Callers get an instance either from inflate,
 * which builds the view tree and hands it to bind, or by calling bind on a tree that already
 * exists. bind looks up every required child by resource ID and passes them all to the private
 * constructor. Construction either succeeds with every field non-null or throws, so a partly bound
 * instance never exists. getRoot returns the MaterialCardView at the top of the tree, which is
 * also stored as mainConstraint.
 */
package com.selvifen.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.R;
import com.google.android.material.card.MaterialCardView;

public final class TemplatePacksGridV2CardBinding implements ViewBinding {
  /**
   * The top-level card of the layout; bind casts the given root to MaterialCardView, so binding a
   * tree whose root is some other view class throws ClassCastException before any field is set.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final AppCompatImageView imGift;

  @NonNull
  public final ConstraintLayout ll;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to it instead of
   * searching for a child with an ID.
   */
  @NonNull
  public final MaterialCardView mainConstraint;

  /**
   * Declared only as View, so code that needs methods of a more specific class has to cast it.
   */
  @NonNull
  public final View packageDivider;

  @NonNull
  public final ConstraintLayout pageBackground;

  @NonNull
  public final CustomTextView tvAutoRenew;

  @NonNull
  public final CustomTextView tvBadge;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvDiscardPrice;

  @NonNull
  public final CustomTextView tvDiscount;

  @NonNull
  public final CustomTextView tvFamilyName;

  @NonNull
  public final CustomTextView tvPackRibbon;

  @NonNull
  public final CustomTextView tvPackageOne;

  @NonNull
  public final CustomTextView tvPackageTwo;

  @NonNull
  public final CustomTextView tvPrice;

  @NonNull
  public final CustomTextView tvShortBenefit;

  @NonNull
  public final CustomTextView tvSubscriptionPkg;

  @NonNull
  public final CustomTextView tvVoucher;

  /**
   * Only bind calls this constructor, and only after every lookup has found a view, so no field
   * ever receives null; the argument order at that call must match this parameter list exactly.
   */
  private TemplatePacksGridV2CardBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clTop,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout4, @NonNull AppCompatImageView imGift,
      @NonNull ConstraintLayout ll, @NonNull MaterialCardView mainConstraint,
      @NonNull View packageDivider, @NonNull ConstraintLayout pageBackground,
      @NonNull CustomTextView tvAutoRenew, @NonNull CustomTextView tvBadge,
      @NonNull CustomTextView tvDesc, @NonNull CustomTextView tvDiscardPrice,
      @NonNull CustomTextView tvDiscount, @NonNull CustomTextView tvFamilyName,
      @NonNull CustomTextView tvPackRibbon, @NonNull CustomTextView tvPackageOne,
      @NonNull CustomTextView tvPackageTwo, @NonNull CustomTextView tvPrice,
      @NonNull CustomTextView tvShortBenefit, @NonNull CustomTextView tvSubscriptionPkg,
      @NonNull CustomTextView tvVoucher) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.clTop = clTop;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.imGift = imGift;
    this.ll = ll;
    this.mainConstraint = mainConstraint;
    this.packageDivider = packageDivider;
    this.pageBackground = pageBackground;
    this.tvAutoRenew = tvAutoRenew;
    this.tvBadge = tvBadge;
    this.tvDesc = tvDesc;
    this.tvDiscardPrice = tvDiscardPrice;
    this.tvDiscount = tvDiscount;
    this.tvFamilyName = tvFamilyName;
    this.tvPackRibbon = tvPackRibbon;
    this.tvPackageOne = tvPackageOne;
    this.tvPackageTwo = tvPackageTwo;
    this.tvPrice = tvPrice;
    this.tvShortBenefit = tvShortBenefit;
    this.tvSubscriptionPkg = tvSubscriptionPkg;
    this.tvVoucher = tvVoucher;
  }

  /**
   * Satisfies ViewBinding with a narrower return type, so callers get the card without a cast; it
   * is the same reference as mainConstraint.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplatePacksGridV2CardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot derive layout params for the root from a container,
    // and the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplatePacksGridV2CardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets LayoutInflater build layout params for the
    // root from the parent, yet still returns the card itself rather than the parent, which bind
    // needs because it casts the view it receives.
    View root = inflater.inflate(R.layout.template_packs_grid_v2_card, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplatePacksGridV2CardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so the first failed lookup breaks out with
    // id still naming that view; every later lookup is skipped.
    missingId: {
      id = R.id.clHeader;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // ID; the result type is inferred from the variable, so a view with this ID but of another
      // class throws ClassCastException here instead.
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.imGift;
      AppCompatImageView imGift = ViewBindings.findChildViewById(rootView, id);
      if (imGift == null) {
        break missingId;
      }

      id = R.id.ll;
      ConstraintLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched for, so it needs no null check and can
      // never be the ID reported as missing.
      MaterialCardView mainConstraint = (MaterialCardView) rootView;

      id = R.id.packageDivider;
      View packageDivider = ViewBindings.findChildViewById(rootView, id);
      if (packageDivider == null) {
        break missingId;
      }

      id = R.id.pageBackground;
      ConstraintLayout pageBackground = ViewBindings.findChildViewById(rootView, id);
      if (pageBackground == null) {
        break missingId;
      }

      id = R.id.tvAutoRenew;
      CustomTextView tvAutoRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRenew == null) {
        break missingId;
      }

      id = R.id.tvBadge;
      CustomTextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDiscardPrice;
      CustomTextView tvDiscardPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscardPrice == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      CustomTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvFamilyName;
      CustomTextView tvFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyName == null) {
        break missingId;
      }

      id = R.id.tvPackRibbon;
      CustomTextView tvPackRibbon = ViewBindings.findChildViewById(rootView, id);
      if (tvPackRibbon == null) {
        break missingId;
      }

      id = R.id.tvPackageOne;
      CustomTextView tvPackageOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageOne == null) {
        break missingId;
      }

      id = R.id.tvPackageTwo;
      CustomTextView tvPackageTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageTwo == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      CustomTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvShortBenefit;
      CustomTextView tvShortBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvShortBenefit == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionPkg;
      CustomTextView tvSubscriptionPkg = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionPkg == null) {
        break missingId;
      }

      id = R.id.tvVoucher;
      CustomTextView tvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucher == null) {
        break missingId;
      }

      // Reached only when all twenty-two child lookups above have returned a view.
      return new TemplatePacksGridV2CardBinding((MaterialCardView) rootView, clHeader, clTop,
          constraintLayout2, constraintLayout3, constraintLayout4, imGift, ll, mainConstraint,
          packageDivider, pageBackground, tvAutoRenew, tvBadge, tvDesc, tvDiscardPrice, tvDiscount,
          tvFamilyName, tvPackRibbon, tvPackageOne, tvPackageTwo, tvPrice, tvShortBenefit,
          tvSubscriptionPkg, tvVoucher);
    }
    // getResourceName turns the numeric ID left in id into a readable name of the form
    // package:id/entry, so a missing tvPrice yields a message ending in id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException, with the resource name appended to a
    // fixed prefix, instead of returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
