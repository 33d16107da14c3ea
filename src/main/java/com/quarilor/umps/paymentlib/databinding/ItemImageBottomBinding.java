/*
 * Inflates or wraps the item_image_bottom layout and exposes its LinearLayout root and its one
 * ImageView as typed fields. Both inflate overloads end in bind, which checks that the image view
 * exists before it builds the binding, so a returned binding always holds a non-null image view.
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

public final class ItemImageBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAdapterView;

  private ItemImageBottomBinding(@NonNull LinearLayout rootView,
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
  public static ItemImageBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching
    // happens separately below. A null parent with attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.item_image_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBottomBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Breaking out of this block skips the return and lands on the error path, with id still set
    // to the view that was not found.
    missingId: {
      id = R.id.imageAdapterView;
      ImageView imageAdapterView = ViewBindings.findChildViewById(rootView, id);
      if (imageAdapterView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example a view
      // from another layout that happens to hold the same child id.
      return new ItemImageBottomBinding((LinearLayout) rootView, imageAdapterView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
