/*
 * Binds the activity_main layout: a ViewPager2, a BottomNavigationView, a LottieAnimationView, a
 * CustomToastView, a FrameLayout, a LandscapeFrameLayout and a plain View. inflate produces the
 * tree and hands it to bind. bind checks each id in turn and returns the binding only after all
 * lookups succeed; the root is used directly and is not looked up.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selvifen.controls.CustomToastView;
import com.selvifen.controls.LandscapeFrameLayout;
import com.ixranix.bimatri.R;

/**
 * Holds the seven required views of activity_main. bind() throws as soon as one is missing.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomToastView customToastView;

  @NonNull
  public final FrameLayout flTokenization;

  @NonNull
  public final LottieAnimationView ivMain;

  @NonNull
  public final LandscapeFrameLayout landscapeContainer;

  @NonNull
  public final View transDummyIntro;

  @NonNull
  public final ViewPager2 vpMain;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToastView customToastView, @NonNull FrameLayout flTokenization,
      @NonNull LottieAnimationView ivMain, @NonNull LandscapeFrameLayout landscapeContainer,
      @NonNull View transDummyIntro, @NonNull ViewPager2 vpMain,
      @NonNull BottomNavigationView bottomNavigation) {
    this.rootView = rootView;
    this.customToastView = customToastView;
    this.flTokenization = flTokenization;
    this.ivMain = ivMain;
    this.landscapeContainer = landscapeContainer;
    this.transDummyIntro = transDummyIntro;
    this.vpMain = vpMain;
    this.bottomNavigation = bottomNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching, when requested, happens through
    // addView, so the same bind path runs either way.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Assigned just before each search, so a break leaves the unfound view's id behind for the
    // error message.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss; if both customToastView and vpMain
      // are absent, only customToastView is reported.
      id = R.id.customToastView;
      CustomToastView customToastView = ViewBindings.findChildViewById(rootView, id);
      if (customToastView == null) {
        break missingId;
      }

      id = R.id.flTokenization;
      FrameLayout flTokenization = ViewBindings.findChildViewById(rootView, id);
      if (flTokenization == null) {
        break missingId;
      }

      id = R.id.ivMain;
      LottieAnimationView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.landscapeContainer;
      LandscapeFrameLayout landscapeContainer = ViewBindings.findChildViewById(rootView, id);
      if (landscapeContainer == null) {
        break missingId;
      }

      id = R.id.transDummyIntro;
      // transDummyIntro is typed as plain View, so a view of any class carrying this id satisfies
      // the lookup.
      View transDummyIntro = ViewBindings.findChildViewById(rootView, id);
      if (transDummyIntro == null) {
        break missingId;
      }

      id = R.id.vpMain;
      ViewPager2 vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all children were found, so a wrong
      // root type surfaces as ClassCastException rather than as the missing-id error.
      return new ActivityMainBinding((ConstraintLayout) rootView, customToastView, flTokenization,
          ivMain, landscapeContainer, transDummyIntro, vpMain, bottomNavigation);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a raw number. It throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
