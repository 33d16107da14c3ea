/*
 * Resolves the quarilor_primary_method layout into handles for its card, bank logo, details
 * container, radio button and two bank text views. inflate builds the view tree and passes the
 * root to bind, or callers bind an existing tree themselves. bind searches below the root in a
 * fixed order, stops at the first absent view and throws naming it, or returns a holder. Once a
 * holder exists, all its handles stay fixed to the views found at bind time.
 */
package com.quarilor.umps.paymentlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quarilor.umps.paymentlib.R;

/**
 * Handles for quarilor_primary_method under a RelativeLayout root; all six child views must exist
 * or bind throws.
 */
public final class QuarilorPrimaryMethodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardDefaultView;

  @NonNull
  public final ImageView imgBankLogo;

  @NonNull
  public final LinearLayout layBankDetails1;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final TextView txtBankDetails;

  @NonNull
  public final TextView txtBankName;

  /**
   * Private, so a holder can only come from a bind call in which all six lookups returned a view.
   */
  private QuarilorPrimaryMethodBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardDefaultView, @NonNull ImageView imgBankLogo,
      @NonNull LinearLayout layBankDetails1, @NonNull AppCompatRadioButton radioButton,
      @NonNull TextView txtBankDetails, @NonNull TextView txtBankName) {
    this.rootView = rootView;
    this.cardDefaultView = cardDefaultView;
    this.imgBankLogo = imgBankLogo;
    this.layBankDetails1 = layBankDetails1;
    this.radioButton = radioButton;
    this.txtBankDetails = txtBankDetails;
    this.txtBankName = txtBankName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuarilorPrimaryMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuarilorPrimaryMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params, and adding it is done by hand. With
    // attachToParent true, parent must therefore be non-null.
    View root = inflater.inflate(R.layout.quarilor_primary_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuarilorPrimaryMethodBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labelled block to the throw below. For example, if every
    // view up to radioButton is found but txtBankDetails is not, id holds R.id.txtBankDetails when
    // the exception is built.
    missingId: {
      id = R.id.cardDefaultView;
      MaterialCardView cardDefaultView = ViewBindings.findChildViewById(rootView, id);
      if (cardDefaultView == null) {
        break missingId;
      }

      id = R.id.imgBankLogo;
      ImageView imgBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgBankLogo == null) {
        break missingId;
      }

      id = R.id.layBankDetails1;
      LinearLayout layBankDetails1 = ViewBindings.findChildViewById(rootView, id);
      if (layBankDetails1 == null) {
        break missingId;
      }

      id = R.id.radioButton;
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.txtBankDetails;
      TextView txtBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtBankDetails == null) {
        break missingId;
      }

      id = R.id.txtBankName;
      TextView txtBankName = ViewBindings.findChildViewById(rootView, id);
      if (txtBankName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a RelativeLayout.
      return new QuarilorPrimaryMethodBinding((RelativeLayout) rootView, cardDefaultView, imgBankLogo,
          layBankDetails1, radioButton, txtBankDetails, txtBankName);
    }
    // The numeric id is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
