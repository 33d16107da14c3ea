/*
 * Binds the saved_account_card layout. It uses the same child ids as PrimaryMethodBinding, from
 * cardDefaultView through txtBankName, and adds imgMore and txtBankType. inflate produces the
 * hierarchy unattached, optionally adds it to parent, and delegates to bind. bind looks up all
 * eight children in declaration order. The first one that is missing ends the search and is named
 * in a NullPointerException; otherwise a binding with all fields non-null is returned.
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

public final class SavedAccountCardBinding implements ViewBinding {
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
   * The fields are final and set only here, so a binding always refers to the views it was created
   * with.
   */
  private SavedAccountCardBinding(@NonNull RelativeLayout rootView,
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
  public static SavedAccountCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedAccountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. Attaching happens afterwards through addView, so the
    // returned root is the card's own RelativeLayout.
    View root = inflater.inflate(R.layout.saved_account_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedAccountCardBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Each lookup assigns id first, so a break out of this label always leaves id pointing at the
    // view that was null.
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

      // Worked case: if imgMore is missing, cardDefaultView and imgBankLogo have already been
      // found, id holds imgMore's id, and the five later lookups are skipped.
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

      // txtBankType is looked up last, so it is reported only when all seven earlier views exist.
      id = R.id.txtBankType;
      TextView txtBankType = ViewBindings.findChildViewById(rootView, id);
      if (txtBankType == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast throws otherwise, even when all eight children
      // were found.
      return new SavedAccountCardBinding((RelativeLayout) rootView, cardDefaultView, imgBankLogo,
          imgMore, layBankDetails1, radioButton, txtBankDetails, txtBankName, txtBankType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
