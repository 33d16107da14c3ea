/*
 * Binds the activity_gadget_payment layout: a FrameLayout root holding cancel and next buttons, a
 * left image, a title text, and a loading overlay made of a RelativeLayout and a progress bar. The
 * inflate overloads create the view tree and pass it to bind. bind collects each required child by
 * id and builds the instance in one step, or throws naming the first missing id.
 */
package renvaro.sdk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import renvaro.sdk.lib.R;

public final class ActivityGadgetPaymentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivLeftButton;

  /**
   * loadingProgress and rlLoading use camelCase ids, unlike the snake_case ids of the other views,
   * and bind looks them up by exactly those names.
   */
  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final TextView tvMasterTitle;

  public ActivityGadgetPaymentBinding(@NonNull FrameLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnNext, @NonNull ImageView ivLeftButton,
      @NonNull ProgressBar loadingProgress, @NonNull RelativeLayout rlLoading,
      @NonNull TextView tvMasterTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.ivLeftButton = ivLeftButton;
    this.loadingProgress = loadingProgress;
    this.rlLoading = rlLoading;
    this.tvMasterTitle = tvMasterTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGadgetPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGadgetPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root's layout params come from it; attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gadget_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGadgetPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before searching, so after a break id still holds the view that was not
    // found. For example, a missing btn_next leaves id at R.id.btn_next, and the views after it
    // are never searched.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_left_button;
      ImageView ivLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftButton == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.rlLoading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.tv_master_title;
      TextView tvMasterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterTitle == null) {
        break missingId;
      }

      // Casting to FrameLayout fails with ClassCastException if bind is given a root of another
      // type.
      return new ActivityGadgetPaymentBinding((FrameLayout) rootView, btnCancel, btnNext,
          ivLeftButton, loadingProgress, rlLoading, tvMasterTitle);
    }
    // getResourceName maps the numeric id back to its resource name so the exception text
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
