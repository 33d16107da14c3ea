/*
 * Wraps the inflated fragment_category_list layout, exposing its RelativeLayout root, a
 * CustomRecyclerView and a ShimmerFrameLayout. Both inflate overloads lead to bind. bind must find
 * both children before the private constructor runs, so a returned binding never holds a missing
 * view.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.customrecycler.CustomRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class FragmentCategoryListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomRecyclerView rvCategory;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  private FragmentCategoryListBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomRecyclerView rvCategory, @NonNull ShimmerFrameLayout shimmerView) {
    this.rootView = rootView;
    this.rvCategory = rvCategory;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching: the caller gets a detached root and must place getRoot()
    // into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_category_list, parent, false);
    // Attaching is done here rather than by the inflater, so the view passed to bind stays the
    // inflated RelativeLayout. A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryListBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // If rvCategory is absent, id stays R.id.rvCategory, shimmerView is not searched, and the
    // exception below names rvCategory.
    missingId: {
      id = R.id.rvCategory;
      CustomRecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      // The root is cast, not looked up by ID. It must be a RelativeLayout, or a
      // ClassCastException follows.
      return new FragmentCategoryListBinding((RelativeLayout) rootView, rvCategory, shimmerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
