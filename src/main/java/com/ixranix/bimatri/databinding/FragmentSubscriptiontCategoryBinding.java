/*
 * Wraps the fragment_subscriptiont_category layout, whose root is a FrameLayout, in a ViewBinding.
 * inflate works as in the other bindings, but bind has no child IDs to look up, so it only checks
 * and casts the root.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixranix.bimatri.R;

public final class FragmentSubscriptiontCategoryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  private FragmentSubscriptiontCategoryBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptiontCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptiontCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_subscriptiont_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptiontCategoryBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and be stored; here it fails at
    // once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a FrameLayout.
    return new FragmentSubscriptiontCategoryBinding((FrameLayout) rootView);
  }
}
