/*
 * Wraps the linked bank accounts layout: an add image, a list, two material cards, two labels and
 * a progress bar, all below a FrameLayout root. inflate builds the view tree and delegates to
 * bind. bind checks the seven ids in a fixed order and either constructs the binding with all of
 * them or throws, naming the first one absent. The binding holds only final references and does no
 * further work after construction.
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
 * Holds the seven views of quarilor_fragment_bank. Each public field is non-null once bind returns,
 * since the private constructor is reached only after all lookups succeed.
 */
public final class QuarilorFragmentBankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final RecyclerView bankRecyclerView;

  /**
   * One of two MaterialCardView fields; relativeLayoutAddBank is the other.
   */
  @NonNull
  public final MaterialCardView cardAddAccount;

  @NonNull
  public final TextView linkedBankAccountLabel;

  @NonNull
  public final TextView noBankAccountLinkedLabel;

  @NonNull
  public final ProgressBar progressBarBank;

  /**
   * Declared as MaterialCardView, so the layout must provide a MaterialCardView for this id, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialCardView relativeLayoutAddBank;

  private QuarilorFragmentBankBinding(@NonNull FrameLayout rootView, @NonNull ImageView addImage,
      @NonNull RecyclerView bankRecyclerView, @NonNull MaterialCardView cardAddAccount,
      @NonNull TextView linkedBankAccountLabel, @NonNull TextView noBankAccountLinkedLabel,
      @NonNull ProgressBar progressBarBank, @NonNull MaterialCardView relativeLayoutAddBank) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.bankRecyclerView = bankRecyclerView;
    this.cardAddAccount = cardAddAccount;
    this.linkedBankAccountLabel = linkedBankAccountLabel;
    this.noBankAccountLinkedLabel = noBankAccountLinkedLabel;
    this.progressBarBank = progressBarBank;
    this.relativeLayoutAddBank = relativeLayoutAddBank;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuarilorFragmentBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and no parent layout params
    // are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuarilorFragmentBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, and attaching is done by the addView below. Passing true for
    // attachToParent with a null parent therefore throws NullPointerException there.
    View root = inflater.inflate(R.layout.quarilor_fragment_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuarilorFragmentBankBinding bind(@NonNull View rootView) {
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

      id = R.id.progressBarBank;
      ProgressBar progressBarBank = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBank == null) {
        break missingId;
      }

      id = R.id.relativeLayoutAddBank;
      MaterialCardView relativeLayoutAddBank = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutAddBank == null) {
        break missingId;
      }

      // All seven lookups succeeded by now. The cast requires the layout root to be a FrameLayout,
      // or a ClassCastException is thrown instead of a binding.
      return new QuarilorFragmentBankBinding((FrameLayout) rootView, addImage, bankRecyclerView,
          cardAddAccount, linkedBankAccountLabel, noBankAccountLinkedLabel, progressBarBank,
          relativeLayoutAddBank);
    }
    // id names the first failed lookup. For example, if cardAddAccount is absent, addImage and
    // bankRecyclerView were found, and the message names R.id.cardAddAccount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
