/*
 * Wraps the layout_custom_toast layout, whose root is itself a CustomToastView. The layout has no
 * required children. Because of that, bind only checks that the root is not null and casts it, and
 * the inflate overloads pass the inflated root straight through.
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

public final class LayoutCustomToastBinding implements ViewBinding {
  @NonNull
  public final CustomToastView rootView;

  @NonNull
  public final CustomToastView cToastView;

  private LayoutCustomToastBinding(@NonNull CustomToastView rootView,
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
  public static LayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomToastBinding bind(@NonNull View rootView) {
    // This single null check stands in for the id lookups other bindings use. With no child id to
    // report, the failure carries only the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // cToastView and rootView end up as the same object. The cast throws if the layout's root
    // stops being a CustomToastView.
    CustomToastView cToastView = (CustomToastView) rootView;

    return new LayoutCustomToastBinding((CustomToastView) rootView, cToastView);
  }
}
