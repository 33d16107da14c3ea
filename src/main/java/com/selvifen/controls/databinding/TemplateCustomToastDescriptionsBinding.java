/*
 * Gives typed access to the views of the template_custom_toast_descriptions layout: an end-date
 * group, a time-limit row, an icon and several text views. inflate produces the view tree and
 * passes it to bind. bind checks nine children in a fixed order and returns a holder only when all
 * of them exist. The ConstraintLayout root is reused rather than looked up: it is stored both as
 * rootView and as layoutToast, so the two fields always point at one view.
 */
package com.selvifen.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.R;

public final class TemplateCustomToastDescriptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEndDate;

  @NonNull
  public final CustomTextView customTextView;

  @NonNull
  public final ImageView ivToastIcon;

  /**
   * Same instance as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout layoutToast;

  @NonNull
  public final LinearLayout llTimeLimit;

  @NonNull
  public final CustomTextView tvEndDate;

  @NonNull
  public final CustomTextView tvExpired;

  @NonNull
  public final CustomTextView tvMessage;

  @NonNull
  public final CustomTextView tvPackageName;

  @NonNull
  public final CustomTextView tvToastDesc;

  private TemplateCustomToastDescriptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEndDate, @NonNull CustomTextView customTextView,
      @NonNull ImageView ivToastIcon, @NonNull ConstraintLayout layoutToast,
      @NonNull LinearLayout llTimeLimit, @NonNull CustomTextView tvEndDate,
      @NonNull CustomTextView tvExpired, @NonNull CustomTextView tvMessage,
      @NonNull CustomTextView tvPackageName, @NonNull CustomTextView tvToastDesc) {
    this.rootView = rootView;
    this.clEndDate = clEndDate;
    this.customTextView = customTextView;
    this.ivToastIcon = ivToastIcon;
    this.layoutToast = layoutToast;
    this.llTimeLimit = llTimeLimit;
    this.tvEndDate = tvEndDate;
    this.tvExpired = tvExpired;
    this.tvMessage = tvMessage;
    this.tvPackageName = tvPackageName;
    this.tvToastDesc = tvToastDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateCustomToastDescriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation without a parent: the returned root has no container layout params and is
    // not in any hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateCustomToastDescriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation because false is passed
    // here. The explicit addView below does the attaching, so a null parent combined with
    // attachToParent true ends in a NullPointerException.
    View root = inflater.inflate(R.layout.template_custom_toast_descriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateCustomToastDescriptionsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its resource id in id before searching, so a break leaves id naming the
    // first view that was not found. For example, if llTimeLimit is missing, clEndDate,
    // customTextView and ivToastIcon have already been found and are discarded. tvEndDate through
    // tvToastDesc are never searched, and the exception names llTimeLimit.
    missingId: {
      id = R.id.clEndDate;
      ConstraintLayout clEndDate = ViewBindings.findChildViewById(rootView, id);
      if (clEndDate == null) {
        break missingId;
      }

      id = R.id.customTextView;
      CustomTextView customTextView = ViewBindings.findChildViewById(rootView, id);
      if (customTextView == null) {
        break missingId;
      }

      id = R.id.ivToastIcon;
      ImageView ivToastIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToastIcon == null) {
        break missingId;
      }

      // A cast, not a search. It sits between the lookups, so a root of the wrong type throws
      // ClassCastException only after the first three children were found.
      ConstraintLayout layoutToast = (ConstraintLayout) rootView;

      id = R.id.llTimeLimit;
      LinearLayout llTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (llTimeLimit == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      CustomTextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvExpired;
      CustomTextView tvExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      CustomTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      CustomTextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tvToastDesc;
      CustomTextView tvToastDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvToastDesc == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter, which is why rootView and
      // layoutToast end up identical.
      return new TemplateCustomToastDescriptionsBinding((ConstraintLayout) rootView, clEndDate,
          customTextView, ivToastIcon, layoutToast, llTimeLimit, tvEndDate, tvExpired, tvMessage,
          tvPackageName, tvToastDesc);
    }
    // Reached only via break from the block above. Resolving the id to its resource name makes the
    // error say which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
