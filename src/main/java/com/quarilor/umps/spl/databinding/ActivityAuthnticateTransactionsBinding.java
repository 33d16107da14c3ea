/*
 * Binds the activity_authnticate_transactions layout: inflate builds the view tree and hands its
 * root to bind, which finds the single required child and wraps it in a nested
 * LayoutProgressBarWithTextBinding. Callers read llProgressBar directly instead of searching the
 * tree again.
 */
package com.quarilor.umps.spl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilor.umps.spl.R;

public final class ActivityAuthnticateTransactionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a View; bind builds it from the child found under the
   * llProgressBar ID.
   */
  @NonNull
  public final LayoutProgressBarWithTextBinding llProgressBar;

  private ActivityAuthnticateTransactionsBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutProgressBarWithTextBinding llProgressBar) {
    this.rootView = rootView;
    this.llProgressBar = llProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthnticateTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthnticateTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater use the parent's layout params
    // without attaching. Attaching is done separately so that root stays the layout's own top view
    // rather than the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_authnticate_transactions, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthnticateTransactionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.llProgressBar;
      View llProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBar == null) {
        break missingId;
      }
      LayoutProgressBarWithTextBinding binding_llProgressBar = LayoutProgressBarWithTextBinding.bind(llProgressBar);

      // The cast requires the layout's top view to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityAuthnticateTransactionsBinding((RelativeLayout) rootView, binding_llProgressBar);
    }
    // id still holds the ID whose lookup failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
