/*
 * Binds the fragment_insurance layout, exposing a tab strip, a pager and an included toolbar as
 * typed fields. inflate builds the layout and passes its root to bind. bind resolves the three
 * children in a fixed order and stops at the first one that is absent, throwing with that view's
 * resource name. The toolbar is held as its own nested binding, so callers reach its inner views
 * through toolbarLayout rather than through a raw View.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixranix.bimatri.R;

public final class FragmentInsuranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayoutInsurance;

  @NonNull
  public final ToolbarWithNavigationBinding toolbarLayout;

  @NonNull
  public final ViewPager2 vpPage;

  private FragmentInsuranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayoutInsurance, @NonNull ToolbarWithNavigationBinding toolbarLayout,
      @NonNull ViewPager2 vpPage) {
    this.rootView = rootView;
    this.tabLayoutInsurance = tabLayoutInsurance;
    this.toolbarLayout = toolbarLayout;
    this.vpPage = vpPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report which one is missing.
    int id;
    missingId: {
      id = R.id.tabLayoutInsurance;
      TabLayout tabLayoutInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutInsurance == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Found as a plain View because only its presence is checked here; its contents are resolved
      // by the nested binding below.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; the returned
      // binding, not the View, is what the constructor stores.
      ToolbarWithNavigationBinding binding_toolbarLayout = ToolbarWithNavigationBinding.bind(toolbarLayout);

      id = R.id.vpPage;
      ViewPager2 vpPage = ViewBindings.findChildViewById(rootView, id);
      if (vpPage == null) {
        break missingId;
      }

      return new FragmentInsuranceBinding((ConstraintLayout) rootView, tabLayoutInsurance,
          binding_toolbarLayout, vpPage);
    }
    // Reached only through a break, with id still set to the lookup that failed; a missing vpPage,
    // for example, yields a message ending in id/vpPage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
