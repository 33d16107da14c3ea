/*
 * View binding for row_va_payment_channels, whose root is a LinearLayout holding seven looked-up
 * children, among them a RecyclerView and a FrameLayout. inflate loads the layout with attachment
 * disabled, adds the root to the parent itself when asked, and always finishes in bind. bind
 * fetches children in declaration order from cvRow to tvHowToPay and stops at the first id with no
 * matching view, throwing a NullPointerException that names it. When all are present it wraps them
 * with the root in a new instance, so every field is non-null afterwards.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class RowVaPaymentChannelsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed LinearLayoutCompat despite its prefix; bind finds it by R.id.cvRow and casts to this
   * type.
   */
  @NonNull
  public final LinearLayoutCompat cvRow;

  @NonNull
  public final FrameLayout flCopyCode;

  @NonNull
  public final AppCompatImageView ivChannel;

  @NonNull
  public final LinearLayout llHowToPaySteps;

  /**
   * The binding only holds this RecyclerView; its adapter and layout manager are left to the
   * caller.
   */
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final CustomTextView tvChannelName;

  @NonNull
  public final CustomTextView tvHowToPay;

  private RowVaPaymentChannelsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat cvRow, @NonNull FrameLayout flCopyCode,
      @NonNull AppCompatImageView ivChannel, @NonNull LinearLayout llHowToPaySteps,
      @NonNull RecyclerView rvItems, @NonNull CustomTextView tvChannelName,
      @NonNull CustomTextView tvHowToPay) {
    this.rootView = rootView;
    this.cvRow = cvRow;
    this.flCopyCode = flCopyCode;
    this.ivChannel = ivChannel;
    this.llHowToPaySteps = llHowToPaySteps;
    this.rvItems = rvItems;
    this.tvChannelName = tvChannelName;
    this.tvHowToPay = tvHowToPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVaPaymentChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the row is neither attached nor given parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVaPaymentChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false so the inflater returns the row root itself, not the parent; it is
    // then added below only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_va_payment_channels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks every required child before the binding is returned.
    return bind(root);
  }

  @NonNull
  public static RowVaPaymentChannelsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break skips to the error path with id still set to the lookup that just failed.
    missingId: {
      id = R.id.cvRow;
      LinearLayoutCompat cvRow = ViewBindings.findChildViewById(rootView, id);
      if (cvRow == null) {
        break missingId;
      }

      id = R.id.flCopyCode;
      FrameLayout flCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (flCopyCode == null) {
        break missingId;
      }

      id = R.id.ivChannel;
      AppCompatImageView ivChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivChannel == null) {
        break missingId;
      }

      id = R.id.llHowToPaySteps;
      LinearLayout llHowToPaySteps = ViewBindings.findChildViewById(rootView, id);
      if (llHowToPaySteps == null) {
        break missingId;
      }

      id = R.id.rvItems;
      // A view found under rvItems that is not a RecyclerView throws ClassCastException, not the
      // missing-view error.
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tvChannelName;
      CustomTextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tvHowToPay;
      CustomTextView tvHowToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToPay == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout with any other root element fails with
      // ClassCastException.
      return new RowVaPaymentChannelsBinding((LinearLayout) rootView, cvRow, flCopyCode, ivChannel,
          llHowToPaySteps, rvItems, tvChannelName, tvHowToPay);
    }
    // Builds the message from the full resource name, package:type/entry, of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
