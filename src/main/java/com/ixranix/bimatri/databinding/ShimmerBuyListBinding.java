/*
 * Binds the shimmer_buy_list layout, whose only referenced view is its LinearLayout root: inflate
 * builds the tree from the resource and bind wraps that root with no child lookups, so the binding
 * is just a typed handle read through getRoot.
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

public final class ShimmerBuyListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  private ShimmerBuyListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerBuyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerBuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_buy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerBuyListBinding bind(@NonNull View rootView) {
    // Casting null does not throw in Java, so without this check a null would pass the cast and
    // give a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerBuyListBinding((LinearLayout) rootView);
  }
}
