/*
 * Binds the CustomButton, CustomEditText and CustomTextView of the template_voucher_code layout to
 * final fields. Either inflate method inflates the layout and delegates to bind. bind looks up the
 * three views by ID and returns a binding only when all are found; otherwise it throws a
 * NullPointerException that names the first missing one.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomEditText;
import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class TemplateVoucherCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnCopyCode;

  @NonNull
  public final CustomEditText etVoucherCode;

  @NonNull
  public final CustomTextView tvBestOfferHeaderTitle;

  /**
   * Only bind calls this, after confirming that each view exists.
   */
  private TemplateVoucherCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnCopyCode, @NonNull CustomEditText etVoucherCode,
      @NonNull CustomTextView tvBestOfferHeaderTitle) {
    this.rootView = rootView;
    this.btnCopyCode = btnCopyCode;
    this.etVoucherCode = etVoucherCode;
    this.tvBestOfferHeaderTitle = tvBestOfferHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateVoucherCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, which then receives the root via addView; with
   * false, parent only supplies layout parameters.
   */
  @NonNull
  public static TemplateVoucherCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_voucher_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateVoucherCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The lookup order decides which view is reported when several are absent. If both
    // etVoucherCode and tvBestOfferHeaderTitle are missing, only etVoucherCode is named.
    missingId: {
      id = R.id.btnCopyCode;
      CustomButton btnCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyCode == null) {
        break missingId;
      }

      id = R.id.etVoucherCode;
      CustomEditText etVoucherCode = ViewBindings.findChildViewById(rootView, id);
      if (etVoucherCode == null) {
        break missingId;
      }

      id = R.id.tvBestOfferHeaderTitle;
      CustomTextView tvBestOfferHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBestOfferHeaderTitle == null) {
        break missingId;
      }

      return new TemplateVoucherCodeBinding((ConstraintLayout) rootView, btnCopyCode, etVoucherCode,
          tvBestOfferHeaderTitle);
    }
    // The resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
