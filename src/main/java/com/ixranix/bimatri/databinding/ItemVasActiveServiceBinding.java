/*
 * Gives typed access to the three text views of the item_vas_active_service layout, so callers can
 * use fields instead of repeated id lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind finds each child by id and stops with an exception at the first
 * one that is absent, and it can also be called on a tree inflated elsewhere. Each instance holds
 * only final view references.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class ItemVasActiveServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnStop;

  @NonNull
  public final TextView tvNextBillingDate;

  @NonNull
  public final TextView tvProductName;

  private ItemVasActiveServiceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnStop,
      @NonNull TextView tvNextBillingDate, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.btnStop = btnStop;
    this.tvNextBillingDate = tvNextBillingDate;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVasActiveServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVasActiveServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent without
    // attaching the root. Attaching happens only in the step below, so attachToParent set to true
    // needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.item_vas_active_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVasActiveServiceBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so a break leaves it naming the first missing view.
    // For example, if btnStop is found but tvNextBillingDate is not, the message names
    // tvNextBillingDate and tvProductName is never searched.
    missingId: {
      id = R.id.btnStop;
      TextView btnStop = ViewBindings.findChildViewById(rootView, R.id.btnStop);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.tvNextBillingDate;
      TextView tvNextBillingDate = ViewBindings.findChildViewById(rootView, R.id.tvNextBillingDate);
      if (tvNextBillingDate == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, R.id.tvProductName);
      if (tvProductName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException, and it
      // does so only after all three lookups have succeeded.
      return new ItemVasActiveServiceBinding((ConstraintLayout) rootView, btnStop,
          tvNextBillingDate, tvProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
