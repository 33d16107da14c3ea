/*
 * Wraps the views of the inflated template_packs_list_v2_cards layout, a card of constraint
 * layouts, a gift image, a divider and package and price text views, in one object with a typed
 * public field for each view. Both inflate overloads build the view tree and hand it to bind,
 * which looks up every child by id and is the only place the private constructor is called. If a
 * required id is not found under the root, bind throws before any instance exists, so every field
 * of a returned binding is non-null.
 */
package com.selvifen.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.R;
import com.google.android.material.card.MaterialCardView;

public final class TemplatePacksListV2CardsBinding implements ViewBinding {
  /**
   * The card at the top of the inflated tree; getRoot returns it, and mainConstraint refers to the
   * same object.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout constraint;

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

  @NonNull
  public final ConstraintLayout llPackRibbon;

  /**
   * Not looked up by id: bind casts the root view to fill this field, so it is always the same
   * object as rootView.
   */
  @NonNull
  public final MaterialCardView mainConstraint;

  @NonNull
  public final ImageView packageDivider;

  @NonNull
  public final CustomTextView tvAutoRenew;

  @NonNull
  public final CustomTextView tvDiscardPrice;

  @NonNull
  public final CustomTextView tvDiscount;

  @NonNull
  public final CustomTextView tvPackRibbon;

  @NonNull
  public final CustomTextView tvPackage;

  @NonNull
  public final CustomTextView tvPackageData;

  @NonNull
  public final CustomTextView tvPackageOne;

  @NonNull
  public final CustomTextView tvPackageTwo;

  @NonNull
  public final CustomTextView tvPackageType;

  @NonNull
  public final CustomTextView tvPrice;

  /**
   * Private, so bind is the only caller and passes only views it has already found.
   */
  private TemplatePacksListV2CardsBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout constraint,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout4, @NonNull AppCompatImageView imGift,
      @NonNull ConstraintLayout ll, @NonNull ConstraintLayout llPackRibbon,
      @NonNull MaterialCardView mainConstraint, @NonNull ImageView packageDivider,
      @NonNull CustomTextView tvAutoRenew, @NonNull CustomTextView tvDiscardPrice,
      @NonNull CustomTextView tvDiscount, @NonNull CustomTextView tvPackRibbon,
      @NonNull CustomTextView tvPackage, @NonNull CustomTextView tvPackageData,
      @NonNull CustomTextView tvPackageOne, @NonNull CustomTextView tvPackageTwo,
      @NonNull CustomTextView tvPackageType, @NonNull CustomTextView tvPrice) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.constraint = constraint;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.imGift = imGift;
    this.ll = ll;
    this.llPackRibbon = llPackRibbon;
    this.mainConstraint = mainConstraint;
    this.packageDivider = packageDivider;
    this.tvAutoRenew = tvAutoRenew;
    this.tvDiscardPrice = tvDiscardPrice;
    this.tvDiscount = tvDiscount;
    this.tvPackRibbon = tvPackRibbon;
    this.tvPackage = tvPackage;
    this.tvPackageData = tvPackageData;
    this.tvPackageOne = tvPackageOne;
    this.tvPackageTwo = tvPackageTwo;
    this.tvPackageType = tvPackageType;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached to
   * one.
   */
  @NonNull
  public static TemplatePacksListV2CardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplatePacksListV2CardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater itself never attaches the view; the parent is used only
    // to build layout params, and attaching is done on the next line instead.
    View root = inflater.inflate(R.layout.template_packs_list_v2_cards, parent, false);
    // Requires a non-null parent when attachToParent is true, since parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be a MaterialCardView with all nineteen id-bearing descendants in it;
   * lookups run in field order and stop at the first one that is absent.
   */
  @NonNull
  public static TemplatePacksListV2CardsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // Any break leaves this block before the return and falls through to the throw, with id still
    // set to the view that was not found.
    missingId: {
      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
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

      id = R.id.llPackRibbon;
      ConstraintLayout llPackRibbon = ViewBindings.findChildViewById(rootView, id);
      if (llPackRibbon == null) {
        break missingId;
      }

      // Uses the root itself rather than a lookup; a root that is not a MaterialCardView fails
      // here with a ClassCastException, not the missing-view exception.
      MaterialCardView mainConstraint = (MaterialCardView) rootView;

      id = R.id.packageDivider;
      ImageView packageDivider = ViewBindings.findChildViewById(rootView, id);
      if (packageDivider == null) {
        break missingId;
      }

      id = R.id.tvAutoRenew;
      CustomTextView tvAutoRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRenew == null) {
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

      id = R.id.tvPackRibbon;
      CustomTextView tvPackRibbon = ViewBindings.findChildViewById(rootView, id);
      if (tvPackRibbon == null) {
        break missingId;
      }

      id = R.id.tvPackage;
      CustomTextView tvPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvPackage == null) {
        break missingId;
      }

      id = R.id.tvPackageData;
      CustomTextView tvPackageData = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageData == null) {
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

      id = R.id.tvPackageType;
      CustomTextView tvPackageType = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageType == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      CustomTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // rootView is cast and passed twice, once for rootView and once as mainConstraint, so both
      // fields hold the root.
      return new TemplatePacksListV2CardsBinding((MaterialCardView) rootView, clHeader, constraint,
          constraintLayout2, constraintLayout3, constraintLayout4, imGift, ll, llPackRibbon,
          mainConstraint, packageDivider, tvAutoRenew, tvDiscardPrice, tvDiscount, tvPackRibbon,
          tvPackage, tvPackageData, tvPackageOne, tvPackageTwo, tvPackageType, tvPrice);
    }
    // Turns the failing id into its resource name. For example, if the first eleven lookups
    // succeed and tvDiscount is absent, id holds R.id.tvDiscount and the message ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
