/*
 * Binds the template_share_data layout, keeping nine child views beside the root. Inflate builds
 * the tree and passes its root to bind. Bind requires every one of the nine ids before calling the
 * private constructor, and it throws on the first that cannot be found. A binding's references are
 * final and point into the hierarchy it was built from.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.uitemplates.R;
import com.google.android.material.card.MaterialCardView;

public final class TemplateShareDataBinding implements ViewBinding {
  /**
   * Never found by id; it is the view handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvSendQuota;

  @NonNull
  public final MaterialCardView cvTransfer;

  @NonNull
  public final View divider13;

  @NonNull
  public final AppCompatImageView ivSendQuota;

  @NonNull
  public final AppCompatImageView ivTransferData;

  @NonNull
  public final Space space;

  @NonNull
  public final CustomTextView tvQuotaTitle;

  @NonNull
  public final CustomTextView tvShareDataTitle;

  @NonNull
  public final CustomTextView tvivTransferDataTitle;

  /**
   * Reachable only from bind, so every field is guaranteed non-null once an instance exists.
   */
  private TemplateShareDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvSendQuota, @NonNull MaterialCardView cvTransfer,
      @NonNull View divider13, @NonNull AppCompatImageView ivSendQuota,
      @NonNull AppCompatImageView ivTransferData, @NonNull Space space,
      @NonNull CustomTextView tvQuotaTitle, @NonNull CustomTextView tvShareDataTitle,
      @NonNull CustomTextView tvivTransferDataTitle) {
    this.rootView = rootView;
    this.cvSendQuota = cvSendQuota;
    this.cvTransfer = cvTransfer;
    this.divider13 = divider13;
    this.ivSendQuota = ivSendQuota;
    this.ivTransferData = ivTransferData;
    this.space = space;
    this.tvQuotaTitle = tvQuotaTitle;
    this.tvShareDataTitle = tvShareDataTitle;
    this.tvivTransferDataTitle = tvivTransferDataTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateShareDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root's layout_ attributes have no container to
    // turn them into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateShareDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent is supplied only to build layout params for the
    // root, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.template_share_data, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateShareDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The nine lookups run in declaration order and stop at the first failure. If the first eight
    // resolve and tvivTransferDataTitle does not, id holds R.id.tvivTransferDataTitle when the
    // block is left, and that single name is what the exception reports.
    missingId: {
      id = R.id.cvSendQuota;
      // Only descendants of rootView are searched; if rootView is not a ViewGroup every lookup
      // returns null, so this first one fails and cvSendQuota is reported.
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

      id = R.id.space;
      // Even the Space is required here: a layout without it makes bind throw.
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

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all nine
      // children were found.
      return new TemplateShareDataBinding((ConstraintLayout) rootView, cvSendQuota, cvTransfer,
          divider13, ivSendQuota, ivTransferData, space, tvQuotaTitle, tvShareDataTitle,
          tvivTransferDataTitle);
    }
    // Reached only after a break; the numeric id is turned into its full resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
