/*
 * Gives typed, non-null access to the thirteen child views of the template_lifestyle_dashboard
 * layout, whose root is a ConstraintLayout. A binding is made in one of two ways: inflate builds
 * the layout and passes its root to bind, or a caller calls bind directly on a tree it already
 * has. bind looks up each child ID in a fixed order and stops at the first one that is absent, so
 * the private constructor runs only after every lookup has succeeded. No state is shared between
 * instances, and each field is final and set once from bind's results.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomLifeStyleVerticalPagerControl;
import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ixranix.bimatri.R;

/**
 * Instances exist only through bind, directly or by way of inflate, so every field below is
 * non-null whenever a caller holds a binding.
 */
public final class TemplateLifestyleDashboardBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clExpertDetail;

  @NonNull
  public final ConstraintLayout clMissionView;

  @NonNull
  public final CustomLifeStyleVerticalPagerControl cvpDashboard;

  @NonNull
  public final ConstraintLayout cvpDashboardParent;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final AppCompatImageView ivMissionIcon;

  @NonNull
  public final LinearProgressIndicator linearProgressIndicator;

  @NonNull
  public final LinearLayout llMissions;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextView tvAvailableMission;

  @NonNull
  public final CustomTextView tvMissionTitle;

  @NonNull
  public final CustomTextView tvRankDesc;

  /**
   * Only stores references. It is private so that bind, which has already null-checked each
   * argument, is the only way in.
   */
  private TemplateLifestyleDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clExpertDetail, @NonNull ConstraintLayout clMissionView,
      @NonNull CustomLifeStyleVerticalPagerControl cvpDashboard,
      @NonNull ConstraintLayout cvpDashboardParent, @NonNull Guideline guideline,
      @NonNull ImageView imageView3, @NonNull AppCompatImageView ivMissionIcon,
      @NonNull LinearProgressIndicator linearProgressIndicator, @NonNull LinearLayout llMissions,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull CustomTextView tvAvailableMission,
      @NonNull CustomTextView tvMissionTitle, @NonNull CustomTextView tvRankDesc) {
    this.rootView = rootView;
    this.clExpertDetail = clExpertDetail;
    this.clMissionView = clMissionView;
    this.cvpDashboard = cvpDashboard;
    this.cvpDashboardParent = cvpDashboardParent;
    this.guideline = guideline;
    this.imageView3 = imageView3;
    this.ivMissionIcon = ivMissionIcon;
    this.linearProgressIndicator = linearProgressIndicator;
    this.llMissions = llMissions;
    this.shimmerView = shimmerView;
    this.tvAvailableMission = tvAvailableMission;
    this.tvMissionTitle = tvMissionTitle;
    this.tvRankDesc = tvRankDesc;
  }

  /**
   * With the one-argument inflate nothing attaches this view, so the caller must add it to a
   * hierarchy or use it as content itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateLifestyleDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new tree has no parent, and the layout_ attributes on
    // its root have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateLifestyleDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false. The parent serves only to build
    // layout params for the root, and the manual addView below keeps root as the inflated layout
    // rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.template_lifestyle_dashboard, parent, false);
    if (attachToParent) {
      // addView appends root after any children the parent already has.
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown with root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static TemplateLifestyleDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out to the throw below while id still holds the
    // failing ID. Success leaves only through the return at its end.
    missingId: {
      // Lookups run in this order, so when several views are missing the message names only the
      // first. For example, with both guideline and tvRankDesc absent it reports guideline.
      id = R.id.clExpertDetail;
      // findChildViewById gives null when no view under rootView has the ID. A view of another
      // class under that ID fails with ClassCastException on assignment instead of taking the null
      // path.
      ConstraintLayout clExpertDetail = ViewBindings.findChildViewById(rootView, id);
      if (clExpertDetail == null) {
        break missingId;
      }

      id = R.id.clMissionView;
      ConstraintLayout clMissionView = ViewBindings.findChildViewById(rootView, id);
      if (clMissionView == null) {
        break missingId;
      }

      id = R.id.cvpDashboard;
      CustomLifeStyleVerticalPagerControl cvpDashboard = ViewBindings.findChildViewById(rootView, id);
      if (cvpDashboard == null) {
        break missingId;
      }

      id = R.id.cvpDashboardParent;
      ConstraintLayout cvpDashboardParent = ViewBindings.findChildViewById(rootView, id);
      if (cvpDashboardParent == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ivMissionIcon;
      AppCompatImageView ivMissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMissionIcon == null) {
        break missingId;
      }

      id = R.id.linearProgressIndicator;
      LinearProgressIndicator linearProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressIndicator == null) {
        break missingId;
      }

      id = R.id.llMissions;
      LinearLayout llMissions = ViewBindings.findChildViewById(rootView, id);
      if (llMissions == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvAvailableMission;
      CustomTextView tvAvailableMission = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableMission == null) {
        break missingId;
      }

      id = R.id.tvMissionTitle;
      CustomTextView tvMissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionTitle == null) {
        break missingId;
      }

      id = R.id.tvRankDesc;
      CustomTextView tvRankDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRankDesc == null) {
        break missingId;
      }

      // The cast requires the layout's outermost element to be a ConstraintLayout; any other class
      // throws ClassCastException here, after all lookups have passed.
      return new TemplateLifestyleDashboardBinding((ConstraintLayout) rootView, clExpertDetail,
          clMissionView, cvpDashboard, cvpDashboardParent, guideline, imageView3, ivMissionIcon,
          linearProgressIndicator, llMissions, shimmerView, tvAvailableMission, tvMissionTitle,
          tvRankDesc);
    }
    // getResourceName turns the numeric ID into its package:type/name text so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
