/*
 * Holds direct references to the views of one inflated item_conversion_e2e layout: a card, a user
 * image, an attachment list and three text views. inflate creates the view tree and passes it to
 * bind. bind looks up each required child by id and fails with the missing id's resource name if
 * any is absent. Once built, the object only exposes these fixed references and the root.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class ItemConversionE2eBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView9;

  @NonNull
  public final AppCompatImageView ivUser;

  @NonNull
  public final RecyclerView rvConversionAttachment;

  @NonNull
  public final CustomTextView tvDateTime;

  @NonNull
  public final CustomTextView tvTicketDesc;

  @NonNull
  public final CustomTextView tvUserName;

  /**
   * Private, so instances come only from bind, after all six children have been found.
   */
  private ItemConversionE2eBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView9, @NonNull AppCompatImageView ivUser,
      @NonNull RecyclerView rvConversionAttachment, @NonNull CustomTextView tvDateTime,
      @NonNull CustomTextView tvTicketDesc, @NonNull CustomTextView tvUserName) {
    this.rootView = rootView;
    this.cardView9 = cardView9;
    this.ivUser = ivUser;
    this.rvConversionAttachment = rvConversionAttachment;
    this.tvDateTime = tvDateTime;
    this.tvTicketDesc = tvTicketDesc;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversionE2eBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false returns a detached root; the caller must add
    // it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversionE2eBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added explicitly. The parent, if given,
    // can still supply layout params. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_conversion_e2e, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversionE2eBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a failed lookup that breaks out of the block
    // leaves id naming exactly the view that was missing. Lookups run in a fixed order and stop at
    // the first absent view.
    missingId: {
      id = R.id.cardView9;
      CardView cardView9 = ViewBindings.findChildViewById(rootView, id);
      if (cardView9 == null) {
        break missingId;
      }

      id = R.id.ivUser;
      AppCompatImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.rvConversionAttachment;
      RecyclerView rvConversionAttachment = ViewBindings.findChildViewById(rootView, id);
      if (rvConversionAttachment == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      CustomTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvTicketDesc;
      CustomTextView tvTicketDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketDesc == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      CustomTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // even when every child was found.
      return new ItemConversionE2eBinding((ConstraintLayout) rootView, cardView9, ivUser,
          rvConversionAttachment, tvDateTime, tvTicketDesc, tvUserName);
    }
    // Reached only through a break, and it turns the numeric id into its resource name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
