/*
 * Binds the card layout R.layout.denom__new_packs_card to typed, non-null fields so callers can
 * reach its views without searching for them. Both inflate overloads inflate the layout and hand
 * the root to bind. bind looks up each required child by id in a fixed order, then either builds
 * the binding or throws on the first absent view. The root must be a MaterialCardView, and it is
 * stored twice, as rootView and as mcvMain. An instance holds only these final references, set
 * once by the private constructor.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public final class DenomNewPacksCardBinding implements ViewBinding {
  /**
   * The inflated card itself. getRoot returns it, and it is the same object as mcvMain.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clBonus;

  @NonNull
  public final ConstraintLayout clBottomBonus;

  @NonNull
  public final ConstraintLayout clDenom;

  @NonNull
  public final ConstraintLayout clDenomTop;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clValidityImpoint;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView imIcon;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivTick;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * Not found by id: bind fills it by casting the root, so it always refers to the same view as
   * rootView.
   */
  @NonNull
  public final MaterialCardView mcvMain;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvDiscardPrice;

  @NonNull
  public final CustomTextView tvDiscount;

  @NonNull
  public final CustomTextView tvImpoin;

  @NonNull
  public final CustomTextView tvPrice;

  @NonNull
  public final CustomTextView tvProductName;

  @NonNull
  public final CustomTextView tvValidity;

  @NonNull
  public final CustomTextView tvVoucher;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor only stores them.
   */
  private DenomNewPacksCardBinding(@NonNull MaterialCardView rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout clBonus, @NonNull ConstraintLayout clBottomBonus,
      @NonNull ConstraintLayout clDenom, @NonNull ConstraintLayout clDenomTop,
      @NonNull ConstraintLayout clPrice, @NonNull ConstraintLayout clTop,
      @NonNull ConstraintLayout clValidityImpoint, @NonNull ConstraintLayout constraintLayout,
      @NonNull AppCompatImageView imIcon, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivTick, @NonNull LinearLayout llPrice,
      @NonNull MaterialCardView mcvMain, @NonNull CustomTextView tvDesc,
      @NonNull CustomTextView tvDiscardPrice, @NonNull CustomTextView tvDiscount,
      @NonNull CustomTextView tvImpoin, @NonNull CustomTextView tvPrice,
      @NonNull CustomTextView tvProductName, @NonNull CustomTextView tvValidity,
      @NonNull CustomTextView tvVoucher) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clBonus = clBonus;
    this.clBottomBonus = clBottomBonus;
    this.clDenom = clDenom;
    this.clDenomTop = clDenomTop;
    this.clPrice = clPrice;
    this.clTop = clTop;
    this.clValidityImpoint = clValidityImpoint;
    this.constraintLayout = constraintLayout;
    this.imIcon = imIcon;
    this.ivArrow = ivArrow;
    this.ivTick = ivTick;
    this.llPrice = llPrice;
    this.mcvMain = mcvMain;
    this.tvDesc = tvDesc;
    this.tvDiscardPrice = tvDiscardPrice;
    this.tvDiscount = tvDiscount;
    this.tvImpoin = tvImpoin;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvValidity = tvValidity;
    this.tvVoucher = tvVoucher;
  }

  /**
   * Overrides ViewBinding with the narrower MaterialCardView return type, so callers need no cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to build layout
   * params from and the view is not attached. The caller must add it to a hierarchy.
   */
  @NonNull
  public static DenomNewPacksCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * to add the view.
   */
  @NonNull
  public static DenomNewPacksCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for parent's
    // type without adding the view. The call therefore returns the card root rather than parent.
    View root = inflater.inflate(R.layout.denom__new_packs_card, parent, false);
    // The view is added before bind runs, so if bind throws, the card is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds this layout's ids, not only one from inflate. If every
   * lookup succeeds but the root is not a MaterialCardView, the cast throws ClassCastException.
   */
  @NonNull
  public static DenomNewPacksCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each null check breaks out of this labeled block, skipping the return and falling through to
    // the throw below. Only a complete set of views reaches the constructor.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, R.id.barrier);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.clBonus;
      ConstraintLayout clBonus = ViewBindings.findChildViewById(rootView, R.id.clBonus);
      if (clBonus == null) {
        break missingId;
      }

      id = R.id.clBottomBonus;
      ConstraintLayout clBottomBonus = ViewBindings.findChildViewById(rootView, R.id.clBottomBonus);
      if (clBottomBonus == null) {
        break missingId;
      }

      id = R.id.clDenom;
      ConstraintLayout clDenom = ViewBindings.findChildViewById(rootView, R.id.clDenom);
      if (clDenom == null) {
        break missingId;
      }

      id = R.id.clDenomTop;
      ConstraintLayout clDenomTop = ViewBindings.findChildViewById(rootView, R.id.clDenomTop);
      if (clDenomTop == null) {
        break missingId;
      }

      id = R.id.clPrice;
      ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, R.id.clPrice);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, R.id.clTop);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.clValidityImpoint;
      ConstraintLayout clValidityImpoint = ViewBindings.findChildViewById(rootView, R.id.clValidityImpoint);
      if (clValidityImpoint == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, R.id.constraintLayout);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imIcon;
      AppCompatImageView imIcon = ViewBindings.findChildViewById(rootView, R.id.imIcon);
      if (imIcon == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, R.id.ivArrow);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivTick;
      AppCompatImageView ivTick = ViewBindings.findChildViewById(rootView, R.id.ivTick);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, R.id.llPrice);
      if (llPrice == null) {
        break missingId;
      }

      // The card is the root itself, so it needs no lookup or null check. id still holds
      // R.id.llPrice here, but it is overwritten before any later break.
      MaterialCardView mcvMain = (MaterialCardView) rootView;

      id = R.id.tvDesc;
      CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tvDesc);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDiscardPrice;
      CustomTextView tvDiscardPrice = ViewBindings.findChildViewById(rootView, R.id.tvDiscardPrice);
      if (tvDiscardPrice == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      CustomTextView tvDiscount = ViewBindings.findChildViewById(rootView, R.id.tvDiscount);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvImpoin;
      CustomTextView tvImpoin = ViewBindings.findChildViewById(rootView, R.id.tvImpoin);
      if (tvImpoin == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      CustomTextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tvPrice);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      CustomTextView tvProductName = ViewBindings.findChildViewById(rootView, R.id.tvProductName);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvValidity;
      CustomTextView tvValidity = ViewBindings.findChildViewById(rootView, R.id.tvValidity);
      if (tvValidity == null) {
        break missingId;
      }

      id = R.id.tvVoucher;
      CustomTextView tvVoucher = ViewBindings.findChildViewById(rootView, R.id.tvVoucher);
      if (tvVoucher == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root is cast again for rootView, giving
      // the same object as mcvMain.
      return new DenomNewPacksCardBinding((MaterialCardView) rootView, barrier, clBonus,
          clBottomBonus, clDenom, clDenomTop, clPrice, clTop, clValidityImpoint, constraintLayout,
          imIcon, ivArrow, ivTick, llPrice, mcvMain, tvDesc, tvDiscardPrice, tvDiscount, tvImpoin,
          tvPrice, tvProductName, tvValidity, tvVoucher);
    }
    // id names the first absent view, because the lookups stop at the first null. For example, if
    // barrier exists but clBonus does not, id is R.id.clBonus and the message ends with its
    // package:type/entry name, ending id/clBonus.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's non-null result contract. Later lookups never run, so each failure
    // reports only one absent view, even if several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
