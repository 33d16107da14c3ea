/*
 * Binds the row_payment_channels layout to typed view fields, so callers can reach each child
 * without doing their own lookups. Callers either inflate the layout through one of the inflate
 * overloads, which end in bind, or pass an already inflated root straight to bind. bind looks up
 * each required child by id in a fixed order and stops at the first one it cannot find. In that
 * case it throws with that id's resource name; otherwise it builds the binding through the private
 * constructor, so every field of a returned instance is set. The root must be a LinearLayout,
 * because bind casts it to one.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

/**
 * All fields are final and are assigned once in the constructor, which only bind calls, so an
 * instance never changes after it is created.
 */
public final class RowPaymentChannelsBinding implements ViewBinding {
  /**
   * This is the same object as llPaymentChannel, because bind casts the one root view for both.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomButton btnActiveNow;

  @NonNull
  public final ConstraintLayout clLowBalanceAlert;

  @NonNull
  public final ConstraintLayout clPaymentDescription;

  @NonNull
  public final LinearLayout constraint;

  @NonNull
  public final ConstraintLayout cvRow;

  @NonNull
  public final FrameLayout flNumberUIReplace;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivChannel;

  @NonNull
  public final ImageView ivToastIcon;

  /**
   * This field is not looked up by id: it is the root view itself, so it has no missing-view
   * check.
   */
  @NonNull
  public final LinearLayout llPaymentChannel;

  @NonNull
  public final CustomTextView tvAction;

  @NonNull
  public final CustomTextView tvBalance;

  @NonNull
  public final CustomTextView tvChannelName;

  @NonNull
  public final CustomTextView tvDateTime;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final CustomTextView tvGopayBalance;

  @NonNull
  public final CustomTextView tvInfoMsg;

  @NonNull
  public final CustomTextView tvMessage;

  @NonNull
  public final CustomTextView tvSeeDetail;

  @NonNull
  public final CustomTextView tvStatus;

  @NonNull
  public final View view;

  /**
   * The constructor is private so that instances come only from bind, after every required view
   * has been found non-null.
   */
  private RowPaymentChannelsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnActiveNow, @NonNull ConstraintLayout clLowBalanceAlert,
      @NonNull ConstraintLayout clPaymentDescription, @NonNull LinearLayout constraint,
      @NonNull ConstraintLayout cvRow, @NonNull FrameLayout flNumberUIReplace,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivChannel,
      @NonNull ImageView ivToastIcon, @NonNull LinearLayout llPaymentChannel,
      @NonNull CustomTextView tvAction, @NonNull CustomTextView tvBalance,
      @NonNull CustomTextView tvChannelName, @NonNull CustomTextView tvDateTime,
      @NonNull CustomTextView tvDescription, @NonNull CustomTextView tvGopayBalance,
      @NonNull CustomTextView tvInfoMsg, @NonNull CustomTextView tvMessage,
      @NonNull CustomTextView tvSeeDetail, @NonNull CustomTextView tvStatus, @NonNull View view) {
    this.rootView = rootView;
    this.btnActiveNow = btnActiveNow;
    this.clLowBalanceAlert = clLowBalanceAlert;
    this.clPaymentDescription = clPaymentDescription;
    this.constraint = constraint;
    this.cvRow = cvRow;
    this.flNumberUIReplace = flNumberUIReplace;
    this.ivArrow = ivArrow;
    this.ivChannel = ivChannel;
    this.ivToastIcon = ivToastIcon;
    this.llPaymentChannel = llPaymentChannel;
    this.tvAction = tvAction;
    this.tvBalance = tvBalance;
    this.tvChannelName = tvChannelName;
    this.tvDateTime = tvDateTime;
    this.tvDescription = tvDescription;
    this.tvGopayBalance = tvGopayBalance;
    this.tvInfoMsg = tvInfoMsg;
    this.tvMessage = tvMessage;
    this.tvSeeDetail = tvSeeDetail;
    this.tvStatus = tvStatus;
    this.view = view;
  }

  /**
   * Returns the view that was passed to bind; when attachToParent was false, the caller must add
   * this view to a parent itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means the layout params on the XML root element are not resolved
   * against any parent, and the root is left unattached.
   */
  @NonNull
  public static RowPaymentChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPaymentChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false here, so the parent is used only to build the root's
    // layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.row_payment_channels, parent, false);
    // When attachToParent is true, parent must be non-null or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPaymentChannelsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each check sets id before its lookup, so a break leaves id holding the first missing view.
    // For example, if btnActiveNow is found but clLowBalanceAlert is not, the block exits at the
    // second check and the message names clLowBalanceAlert.
    missingId: {
      id = R.id.btnActiveNow;
      // The lookup is generic, so the assignment itself does the cast: a view of another class
      // under this id fails here with a ClassCastException, not a NullPointerException.
      CustomButton btnActiveNow = ViewBindings.findChildViewById(rootView, id);
      if (btnActiveNow == null) {
        break missingId;
      }

      id = R.id.clLowBalanceAlert;
      ConstraintLayout clLowBalanceAlert = ViewBindings.findChildViewById(rootView, id);
      if (clLowBalanceAlert == null) {
        break missingId;
      }

      id = R.id.clPaymentDescription;
      ConstraintLayout clPaymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentDescription == null) {
        break missingId;
      }

      id = R.id.constraint;
      LinearLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.cvRow;
      ConstraintLayout cvRow = ViewBindings.findChildViewById(rootView, id);
      if (cvRow == null) {
        break missingId;
      }

      id = R.id.flNumberUIReplace;
      FrameLayout flNumberUIReplace = ViewBindings.findChildViewById(rootView, id);
      if (flNumberUIReplace == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivChannel;
      AppCompatImageView ivChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivChannel == null) {
        break missingId;
      }

      id = R.id.ivToastIcon;
      ImageView ivToastIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToastIcon == null) {
        break missingId;
      }

      // The root itself fills the llPaymentChannel role, so it is taken by cast rather than by
      // lookup. A root of another type throws a ClassCastException here, before the remaining
      // checks run.
      LinearLayout llPaymentChannel = (LinearLayout) rootView;

      id = R.id.tvAction;
      CustomTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      CustomTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvChannelName;
      CustomTextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      CustomTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      CustomTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvGopayBalance;
      CustomTextView tvGopayBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvGopayBalance == null) {
        break missingId;
      }

      id = R.id.tvInfoMsg;
      CustomTextView tvInfoMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoMsg == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      CustomTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvSeeDetail;
      CustomTextView tvSeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeDetail == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      CustomTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // This field is typed only as View, so any widget with this id passes; only its presence is
      // checked.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every constructor argument is non-null.
      return new RowPaymentChannelsBinding((LinearLayout) rootView, btnActiveNow,
          clLowBalanceAlert, clPaymentDescription, constraint, cvRow, flNumberUIReplace, ivArrow,
          ivChannel, ivToastIcon, llPaymentChannel, tvAction, tvBalance, tvChannelName, tvDateTime,
          tvDescription, tvGopayBalance, tvInfoMsg, tvMessage, tvSeeDetail, tvStatus, view);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // it throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null makes a layout that lacks a required child fail at bind
    // time, not at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
