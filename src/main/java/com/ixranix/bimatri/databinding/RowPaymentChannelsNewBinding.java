/*
 * Binds the views of the row_payment_channels_new layout to typed final fields, so callers can
 * reach each child without their own lookups. The inflate overloads build the view tree and hand
 * its root to bind. bind looks up 25 child ids in a fixed order and stops at the first one that is
 * absent, reporting it by resource name. Otherwise it casts the root to LinearLayout and passes
 * every view to the private constructor. Instances come only from bind, so any returned binding
 * has every field set, and getRoot returns the same LinearLayout stored in rootView.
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
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class RowPaymentChannelsNewBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts whatever root it receives to LinearLayout, so a root of
   * another type fails with ClassCastException there instead of with the missing-view error.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomButton btnActiveNow;

  @NonNull
  public final ConstraintLayout clChannelDetail;

  @NonNull
  public final ConstraintLayout clChannelNameDetail;

  @NonNull
  public final ConstraintLayout clLowBalanceAlert;

  @NonNull
  public final ConstraintLayout clPaymentDescription;

  @NonNull
  public final ConstraintLayout clPromo;

  @NonNull
  public final ConstraintLayout cvRow;

  @NonNull
  public final FrameLayout flNumberUIReplace;

  @NonNull
  public final AppCompatImageView ivChannel;

  @NonNull
  public final AppCompatImageView ivPromo;

  @NonNull
  public final ImageView ivToastIcon;

  @NonNull
  public final ShimmerFrameLayout shimmerBalance;

  @NonNull
  public final ShimmerFrameLayout shimmerChannelId;

  @NonNull
  public final CustomTextView tvAction;

  @NonNull
  public final CustomTextView tvBalance;

  @NonNull
  public final CustomTextView tvChannelID;

  @NonNull
  public final CustomTextView tvChannelName;

  @NonNull
  public final CustomTextView tvDateTime;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final CustomTextView tvInSufficient;

  @NonNull
  public final CustomTextView tvMessage;

  @NonNull
  public final CustomTextView tvPromo;

  @NonNull
  public final CustomTextView tvSeeDetail;

  @NonNull
  public final CustomTextView tvStatus;

  /**
   * Declared as plain View, so bind accepts a widget of any class carrying R.id.view, and no typed
   * cast can fail for this field.
   */
  @NonNull
  public final View view;

  private RowPaymentChannelsNewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnActiveNow, @NonNull ConstraintLayout clChannelDetail,
      @NonNull ConstraintLayout clChannelNameDetail, @NonNull ConstraintLayout clLowBalanceAlert,
      @NonNull ConstraintLayout clPaymentDescription, @NonNull ConstraintLayout clPromo,
      @NonNull ConstraintLayout cvRow, @NonNull FrameLayout flNumberUIReplace,
      @NonNull AppCompatImageView ivChannel, @NonNull AppCompatImageView ivPromo,
      @NonNull ImageView ivToastIcon, @NonNull ShimmerFrameLayout shimmerBalance,
      @NonNull ShimmerFrameLayout shimmerChannelId, @NonNull CustomTextView tvAction,
      @NonNull CustomTextView tvBalance, @NonNull CustomTextView tvChannelID,
      @NonNull CustomTextView tvChannelName, @NonNull CustomTextView tvDateTime,
      @NonNull CustomTextView tvDescription, @NonNull CustomTextView tvInSufficient,
      @NonNull CustomTextView tvMessage, @NonNull CustomTextView tvPromo,
      @NonNull CustomTextView tvSeeDetail, @NonNull CustomTextView tvStatus, @NonNull View view) {
    this.rootView = rootView;
    this.btnActiveNow = btnActiveNow;
    this.clChannelDetail = clChannelDetail;
    this.clChannelNameDetail = clChannelNameDetail;
    this.clLowBalanceAlert = clLowBalanceAlert;
    this.clPaymentDescription = clPaymentDescription;
    this.clPromo = clPromo;
    this.cvRow = cvRow;
    this.flNumberUIReplace = flNumberUIReplace;
    this.ivChannel = ivChannel;
    this.ivPromo = ivPromo;
    this.ivToastIcon = ivToastIcon;
    this.shimmerBalance = shimmerBalance;
    this.shimmerChannelId = shimmerChannelId;
    this.tvAction = tvAction;
    this.tvBalance = tvBalance;
    this.tvChannelID = tvChannelID;
    this.tvChannelName = tvChannelName;
    this.tvDateTime = tvDateTime;
    this.tvDescription = tvDescription;
    this.tvInSufficient = tvInSufficient;
    this.tvMessage = tvMessage;
    this.tvPromo = tvPromo;
    this.tvSeeDetail = tvSeeDetail;
    this.tvStatus = tvStatus;
    this.view = view;
  }

  /**
   * Satisfies ViewBinding with the covariant LinearLayout type, so callers get the concrete root
   * class without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * For a root with no parent: the view is neither attached nor given layout params derived from a
   * parent.
   */
  @NonNull
  public static RowPaymentChannelsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView directly.
   */
  @NonNull
  public static RowPaymentChannelsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than
    // parent; parent is still passed so the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.row_payment_channels_new, parent, false);
    // Attaching here rather than through the inflater keeps root pointing at the new row, which
    // bind needs as its starting point.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, and throws rather than returning a partly filled
   * binding.
   */
  @NonNull
  public static RowPaymentChannelsNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Labeled block: success returns from inside it, and every break jumps past that return to the
    // error path with id still holding the failed lookup.
    missingId: {
      id = R.id.btnActiveNow;
      // findChildViewById is generic, so the target type comes from the variable. If the view at
      // this id has another class, the assignment throws ClassCastException and the missing-id
      // report is never reached.
      CustomButton btnActiveNow = ViewBindings.findChildViewById(rootView, id);
      if (btnActiveNow == null) {
        break missingId;
      }

      // Lookups run top to bottom and stop at the first miss. If btnActiveNow is found but
      // clChannelDetail is not, id equals R.id.clChannelDetail at the break and the remaining 23
      // lookups never run.
      id = R.id.clChannelDetail;
      ConstraintLayout clChannelDetail = ViewBindings.findChildViewById(rootView, id);
      if (clChannelDetail == null) {
        break missingId;
      }

      id = R.id.clChannelNameDetail;
      ConstraintLayout clChannelNameDetail = ViewBindings.findChildViewById(rootView, id);
      if (clChannelNameDetail == null) {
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

      id = R.id.clPromo;
      ConstraintLayout clPromo = ViewBindings.findChildViewById(rootView, id);
      if (clPromo == null) {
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

      id = R.id.ivChannel;
      AppCompatImageView ivChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivChannel == null) {
        break missingId;
      }

      id = R.id.ivPromo;
      AppCompatImageView ivPromo = ViewBindings.findChildViewById(rootView, id);
      if (ivPromo == null) {
        break missingId;
      }

      id = R.id.ivToastIcon;
      ImageView ivToastIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToastIcon == null) {
        break missingId;
      }

      id = R.id.shimmerBalance;
      ShimmerFrameLayout shimmerBalance = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBalance == null) {
        break missingId;
      }

      id = R.id.shimmerChannelId;
      ShimmerFrameLayout shimmerChannelId = ViewBindings.findChildViewById(rootView, id);
      if (shimmerChannelId == null) {
        break missingId;
      }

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

      id = R.id.tvChannelID;
      CustomTextView tvChannelID = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelID == null) {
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

      id = R.id.tvInSufficient;
      CustomTextView tvInSufficient = ViewBindings.findChildViewById(rootView, id);
      if (tvInSufficient == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      CustomTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvPromo;
      CustomTextView tvPromo = ViewBindings.findChildViewById(rootView, id);
      if (tvPromo == null) {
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

      // Last of the 25 lookups; getting past it means every child field is non-null.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when nothing broke out of the block; the cast of the root to LinearLayout is
      // not checked beforehand.
      return new RowPaymentChannelsNewBinding((LinearLayout) rootView, btnActiveNow, clChannelDetail,
          clChannelNameDetail, clLowBalanceAlert, clPaymentDescription, clPromo, cvRow,
          flNumberUIReplace, ivChannel, ivPromo, ivToastIcon, shimmerBalance, shimmerChannelId,
          tvAction, tvBalance, tvChannelID, tvChannelName, tvDateTime, tvDescription,
          tvInSufficient, tvMessage, tvPromo, tvSeeDetail, tvStatus, view);
    }
    // Reachable only through a break, so id is always the first id whose lookup returned null;
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
