/*
 * Binds the row_payment_channels_header layout to typed fields: a divider, the root LinearLayout
 * and the title text. inflate builds the view tree and hands it to bind. bind checks divider35 and
 * then tvPayModeTitle by id, and throws naming the first one that is absent.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class RowPaymentChannelsHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider35;

  /**
   * This is the same object as rootView; bind casts the root rather than looking it up.
   */
  @NonNull
  public final LinearLayout rlHeaderN;

  @NonNull
  public final CustomTextView tvPayModeTitle;

  private RowPaymentChannelsHeaderBinding(@NonNull LinearLayout rootView, @NonNull View divider35,
      @NonNull LinearLayout rlHeaderN, @NonNull CustomTextView tvPayModeTitle) {
    this.rootView = rootView;
    this.divider35 = divider35;
    this.rlHeaderN = rlHeaderN;
    this.tvPayModeTitle = tvPayModeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPaymentChannelsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPaymentChannelsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the check that follows,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_payment_channels_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPaymentChannelsHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id tracks the current lookup, so the message after the block names whichever view was
    // missing, divider35 or tvPayModeTitle.
    missingId: {
      id = R.id.divider35;
      View divider35 = ViewBindings.findChildViewById(rootView, id);
      if (divider35 == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if the header's root is not a LinearLayout.
      LinearLayout rlHeaderN = (LinearLayout) rootView;

      id = R.id.tvPayModeTitle;
      CustomTextView tvPayModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayModeTitle == null) {
        break missingId;
      }

      return new RowPaymentChannelsHeaderBinding((LinearLayout) rootView, divider35, rlHeaderN,
          tvPayModeTitle);
    }
    // Reached only through a break, with id still set to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
