/*
 * Binds the layout shimmer_inbox_detail to a ConstraintLayout root and six plain View children.
 * Both inflate overloads end in bind, which is the only caller of the private constructor. bind
 * returns a binding only when all six children are found, so no field is ever null.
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

public final class ShimmerInboxDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View viewBtnHistory;

  @NonNull
  public final View viewBtnNext;

  @NonNull
  public final View viewDateTime;

  @NonNull
  public final View viewDesc;

  @NonNull
  public final View viewDetails;

  @NonNull
  public final View viewStatus;

  private ShimmerInboxDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewBtnHistory, @NonNull View viewBtnNext, @NonNull View viewDateTime,
      @NonNull View viewDesc, @NonNull View viewDetails, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.viewBtnHistory = viewBtnHistory;
    this.viewBtnNext = viewBtnNext;
    this.viewDateTime = viewDateTime;
    this.viewDesc = viewDesc;
    this.viewDetails = viewDetails;
    this.viewStatus = viewStatus;
  }

  /**
   * Returns the root that bind received, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root stays detached and gets no layout params from a container.
   */
  @NonNull
  public static ShimmerInboxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerInboxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes layout params only; addView below performs the attach and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_inbox_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerInboxDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in field order and the block is left at the first null. With viewBtnHistory and
    // viewBtnNext present but viewDateTime absent, id holds R.id.viewDateTime when the throw runs.
    missingId: {
      id = R.id.viewBtnHistory;
      View viewBtnHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewBtnHistory == null) {
        break missingId;
      }

      id = R.id.viewBtnNext;
      View viewBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (viewBtnNext == null) {
        break missingId;
      }

      id = R.id.viewDateTime;
      View viewDateTime = ViewBindings.findChildViewById(rootView, id);
      if (viewDateTime == null) {
        break missingId;
      }

      id = R.id.viewDesc;
      View viewDesc = ViewBindings.findChildViewById(rootView, id);
      if (viewDesc == null) {
        break missingId;
      }

      id = R.id.viewDetails;
      View viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // Only reached once all six lookups are non-null; the cast to ConstraintLayout can still
      // throw ClassCastException.
      return new ShimmerInboxDetailBinding((ConstraintLayout) rootView, viewBtnHistory, viewBtnNext,
          viewDateTime, viewDesc, viewDetails, viewStatus);
    }
    // Uses the id of the failed lookup, turned into its resource name, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
