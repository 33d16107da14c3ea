/*
 * Binds the biller games category template, whose only required child is the RecyclerView
 * rvCategory under a ConstraintLayout root. inflate builds the tree and bind looks up that single
 * view, either returning a binding or throwing with the missing ID's name.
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

import com.ixranix.bimatri.R;

public final class BillerGamesCategoryTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCategory;

  private BillerGamesCategoryTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCategory) {
    this.rootView = rootView;
    this.rvCategory = rvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillerGamesCategoryTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerGamesCategoryTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.biller_games_category_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillerGamesCategoryTemplateBinding bind(@NonNull View rootView) {
    // With one required child there is no labeled block: the lookup result is checked directly and
    // the error names rvCategory.
    int id = R.id.rvCategory;
    RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
    if (rvCategory == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout root is a ConstraintLayout. A different root type throws
    // ClassCastException here instead of the missing-view error.
    return new BillerGamesCategoryTemplateBinding((ConstraintLayout) rootView, rvCategory);
  }
}
