package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixranix.bimatri.R;

/**
 * The type Dummy view for first item binding.
 */
public final class DummyViewForFirstItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * No child views are looked up, so the root is the only reference kept.
   */
  private DummyViewForFirstItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate.
   *
   * @param inflater the inflater
   * @return the dummy view for first item binding
   */
  @NonNull
  public static DummyViewForFirstItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the dummy view for first item binding
   */
  @NonNull
  public static DummyViewForFirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dummy_view_for_first_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind.
   *
   * @param rootView the root view
   * @return the dummy view for first item binding
   */
  @NonNull
  public static DummyViewForFirstItemBinding bind(@NonNull View rootView) {
    // Explicit check because no child lookup dereferences rootView here. Without it, a null root
    // would pass the cast below and yield a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new DummyViewForFirstItemBinding((LinearLayout) rootView);
  }
}
