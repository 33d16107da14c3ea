/*
 * Maps the quarilor_saved_account_card layout into typed view fields: a card view, two images, a
 * container, a radio button and three text views. inflate builds the view tree and hands it to
 * bind, and bind can also wrap a tree that was inflated elsewhere. bind looks up each child in
 * turn and builds the instance only after the last lookup succeeds, so a half-filled binding never
 * exists. The instance holds only references, so the same objects are reached through it as
 * through the view tree itself.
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
 * Holds the eight children of quarilor_saved_account_card; bind returns it only after finding each
 * of them, so no public field is null.
 */
public final class QuarilorSavedAccountCardBinding implements ViewBinding {
  /**
   * Exposed only by getRoot; holding it here lets callers reach the whole tree from the binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardDefaultView;

  @NonNull
  public final ImageView imgBankLogo;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final LinearLayout layBankDetails1;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final TextView txtBankDetails;

  @NonNull
  public final TextView txtBankName;

  @NonNull
  public final TextView txtBankType;

  /**
   * Private so that bind, which checks each child before the call, is the only way to create an
   * instance.
   */
  private QuarilorSavedAccountCardBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardDefaultView, @NonNull ImageView imgBankLogo,
      @NonNull ImageView imgMore, @NonNull LinearLayout layBankDetails1,
      @NonNull AppCompatRadioButton radioButton, @NonNull TextView txtBankDetails,
      @NonNull TextView txtBankName, @NonNull TextView txtBankType) {
    this.rootView = rootView;
    this.cardDefaultView = cardDefaultView;
    this.imgBankLogo = imgBankLogo;
    this.imgMore = imgMore;
    this.layBankDetails1 = layBankDetails1;
    this.radioButton = radioButton;
    this.txtBankDetails = txtBankDetails;
    this.txtBankName = txtBankName;
    this.txtBankType = txtBankType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuarilorSavedAccountCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned without layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuarilorSavedAccountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; inflating detached keeps the returned root
    // equal to the layout root that bind expects.
    View root = inflater.inflate(R.layout.quarilor_saved_account_card, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, because addView is called on parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuarilorSavedAccountCardBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup so a break leaves id on the missing child;
      // with cardDefaultView present but imgBankLogo absent, the error names imgBankLogo and
      // imgMore is never searched.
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

      id = R.id.imgMore;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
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

      id = R.id.txtBankType;
      TextView txtBankType = ViewBindings.findChildViewById(rootView, id);
      if (txtBankType == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a RelativeLayout; a different root type
      // raises ClassCastException here.
      return new QuarilorSavedAccountCardBinding((RelativeLayout) rootView, cardDefaultView,
          imgBankLogo, imgMore, layBankDetails1, radioButton, txtBankDetails, txtBankName,
          txtBankType);
    }
    // Only a break reaches this point; the resource name replaces the bare integer id in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
