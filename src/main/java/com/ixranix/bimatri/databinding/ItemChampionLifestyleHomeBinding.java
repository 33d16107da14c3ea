/*
 * Keeps typed references to the views of the item_champion_lifestyle_home layout in one object, so
 * callers reach them without repeated lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up each required child by ID in a fixed order and calls the private
 * constructor only when every lookup succeeds. A failed lookup ends the sequence with a
 * NullPointerException that names the first absent ID. The layout root is kept twice, as rootView
 * and clRootView.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class ItemChampionLifestyleHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts it to RelativeLayout, so a root
   * of any other type fails with a ClassCastException instead of producing a binding.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clCheckinLayout;

  @NonNull
  public final ConstraintLayout clMissionCompleteLayout;

  /**
   * This is the same object as rootView, because bind fills both from the one root view. A change
   * made through either reference affects the same view.
   */
  @NonNull
  public final RelativeLayout clRootView;

  @NonNull
  public final AppCompatImageView ivArrowEnd;

  @NonNull
  public final AppCompatImageView ivDot;

  @NonNull
  public final AppCompatImageView ivTick;

  @NonNull
  public final CustomTextView tvCongratulations;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvMissionValueText;

  @NonNull
  public final CustomTextView tvMonthText;

  @NonNull
  public final CustomTextView tvPoints;

  @NonNull
  public final CustomTextView tvSuccessMsg;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every child lookup for
   * null before calling here.
   */
  private ItemChampionLifestyleHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clCheckinLayout,
      @NonNull ConstraintLayout clMissionCompleteLayout, @NonNull RelativeLayout clRootView,
      @NonNull AppCompatImageView ivArrowEnd, @NonNull AppCompatImageView ivDot,
      @NonNull AppCompatImageView ivTick, @NonNull CustomTextView tvCongratulations,
      @NonNull CustomTextView tvDesc, @NonNull CustomTextView tvMissionValueText,
      @NonNull CustomTextView tvMonthText, @NonNull CustomTextView tvPoints,
      @NonNull CustomTextView tvSuccessMsg, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.clCheckinLayout = clCheckinLayout;
    this.clMissionCompleteLayout = clMissionCompleteLayout;
    this.clRootView = clRootView;
    this.ivArrowEnd = ivArrowEnd;
    this.ivDot = ivDot;
    this.ivTick = ivTick;
    this.tvCongratulations = tvCongratulations;
    this.tvDesc = tvDesc;
    this.tvMissionValueText = tvMissionValueText;
    this.tvMonthText = tvMonthText;
    this.tvPoints = tvPoints;
    this.tvSuccessMsg = tvSuccessMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from any container and stays detached.
   */
  @NonNull
  public static ItemChampionLifestyleHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChampionLifestyleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params for the root while inflate
    // still returns the root itself rather than the parent. Attaching is then done by hand in the
    // next step.
    View root = inflater.inflate(R.layout.item_champion_lifestyle_home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its resource ID in id, so when a check breaks out of the labeled
   * block, id still holds the ID that failed. For example, if tvDesc is absent, the two layout and
   * three image lookups succeed, and the exception names tvDesc's ID. Lookups run in field order
   * and the first failure wins.
   */
  @NonNull
  public static ItemChampionLifestyleHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clCheckinLayout;
      ConstraintLayout clCheckinLayout = ViewBindings.findChildViewById(rootView, id);
      if (clCheckinLayout == null) {
        break missingId;
      }

      id = R.id.clMissionCompleteLayout;
      ConstraintLayout clMissionCompleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (clMissionCompleteLayout == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root itself. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout clRootView = (RelativeLayout) rootView;

      id = R.id.ivArrowEnd;
      AppCompatImageView ivArrowEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowEnd == null) {
        break missingId;
      }

      id = R.id.ivDot;
      AppCompatImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.ivTick;
      AppCompatImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.tvCongratulations;
      CustomTextView tvCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulations == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvMissionValueText;
      CustomTextView tvMissionValueText = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionValueText == null) {
        break missingId;
      }

      id = R.id.tvMonthText;
      CustomTextView tvMonthText = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthText == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      CustomTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvSuccessMsg;
      CustomTextView tvSuccessMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessMsg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemChampionLifestyleHomeBinding((RelativeLayout) rootView, clCheckinLayout,
          clMissionCompleteLayout, clRootView, ivArrowEnd, ivDot, ivTick, tvCongratulations,
          tvDesc, tvMissionValueText, tvMonthText, tvPoints, tvSuccessMsg, tvTitle);
    }
    // Reached only by a break. The numeric ID is turned into its full resource name, for example
    // "com.ixranix.bimatri:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding, so none of the @NonNull fields is ever left holding
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
