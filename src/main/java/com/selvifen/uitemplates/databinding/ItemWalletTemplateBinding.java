/*
 * Binds the item_wallet_template layout, which exposes no child views, so the binding holds only
 * its ConstraintLayout root.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvifen.uitemplates.R;

public final class ItemWalletTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  private ItemWalletTemplateBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is this layout's root; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_wallet_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletTemplateBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView here and casting null succeeds, so without this check a
    // null root would produce a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ItemWalletTemplateBinding((ConstraintLayout) rootView);
  }
}
