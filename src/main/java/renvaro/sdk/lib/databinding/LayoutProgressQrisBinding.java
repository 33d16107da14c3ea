/*
 * Wraps the progress layout, whose root is itself the layout_progress view. bind therefore casts
 * the given view instead of searching its children.
 */
package renvaro.sdk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import renvaro.sdk.lib.R;

/** R.layout.layout_progress_qris, whose root LinearLayout is layout_progress. */
public final class LayoutProgressQrisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutProgress;

  private LayoutProgressQrisBinding(LinearLayout rootView, LinearLayout layoutProgress) {
    this.rootView = rootView;
    this.layoutProgress = layoutProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressQrisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the caller must attach the root, and the XML root's layout
    // params are not applied.
    return bind(inflater.inflate(R.layout.layout_progress_qris, null, false));
  }

  @NonNull
  public static LayoutProgressQrisBinding bind(@NonNull View rootView) {
    // Both fields hold the same view. Passing a view that is not a LinearLayout throws
    // ClassCastException.
    LinearLayout layoutProgress = (LinearLayout) rootView;
    return new LayoutProgressQrisBinding((LinearLayout) rootView, layoutProgress);
  }

}
