/*
 * Turns the help_features_template layout into typed view references. inflate builds the tree and
 * hands its root to bind, which finds divider11, rvFeatures and tvHelpFeatureTitle by id and
 * stores them with the root. Instances come only from bind, so all four fields are non-null
 * whenever an object exists.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class HelpFeaturesTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider11;

  @NonNull
  public final RecyclerView rvFeatures;

  @NonNull
  public final CustomTextView tvHelpFeatureTitle;

  private HelpFeaturesTemplateBinding(@NonNull ConstraintLayout rootView, @NonNull View divider11,
      @NonNull RecyclerView rvFeatures, @NonNull CustomTextView tvHelpFeatureTitle) {
    this.rootView = rootView;
    this.divider11 = divider11;
    this.rvFeatures = rvFeatures;
    this.tvHelpFeatureTitle = tvHelpFeatureTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpFeaturesTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from its XML, so whoever adds it to a
    // container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpFeaturesTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the parent build the root's layout parameters. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.help_features_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpFeaturesTemplateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in the order divider11, rvFeatures, tvHelpFeatureTitle. If the last two are both
    // absent, the exception names rvFeatures.
    missingId: {
      id = R.id.divider11;
      View divider11 = ViewBindings.findChildViewById(rootView, id);
      if (divider11 == null) {
        break missingId;
      }

      id = R.id.rvFeatures;
      RecyclerView rvFeatures = ViewBindings.findChildViewById(rootView, id);
      if (rvFeatures == null) {
        break missingId;
      }

      id = R.id.tvHelpFeatureTitle;
      CustomTextView tvHelpFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpFeatureTitle == null) {
        break missingId;
      }

      // The cast holds only when the view given to bind is a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new HelpFeaturesTemplateBinding((ConstraintLayout) rootView, divider11, rvFeatures,
          tvHelpFeatureTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
