/*
 * Wraps the layout_custom_toast_without_close layout, whose root is a CustomToastView with no
 * required child ids. bind just null-checks and casts the root. Both inflate overloads route
 * through it, so the one view is exposed as both rootView and cToastView.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvifen.controls.CustomToastView;
import com.ixranix.bimatri.R;

public final class LayoutCustomToastWithoutCloseBinding implements ViewBinding {
  @NonNull
  public final CustomToastView rootView;

  @NonNull
  public final CustomToastView cToastView;

  private LayoutCustomToastWithoutCloseBinding(@NonNull CustomToastView rootView,
      @NonNull CustomToastView cToastView) {
    this.rootView = rootView;
    this.cToastView = cToastView;
  }

  @Override
  @NonNull
  public CustomToastView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomToastWithoutCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomToastWithoutCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root type here matches the type in the layout_custom_toast binding. Only the layout
    // resource differs, so the two bindings expose the same field types for different view trees.
    View root = inflater.inflate(R.layout.layout_custom_toast_without_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomToastWithoutCloseBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this guard is the sole check. Its message names the parameter
    // rather than an id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A cast failure here means the layout root is no longer a CustomToastView. The exception is a
    // ClassCastException, not the NullPointerException above.
    CustomToastView cToastView = (CustomToastView) rootView;

    return new LayoutCustomToastWithoutCloseBinding((CustomToastView) rootView, cToastView);
  }
}
