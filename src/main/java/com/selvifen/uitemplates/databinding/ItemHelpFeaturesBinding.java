/*
 * Holds the views of the item_help_features layout: two AppCompatImageViews and a CustomTextView
 * under a ConstraintLayout root. inflate creates the tree and passes it to bind, which can also be
 * used on a view inflated elsewhere. bind finds each child by id and only then builds the binding,
 * so a layout missing any of the three ids fails at once instead of yielding null fields.
 */
package com.selvifen.uitemplates.databinding;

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
import com.selvifen.uitemplates.R;

public final class ItemHelpFeaturesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivHelpFeature;

  @NonNull
  public final CustomTextView tvHelpFeatureTitle;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private ItemHelpFeaturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivHelpFeature,
      @NonNull CustomTextView tvHelpFeatureTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivHelpFeature = ivHelpFeature;
    this.tvHelpFeatureTitle = tvHelpFeatureTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root; the optional parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.item_help_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpFeaturesBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // ivArrow is checked first, so it is the id reported if several children are missing.
      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivHelpFeature;
      AppCompatImageView ivHelpFeature = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpFeature == null) {
        break missingId;
      }

      id = R.id.tvHelpFeatureTitle;
      CustomTextView tvHelpFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpFeatureTitle == null) {
        break missingId;
      }

      // Casts the root. A root of another type throws ClassCastException here, after the child
      // checks have passed.
      return new ItemHelpFeaturesBinding((ConstraintLayout) rootView, ivArrow, ivHelpFeature,
          tvHelpFeatureTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
