/*
 * Binds the four status counters of the ticket-count strip (cancelled, incomplete, in progress,
 * report) to typed fields. Both inflate forms end in bind. bind resolves each counter beneath the
 * root in declaration order and throws a NullPointerException naming the first id it cannot find.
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
import com.ixranix.bimatri.R;
import com.selvifen.controls.CustomTextView;

/**
 * Holds typed references to the layout_e2e_status_count layout's views: the ticket counts by status.
 */
public final class LayoutE2eStatusCountBinding implements ViewBinding {
  /**
   * Public and also returned by getRoot; both give the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView tvCancelledCount;

  @NonNull
  public final CustomTextView tvInCompletedCount;

  @NonNull
  public final CustomTextView tvInProgressCount;

  @NonNull
  public final CustomTextView tvReportCount;

  /**
   * Only bind calls this private constructor, and only after every lookup has returned non-null.
   */
  private LayoutE2eStatusCountBinding(@NonNull ConstraintLayout rootView, @NonNull CustomTextView tvCancelledCount, @NonNull CustomTextView tvInCompletedCount, @NonNull CustomTextView tvInProgressCount, @NonNull CustomTextView tvReportCount) {
    this.rootView = rootView;
    this.tvCancelledCount = tvCancelledCount;
    this.tvInCompletedCount = tvInCompletedCount;
    this.tvInProgressCount = tvInProgressCount;
    this.tvReportCount = tvReportCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutE2eStatusCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutE2eStatusCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, then added by hand when attachToParent is true; in
    // that case parent must not be null.
    View root = inflater.inflate(R.layout.layout_e2e_status_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutE2eStatusCountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. If tvInProgressCount is absent,
    // tvReportCount is never looked up and the error names tvInProgressCount.
    missingId: {
      id = R.id.tvCancelledCount;
      CustomTextView tvCancelledCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelledCount == null) {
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

      id = R.id.tvReportCount;
      CustomTextView tvReportCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReportCount == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout.
      return new LayoutE2eStatusCountBinding((ConstraintLayout) rootView, tvCancelledCount, tvInCompletedCount, tvInProgressCount, tvReportCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
