/*
 * Holds typed references to the views of the fragment_lifestyle_bk layout. The inflate overloads
 * inflate the layout and pass its root to bind, which resolves thirteen child views by id in a
 * fixed order and stores them, together with the root, in final fields. No field other than
 * rootView refers to the root, and no child is wrapped in a nested binding. If any lookup fails,
 * bind throws instead of returning a partly filled binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvifen.controls.CustomAccountProfile;
import com.selvifen.controls.CustomNestedScrollView;
import com.selvifen.controls.CustomTimeBasedControl;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

/**
 * Implements ViewBinding, so getRoot exposes the ConstraintLayout root to code that only knows
 * that interface.
 */
public final class FragmentLifestyleBkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomAccountProfile clLoginView;

  @NonNull
  public final ImageView cvExploreView;

  @NonNull
  public final MaterialCardView cvTopHeaderCardView;

  @NonNull
  public final LinearLayout flContainer;

  @NonNull
  public final CustomTimeBasedControl hpeContainer;

  @NonNull
  public final ImageView ivLifestyleBg;

  @NonNull
  public final FrameLayout llFLContainer;

  @NonNull
  public final LinearLayout llLSContainer;

  @NonNull
  public final LinearLayout llScrollContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlForHeaderView;

  @NonNull
  public final CustomNestedScrollView scrollView;

  @NonNull
  public final ViewPager2 vpLifeStyle;

  /**
   * Private, so only bind constructs instances, and only after all thirteen lookups have returned
   * non-null.
   */
  private FragmentLifestyleBkBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomAccountProfile clLoginView, @NonNull ImageView cvExploreView,
      @NonNull MaterialCardView cvTopHeaderCardView, @NonNull LinearLayout flContainer,
      @NonNull CustomTimeBasedControl hpeContainer, @NonNull ImageView ivLifestyleBg,
      @NonNull FrameLayout llFLContainer, @NonNull LinearLayout llLSContainer,
      @NonNull LinearLayout llScrollContent, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlForHeaderView, @NonNull CustomNestedScrollView scrollView,
      @NonNull ViewPager2 vpLifeStyle) {
    this.rootView = rootView;
    this.clLoginView = clLoginView;
    this.cvExploreView = cvExploreView;
    this.cvTopHeaderCardView = cvTopHeaderCardView;
    this.flContainer = flContainer;
    this.hpeContainer = hpeContainer;
    this.ivLifestyleBg = ivLifestyleBg;
    this.llFLContainer = llFLContainer;
    this.llLSContainer = llLSContainer;
    this.llScrollContent = llScrollContent;
    this.recyclerView = recyclerView;
    this.rlForHeaderView = rlForHeaderView;
    this.scrollView = scrollView;
    this.vpLifeStyle = vpLifeStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentLifestyleBkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLifestyleBkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the value returned here is the layout root and not the parent.
    // The parent only contributes layout params.
    View root = inflater.inflate(R.layout.fragment_lifestyle_bk, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLifestyleBkBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // Each failed lookup breaks out with id still set to the id it was searching for. The return
    // inside the block runs only if none failed.
    missingId: {
      // Lookup order sets which id is reported when several are missing. For example, if both
      // clLoginView and recyclerView are absent, only clLoginView's id reaches the exception.
      id = R.id.clLoginView;
      CustomAccountProfile clLoginView = ViewBindings.findChildViewById(rootView, id);
      if (clLoginView == null) {
        break missingId;
      }

      id = R.id.cvExploreView;
      ImageView cvExploreView = ViewBindings.findChildViewById(rootView, id);
      if (cvExploreView == null) {
        break missingId;
      }

      id = R.id.cvTopHeaderCardView;
      MaterialCardView cvTopHeaderCardView = ViewBindings.findChildViewById(rootView, id);
      if (cvTopHeaderCardView == null) {
        break missingId;
      }

      id = R.id.flContainer;
      LinearLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlForHeaderView;
      RelativeLayout rlForHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (rlForHeaderView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      CustomNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.vpLifeStyle;
      ViewPager2 vpLifeStyle = ViewBindings.findChildViewById(rootView, id);
      if (vpLifeStyle == null) {
        break missingId;
      }

      // The root is cast here rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException, but only after all the child lookups have passed.
      return new FragmentLifestyleBkBinding((ConstraintLayout) rootView, clLoginView, cvExploreView,
          cvTopHeaderCardView, flContainer, hpeContainer, ivLifestyleBg, llFLContainer,
          llLSContainer, llScrollContent, recyclerView, rlForHeaderView, scrollView, vpLifeStyle);
    }
    // Converts the failing numeric id to its resource name for the message. An id unknown to the
    // resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
