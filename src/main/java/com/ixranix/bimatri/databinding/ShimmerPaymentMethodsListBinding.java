/*
 * Wraps the shimmer_payment_methods_list layout, whose only exposed view is the LinearLayout root.
 * Both inflate overloads end in bind, which checks the root for null and stores it; there are no
 * child views to look up.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixranix.bimatri.R;

public final class ShimmerPaymentMethodsListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  private ShimmerPaymentMethodsListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPaymentMethodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerPaymentMethodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive the root's layout params, while attaching is
    // deferred to addView; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_payment_methods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPaymentMethodsListBinding bind(@NonNull View rootView) {
    // This explicit null check is the only validation bind performs. Any non-null root is then
    // cast, and a root of another type throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerPaymentMethodsListBinding((LinearLayout) rootView);
  }
}
