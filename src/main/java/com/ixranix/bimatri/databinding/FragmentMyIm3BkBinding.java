/*
 * Holds typed references to the views of the fragment_my_im3_bk layout, whose root is a
 * ConstraintLayout. The inflate methods build the tree and pass its root to bind. bind looks up
 * six children by id in order and wraps the two included layouts in LayoutDashboardNewBinding. It
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomNestedScrollView;
import com.ixranix.bimatri.R;

public final class FragmentMyIm3BkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Included layout bound as LayoutDashboardNewBinding, a different type from the
   * LayoutToolbarBinding that FragmentMyIm3Binding uses for a field of the same name.
   */
  @NonNull
  public final LayoutDashboardNewBinding dashBoardView;

  @NonNull
  public final LinearLayout llMain3Container;

  @NonNull
  public final LinearLayout llMyIm3Container;

  @NonNull
  public final CustomNestedScrollView scrollView;

  @NonNull
  public final LayoutDashboardNewBinding sliderView;

  @NonNull
  public final LinearLayout slidingView;

  /**
   * Private, so instances exist only after bind has found all six required views.
   */
  private FragmentMyIm3BkBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutDashboardNewBinding dashBoardView, @NonNull LinearLayout llMain3Container,
      @NonNull LinearLayout llMyIm3Container, @NonNull CustomNestedScrollView scrollView,
      @NonNull LayoutDashboardNewBinding sliderView, @NonNull LinearLayout slidingView) {
    this.rootView = rootView;
    this.dashBoardView = dashBoardView;
    this.llMain3Container = llMain3Container;
    this.llMyIm3Container = llMyIm3Container;
    this.scrollView = scrollView;
    this.sliderView = sliderView;
    this.slidingView = slidingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyIm3BkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyIm3BkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is kept from attaching so that the layout root, not parent, reaches bind.
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_my_im3_bk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. Its type is checked only by the cast at construction,
   * after all six lookups succeed, so a wrong root fails with ClassCastException.
   */
  @NonNull
  public static FragmentMyIm3BkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.dashBoardView;
      View dashBoardView = ViewBindings.findChildViewById(rootView, R.id.dashBoardView);
      if (dashBoardView == null) {
        break missingId;
      }
      // An exception from LayoutDashboardNewBinding.bind is not caught here and ends this method
      // before the remaining lookups run.
      LayoutDashboardNewBinding binding_dashBoardView = LayoutDashboardNewBinding.bind(dashBoardView);
      id = R.id.llMain3Container;
      LinearLayout llMain3Container = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llMain3Container);
      if (llMain3Container == null) {
        break missingId;
      }
      id = R.id.llMyIm3Container;
      LinearLayout llMyIm3Container = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llMyIm3Container);
      if (llMyIm3Container == null) {
        break missingId;
      }
      id = R.id.scrollView;
      CustomNestedScrollView scrollView = (CustomNestedScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.sliderView;
      View sliderView = ViewBindings.findChildViewById(rootView, R.id.sliderView);
      if (sliderView == null) {
        break missingId;
      }
      LayoutDashboardNewBinding binding_sliderView = LayoutDashboardNewBinding.bind(sliderView);
      id = R.id.slidingView;
      LinearLayout slidingView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.slidingView);
      if (slidingView == null) {
        break missingId;
      }
      // Reached only when all six lookups returned a view and both included layouts were bound.
      return new FragmentMyIm3BkBinding((ConstraintLayout) rootView, binding_dashBoardView,
          llMain3Container, llMyIm3Container, scrollView, binding_sliderView, slidingView);
    }
    // id still holds the first id whose lookup returned null. For example, it holds
    // R.id.scrollView if both containers were found but the scroll view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
