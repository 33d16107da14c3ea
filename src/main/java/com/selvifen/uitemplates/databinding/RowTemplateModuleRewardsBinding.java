/*
 * Wraps the row_template_module_rewards layout, whose root is a RewardWidget, and holds no child
 * references. bind only null-checks and casts the root, so neither inflate nor bind can fail over
 * a missing child ID.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvifen.uitemplates.R;
import com.selvifen.uitemplates.widgets.RewardWidget;

public final class RowTemplateModuleRewardsBinding implements ViewBinding {
  @NonNull
  public final RewardWidget rootView;

  private RowTemplateModuleRewardsBinding(@NonNull RewardWidget rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RewardWidget getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTemplateModuleRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTemplateModuleRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.row_template_module_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTemplateModuleRewardsBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this check is what keeps a null root out of the @NonNull
    // field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than RewardWidget throws ClassCastException.
    return new RowTemplateModuleRewardsBinding((RewardWidget) rootView);
  }
}
