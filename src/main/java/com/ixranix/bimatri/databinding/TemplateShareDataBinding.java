/*
 * Binds the views of the template_share_data layout to typed, final fields so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up twelve child views by resource ID in a fixed order and builds the instance only when every
 * one is found. The first absent view stops the search and raises an exception naming its ID. The
 * instance holds no state beyond these view references.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public final class TemplateShareDataBinding implements ViewBinding {
  /**
   * The layout's root, which bind casts to ConstraintLayout; the other twelve fields are views
   * found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cpfView;

  @NonNull
  public final MaterialCardView cvSendQuota;

  @NonNull
  public final MaterialCardView cvTransfer;

  @NonNull
  public final View divider13;

  @NonNull
  public final View divider5;

  @NonNull
  public final AppCompatImageView ivSendQuota;

  @NonNull
  public final AppCompatImageView ivTransferData;

  @NonNull
  public final LinearLayout llPinTitle;

  @NonNull
  public final Space space;

  @NonNull
  public final CustomTextView tvQuotaTitle;

  @NonNull
  public final CustomTextView tvShareDataTitle;

  @NonNull
  public final CustomTextView tvivTransferDataTitle;

  /**
   * Private so that the only way to get an instance is through bind, which has already checked
   * that no argument is null.
   */
  private TemplateShareDataBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout cpfView,
      @NonNull MaterialCardView cvSendQuota, @NonNull MaterialCardView cvTransfer,
      @NonNull View divider13, @NonNull View divider5, @NonNull AppCompatImageView ivSendQuota,
      @NonNull AppCompatImageView ivTransferData, @NonNull LinearLayout llPinTitle,
      @NonNull Space space, @NonNull CustomTextView tvQuotaTitle,
      @NonNull CustomTextView tvShareDataTitle, @NonNull CustomTextView tvivTransferDataTitle) {
    this.rootView = rootView;
    this.cpfView = cpfView;
    this.cvSendQuota = cvSendQuota;
    this.cvTransfer = cvTransfer;
    this.divider13 = divider13;
    this.divider5 = divider5;
    this.ivSendQuota = ivSendQuota;
    this.ivTransferData = ivTransferData;
    this.llPinTitle = llPinTitle;
    this.space = space;
    this.tvQuotaTitle = tvQuotaTitle;
    this.tvShareDataTitle = tvShareDataTitle;
    this.tvivTransferDataTitle = tvivTransferDataTitle;
  }

  /**
   * Satisfies ViewBinding by handing back the root, the view a caller attaches to a container or
   * sets as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is left
   * detached.
   */
  @NonNull
  public static TemplateShareDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it receives the root through
   * addView.
   */
  @NonNull
  public static TemplateShareDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters that fit
    // parent while leaving the add to the next step, so the view returned is the inflated root and
    // not parent.
    View root = inflater.inflate(R.layout.template_share_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on both paths, so a layout missing any required view fails here whether or not it
    // was attached.
    return bind(root);
  }

  @NonNull
  public static TemplateShareDataBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Any break leaves this block early with id holding the view that was not found, and reaching
    // the return is the only way out when all twelve exist. For example, if cvTransfer is absent,
    // the lookups for cpfView and cvSendQuota succeed and id becomes R.id.cvTransfer. The break
    // then skips the nine later lookups, and the exception names that ID.
    missingId: {
      id = R.id.cpfView;
      LinearLayout cpfView = ViewBindings.findChildViewById(rootView, id);
      if (cpfView == null) {
        break missingId;
      }

      id = R.id.cvSendQuota;
      MaterialCardView cvSendQuota = ViewBindings.findChildViewById(rootView, id);
      if (cvSendQuota == null) {
        break missingId;
      }

      id = R.id.cvTransfer;
      MaterialCardView cvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (cvTransfer == null) {
        break missingId;
      }

      id = R.id.divider13;
      View divider13 = ViewBindings.findChildViewById(rootView, id);
      if (divider13 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.ivSendQuota;
      AppCompatImageView ivSendQuota = ViewBindings.findChildViewById(rootView, id);
      if (ivSendQuota == null) {
        break missingId;
      }

      id = R.id.ivTransferData;
      AppCompatImageView ivTransferData = ViewBindings.findChildViewById(rootView, id);
      if (ivTransferData == null) {
        break missingId;
      }

      id = R.id.llPinTitle;
      LinearLayout llPinTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPinTitle == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvQuotaTitle;
      CustomTextView tvQuotaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotaTitle == null) {
        break missingId;
      }

      id = R.id.tvShareDataTitle;
      CustomTextView tvShareDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDataTitle == null) {
        break missingId;
      }

      id = R.id.tvivTransferDataTitle;
      CustomTextView tvivTransferDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvivTransferDataTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, and this happens
      // only after every child lookup has passed.
      return new TemplateShareDataBinding((ConstraintLayout) rootView, cpfView, cvSendQuota,
          cvTransfer, divider13, divider5, ivSendQuota, ivTransferData, llPinTitle, space,
          tvQuotaTitle, tvShareDataTitle, tvivTransferDataTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
