/*
 * Turns the fragment_choose_package layout into an object with typed references to its
 * ConstraintLayout root and six child views: two progress bars, two recycler views, a nested
 * scroll view and an included toolbar held as its own binding. Instances come only from bind,
 * either called directly or through inflate. bind fails with an exception rather than returning a
 * partly filled object.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class FragmentChoosePackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pgLoad;

  @NonNull
  public final ProgressBar pgLoadMore;

  @NonNull
  public final RecyclerView rvProductBySubCategory;

  @NonNull
  public final RecyclerView rvSubCategory;

  /**
   * Named svMain, but bind finds it under the ID sv_main.
   */
  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final ToolbarWithNavigationBinding toolbarChoosePackage;

  private FragmentChoosePackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pgLoad, @NonNull ProgressBar pgLoadMore,
      @NonNull RecyclerView rvProductBySubCategory, @NonNull RecyclerView rvSubCategory,
      @NonNull NestedScrollView svMain,
      @NonNull ToolbarWithNavigationBinding toolbarChoosePackage) {
    this.rootView = rootView;
    this.pgLoad = pgLoad;
    this.pgLoadMore = pgLoadMore;
    this.rvProductBySubCategory = rvProductBySubCategory;
    this.rvSubCategory = rvSubCategory;
    this.svMain = svMain;
    this.toolbarChoosePackage = toolbarChoosePackage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoosePackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout parameters and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoosePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_choose_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoosePackageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in the same order as the fields; the first null breaks out of this block and
    // skips the constructor call.
    missingId: {
      id = R.id.pgLoad;
      ProgressBar pgLoad = ViewBindings.findChildViewById(rootView, id);
      if (pgLoad == null) {
        break missingId;
      }

      id = R.id.pgLoadMore;
      ProgressBar pgLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (pgLoadMore == null) {
        break missingId;
      }

      id = R.id.rvProductBySubCategory;
      RecyclerView rvProductBySubCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvProductBySubCategory == null) {
        break missingId;
      }

      id = R.id.rvSubCategory;
      RecyclerView rvSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvSubCategory == null) {
        break missingId;
      }

      id = R.id.sv_main;
      NestedScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.toolbarChoosePackage;
      View toolbarChoosePackage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChoosePackage == null) {
        break missingId;
      }
      // Only the toolbar's root is checked here; its contents are left to
      // ToolbarWithNavigationBinding.bind.
      ToolbarWithNavigationBinding binding_toolbarChoosePackage = ToolbarWithNavigationBinding.bind(toolbarChoosePackage);

      // Reached only when all six lookups found a view; rootView must be a ConstraintLayout for
      // the cast to succeed.
      return new FragmentChoosePackageBinding((ConstraintLayout) rootView, pgLoad, pgLoadMore,
          rvProductBySubCategory, rvSubCategory, svMain, binding_toolbarChoosePackage);
    }
    // Runs only after a break, so id is the ID of the first missing view. For example, it is
    // rvSubCategory when pgLoad, pgLoadMore and rvProductBySubCategory were found but
    // rvSubCategory was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
