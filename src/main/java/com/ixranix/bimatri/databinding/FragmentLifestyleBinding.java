/*
 * Holds typed references to the views of the fragment_lifestyle layout, so callers can reach them
 * without repeated lookups. An instance comes from one of the inflate overloads, which inflate the
 * layout and pass its root to bind, or from calling bind directly on a root that is already
 * inflated. bind looks up each required child by id in a fixed order and wraps the two toolbar
 * includes in LayoutToolbarBinding objects. It builds the binding only when every lookup succeeds;
 * otherwise it throws an exception naming the first id it could not find. The private constructor
 * sets each field once, so an instance always points into a single view tree.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvifen.controls.CustomHorizontalItem;
import com.selvifen.controls.CustomNestedScrollView;
import com.selvifen.controls.CustomTimeBasedControl;
import com.selvifen.controls.DCRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

/**
 * Implements ViewBinding, so code that only knows that interface can still reach the layout root
 * through getRoot.
 */
public final class FragmentLifestyleBinding implements ViewBinding {
  /**
   * The inflated layout root. It is the same object as clRoot, because bind casts the one root
   * view for both fields.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomHorizontalItem chiView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView coachMarkImage;

  /**
   * A nested binding over an included toolbar layout rather than a raw view. The include's
   * children are reached through this object's own fields.
   */
  @NonNull
  public final LayoutToolbarBinding dashBoardView;

  @NonNull
  public final FrameLayout flCategories;

  @NonNull
  public final LinearLayout flContainer;

  @NonNull
  public final ConstraintLayout flDashboardMainView;

  @NonNull
  public final CustomTimeBasedControl hpeContainer;

  @NonNull
  public final ImageView ivLifestyleBg;

  @NonNull
  public final ShimmerFrameLayout lifestyleShimmerView;

  @NonNull
  public final FrameLayout llFLContainer;

  @NonNull
  public final LinearLayout llLSContainer;

  @NonNull
  public final LinearLayout llScrollContent;

  @NonNull
  public final LinearLayout llTBWOContainer;

  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final View recyclerDummy;

  @NonNull
  public final DCRecyclerView recyclerView;

  @NonNull
  public final CustomNestedScrollView scrollView;

  /**
   * A second toolbar include with its own LayoutToolbarBinding, kept apart from dashBoardView even
   * though the two share a type.
   */
  @NonNull
  public final LayoutToolbarBinding sliderView;

  @NonNull
  public final LinearLayout slidingView;

  @NonNull
  public final ViewPager2 vpLifeStyle;

  private FragmentLifestyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomHorizontalItem chiView, @NonNull ConstraintLayout clRoot,
      @NonNull AppCompatImageView coachMarkImage, @NonNull LayoutToolbarBinding dashBoardView,
      @NonNull FrameLayout flCategories, @NonNull LinearLayout flContainer,
      @NonNull ConstraintLayout flDashboardMainView, @NonNull CustomTimeBasedControl hpeContainer,
      @NonNull ImageView ivLifestyleBg, @NonNull ShimmerFrameLayout lifestyleShimmerView,
      @NonNull FrameLayout llFLContainer, @NonNull LinearLayout llLSContainer,
      @NonNull LinearLayout llScrollContent, @NonNull LinearLayout llTBWOContainer,
      @NonNull LinearLayout llTopLayout, @NonNull RelativeLayout mainLayout,
      @NonNull View recyclerDummy, @NonNull DCRecyclerView recyclerView,
      @NonNull CustomNestedScrollView scrollView, @NonNull LayoutToolbarBinding sliderView,
      @NonNull LinearLayout slidingView, @NonNull ViewPager2 vpLifeStyle) {
    this.rootView = rootView;
    this.chiView = chiView;
    this.clRoot = clRoot;
    this.coachMarkImage = coachMarkImage;
    this.dashBoardView = dashBoardView;
    this.flCategories = flCategories;
    this.flContainer = flContainer;
    this.flDashboardMainView = flDashboardMainView;
    this.hpeContainer = hpeContainer;
    this.ivLifestyleBg = ivLifestyleBg;
    this.lifestyleShimmerView = lifestyleShimmerView;
    this.llFLContainer = llFLContainer;
    this.llLSContainer = llLSContainer;
    this.llScrollContent = llScrollContent;
    this.llTBWOContainer = llTBWOContainer;
    this.llTopLayout = llTopLayout;
    this.mainLayout = mainLayout;
    this.recyclerDummy = recyclerDummy;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.sliderView = sliderView;
    this.slidingView = slidingView;
    this.vpLifeStyle = vpLifeStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout held in clRoot.
    return rootView;
  }

  @NonNull
  public static FragmentLifestyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLifestyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies layout params for
    // the root, and attaching is done separately below. This way bind receives the layout's own
    // root and not the parent, which LayoutInflater would return if it attached the view itself.
    View root = inflater.inflate(R.layout.fragment_lifestyle, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here, so a
      // parent is required whenever attaching is requested.
      parent.addView(root);
    }
    // Binding happens after any attach, so the root may already sit in the parent when the child
    // lookups run.
    return bind(root);
  }

  @NonNull
  public static FragmentLifestyleBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // The final return is reached only if no lookup broke out. Any break skips it and falls
    // through to the exception after the block.
    missingId: {
      // Lookups run in this order and stop at the first miss, so only one id is ever reported. For
      // example, if chiView is found but coachMarkImage is not, the block exits with id equal to
      // R.id.coachMarkImage.
      id = R.id.chiView;
      // findChildViewById searches the root's descendants for the id and returns null when none
      // matches, which is what triggers the break.
      CustomHorizontalItem chiView = ViewBindings.findChildViewById(rootView, id);
      if (chiView == null) {
        break missingId;
      }

      // clRoot needs no lookup because it is the root itself, cast to ConstraintLayout. A root of
      // any other type throws ClassCastException here, once chiView has been found.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.coachMarkImage;
      AppCompatImageView coachMarkImage = ViewBindings.findChildViewById(rootView, id);
      if (coachMarkImage == null) {
        break missingId;
      }

      id = R.id.dashBoardView;
      View dashBoardView = ViewBindings.findChildViewById(rootView, id);
      if (dashBoardView == null) {
        break missingId;
      }
      // The include is found as a plain View and then handed to LayoutToolbarBinding.bind, which
      // resolves the toolbar's inner views.
      LayoutToolbarBinding binding_dashBoardView = LayoutToolbarBinding.bind(dashBoardView);

      id = R.id.flCategories;
      FrameLayout flCategories = ViewBindings.findChildViewById(rootView, id);
      if (flCategories == null) {
        break missingId;
      }

      id = R.id.flContainer;
      LinearLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.flDashboardMainView;
      ConstraintLayout flDashboardMainView = ViewBindings.findChildViewById(rootView, id);
      if (flDashboardMainView == null) {
        break missingId;
      }

      id = R.id.hpeContainer;
      CustomTimeBasedControl hpeContainer = ViewBindings.findChildViewById(rootView, id);
      if (hpeContainer == null) {
        break missingId;
      }

      id = R.id.ivLifestyleBg;
      ImageView ivLifestyleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLifestyleBg == null) {
        break missingId;
      }

      id = R.id.lifestyleShimmerView;
      ShimmerFrameLayout lifestyleShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (lifestyleShimmerView == null) {
        break missingId;
      }

      id = R.id.llFLContainer;
      FrameLayout llFLContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFLContainer == null) {
        break missingId;
      }

      id = R.id.llLSContainer;
      LinearLayout llLSContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLSContainer == null) {
        break missingId;
      }

      id = R.id.llScrollContent;
      LinearLayout llScrollContent = ViewBindings.findChildViewById(rootView, id);
      if (llScrollContent == null) {
        break missingId;
      }

      id = R.id.llTBWOContainer;
      LinearLayout llTBWOContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTBWOContainer == null) {
        break missingId;
      }

      id = R.id.llTopLayout;
      LinearLayout llTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayout == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.recyclerDummy;
      View recyclerDummy = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDummy == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      DCRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      CustomNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sliderView;
      View sliderView = ViewBindings.findChildViewById(rootView, id);
      if (sliderView == null) {
        break missingId;
      }
      // Bound separately from binding_dashBoardView, so each toolbar include keeps its own set of
      // child references.
      LayoutToolbarBinding binding_sliderView = LayoutToolbarBinding.bind(sliderView);

      id = R.id.slidingView;
      LinearLayout slidingView = ViewBindings.findChildViewById(rootView, id);
      if (slidingView == null) {
        break missingId;
      }

      id = R.id.vpLifeStyle;
      ViewPager2 vpLifeStyle = ViewBindings.findChildViewById(rootView, id);
      if (vpLifeStyle == null) {
        break missingId;
      }

      // The root is cast once more for the rootView field, so rootView and clRoot end up holding
      // the same object.
      return new FragmentLifestyleBinding((ConstraintLayout) rootView, chiView, clRoot,
          coachMarkImage, binding_dashBoardView, flCategories, flContainer, flDashboardMainView,
          hpeContainer, ivLifestyleBg, lifestyleShimmerView, llFLContainer, llLSContainer,
          llScrollContent, llTBWOContainer, llTopLayout, mainLayout, recyclerDummy, recyclerView,
          scrollView, binding_sliderView, slidingView, vpLifeStyle);
    }
    // getResourceName turns the numeric id into its full resource name (package:type/entry) for
    // the message. An id with no matching resource would throw Resources.NotFoundException here
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view comes out as a NullPointerException whose message is the fixed prefix
    // followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
