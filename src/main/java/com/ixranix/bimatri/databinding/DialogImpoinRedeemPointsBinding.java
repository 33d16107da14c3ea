/*
 * Keeps typed references to every view of the redeem-points dialog layout, so callers never look
 * them up by id again. Both inflate overloads turn the layout resource into a view tree and pass
 * its root to bind. bind looks up each of the seventeen required child views by id, in a fixed
 * order, and stops at the first one absent with an exception naming it. A caller that inflated the
 * tree some other way can call bind directly. The result holds the root and every child as final
 * fields.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class DialogImpoinRedeemPointsBinding implements ViewBinding {
  /**
   * The same view bind received, cast to NestedScrollView, and the object getRoot hands back.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final CustomButton btnNegative;

  @NonNull
  public final CustomButton btnPositive;

  @NonNull
  public final ConstraintLayout clRecipientNumber;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final CustomTextView customTextView19;

  @NonNull
  public final CustomTextView customTextView20;

  @NonNull
  public final CustomTextView customTextView21;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final CustomTextView tvContactNo;

  @NonNull
  public final CustomTextView tvMessage;

  @NonNull
  public final CustomTextView tvReceipientNumber;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvVoucherPoints;

  @NonNull
  public final CustomTextView tvVoucherTitle;

  @NonNull
  public final CustomTextView tvVoucherValidate;

  private DialogImpoinRedeemPointsBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomButton btnNegative, @NonNull CustomButton btnPositive,
      @NonNull ConstraintLayout clRecipientNumber, @NonNull ConstraintLayout constraintLayout11,
      @NonNull CustomTextView customTextView19, @NonNull CustomTextView customTextView20,
      @NonNull CustomTextView customTextView21, @NonNull FrameLayout frameLayout,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivIcon,
      @NonNull CustomTextView tvContactNo, @NonNull CustomTextView tvMessage,
      @NonNull CustomTextView tvReceipientNumber, @NonNull CustomTextView tvTitle,
      @NonNull CustomTextView tvVoucherPoints, @NonNull CustomTextView tvVoucherTitle,
      @NonNull CustomTextView tvVoucherValidate) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.clRecipientNumber = clRecipientNumber;
    this.constraintLayout11 = constraintLayout11;
    this.customTextView19 = customTextView19;
    this.customTextView20 = customTextView20;
    this.customTextView21 = customTextView21;
    this.frameLayout = frameLayout;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvContactNo = tvContactNo;
    this.tvMessage = tvMessage;
    this.tvReceipientNumber = tvReceipientNumber;
    this.tvTitle = tvTitle;
    this.tvVoucherPoints = tvVoucherPoints;
    this.tvVoucherTitle = tvVoucherTitle;
    this.tvVoucherValidate = tvVoucherValidate;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root attributes have no container to size against;
   * use the three-argument form when the root's layout params matter.
   */
  @NonNull
  public static DialogImpoinRedeemPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImpoinRedeemPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false here so the inflater returns the layout's own root rather
    // than parent; parent only supplies layout params, and any attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_impoin_redeem_points, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImpoinRedeemPointsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its resource name.
    int id;
    // Each lookup that returns null breaks out of this labelled block to the error path below, so
    // the return statement is reached only when every view was found. Because the lookups run in
    // this order, if btnNegative and tvTitle were both missing, only btnNegative would be
    // reported.
    missingId: {
      id = R.id.btnNegative;
      CustomButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      CustomButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.clRecipientNumber;
      ConstraintLayout clRecipientNumber = ViewBindings.findChildViewById(rootView, id);
      if (clRecipientNumber == null) {
        break missingId;
      }

      id = R.id.constraintLayout11;
      ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      id = R.id.customTextView19;
      CustomTextView customTextView19 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView19 == null) {
        break missingId;
      }

      id = R.id.customTextView20;
      CustomTextView customTextView20 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView20 == null) {
        break missingId;
      }

      id = R.id.customTextView21;
      CustomTextView customTextView21 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView21 == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvContactNo;
      CustomTextView tvContactNo = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNo == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      CustomTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvReceipientNumber;
      CustomTextView tvReceipientNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvReceipientNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVoucherPoints;
      CustomTextView tvVoucherPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherPoints == null) {
        break missingId;
      }

      id = R.id.tvVoucherTitle;
      CustomTextView tvVoucherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTitle == null) {
        break missingId;
      }

      id = R.id.tvVoucherValidate;
      CustomTextView tvVoucherValidate = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherValidate == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView; a root of another type fails
      // here with ClassCastException instead of the missing-view message.
      return new DialogImpoinRedeemPointsBinding((NestedScrollView) rootView, btnNegative,
          btnPositive, clRecipientNumber, constraintLayout11, customTextView19, customTextView20,
          customTextView21, frameLayout, ivClose, ivIcon, tvContactNo, tvMessage,
          tvReceipientNumber, tvTitle, tvVoucherPoints, tvVoucherTitle, tvVoucherValidate);
    }
    // id still holds the first id whose lookup came back null, and getResourceName turns it into
    // package:type/entry form; a missing tvVoucherTitle, for example, gives a message ending in
    // id/tvVoucherTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers catching binding failures
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
