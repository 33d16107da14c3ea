/*
 * Wraps the inflated help-report tracking item and holds its root ConstraintLayout and sixteen
 * descendants: four CardViews, four AppCompatImageViews and eight CustomTextViews. The inflate
 * overloads produce the root view and pass it to bind. bind then checks all sixteen ids in one
 * fixed order and fills the private constructor only when every one resolves. Otherwise it throws
 * a NullPointerException naming the first id that was absent. Holders carry no state beyond these
 * final references, so they stay valid only for the tree they were bound from.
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

public final class ItemTrackHelpReportBinding implements ViewBinding {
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
   * Called only from bind with views it has already found. With four CardViews, four
   * AppCompatImageViews and eight CustomTextViews in the list, any two parameters of the same type
   * can be swapped without a compile error. Such a swap would make, for example, tvCancelledCount
   * point at a title view, so this parameter order and the argument order in bind must be kept
   * identical.
   */
  private ItemTrackHelpReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvCancelled, @NonNull CardView cvCompleted, @NonNull CardView cvInProgress,
      @NonNull CardView cvNew, @NonNull AppCompatImageView ivCancelled,
      @NonNull AppCompatImageView ivCompleted, @NonNull AppCompatImageView ivInProgress,
      @NonNull AppCompatImageView ivNew, @NonNull CustomTextView tvCancelledCount,
      @NonNull CustomTextView tvCancelledTitle, @NonNull CustomTextView tvCompletedTitle,
      @NonNull CustomTextView tvInCompletedCount, @NonNull CustomTextView tvInProgressCount,
      @NonNull CustomTextView tvInProgressTitle, @NonNull CustomTextView tvReportCount,
      @NonNull CustomTextView tvReportTitle) {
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
    return rootView;
  }

  @NonNull
  public static ItemTrackHelpReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attachment; the caller is responsible
    // for placing getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackHelpReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout's root, not the parent. The
    // parent is still passed so the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.item_track_help_report, parent, false);
    // The parent argument is nullable, but this branch dereferences it; callers passing true must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the validation for both overloads, so an inflated layout missing any of the
    // sixteen ids fails here at creation rather than later on first use.
    return bind(root);
  }

  @NonNull
  public static ItemTrackHelpReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order runs cards, images, then text views. If ivNew and tvReportTitle were both absent,
    // the break at ivNew fires first, id keeps ivNew's value, and tvReportTitle is never looked up
    // or reported. Only one missing view is reported per call, however many are absent.
    missingId: {
      id = R.id.cvCancelled;
      // findChildViewById searches the root's descendants. If an id occurs more than once, the
      // first match in child order is bound. A view of the wrong class under the id throws
      // ClassCastException on this assignment rather than breaking out.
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

      // The root is cast only after all sixteen lookups succeed. A root of another type therefore
      // fails with ClassCastException here, not with the missing-id message.
      return new ItemTrackHelpReportBinding((ConstraintLayout) rootView, cvCancelled, cvCompleted,
          cvInProgress, cvNew, ivCancelled, ivCompleted, ivInProgress, ivNew, tvCancelledCount,
          tvCancelledTitle, tvCompletedTitle, tvInCompletedCount, tvInProgressCount,
          tvInProgressTitle, tvReportCount, tvReportTitle);
    }
    // getResourceName gives the full package:type/entry form of the id, so the thrown message can
    // be matched directly against the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
