/*
 * Binds the personalise_template layout: inflate builds the view tree, then bind looks up one list
 * and two text views by id. It returns a binding only when all three are present and otherwise
 * throws, naming the first missing id. The fields are fixed at construction and refer into the
 * inflated hierarchy.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.DCRecyclerView;
import com.selvifen.uitemplates.R;

public final class PersonaliseTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DCRecyclerView rvPersonalise;

  @NonNull
  public final CustomTextView tvHeaderTitle;

  @NonNull
  public final CustomTextView tvShowAll;

  private PersonaliseTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull DCRecyclerView rvPersonalise, @NonNull CustomTextView tvHeaderTitle,
      @NonNull CustomTextView tvShowAll) {
    this.rootView = rootView;
    this.rvPersonalise = rvPersonalise;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvShowAll = tvShowAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonaliseTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonaliseTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets matching layout params; attaching happens below when
    // requested, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.personalise_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonaliseTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order: rvPersonalise, tvHeaderTitle, tvShowAll. If tvHeaderTitle is
    // absent, the block breaks with id set to R.id.tvHeaderTitle and tvShowAll is never checked.
    missingId: {
      id = R.id.rvPersonalise;
      DCRecyclerView rvPersonalise = ViewBindings.findChildViewById(rootView, id);
      if (rvPersonalise == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      CustomTextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvShowAll;
      CustomTextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      // Throws ClassCastException here if rootView is not a ConstraintLayout.
      return new PersonaliseTemplateBinding((ConstraintLayout) rootView, rvPersonalise,
          tvHeaderTitle, tvShowAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
