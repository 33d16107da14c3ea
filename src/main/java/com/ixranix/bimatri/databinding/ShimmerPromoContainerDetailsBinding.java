/*
 * Wraps the promo container details shimmer layout, whose LinearLayout root is its sole exposed
 * view. inflate builds the views and passes the root to bind for a null check and wrapping.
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

public final class ShimmerPromoContainerDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  private ShimmerPromoContainerDetailsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPromoContainerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerPromoContainerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToRoot false keeps the return value the
    // inflated root. addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_promo_container_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPromoContainerDetailsBinding bind(@NonNull View rootView) {
    // No child lookups follow, so a non-null root is enough. The root must still be a
    // LinearLayout, or the cast throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerPromoContainerDetailsBinding((LinearLayout) rootView);
  }
}
