/*
 * Gives typed, final references to the sixteen views of the item_track_report layout plus its
 * root, so callers can reach them without their own lookups. Both inflate overloads inflate the
 * layout unattached, add it to the parent when asked, and pass the root to bind. bind finds each
 * required child by id in a fixed order and builds the binding through the private constructor. A
 * missing child stops bind with a NullPointerException naming that id, and the root must be a
 * ConstraintLayout because bind casts it.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.uitemplates.R;

/**
 * Instances come only from bind, since the constructor is private, and each field is set once and
 * never reassigned.
 */
public final class ItemTrackReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvCancelled;

  @NonNull
  public final CardView cvCompleted;

  @NonNull
  public final CardView cvInProgress;

  @NonNull
  public final CardView cvNew;

  @NonNull
  public final AppCompatImageView ivCancelled;

  @NonNull
  public final AppCompatImageView ivCompleted;

  @NonNull
  public final AppCompatImageView ivInProgress;

  @NonNull
  public final AppCompatImageView ivNew;

  @NonNull
  public final CustomTextView tvCancelledCount;

  @NonNull
  public final CustomTextView tvCancelledTitle;

  @NonNull
  public final CustomTextView tvCompletedTitle;

  @NonNull
  public final CustomTextView tvInCompletedCount;

  @NonNull
  public final CustomTextView tvInProgressCount;

  @NonNull
  public final CustomTextView tvInProgressTitle;

  @NonNull
  public final CustomTextView tvReportCount;

  @NonNull
  public final CustomTextView tvReportTitle;

  /**
   * Stores the views exactly as bind found them and checks nothing, so every argument must come
   * from a lookup that has already passed.
   */
  private ItemTrackReportBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvCancelled,
      @NonNull CardView cvCompleted, @NonNull CardView cvInProgress, @NonNull CardView cvNew,
      @NonNull AppCompatImageView ivCancelled, @NonNull AppCompatImageView ivCompleted,
      @NonNull AppCompatImageView ivInProgress, @NonNull AppCompatImageView ivNew,
      @NonNull CustomTextView tvCancelledCount, @NonNull CustomTextView tvCancelledTitle,
      @NonNull CustomTextView tvCompletedTitle, @NonNull CustomTextView tvInCompletedCount,
      @NonNull CustomTextView tvInProgressCount, @NonNull CustomTextView tvInProgressTitle,
      @NonNull CustomTextView tvReportCount, @NonNull CustomTextView tvReportTitle) {
    this.rootView = rootView;
    this.cvCancelled = cvCancelled;
    this.cvCompleted = cvCompleted;
    this.cvInProgress = cvInProgress;
    this.cvNew = cvNew;
    this.ivCancelled = ivCancelled;
    this.ivCompleted = ivCompleted;
    this.ivInProgress = ivInProgress;
    this.ivNew = ivNew;
    this.tvCancelledCount = tvCancelledCount;
    this.tvCancelledTitle = tvCancelledTitle;
    this.tvCompletedTitle = tvCompletedTitle;
    this.tvInCompletedCount = tvInCompletedCount;
    this.tvInProgressCount = tvInProgressCount;
    this.tvInProgressTitle = tvInProgressTitle;
    this.tvReportCount = tvReportCount;
    this.tvReportTitle = tvReportTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was handed to bind; for the inflate overloads this is the
    // inflated layout root.
    return rootView;
  }

  @NonNull
  public static ItemTrackReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root gets no layout parameters from a parent, and the view
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout root rather than the
    // parent. A given parent still supplies layout parameters, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_track_report, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Lookups run in the order written and the first failure wins: if both ivNew and tvReportTitle
    // are absent, the block exits at ivNew and the error names that id.
    missingId: {
      id = R.id.cvCancelled;
      // The found view is cast to the variable's type on assignment, so a view with this id but
      // another class fails with ClassCastException instead of the missing-view error.
      CardView cvCancelled = ViewBindings.findChildViewById(rootView, id);
      if (cvCancelled == null) {
        break missingId;
      }

      id = R.id.cvCompleted;
      CardView cvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (cvCompleted == null) {
        break missingId;
      }

      id = R.id.cvInProgress;
      CardView cvInProgress = ViewBindings.findChildViewById(rootView, id);
      if (cvInProgress == null) {
        break missingId;
      }

      id = R.id.cvNew;
      CardView cvNew = ViewBindings.findChildViewById(rootView, id);
      if (cvNew == null) {
        break missingId;
      }

      id = R.id.ivCancelled;
      AppCompatImageView ivCancelled = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelled == null) {
        break missingId;
      }

      id = R.id.ivCompleted;
      AppCompatImageView ivCompleted = ViewBindings.findChildViewById(rootView, id);
      if (ivCompleted == null) {
        break missingId;
      }

      id = R.id.ivInProgress;
      AppCompatImageView ivInProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivInProgress == null) {
        break missingId;
      }

      id = R.id.ivNew;
      AppCompatImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.tvCancelledCount;
      CustomTextView tvCancelledCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelledCount == null) {
        break missingId;
      }

      id = R.id.tvCancelledTitle;
      CustomTextView tvCancelledTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelledTitle == null) {
        break missingId;
      }

      id = R.id.tvCompletedTitle;
      CustomTextView tvCompletedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedTitle == null) {
        break missingId;
      }

      id = R.id.tvInCompletedCount;
      CustomTextView tvInCompletedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInCompletedCount == null) {
        break missingId;
      }

      id = R.id.tvInProgressCount;
      CustomTextView tvInProgressCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInProgressCount == null) {
        break missingId;
      }

      id = R.id.tvInProgressTitle;
      CustomTextView tvInProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInProgressTitle == null) {
        break missingId;
      }

      id = R.id.tvReportCount;
      CustomTextView tvReportCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReportCount == null) {
        break missingId;
      }

      id = R.id.tvReportTitle;
      CustomTextView tvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ItemTrackReportBinding((ConstraintLayout) rootView, cvCancelled, cvCompleted,
          cvInProgress, cvNew, ivCancelled, ivCompleted, ivInProgress, ivNew, tvCancelledCount,
          tvCancelledTitle, tvCompletedTitle, tvInCompletedCount, tvInProgressCount,
          tvInProgressTitle, tvReportCount, tvReportTitle);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
