/*
 * Binds the sample_layout view tree to typed fields: a ConstraintLayout root plus six children,
 * among them a nested ConstraintLayout, a LinearLayout, an image and two text views. inflate
 * builds the tree and calls bind. bind looks each id up in a fixed order and constructs the object
 * only once all six are found, so every public field is non-null from the start. The fields are
 * final, so a new tree needs a new binding.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class SampleLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPackageStatus;

  @NonNull
  public final AppCompatImageView ivLayoutType;

  @NonNull
  public final LinearLayout llViewType;

  @NonNull
  public final CustomTextView tvPackages;

  @NonNull
  public final CustomTextView tvView;

  @NonNull
  public final View view;

  private SampleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPackageStatus, @NonNull AppCompatImageView ivLayoutType,
      @NonNull LinearLayout llViewType, @NonNull CustomTextView tvPackages,
      @NonNull CustomTextView tvView, @NonNull View view) {
    this.rootView = rootView;
    this.clPackageStatus = clPackageStatus;
    this.ivLayoutType = ivLayoutType;
    this.llViewType = llViewType;
    this.tvPackages = tvPackages;
    this.tvView = tvView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only shapes the root's layout params, and the returned
    // view stays detached.
    View root = inflater.inflate(R.layout.sample_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookup order is clPackageStatus, ivLayoutType, llViewType, tvPackages, tvView, view. A
    // layout missing both tvView and view reports tvView, because the search stops there.
    missingId: {
      id = R.id.clPackageStatus;
      // If a view has this id but is not a ConstraintLayout, this assignment throws
      // ClassCastException instead of the view being reported as missing.
      ConstraintLayout clPackageStatus = ViewBindings.findChildViewById(rootView, id);
      if (clPackageStatus == null) {
        break missingId;
      }

      id = R.id.ivLayoutType;
      AppCompatImageView ivLayoutType = ViewBindings.findChildViewById(rootView, id);
      if (ivLayoutType == null) {
        break missingId;
      }

      id = R.id.llViewType;
      LinearLayout llViewType = ViewBindings.findChildViewById(rootView, id);
      if (llViewType == null) {
        break missingId;
      }

      id = R.id.tvPackages;
      CustomTextView tvPackages = ViewBindings.findChildViewById(rootView, id);
      if (tvPackages == null) {
        break missingId;
      }

      id = R.id.tvView;
      CustomTextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // The id named view is looked up as a plain View, so any widget type under that id passes
      // the check.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new SampleLayoutBinding((ConstraintLayout) rootView, clPackageStatus, ivLayoutType,
          llViewType, tvPackages, tvView, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
