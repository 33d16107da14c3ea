/*
 * Binds the row_package_card_layout layout to typed view fields. Each inflate overload builds the
 * view tree and hands its root to bind. bind looks up each required child by id, casts it to its
 * widget type and passes them all to the private constructor. The root is stored twice, as
 * rootView and as mainPackLayout, so both fields hold the same ConstraintLayout. If any child is
 * missing, bind throws instead of returning a partial binding.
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
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ixranix.bimatri.R;

public final class RowPackageCardLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMoreDetails;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final ConstraintLayout mainPackLayout;

  @NonNull
  public final LinearProgressIndicator pbProgress;

  @NonNull
  public final CustomTextView tvInitialValue;

  @NonNull
  public final CustomTextView tvMoreDetails;

  @NonNull
  public final CustomTextView tvQuotaName;

  @NonNull
  public final CustomTextView tvRemainingValue;

  /**
   * Private, so every instance comes from bind, which has already rejected null children.
   */
  private RowPackageCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMoreDetails, @NonNull AppCompatImageView ivArrow,
      @NonNull ConstraintLayout mainPackLayout, @NonNull LinearProgressIndicator pbProgress,
      @NonNull CustomTextView tvInitialValue, @NonNull CustomTextView tvMoreDetails,
      @NonNull CustomTextView tvQuotaName, @NonNull CustomTextView tvRemainingValue) {
    this.rootView = rootView;
    this.clMoreDetails = clMoreDetails;
    this.ivArrow = ivArrow;
    this.mainPackLayout = mainPackLayout;
    this.pbProgress = pbProgress;
    this.tvInitialValue = tvInitialValue;
    this.tvMoreDetails = tvMoreDetails;
    this.tvQuotaName = tvQuotaName;
    this.tvRemainingValue = tvRemainingValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPackageCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPackageCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row root rather than the parent. A given parent only
    // supplies layout params, and attaching is done by hand below. When attachToParent is true the
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.row_package_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPackageCardLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after any break it holds the id of the first child that was
    // not found. Later ids are never checked.
    int id;
    missingId: {
      id = R.id.clMoreDetails;
      ConstraintLayout clMoreDetails = (ConstraintLayout) ViewBindings.findChildViewById(rootView,
          R.id.clMoreDetails);
      if (clMoreDetails == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView,
          R.id.ivArrow);
      if (ivArrow == null) {
        break missingId;
      }

      // No lookup is done because the root itself is this view. The cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      ConstraintLayout mainPackLayout = (ConstraintLayout) rootView;

      id = R.id.pbProgress;
      LinearProgressIndicator pbProgress = (LinearProgressIndicator) ViewBindings.findChildViewById(
          rootView, R.id.pbProgress);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tvInitialValue;
      CustomTextView tvInitialValue = (CustomTextView) ViewBindings.findChildViewById(rootView,
          R.id.tvInitialValue);
      if (tvInitialValue == null) {
        break missingId;
      }

      id = R.id.tvMoreDetails;
      CustomTextView tvMoreDetails = (CustomTextView) ViewBindings.findChildViewById(rootView,
          R.id.tvMoreDetails);
      if (tvMoreDetails == null) {
        break missingId;
      }

      id = R.id.tvQuotaName;
      CustomTextView tvQuotaName = (CustomTextView) ViewBindings.findChildViewById(rootView,
          R.id.tvQuotaName);
      if (tvQuotaName == null) {
        break missingId;
      }

      id = R.id.tvRemainingValue;
      CustomTextView tvRemainingValue = (CustomTextView) ViewBindings.findChildViewById(rootView,
          R.id.tvRemainingValue);
      if (tvRemainingValue == null) {
        break missingId;
      }

      return new RowPackageCardLayoutBinding((ConstraintLayout) rootView, clMoreDetails, ivArrow,
          mainPackLayout, pbProgress, tvInitialValue, tvMoreDetails, tvQuotaName, tvRemainingValue);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its full
    // resource name, so a missing tvQuotaName is reported by that name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
