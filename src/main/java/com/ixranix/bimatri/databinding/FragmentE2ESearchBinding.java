/*
 * Binds the search screen's layout, returning one object that holds its search field, back icon,
 * tab strip and pager. Each inflate overload ends in bind, which checks the four views in a fixed
 * order and throws on the first one that is absent.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.ixranix.bimatri.R;
import com.selvifen.controls.CustomEditText;

/**
 * Holds typed references to the fragment_e2e_search layout's views: back, the search field, the tabs and their pages.
 */
public final class FragmentE2ESearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomEditText etSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TabLayout tlSearch;

  @NonNull
  public final ViewPager2 vpSearch;

  /**
   * Reached only through bind, which passes a found view for every parameter.
   */
  private FragmentE2ESearchBinding(@NonNull ConstraintLayout rootView, @NonNull CustomEditText etSearch, @NonNull AppCompatImageView ivBack, @NonNull TabLayout tlSearch, @NonNull ViewPager2 vpSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.tlSearch = tlSearch;
    this.vpSearch = vpSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentE2ESearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentE2ESearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params; attaching is done below, so the
    // returned view is the layout's own root.
    View root = inflater.inflate(R.layout.fragment_e2e_search, parent, false);
    // Passing true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentE2ESearchBinding bind(@NonNull View rootView) {
    int id;
    // The order of these checks decides which ID the exception names when several views are
    // absent: etSearch is reported before ivBack, ivBack before tlSearch, and so on.
    missingId: {
      id = R.id.etSearch;
      CustomEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tlSearch;
      TabLayout tlSearch = ViewBindings.findChildViewById(rootView, id);
      if (tlSearch == null) {
        break missingId;
      }

      id = R.id.vpSearch;
      ViewPager2 vpSearch = ViewBindings.findChildViewById(rootView, id);
      if (vpSearch == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentE2ESearchBinding((ConstraintLayout) rootView, etSearch, ivBack, tlSearch, vpSearch);
    }
    // Turns the numeric ID left by the failed step into its resource name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
