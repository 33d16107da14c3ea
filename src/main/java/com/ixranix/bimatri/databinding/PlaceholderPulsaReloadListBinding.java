/*
 * Wraps the placeholder_pulsa_reload_list layout, whose ShimmerFrameLayout root has no child views
 * that the binding needs; the inflate overloads hand that root to bind, which only checks and
 * casts it.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class PlaceholderPulsaReloadListBinding implements ViewBinding {
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout simmerPulsaReload;

  private PlaceholderPulsaReloadListBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout simmerPulsaReload) {
    this.rootView = rootView;
    this.simmerPulsaReload = simmerPulsaReload;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderPulsaReloadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderPulsaReloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout root; attachToParent true then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.placeholder_pulsa_reload_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderPulsaReloadListBinding bind(@NonNull View rootView) {
    // With no child IDs to look up, this is the only check bind makes, and a null root is reported
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a ShimmerFrameLayout; otherwise the
    // field and getRoot() hold the same object.
    ShimmerFrameLayout simmerPulsaReload = (ShimmerFrameLayout) rootView;

    return new PlaceholderPulsaReloadListBinding((ShimmerFrameLayout) rootView, simmerPulsaReload);
  }
}
