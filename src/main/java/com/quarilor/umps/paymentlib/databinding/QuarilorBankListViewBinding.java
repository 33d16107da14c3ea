/*
 * Inflates or binds the bank list row layout and exposes its LinearLayout root plus seven required
 * child views as final fields. inflate produces an unattached tree, attaches it to the parent only
 * on request, and hands the root to bind. bind searches the children one id at a time in a fixed
 * order. The first one not found ends the search and causes a NullPointerException naming that id;
 * when all seven are found the private constructor stores them, and they never change afterwards.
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
 * Holds R.layout.quarilor_bank_list_view. All seven child views are required. Lookups run in field
 * order and stop at the first missing one.
 */
public final class QuarilorBankListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chipPreferredPaymentMethodPromoTextView;

  /**
   * Held as a LinearLayout, so the view carrying this id in the layout has to be a LinearLayout or
   * a subclass of it.
   */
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

  private QuarilorBankListViewBinding(@NonNull LinearLayout rootView,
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
  public static QuarilorBankListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into layout params during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuarilorBankListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself, which is the view bind
    // must receive. With true it would return the parent.
    View root = inflater.inflate(R.layout.quarilor_bank_list_view, parent, false);
    // When attachToParent is true, parent has to be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuarilorBankListViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.chipPreferredPaymentMethodPromoTextView;
      // Each lookup is cast implicitly to the declared type, so a view found with the right id but
      // the wrong class fails here with ClassCastException rather than a null.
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

      // Reached only when all seven lookups returned non-null. The root is then cast to
      // LinearLayout, which throws ClassCastException if the root is another kind of view.
      return new QuarilorBankListViewBinding((LinearLayout) rootView,
          chipPreferredPaymentMethodPromoTextView, dividerVertical, ivBankLogo, llBankLogo,
          llBankPromoLay, partnerLogoIV, tvBankName);
    }
    // Example: with the first three views present and llBankLogo absent, id holds R.id.llBankLogo,
    // llBankPromoLay, partnerLogoIV and tvBankName are never searched, and the message names
    // llBankLogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
