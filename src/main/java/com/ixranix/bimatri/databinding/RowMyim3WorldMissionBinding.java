/*
 * Holds typed references to the icon, key text and plain View of the row_myim3_world_mission
 * layout, whose root is a ConstraintLayout. Both inflate overloads inflate that layout and then
 * call bind, which checks that every child is present before constructing the binding. Inflation
 * without a parent leaves the root without container layout params until it is added to one.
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

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class RowMyim3WorldMissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final CustomTextView tvKey;

  @NonNull
  public final View view;

  private RowMyim3WorldMissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull CustomTextView tvKey, @NonNull View view) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvKey = tvKey;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMyim3WorldMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMyim3WorldMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than by the inflater, so it must only be
    // true when parent is non-null.
    View root = inflater.inflate(R.layout.row_myim3_world_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMyim3WorldMissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks out with id naming that view. If tvKey is missing,
    // for instance, the exception reports tvKey and the final lookup is skipped.
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvKey;
      CustomTextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.view;
      // Looked up as a plain View, so any view type carrying this id satisfies the check.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reaching this line means all three lookups succeeded; a root that is not a
      // ConstraintLayout fails the cast with ClassCastException.
      return new RowMyim3WorldMissionBinding((ConstraintLayout) rootView, ivIcon, tvKey, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
