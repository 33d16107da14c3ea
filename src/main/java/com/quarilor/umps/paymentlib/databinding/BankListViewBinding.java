/*
 * Gives typed access to the seven required child views of the bank_list_view layout, whose root is
 * a LinearLayout. Both inflate overloads expand the layout and pass its root to bind. bind
 * searches for each child by id in a fixed order and calls the private constructor only after all
 * are found, so each public field is set once and is non-null. The first missing id ends the
 * search with a NullPointerException naming it, and a root of another type fails at the cast.
 */
package com.quarilor.umps.paymentlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilor.umps.paymentlib.R;

/**
 * View binding class for `com.quarilor.umps.paymentlib.R.layout.bank_list_view`.
 */
@SuppressWarnings("all")
public final class BankListViewBinding implements ViewBinding {
  /**
   * Private, and getRoot returns it already typed as LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chipPreferredPaymentMethodPromoTextView;

  @NonNull
  public final LinearLayout dividerVertical;

  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final LinearLayout llBankLogo;

  @NonNull
  public final LinearLayout llBankPromoLay;

  @NonNull
  public final ImageView partnerLogoIV;

  @NonNull
  public final TextView tvBankName;

  /**
   * Private, so bind is the only path to an instance, and every argument here has already passed
   * its null check.
   */
  private BankListViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chipPreferredPaymentMethodPromoTextView,
      @NonNull LinearLayout dividerVertical, @NonNull ImageView ivBankLogo,
      @NonNull LinearLayout llBankLogo, @NonNull LinearLayout llBankPromoLay,
      @NonNull ImageView partnerLogoIV, @NonNull TextView tvBankName) {
    this.rootView = rootView;
    this.chipPreferredPaymentMethodPromoTextView = chipPreferredPaymentMethodPromoTextView;
    this.dividerVertical = dividerVertical;
    this.ivBankLogo = ivBankLogo;
    this.llBankLogo = llBankLogo;
    this.llBankPromoLay = llBankPromoLay;
    this.partnerLogoIV = partnerLogoIV;
    this.tvBankName = tvBankName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so the inflater returns the layout root rather than the parent,
   * while a non-null parent still supplies layout params. When attachToParent is true the root is
   * added by hand, and parent must then be non-null or addView throws.
   */
  @NonNull
  public static BankListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bank_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankListViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.chipPreferredPaymentMethodPromoTextView;
      TextView chipPreferredPaymentMethodPromoTextView = ViewBindings.findChildViewById(rootView, id);
      if (chipPreferredPaymentMethodPromoTextView == null) {
        break missingId;
      }

      id = R.id.dividerVertical;
      LinearLayout dividerVertical = ViewBindings.findChildViewById(rootView, id);
      if (dividerVertical == null) {
        break missingId;
      }

      id = R.id.ivBankLogo;
      ImageView ivBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBankLogo == null) {
        break missingId;
      }

      id = R.id.llBankLogo;
      LinearLayout llBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (llBankLogo == null) {
        break missingId;
      }

      id = R.id.llBankPromoLay;
      LinearLayout llBankPromoLay = ViewBindings.findChildViewById(rootView, id);
      if (llBankPromoLay == null) {
        break missingId;
      }

      id = R.id.partnerLogoIV;
      ImageView partnerLogoIV = ViewBindings.findChildViewById(rootView, id);
      if (partnerLogoIV == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      return new BankListViewBinding((LinearLayout) rootView,
          chipPreferredPaymentMethodPromoTextView, dividerVertical, ivBankLogo, llBankLogo,
          llBankPromoLay, partnerLogoIV, tvBankName);
    }
    // id still holds the lookup that failed. For example, if the promo text view is found but
    // dividerVertical is absent, the message names dividerVertical in package:id/entry form and
    // the five later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
