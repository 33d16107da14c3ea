/*
 * Wraps the wallet fragment layout, whose root is a FrameLayout and which has no child views to
 * look up. inflate creates the view tree, and bind only checks the root for null and casts it, so
 * no lookup can fail here.
 */
package com.quarilor.umps.paymentlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarilor.umps.paymentlib.R;

/**
 * Binds quarilor_wallet_fragment's root FrameLayout; no child views are bound.
 */
public final class QuarilorFragmentWalletBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private QuarilorFragmentWalletBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuarilorFragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuarilorFragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflated view, not the parent, is returned; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.quarilor_fragment_wallet, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuarilorFragmentWalletBinding bind(@NonNull View rootView) {
    // No child lookup dereferences rootView here, so this check is what makes a null root fail
    // right away, with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Only the cast can fail now: a root that is not a FrameLayout throws ClassCastException.
    return new QuarilorFragmentWalletBinding((FrameLayout) rootView);
  }
}
