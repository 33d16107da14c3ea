/*
 * Binds the three required children of the control_pin_feature layout, whose root is a
 * ConstraintLayout, along the same inflate-then-bind path: inflate builds the tree, and bind looks
 * up dummyView, ivPin and ivUnPin in that order, then either returns the holder or throws naming
 * the first id it could not find.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class ControlPinFeatureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View dummyView;

  @NonNull
  public final AppCompatImageView ivPin;

  @NonNull
  public final AppCompatImageView ivUnPin;

  private ControlPinFeatureBinding(@NonNull ConstraintLayout rootView, @NonNull View dummyView,
      @NonNull AppCompatImageView ivPin, @NonNull AppCompatImageView ivUnPin) {
    this.rootView = rootView;
    this.dummyView = dummyView;
    this.ivPin = ivPin;
    this.ivUnPin = ivUnPin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlPinFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlPinFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the ConstraintLayout; if attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.control_pin_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlPinFeatureBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the exception after the block names the view that
    // stopped binding; for example, with ivPin missing, ivUnPin is never searched.
    missingId: {
      id = R.id.dummyView;
      View dummyView = ViewBindings.findChildViewById(rootView, R.id.dummyView);
      if (dummyView == null) {
        break missingId;
      }

      id = R.id.ivPin;
      AppCompatImageView ivPin = ViewBindings.findChildViewById(rootView, R.id.ivPin);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.ivUnPin;
      AppCompatImageView ivUnPin = ViewBindings.findChildViewById(rootView, R.id.ivUnPin);
      if (ivUnPin == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; bind on a root of another class throws
      // ClassCastException here, after all three lookups have succeeded.
      return new ControlPinFeatureBinding((ConstraintLayout) rootView, dummyView, ivPin, ivUnPin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
