/*
 * Turns the bottom image item layout into a binding with one required ImageView under a
 * LinearLayout root. inflate builds the view tree and passes it to bind, which looks up
 * imageAdapterView. bind returns a binding only when the view is present, and otherwise throws,
 * naming the missing id.
 */
package com.quarilor.umps.paymentlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilor.umps.paymentlib.R;

/**
 * Binds quarilor_item_image_bottom: a LinearLayout root holding the required ImageView
 * imageAdapterView.
 */
public final class QuarilorItemImageBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAdapterView;

  private QuarilorItemImageBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageAdapterView) {
    this.rootView = rootView;
    this.imageAdapterView = imageAdapterView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuarilorItemImageBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuarilorItemImageBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the inflated view rather than the parent; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.quarilor_item_image_bottom, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuarilorItemImageBottomBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child view; id then names that view.
    int id;
    missingId: {
      // This is the only lookup, so a failure always reports R.id.imageAdapterView.
      id = R.id.imageAdapterView;
      ImageView imageAdapterView = ViewBindings.findChildViewById(rootView, id);
      if (imageAdapterView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new QuarilorItemImageBottomBinding((LinearLayout) rootView, imageAdapterView);
    }
    // Reached only after the break, with id set to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
