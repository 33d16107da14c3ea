/*
 * Wraps the method_expanded_item CardView layout, exposing a logo ImageView and a method TextView.
 * inflate builds the hierarchy without attaching it, optionally adds it to the parent, and
 * delegates to bind. bind looks up both children and throws if either is absent.
 */
package com.quarilor.umps.paymentlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilor.umps.paymentlib.R;

public final class MethodExpandedItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView logoMethod;

  @NonNull
  public final TextView tvMethod;

  private MethodExpandedItemBinding(@NonNull CardView rootView, @NonNull ImageView logoMethod,
      @NonNull TextView tvMethod) {
    this.rootView = rootView;
    this.logoMethod = logoMethod;
    this.tvMethod = tvMethod;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MethodExpandedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MethodExpandedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the view is added through
    // addView instead, so parent must then be non-null.
    View root = inflater.inflate(R.layout.method_expanded_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MethodExpandedItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.logoMethod;
      ImageView logoMethod = ViewBindings.findChildViewById(rootView, id);
      if (logoMethod == null) {
        break missingId;
      }

      // This lookup runs only after the logo was found. If the text view is missing, id now holds
      // its id, so the error names tvMethod and not logoMethod.
      id = R.id.tvMethod;
      TextView tvMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvMethod == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws even though both children were found.
      return new MethodExpandedItemBinding((CardView) rootView, logoMethod, tvMethod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
