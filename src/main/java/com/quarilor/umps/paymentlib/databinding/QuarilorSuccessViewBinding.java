/*
 * Gives typed access to the views of quarilor_success_view: a button, two text views, an image and
 * a plain view. inflate creates the tree and passes it on, and bind finds each child by id and
 * builds the instance only if all are there. The binding keeps the references and nothing else, so
 * the button's listener and the shown text are set by its callers.
 */
package com.quarilor.umps.paymentlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quarilor.umps.paymentlib.R;

/**
 * Holds the five children of quarilor_success_view; bind returns an instance only when all are
 * found, so no public field is null.
 */
public final class QuarilorSuccessViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; private because callers reach the root only through that accessor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final TextView labelSucces;

  /**
   * Looked up by the id rectangle_3; the same id is bound in the qualified-offers binding, but
   * each lookup searches only its own root.
   */
  @NonNull
  public final View rectangle3;

  @NonNull
  public final ImageView successImage;

  @NonNull
  public final TextView textMessage;

  private QuarilorSuccessViewBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton doneButton, @NonNull TextView labelSucces, @NonNull View rectangle3,
      @NonNull ImageView successImage, @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.labelSucces = labelSucces;
    this.rectangle3 = rectangle3;
    this.successImage = successImage;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuarilorSuccessViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuarilorSuccessViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the line below so the returned view is the inflated root, not the
    // parent.
    View root = inflater.inflate(R.layout.quarilor_success_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuarilorSuccessViewBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      // id is set before each lookup; if doneButton is found but labelSucces is not, the error
      // names labelSucces and the remaining three are skipped.
      id = R.id.doneButton;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.labelSucces;
      TextView labelSucces = ViewBindings.findChildViewById(rootView, id);
      if (labelSucces == null) {
        break missingId;
      }

      id = R.id.rectangle_3;
      View rectangle3 = ViewBindings.findChildViewById(rootView, id);
      if (rectangle3 == null) {
        break missingId;
      }

      id = R.id.successImage;
      ImageView successImage = ViewBindings.findChildViewById(rootView, id);
      if (successImage == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new QuarilorSuccessViewBinding((RelativeLayout) rootView, doneButton, labelSucces,
          rectangle3, successImage, textMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
