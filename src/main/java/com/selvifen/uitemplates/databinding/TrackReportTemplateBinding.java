/*
 * Inflates or adopts the track report layout and keeps its views in final fields, so callers reach
 * each child without repeated lookups. Both inflate overloads funnel into bind, which is the only
 * path to the private constructor. bind looks up six child ids in a fixed order and throws on the
 * first one absent. The reportStatus child is wrapped in its own ItemTrackHelpReportBinding rather
 * than stored as a plain view.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.uitemplates.R;
import com.google.android.material.card.MaterialCardView;

/**
 * 用于绑定 R.layout.track_report_template 的视图绑定类。
 */
@SuppressWarnings("ALL")
public final class TrackReportTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvE2E;

  @NonNull
  public final View divider20;

  @NonNull
  public final MaterialCardView materialCardView3;

  /**
   * Nested binding built by ItemTrackHelpReportBinding.bind over the child with id reportStatus,
   * exposing that child's own views.
   */
  @NonNull
  public final ItemTrackHelpReportBinding reportStatus;

  @NonNull
  public final CustomTextView tvReportTitle;

  @NonNull
  public final CustomTextView tvReportTrackTitle;

  private TrackReportTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvE2E, @NonNull View divider20,
      @NonNull MaterialCardView materialCardView3, @NonNull ItemTrackHelpReportBinding reportStatus,
      @NonNull CustomTextView tvReportTitle, @NonNull CustomTextView tvReportTrackTitle) {
    this.rootView = rootView;
    this.cvE2E = cvE2E;
    this.divider20 = divider20;
    this.materialCardView3 = materialCardView3;
    this.reportStatus = reportStatus;
    this.tvReportTitle = tvReportTitle;
    this.tvReportTrackTitle = tvReportTrackTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackReportTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackReportTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the call
    // returns the inflated root rather than the parent; bind therefore always sees the template's
    // own root, with attachment done separately below.
    View root = inflater.inflate(R.layout.track_report_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackReportTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that failed. Because
    // lookups run in this order, only the first missing view is reported when several are absent.
    missingId: {
      id = R.id.cvE2E;
      MaterialCardView cvE2E = ViewBindings.findChildViewById(rootView, id);
      if (cvE2E == null) {
        break missingId;
      }

      id = R.id.divider20;
      View divider20 = ViewBindings.findChildViewById(rootView, id);
      if (divider20 == null) {
        break missingId;
      }

      id = R.id.materialCardView3;
      MaterialCardView materialCardView3 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView3 == null) {
        break missingId;
      }

      id = R.id.reportStatus;
      View reportStatus = ViewBindings.findChildViewById(rootView, id);
      if (reportStatus == null) {
        break missingId;
      }
      ItemTrackHelpReportBinding binding_reportStatus = ItemTrackHelpReportBinding.bind(reportStatus);

      id = R.id.tvReportTitle;
      CustomTextView tvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTitle == null) {
        break missingId;
      }

      id = R.id.tvReportTrackTitle;
      CustomTextView tvReportTrackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTrackTitle == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout; any other root throws
      // ClassCastException here even when every child was found.
      return new TrackReportTemplateBinding((ConstraintLayout) rootView, cvE2E, divider20,
          materialCardView3, binding_reportStatus, tvReportTitle, tvReportTrackTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
