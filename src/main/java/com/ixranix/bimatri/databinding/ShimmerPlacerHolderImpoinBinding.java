/*
 * Wraps the shimmer_placer_holder_impoin layout, exposing only its LinearLayout root. inflate
 * creates the views and hands the root to bind, which checks and wraps it.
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

public final class ShimmerPlacerHolderImpoinBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  private ShimmerPlacerHolderImpoinBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPlacerHolderImpoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerPlacerHolderImpoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call yields the layout root. Attaching is manual, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_placer_holder_impoin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPlacerHolderImpoinBinding bind(@NonNull View rootView) {
    // This is the only check before wrapping, because the binding holds no child views. The root
    // must be a LinearLayout for the cast to succeed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerPlacerHolderImpoinBinding((LinearLayout) rootView);
  }
}
