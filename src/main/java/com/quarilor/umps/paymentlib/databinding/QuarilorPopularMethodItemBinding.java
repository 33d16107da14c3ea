/*
 * Resolves the quarilor_popular_method_item layout into handles for its change button, promo chip,
 * image and two text views, plus the root itself exposed as cardViewPreferredPaymentMethod.
 * inflate builds the tree and delegates to bind. bind runs the lookups in a fixed order, stops at
 * the first child it cannot find and throws naming it, or otherwise returns a holder. Five handles
 * come from lookups below the root, while the card handle is the root cast to RelativeLayout, so
 * it can never be the view reported missing.
 */
package com.quarilor.umps.paymentlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.quarilor.umps.paymentlib.R;

/**
 * Handles for quarilor_popular_method_item; cardViewPreferredPaymentMethod and getRoot() return the
 * same RelativeLayout.
 */
public final class QuarilorPopularMethodItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout buttonChangePreferredPaymentMethod;

  @NonNull
  public final RelativeLayout cardViewPreferredPaymentMethod;

  @NonNull
  public final Chip chipPreferredPaymentMethodPromo;

  @NonNull
  public final ImageView imageViewPreferredPaymentMethodImageView;

  @NonNull
  public final TextView textViewPreferredPaymentMethodDescription;

  @NonNull
  public final TextView textViewPreferredPaymentMethodName;

  /**
   * bind passes the same object as rootView and cardViewPreferredPaymentMethod, so both fields
   * always refer to one view.
   */
  private QuarilorPopularMethodItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buttonChangePreferredPaymentMethod,
      @NonNull RelativeLayout cardViewPreferredPaymentMethod,
      @NonNull Chip chipPreferredPaymentMethodPromo,
      @NonNull ImageView imageViewPreferredPaymentMethodImageView,
      @NonNull TextView textViewPreferredPaymentMethodDescription,
      @NonNull TextView textViewPreferredPaymentMethodName) {
    this.rootView = rootView;
    this.buttonChangePreferredPaymentMethod = buttonChangePreferredPaymentMethod;
    this.cardViewPreferredPaymentMethod = cardViewPreferredPaymentMethod;
    this.chipPreferredPaymentMethodPromo = chipPreferredPaymentMethodPromo;
    this.imageViewPreferredPaymentMethodImageView = imageViewPreferredPaymentMethodImageView;
    this.textViewPreferredPaymentMethodDescription = textViewPreferredPaymentMethodDescription;
    this.textViewPreferredPaymentMethodName = textViewPreferredPaymentMethodName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuarilorPopularMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent-specific layout params are created and the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuarilorPopularMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to generate layout params. Attaching is done afterwards by hand, so
    // passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.quarilor_popular_method_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuarilorPopularMethodItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // Each break leaves id set to the most recent lookup. For example, if
    // buttonChangePreferredPaymentMethod is found but the chip is not, id has already moved to
    // R.id.chipPreferredPaymentMethodPromo, and that is the name the exception reports.
    missingId: {
      id = R.id.buttonChangePreferredPaymentMethod;
      RelativeLayout buttonChangePreferredPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangePreferredPaymentMethod == null) {
        break missingId;
      }

      // There is no lookup here and id is not changed, because the card handle is the root itself.
      // The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout cardViewPreferredPaymentMethod = (RelativeLayout) rootView;

      id = R.id.chipPreferredPaymentMethodPromo;
      Chip chipPreferredPaymentMethodPromo = ViewBindings.findChildViewById(rootView, id);
      if (chipPreferredPaymentMethodPromo == null) {
        break missingId;
      }

      id = R.id.imageViewPreferredPaymentMethodImageView;
      ImageView imageViewPreferredPaymentMethodImageView = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPreferredPaymentMethodImageView == null) {
        break missingId;
      }

      id = R.id.textViewPreferredPaymentMethodDescription;
      TextView textViewPreferredPaymentMethodDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewPreferredPaymentMethodDescription == null) {
        break missingId;
      }

      id = R.id.textViewPreferredPaymentMethodName;
      TextView textViewPreferredPaymentMethodName = ViewBindings.findChildViewById(rootView, id);
      if (textViewPreferredPaymentMethodName == null) {
        break missingId;
      }

      return new QuarilorPopularMethodItemBinding((RelativeLayout) rootView,
          buttonChangePreferredPaymentMethod, cardViewPreferredPaymentMethod,
          chipPreferredPaymentMethodPromo, imageViewPreferredPaymentMethodImageView,
          textViewPreferredPaymentMethodDescription, textViewPreferredPaymentMethodName);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
