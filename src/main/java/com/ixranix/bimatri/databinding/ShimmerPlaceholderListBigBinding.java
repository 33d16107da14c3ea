/*
 * Wraps the big list shimmer placeholder layout, exposing only its LinearLayout root. inflate
 * builds the views and passes the root to bind, which null-checks and wraps it.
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

public final class ShimmerPlaceholderListBigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  private ShimmerPlaceholderListBigBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPlaceholderListBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerPlaceholderListBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned. A true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.shimmer_placeholder_list_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPlaceholderListBigBinding bind(@NonNull View rootView) {
    // No children are looked up, so the root is the only view checked. A root that is not a
    // LinearLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerPlaceholderListBigBinding((LinearLayout) rootView);
  }
}
