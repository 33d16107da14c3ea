/*
 * Gives typed access to the views of the control_attention_widget layout. Both inflate methods
 * lead to bind, which callers can also use on an inflated tree. bind treats the root as clGridItem
 * and looks up eight descendants by id in field order. It returns a filled instance only when all
 * of them exist and otherwise throws, naming the first missing id.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class ControlAttentionWidgetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind assigns both from the root view.
   */
  @NonNull
  public final ConstraintLayout clGridItem;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final CustomTextView tvPay;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvTittle;

  private ControlAttentionWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGridItem, @NonNull ConstraintLayout clMain,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivNext,
      @NonNull CustomTextView tvDate, @NonNull CustomTextView tvDescription,
      @NonNull CustomTextView tvPay, @NonNull CustomTextView tvTime,
      @NonNull CustomTextView tvTittle) {
    this.rootView = rootView;
    this.clGridItem = clGridItem;
    this.clMain = clMain;
    this.ivImage = ivImage;
    this.ivNext = ivNext;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvPay = tvPay;
    this.tvTime = tvTime;
    this.tvTittle = tvTittle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlAttentionWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root has no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlAttentionWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false for attaching so the layout params can come from parent. The view is
    // then added only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.control_attention_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlAttentionWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup records its id first, so a break leaves the id of the first missing view. If
    // tvDate and tvTime are both missing, the message names tvDate.
    missingId: {
      // The cast comes before any lookup. A root that is not a ConstraintLayout therefore fails
      // with ClassCastException before any missing-view check runs.
      ConstraintLayout clGridItem = (ConstraintLayout) rootView;

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivNext;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tvDate;
      CustomTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      CustomTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPay;
      CustomTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvTime;
      CustomTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTittle;
      CustomTextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. clGridItem and the cast root are the same
      // view.
      return new ControlAttentionWidgetBinding((ConstraintLayout) rootView, clGridItem, clMain,
          ivImage, ivNext, tvDate, tvDescription, tvPay, tvTime, tvTittle);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
