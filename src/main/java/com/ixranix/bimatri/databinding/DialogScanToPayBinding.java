/*
 * Binds the scan-to-pay dialog layout: inflate builds the view tree, bind finds eight required
 * children below its root, and the private constructor stores them with the root in final fields.
 * Callers then reach ivQRCode, mcvQR, the three LinearLayout rows and the three text views
 * directly. Any missing id stops bind with an exception that names it, so a returned binding never
 * holds a null field.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

/**
 * Created only through bind, since the constructor is private.
 */
public final class DialogScanToPayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivQRCode;

  @NonNull
  public final LinearLayout llHeaderImages;

  @NonNull
  public final LinearLayout llImages;

  @NonNull
  public final LinearLayout llScanToPay;

  @NonNull
  public final MaterialCardView mcvQR;

  @NonNull
  public final CustomTextView tvMsg1;

  @NonNull
  public final CustomTextView tvMsg2;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Assigns the views bind has already checked; the argument order must match bind's call, since
   * several parameters share a type.
   */
  private DialogScanToPayBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivQRCode, @NonNull LinearLayout llHeaderImages,
      @NonNull LinearLayout llImages, @NonNull LinearLayout llScanToPay,
      @NonNull MaterialCardView mcvQR, @NonNull CustomTextView tvMsg1,
      @NonNull CustomTextView tvMsg2, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.ivQRCode = ivQRCode;
    this.llHeaderImages = llHeaderImages;
    this.llImages = llImages;
    this.llScanToPay = llScanToPay;
    this.mcvQR = mcvQR;
    this.tvMsg1 = tvMsg1;
    this.tvMsg2 = tvMsg2;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root LinearLayout to hand to a dialog or container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and leaves the root detached.
   */
  @NonNull
  public static DialogScanToPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below when requested, and that
    // step needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_scan_to_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order from ivQRCode to tvTitle and stops at the first missing one; if
   * llImages and tvMsg2 are both absent, llImages is reported.
   */
  @NonNull
  public static DialogScanToPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before every lookup, so the failing id is still in it after a break.
      id = R.id.ivQRCode;
      AppCompatImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.llHeaderImages;
      LinearLayout llHeaderImages = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderImages == null) {
        break missingId;
      }

      id = R.id.llImages;
      LinearLayout llImages = ViewBindings.findChildViewById(rootView, id);
      if (llImages == null) {
        break missingId;
      }

      id = R.id.llScanToPay;
      LinearLayout llScanToPay = ViewBindings.findChildViewById(rootView, id);
      if (llScanToPay == null) {
        break missingId;
      }

      id = R.id.mcvQR;
      MaterialCardView mcvQR = ViewBindings.findChildViewById(rootView, id);
      if (mcvQR == null) {
        break missingId;
      }

      id = R.id.tvMsg1;
      CustomTextView tvMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg1 == null) {
        break missingId;
      }

      id = R.id.tvMsg2;
      CustomTextView tvMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, otherwise this cast throws ClassCastException.
      return new DialogScanToPayBinding((LinearLayout) rootView, ivQRCode, llHeaderImages, llImages,
          llScanToPay, mcvQR, tvMsg1, tvMsg2, tvTitle);
    }
    // The message carries the full resource name of the missing id, not its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
