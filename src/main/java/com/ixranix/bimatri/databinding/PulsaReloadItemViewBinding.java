/*
 * Inflates the pulsa_reload_item_view layout, or wraps a view already inflated from it, and
 * exposes its child views as typed final fields on a holder rooted at a MaterialCardView. Both
 * inflate overloads end in bind. bind looks up each required child by id in a fixed order, then
 * either builds the holder through the private constructor or throws naming the first id it could
 * not find. The holder keeps no other state, so each call yields a new instance over the given
 * view tree.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public final class PulsaReloadItemViewBinding implements ViewBinding {
  /**
   * The card passed to bind; getRoot returns it with its concrete type, so callers need no cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout banner;

  @NonNull
  public final AppCompatImageView imgStar;

  @NonNull
  public final AppCompatTextView lbAddOn;

  @NonNull
  public final AppCompatTextView lblBonstriPoint;

  @NonNull
  public final AppCompatTextView lblPulsaValue;

  @NonNull
  public final LinearLayout llBonstriPointContainer;

  /**
   * This is the same object as the root, because bind fills it by casting rootView rather than by
   * a child lookup.
   */
  @NonNull
  public final MaterialCardView mainCard;

  @NonNull
  public final TextView textView15;

  private PulsaReloadItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout banner, @NonNull AppCompatImageView imgStar,
      @NonNull AppCompatTextView lbAddOn, @NonNull AppCompatTextView lblBonstriPoint,
      @NonNull AppCompatTextView lblPulsaValue, @NonNull LinearLayout llBonstriPointContainer,
      @NonNull MaterialCardView mainCard, @NonNull TextView textView15) {
    this.rootView = rootView;
    this.banner = banner;
    this.imgStar = imgStar;
    this.lbAddOn = lbAddOn;
    this.lblBonstriPoint = lblBonstriPoint;
    this.lblPulsaValue = lblPulsaValue;
    this.llBonstriPointContainer = llBonstriPointContainer;
    this.mainCard = mainCard;
    this.textView15 = textView15;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PulsaReloadItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated without parent layout params and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PulsaReloadItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the inflater build layout params from parent
    // while leaving the attach step to the check below; when attachToParent is true, parent must
    // be non-null or addView fails.
    View root = inflater.inflate(R.layout.pulsa_reload_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PulsaReloadItemViewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.banner;
      ConstraintLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.img_star;
      AppCompatImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.lb_add_on;
      AppCompatTextView lbAddOn = ViewBindings.findChildViewById(rootView, id);
      if (lbAddOn == null) {
        break missingId;
      }

      id = R.id.lbl_bonstri_point;
      AppCompatTextView lblBonstriPoint = ViewBindings.findChildViewById(rootView, id);
      if (lblBonstriPoint == null) {
        break missingId;
      }

      id = R.id.lbl_pulsa_value;
      AppCompatTextView lblPulsaValue = ViewBindings.findChildViewById(rootView, id);
      if (lblPulsaValue == null) {
        break missingId;
      }

      id = R.id.ll_bonstri_point_container;
      LinearLayout llBonstriPointContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBonstriPointContainer == null) {
        break missingId;
      }

      // There is no lookup here because the root itself is the card, and the cast throws
      // ClassCastException if rootView is not a MaterialCardView.
      MaterialCardView mainCard = (MaterialCardView) rootView;

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      return new PulsaReloadItemViewBinding((MaterialCardView) rootView, banner, imgStar, lbAddOn,
          lblBonstriPoint, lblPulsaValue, llBonstriPointContainer, mainCard, textView15);
    }
    // getResourceName gives the full package:type/entry name of the first id that failed. For
    // example, if banner is found but img_star is not, the message names img_star even when later
    // views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
