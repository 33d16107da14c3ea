/*
 * Gives typed access to the RelativeLayout root of the no-data-found layout with its two action
 * buttons, image, message and title. Inflating builds the tree and hands it to bind, which checks
 * all five children in a fixed order; callers receive either a complete instance or a
 * NullPointerException naming the first missing id.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class LayoutNoDataFoundBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomButton btnNoRecordAction;

  @NonNull
  public final CustomButton btnNoRecordAction2;

  @NonNull
  public final AppCompatImageView ivNoRecord;

  @NonNull
  public final CustomTextView tvMessage;

  @NonNull
  public final CustomTextView tvTitle;

  private LayoutNoDataFoundBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton btnNoRecordAction, @NonNull CustomButton btnNoRecordAction2,
      @NonNull AppCompatImageView ivNoRecord, @NonNull CustomTextView tvMessage,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.btnNoRecordAction = btnNoRecordAction;
    this.btnNoRecordAction2 = btnNoRecordAction2;
    this.ivNoRecord = ivNoRecord;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDataFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoDataFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to the root while attachToRoot stays false, so
    // the inflated view itself is returned for bind; attachToParent true needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.layout_no_data_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDataFoundBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      CustomButton btnNoRecordAction;
      id = R.id.btnNoRecordAction;
      // Both buttons are required: a layout holding only the first action button still fails at
      // btnNoRecordAction2.
      btnNoRecordAction = ViewBindings.findChildViewById(rootView, id);
      if (btnNoRecordAction == null) {
        break missingId;
      }

      CustomButton btnNoRecordAction2;
      id = R.id.btnNoRecordAction2;
      btnNoRecordAction2 = ViewBindings.findChildViewById(rootView, id);
      if (btnNoRecordAction2 == null) {
        break missingId;
      }

      AppCompatImageView ivNoRecord;
      id = R.id.ivNoRecord;
      ivNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivNoRecord == null) {
        break missingId;
      }

      CustomTextView tvMessage;
      id = R.id.tvMessage;
      tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      CustomTextView tvTitle;
      id = R.id.tvTitle;
      tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The five children are passed in constructor order; the root must be a RelativeLayout or
      // this cast throws.
      return new LayoutNoDataFoundBinding((RelativeLayout) rootView, btnNoRecordAction,
          btnNoRecordAction2, ivNoRecord, tvMessage, tvTitle);
    }
    // id holds the last lookup attempted; with only tvTitle missing, every earlier check passes
    // and the message names tvTitle. getResourceName turns the int id into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
