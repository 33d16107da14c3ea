/*
 * Binds the views of the fragment_survey_detail layout to typed final fields, with the root
 * ConstraintLayout returned by getRoot. The inflate methods inflate the layout and pass its root
 * to bind, which looks up each required child by ID. For the toolbar, bind builds a nested
 * ToolbarWithNavigationBinding instead of storing the raw view. A missing ID stops the lookup and
 * raises a NullPointerException naming that ID.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

/**
 * The private constructor sets every field once, and only bind calls it, so every public field
 * stays non-null for the life of the binding.
 */
public final class FragmentSurveyDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSurvey;

  @NonNull
  public final ConstraintLayout cardSavePackage;

  @NonNull
  public final AppCompatImageView imgBanner;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Holds a ToolbarWithNavigationBinding built from the view with ID toolbarSurveyDetail, rather
   * than that view itself.
   */
  @NonNull
  public final ToolbarWithNavigationBinding toolbarSurveyDetail;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTimerCountdown;

  @NonNull
  public final TextView tvTitle;

  private FragmentSurveyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSurvey, @NonNull ConstraintLayout cardSavePackage,
      @NonNull AppCompatImageView imgBanner, @NonNull LinearLayout layoutContent,
      @NonNull NestedScrollView scrollView,
      @NonNull ToolbarWithNavigationBinding toolbarSurveyDetail, @NonNull TextView tvDeadline,
      @NonNull TextView tvDescription, @NonNull TextView tvTimerCountdown,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSurvey = btnSurvey;
    this.cardSavePackage = cardSavePackage;
    this.imgBanner = imgBanner;
    this.layoutContent = layoutContent;
    this.scrollView = scrollView;
    this.toolbarSurveyDetail = toolbarSurveyDetail;
    this.tvDeadline = tvDeadline;
    this.tvDescription = tvDescription;
    this.tvTimerCountdown = tvTimerCountdown;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from a container, and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout's ConstraintLayout root
    // rather than the parent. Attaching happens separately below and needs a non-null parent when
    // requested.
    View root = inflater.inflate(R.layout.fragment_survey_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    missingId: {
      id = R.id.btnSurvey;
      AppCompatButton btnSurvey = ViewBindings.findChildViewById(rootView, id);
      if (btnSurvey == null) {
        break missingId;
      }

      id = R.id.cardSavePackage;
      ConstraintLayout cardSavePackage = ViewBindings.findChildViewById(rootView, id);
      if (cardSavePackage == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      AppCompatImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbarSurveyDetail;
      // Looked up as a plain View because only its presence is checked here. Typed access comes
      // from the nested binding built from it on the next step.
      View toolbarSurveyDetail = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSurveyDetail == null) {
        break missingId;
      }
      // Called before tvDeadline and the later IDs are checked, so the nested binding is created
      // even on a call that then fails on one of those. Anything this nested call throws
      // propagates out of this bind unchanged.
      ToolbarWithNavigationBinding binding_toolbarSurveyDetail = ToolbarWithNavigationBinding.bind(toolbarSurveyDetail);

      id = R.id.tvDeadline;
      TextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTimerCountdown;
      TextView tvTimerCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerCountdown == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Another root class would throw
      // ClassCastException here, after all ten lookups had passed.
      return new FragmentSurveyDetailBinding((ConstraintLayout) rootView, btnSurvey,
          cardSavePackage, imgBanner, layoutContent, scrollView, binding_toolbarSurveyDetail,
          tvDeadline, tvDescription, tvTimerCountdown, tvTitle);
    }
    // Reached only by a break, with id left at the first missing ID. For instance, a layout
    // lacking only tvTitle passes nine checks and names tvTitle here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
