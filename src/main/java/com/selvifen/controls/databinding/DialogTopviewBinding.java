/*
 * Binds the dialog_topview layout, whose root is a TSnackbar.SnackbarLayout with no children bound
 * by ID. inflate builds the tree, and bind only checks and casts the root, so binding never fails
 * on a missing child.
 */
package com.selvifen.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvifen.controls.R;
import renvaro.sdk.lib.widget.topsnackbar.TSnackbar;

public final class DialogTopviewBinding implements ViewBinding {
  @NonNull
  public final TSnackbar.SnackbarLayout rootView;

  /**
   * Holds only the root; this binding has no child fields.
   */
  private DialogTopviewBinding(@NonNull TSnackbar.SnackbarLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TSnackbar.SnackbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout's root, which bind then
    // casts.
    View root = inflater.inflate(R.layout.dialog_topview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopviewBinding bind(@NonNull View rootView) {
    // There is no child lookup to fail first, so a null root is reported here as a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a TSnackbar.SnackbarLayout.
    return new DialogTopviewBinding((TSnackbar.SnackbarLayout) rootView);
  }
}
