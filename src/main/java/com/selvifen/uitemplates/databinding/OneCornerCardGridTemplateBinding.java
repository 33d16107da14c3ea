/*
 * Wraps the one_corner_card_grid_template layout as a ViewBinding that exposes only its
 * ConstraintLayout root, with no child lookups.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvifen.uitemplates.R;

public final class OneCornerCardGridTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  private OneCornerCardGridTemplateBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneCornerCardGridTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneCornerCardGridTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps the result as the layout root, which bind needs.
    View root = inflater.inflate(R.layout.one_corner_card_grid_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneCornerCardGridTemplateBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message "rootView". A non-null root that is not a
    // ConstraintLayout fails the cast on the return line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OneCornerCardGridTemplateBinding((ConstraintLayout) rootView);
  }
}
