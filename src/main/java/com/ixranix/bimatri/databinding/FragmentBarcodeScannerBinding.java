/*
 * Binds the fragment_barcode_scanner layout: a ConstraintLayout root with a FrameLayout,
 * frameScanner, and a toolbar exposed as its own ToolbarWithNavigationBinding in tbBarcode.
 * inflate builds the layout and hands its root to bind, which checks both children before calling
 * the private constructor.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class FragmentBarcodeScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameScanner;

  /**
   * A nested binding, not a view; the toolbar's root and children are reached through it.
   */
  @NonNull
  public final ToolbarWithNavigationBinding tbBarcode;

  private FragmentBarcodeScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameScanner, @NonNull ToolbarWithNavigationBinding tbBarcode) {
    this.rootView = rootView;
    this.frameScanner = frameScanner;
    this.tbBarcode = tbBarcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_barcode_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarcodeScannerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.frameScanner;
      FrameLayout frameScanner = ViewBindings.findChildViewById(rootView, id);
      if (frameScanner == null) {
        break missingId;
      }

      id = R.id.tbBarcode;
      // Looked up as a plain View since only the toolbar binding needs its type. If it is absent,
      // id still holds R.id.tbBarcode and the error names it.
      View tbBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tbBarcode == null) {
        break missingId;
      }
      // Wraps the found view so callers reach the toolbar's children through tbBarcode. This runs
      // before rootView is cast to ConstraintLayout below.
      ToolbarWithNavigationBinding binding_tbBarcode = ToolbarWithNavigationBinding.bind(tbBarcode);

      return new FragmentBarcodeScannerBinding((ConstraintLayout) rootView, frameScanner,
          binding_tbBarcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
