/*
 * Connects the data package category layout, rooted in a ConstraintLayout, to typed references for
 * five views. inflate creates the tree and passes its root to bind. bind finds each id in order
 * and returns a holder only when all five are found; otherwise it throws a NullPointerException
 * naming the first id that was missing.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixranix.bimatri.R;

public final class FragmentDataPackageCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivViewType;

  @NonNull
  public final ShapeableImageView sivBanner;

  @NonNull
  public final CustomTextView tvPackageCount;

  @NonNull
  public final CustomTextView tvView;

  /**
   * Stored as a plain View, so any widget class carrying this id satisfies the binding.
   */
  @NonNull
  public final View view1;

  private FragmentDataPackageCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivViewType, @NonNull ShapeableImageView sivBanner,
      @NonNull CustomTextView tvPackageCount, @NonNull CustomTextView tvView, @NonNull View view1) {
    this.rootView = rootView;
    this.ivViewType = ivViewType;
    this.sivBanner = sivBanner;
    this.tvPackageCount = tvPackageCount;
    this.tvView = tvView;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes have no parent LayoutParams to apply to.
   */
  @NonNull
  public static FragmentDataPackageCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null for the addView call to succeed.
   */
  @NonNull
  public static FragmentDataPackageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind expects, not
    // parent.
    View root = inflater.inflate(R.layout.fragment_data_package_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast at the end throws ClassCastException after
   * every lookup has passed.
   */
  @NonNull
  public static FragmentDataPackageCategoryBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivViewType;
      // The found view is cast to ImageView at assignment, so a view of an unrelated class under
      // this id fails with ClassCastException, not the missing-view error.
      ImageView ivViewType = ViewBindings.findChildViewById(rootView, id);
      if (ivViewType == null) {
        break missingId;
      }

      id = R.id.sivBanner;
      ShapeableImageView sivBanner = ViewBindings.findChildViewById(rootView, id);
      if (sivBanner == null) {
        break missingId;
      }

      id = R.id.tvPackageCount;
      CustomTextView tvPackageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageCount == null) {
        break missingId;
      }

      id = R.id.tvView;
      CustomTextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      id = R.id.view1;
      // No cast applies here because the declared type is View.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new FragmentDataPackageCategoryBinding((ConstraintLayout) rootView, ivViewType,
          sivBanner, tvPackageCount, tvView, view1);
    }
    // Example: with tvView absent, the lookups stop there, and view1 is never searched; the
    // message ends in the package:id/tvView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
