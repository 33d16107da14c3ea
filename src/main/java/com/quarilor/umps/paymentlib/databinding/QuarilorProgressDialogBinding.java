/*
 * Resolves the quarilor_progress_dialog layout into handles for a progress bar and a label.
 * inflate builds the view tree and passes its root to bind. bind looks up the progress bar first
 * and then the label, throws naming the first one it cannot find, and otherwise returns a holder
 * that keeps both handles and the root.
 */
package com.quarilor.umps.paymentlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilor.umps.paymentlib.R;

/**
 * Handles for quarilor_progress_dialog; only progressBar and textViewLabel are required under the
 * RelativeLayout root.
 */
public final class QuarilorProgressDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewLabel;

  private QuarilorProgressDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView textViewLabel) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.textViewLabel = textViewLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuarilorProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuarilorProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and the root is attached by hand afterwards. Passing
    // attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.quarilor_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuarilorProgressDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // A break from this labelled block skips construction with id left at the failed lookup. If
    // progressBar is present but textViewLabel is not, the message names textViewLabel.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewLabel;
      TextView textViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout.
      return new QuarilorProgressDialogBinding((RelativeLayout) rootView, progressBar, textViewLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
