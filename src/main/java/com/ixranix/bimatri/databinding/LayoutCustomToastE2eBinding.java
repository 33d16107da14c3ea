/*
 * Wraps the layout_custom_toast_e2e layout, whose root is an E2ECustomToastView. No child views
 * are required, so bind simply validates and casts the root. The inflate overloads always go
 * through bind, so the returned binding holds that root under both of its fields.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvifen.controls.E2ECustomToastView;
import com.ixranix.bimatri.R;

public final class LayoutCustomToastE2eBinding implements ViewBinding {
  @NonNull
  public final E2ECustomToastView rootView;

  @NonNull
  public final E2ECustomToastView cToastView;

  private LayoutCustomToastE2eBinding(@NonNull E2ECustomToastView rootView,
      @NonNull E2ECustomToastView cToastView) {
    this.rootView = rootView;
    this.cToastView = cToastView;
  }

  @Override
  @NonNull
  public E2ECustomToastView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomToastE2eBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomToastE2eBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_toast_e2e, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomToastE2eBinding bind(@NonNull View rootView) {
    // No children are looked up, so this explicit null check is the only guard. It fails fast with
    // the parameter name instead of an id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and cToastView refer to one view. The cast throws ClassCastException if the
    // inflated root is any other type.
    E2ECustomToastView cToastView = (E2ECustomToastView) rootView;

    return new LayoutCustomToastE2eBinding((E2ECustomToastView) rootView, cToastView);
  }
}
