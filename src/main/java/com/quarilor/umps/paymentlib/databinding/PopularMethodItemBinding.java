/*
 * Binds the popular_method_item layout: a change button, a promo Chip, an image, and name and
 * description texts under a RelativeLayout root. inflate produces the hierarchy without attaching
 * it, adds it to parent on request, and passes it to bind. bind resolves the children one by one
 * and uses the root itself as the card view. It either returns a fully populated binding or throws
 * NullPointerException naming the first id it could not find.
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

public final class PopularMethodItemBinding implements ViewBinding {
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
   * bind gives rootView and cardViewPreferredPaymentMethod the same object, so changes made
   * through either field affect the same view.
   */
  private PopularMethodItemBinding(@NonNull RelativeLayout rootView,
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
  public static PopularMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopularMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. If attachToParent is true but parent is null, the
    // addView call below throws.
    View root = inflater.inflate(R.layout.popular_method_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopularMethodItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // id is overwritten before each lookup, so when a break occurs it identifies exactly the view
    // that failed.
    missingId: {
      id = R.id.buttonChangePreferredPaymentMethod;
      RelativeLayout buttonChangePreferredPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangePreferredPaymentMethod == null) {
        break missingId;
      }

      // The card gets no lookup: it is the root, and findChildViewById searches only beneath the
      // root. So the root is reused by cast, and id keeps the button's id from the previous step.
      RelativeLayout cardViewPreferredPaymentMethod = (RelativeLayout) rootView;

      // Worked case: a layout that has the button but no Chip breaks here with id set to
      // chipPreferredPaymentMethodPromo, and the message ends with that id's full resource name.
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

      return new PopularMethodItemBinding((RelativeLayout) rootView,
          buttonChangePreferredPaymentMethod, cardViewPreferredPaymentMethod,
          chipPreferredPaymentMethodPromo, imageViewPreferredPaymentMethodImageView,
          textViewPreferredPaymentMethodDescription, textViewPreferredPaymentMethodName);
    }
    // This line is reached only through a break, never after the return, so id always holds a
    // lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
