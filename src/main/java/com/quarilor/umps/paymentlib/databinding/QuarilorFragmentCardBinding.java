/*
 * Wraps the card screen layout, a FrameLayout root with an add image, a list, two material cards,
 * two labels and a progress bar. Six of its seven lookups use the same R.id constants as
 * QuarilorFragmentBankBinding; progressBarCard takes the place of progressBarBank. Both inflate
 * overloads delegate to bind. bind checks the ids in order and throws, naming the first absent
 * one, so no partial binding is ever built.
 */
package com.quarilor.umps.paymentlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quarilor.umps.paymentlib.R;

/**
 * Holds the seven views of quarilor_fragment_card. No public field is null after bind returns,
 * because construction follows only a complete set of successful lookups.
 */
public final class QuarilorFragmentCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addImage;

  /**
   * Bound from R.id.bankRecyclerView, the same id the bank binding uses; the field name follows
   * that id.
   */
  @NonNull
  public final RecyclerView bankRecyclerView;

  @NonNull
  public final MaterialCardView cardAddAccount;

  @NonNull
  public final TextView linkedBankAccountLabel;

  @NonNull
  public final TextView noBankAccountLinkedLabel;

  /**
   * The only field whose id differs from QuarilorFragmentBankBinding, so code shared between the
   * two screens must use this name here.
   */
  @NonNull
  public final ProgressBar progressBarCard;

  @NonNull
  public final MaterialCardView relativeLayoutAddBank;

  private QuarilorFragmentCardBinding(@NonNull FrameLayout rootView, @NonNull ImageView addImage,
      @NonNull RecyclerView bankRecyclerView, @NonNull MaterialCardView cardAddAccount,
      @NonNull TextView linkedBankAccountLabel, @NonNull TextView noBankAccountLinkedLabel,
      @NonNull ProgressBar progressBarCard, @NonNull MaterialCardView relativeLayoutAddBank) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.bankRecyclerView = bankRecyclerView;
    this.cardAddAccount = cardAddAccount;
    this.linkedBankAccountLabel = linkedBankAccountLabel;
    this.noBankAccountLinkedLabel = noBankAccountLinkedLabel;
    this.progressBarCard = progressBarCard;
    this.relativeLayoutAddBank = relativeLayoutAddBank;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuarilorFragmentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is not attached and gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuarilorFragmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent only supplies layout params. A true attachToParent
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.quarilor_fragment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuarilorFragmentCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.addImage;
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.bankRecyclerView;
      RecyclerView bankRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bankRecyclerView == null) {
        break missingId;
      }

      id = R.id.cardAddAccount;
      MaterialCardView cardAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (cardAddAccount == null) {
        break missingId;
      }

      id = R.id.linkedBankAccountLabel;
      TextView linkedBankAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (linkedBankAccountLabel == null) {
        break missingId;
      }

      id = R.id.noBankAccountLinkedLabel;
      TextView noBankAccountLinkedLabel = ViewBindings.findChildViewById(rootView, id);
      if (noBankAccountLinkedLabel == null) {
        break missingId;
      }

      id = R.id.progressBarCard;
      ProgressBar progressBarCard = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCard == null) {
        break missingId;
      }

      id = R.id.relativeLayoutAddBank;
      MaterialCardView relativeLayoutAddBank = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutAddBank == null) {
        break missingId;
      }

      // Every local is non-null here. The cast requires the layout root to be a FrameLayout, or a
      // ClassCastException is thrown.
      return new QuarilorFragmentCardBinding((FrameLayout) rootView, addImage, bankRecyclerView,
          cardAddAccount, linkedBankAccountLabel, noBankAccountLinkedLabel, progressBarCard,
          relativeLayoutAddBank);
    }
    // id is the first id whose lookup returned null. For example, if only progressBarCard is
    // missing, the first five lookups succeed and the message names R.id.progressBarCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
