/*
 * Binds the views of the activity_qris_qr_payment layout to typed, final fields. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up the seven required
 * children by ID, throws if any is absent, and only then calls the constructor. getRoot hands the
 * same RelativeLayout back to the caller.
 */
package renvaro.sdk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import renvaro.sdk.lib.R;

public final class ActivityQrisQrPaymentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivLeftButton;

  @NonNull
  public final RelativeLayout key;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RelativeLayout rltoolbar;

  @NonNull
  public final TextView tvMasterTitle;

  /**
   * Stores the views exactly as passed; the null checks live in bind, so calling this constructor
   * directly skips them.
   */
  public ActivityQrisQrPaymentBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull ImageView ivLeftButton, @NonNull RelativeLayout key,
      @NonNull ProgressBar loadingProgress, @NonNull RelativeLayout rlLoading,
      @NonNull RelativeLayout rltoolbar, @NonNull TextView tvMasterTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivLeftButton = ivLeftButton;
    this.key = key;
    this.loadingProgress = loadingProgress;
    this.rlLoading = rlLoading;
    this.rltoolbar = rltoolbar;
    this.tvMasterTitle = tvMasterTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrisQrPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrisQrPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only supplies layout params.
    // Attaching happens through addView, which throws NullPointerException if attachToParent is
    // true while parent is null.
    View root = inflater.inflate(R.layout.activity_qris_qr_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrisQrPaymentBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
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

      id = R.id.key;
      RelativeLayout key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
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

      id = R.id.rltoolbar;
      RelativeLayout rltoolbar = ViewBindings.findChildViewById(rootView, id);
      if (rltoolbar == null) {
        break missingId;
      }

      id = R.id.tv_master_title;
      TextView tvMasterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a RelativeLayout; any other root type fails
      // here with ClassCastException.
      return new ActivityQrisQrPaymentBinding((RelativeLayout) rootView, btnNext, ivLeftButton, key,
          loadingProgress, rlLoading, rltoolbar, tvMasterTitle);
    }
    // Reached only by a break, so id holds the first ID that failed. For example, if btn_next is
    // found but iv_left_button is not, the message names iv_left_button and the later IDs are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
