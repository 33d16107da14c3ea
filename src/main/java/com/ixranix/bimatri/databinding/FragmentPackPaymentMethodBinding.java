/*
 * Binds the views of the pack payment method layout to typed final fields, so callers reach each
 * one without repeated lookups. Both inflate overloads end in bind, which looks up every required
 * child by id in a fixed order and calls the private constructor only after all ten are found, so
 * a built instance always has every field set. If a child is absent, bind stops at the first
 * missing one and throws a NullPointerException naming that id's resource. getRoot returns the
 * root ConstraintLayout that the caller then displays.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class FragmentPackPaymentMethodBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMaintenanceAlert;

  @NonNull
  public final ConstraintLayout clWalletMaintenance;

  @NonNull
  public final ImageView ivToastIcon;

  @NonNull
  public final AppCompatImageView ivWalletIcon;

  @NonNull
  public final LinearLayout llChannelsList;

  @NonNull
  public final NestedScrollView nsvChannels;

  @NonNull
  public final CustomTextView tvDefaultHeader;

  @NonNull
  public final CustomTextView tvInfo;

  @NonNull
  public final CustomTextView tvMessage;

  @NonNull
  public final CustomTextView tvWalletMessage;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private FragmentPackPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMaintenanceAlert, @NonNull ConstraintLayout clWalletMaintenance,
      @NonNull ImageView ivToastIcon, @NonNull AppCompatImageView ivWalletIcon,
      @NonNull LinearLayout llChannelsList, @NonNull NestedScrollView nsvChannels,
      @NonNull CustomTextView tvDefaultHeader, @NonNull CustomTextView tvInfo,
      @NonNull CustomTextView tvMessage, @NonNull CustomTextView tvWalletMessage) {
    this.rootView = rootView;
    this.clMaintenanceAlert = clMaintenanceAlert;
    this.clWalletMaintenance = clWalletMaintenance;
    this.ivToastIcon = ivToastIcon;
    this.ivWalletIcon = ivWalletIcon;
    this.llChannelsList = llChannelsList;
    this.nsvChannels = nsvChannels;
    this.tvDefaultHeader = tvDefaultHeader;
    this.tvInfo = tvInfo;
    this.tvMessage = tvMessage;
    this.tvWalletMessage = tvWalletMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentPackPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view, and it returns the layout's own root rather than the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.fragment_pack_payment_method, parent, false);
    // Attaching is done by hand after inflating; parent must be non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackPaymentMethodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Each step assigns id before searching, so on a break id holds exactly the failing view's
      // id; for example, if tvInfo is missing, id is R.id.tvInfo and tvMessage and tvWalletMessage
      // are never searched.
      id = R.id.clMaintenanceAlert;
      ConstraintLayout clMaintenanceAlert = ViewBindings.findChildViewById(rootView, id);
      if (clMaintenanceAlert == null) {
        break missingId;
      }

      id = R.id.clWalletMaintenance;
      ConstraintLayout clWalletMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (clWalletMaintenance == null) {
        break missingId;
      }

      id = R.id.ivToastIcon;
      ImageView ivToastIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToastIcon == null) {
        break missingId;
      }

      id = R.id.ivWalletIcon;
      AppCompatImageView ivWalletIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletIcon == null) {
        break missingId;
      }

      id = R.id.llChannelsList;
      LinearLayout llChannelsList = ViewBindings.findChildViewById(rootView, id);
      if (llChannelsList == null) {
        break missingId;
      }

      id = R.id.nsvChannels;
      NestedScrollView nsvChannels = ViewBindings.findChildViewById(rootView, id);
      if (nsvChannels == null) {
        break missingId;
      }

      id = R.id.tvDefaultHeader;
      CustomTextView tvDefaultHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultHeader == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      CustomTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      CustomTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvWalletMessage;
      CustomTextView tvWalletMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletMessage == null) {
        break missingId;
      }

      // Reached only when all ten children were found; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new FragmentPackPaymentMethodBinding((ConstraintLayout) rootView, clMaintenanceAlert,
          clWalletMaintenance, ivToastIcon, ivWalletIcon, llChannelsList, nsvChannels,
          tvDefaultHeader, tvInfo, tvMessage, tvWalletMessage);
    }
    // getResourceName turns the integer id into its readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
