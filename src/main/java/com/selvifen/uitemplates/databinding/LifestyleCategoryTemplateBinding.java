/*
 * Binds the lifestyle_category_template layout, whose only view is a RecyclerView that is also its
 * root. inflate builds that view and hands it to bind, which does no id lookup: it casts the root
 * and stores it in both fields.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvifen.uitemplates.R;

public final class LifestyleCategoryTemplateBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvLifeStyleCategory;

  private LifestyleCategoryTemplateBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvLifeStyleCategory) {
    this.rootView = rootView;
    this.rvLifeStyleCategory = rvLifeStyleCategory;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LifestyleCategoryTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifestyleCategoryTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView when requested.
    View root = inflater.inflate(R.layout.lifestyle_category_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifestyleCategoryTemplateBinding bind(@NonNull View rootView) {
    // With no children to look up, this is the only check bind makes before casting.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvLifeStyleCategory and rootView end up as the same object, and a root that is not a
    // RecyclerView fails here with ClassCastException.
    RecyclerView rvLifeStyleCategory = (RecyclerView) rootView;

    return new LifestyleCategoryTemplateBinding((RecyclerView) rootView, rvLifeStyleCategory);
  }
}
