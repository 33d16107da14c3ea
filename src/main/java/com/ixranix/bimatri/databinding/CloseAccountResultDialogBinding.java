/*
 * Resolves the views of the close_account_result_dialog layout into one immutable object. inflate
 * creates the tree and passes its root to bind, which finds seven required descendants by id,
 * among them two RippleBackground views and two nested ConstraintLayout containers. Every
 * reference is checked before the constructor runs, so either all fields are set or bind throws,
 * naming the first id it could not find. getRoot exposes the top ConstraintLayout.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixranix.bimatri.R;
import com.skyfishjy.library.RippleBackground;

public final class CloseAccountResultDialogBinding implements ViewBinding {
  /**
   * The tree's top view, distinct from indicatorLayout and statusLayout, which are found as
   * descendants. bind casts it to ConstraintLayout only after every lookup succeeds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final ConstraintLayout indicatorLayout;

  @NonNull
  public final RippleBackground rippleFailedBackground;

  @NonNull
  public final RippleBackground rippleSuccessBackground;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final TextView tvSubSuccessLabel;

  @NonNull
  public final TextView tvSuccessLabel;

  private CloseAccountResultDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOk, @NonNull ConstraintLayout indicatorLayout,
      @NonNull RippleBackground rippleFailedBackground,
      @NonNull RippleBackground rippleSuccessBackground, @NonNull ConstraintLayout statusLayout,
      @NonNull TextView tvSubSuccessLabel, @NonNull TextView tvSuccessLabel) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.indicatorLayout = indicatorLayout;
    this.rippleFailedBackground = rippleFailedBackground;
    this.rippleSuccessBackground = rippleSuccessBackground;
    this.statusLayout = statusLayout;
    this.tvSubSuccessLabel = tvSubSuccessLabel;
    this.tvSuccessLabel = tvSuccessLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloseAccountResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, which leaves placement of the root
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloseAccountResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root can be added explicitly below. When parent is given,
    // it is used only to produce the root's layout params.
    View root = inflater.inflate(R.layout.close_account_result_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloseAccountResultDialogBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early through a break on the first null lookup. id is written just before
    // each lookup, so after the break it names the missing view. For example, if the layout lacks
    // rippleSuccessBackground, the lookups for btnOk, indicator_layout and rippleFailedBackground
    // have already passed and id is R.id.rippleSuccessBackground.
    missingId: {
      id = R.id.btnOk;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.indicator_layout;
      ConstraintLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.rippleFailedBackground;
      RippleBackground rippleFailedBackground = ViewBindings.findChildViewById(rootView, id);
      if (rippleFailedBackground == null) {
        break missingId;
      }

      id = R.id.rippleSuccessBackground;
      RippleBackground rippleSuccessBackground = ViewBindings.findChildViewById(rootView, id);
      if (rippleSuccessBackground == null) {
        break missingId;
      }

      id = R.id.status_layout;
      ConstraintLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tvSubSuccessLabel;
      TextView tvSubSuccessLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubSuccessLabel == null) {
        break missingId;
      }

      id = R.id.tvSuccessLabel;
      TextView tvSuccessLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessLabel == null) {
        break missingId;
      }

      return new CloseAccountResultDialogBinding((ConstraintLayout) rootView, btnOk,
          indicatorLayout, rippleFailedBackground, rippleSuccessBackground, statusLayout,
          tvSubSuccessLabel, tvSuccessLabel);
    }
    // getResourceName expands the failing id into its full resource name for the message, and the
    // NullPointerException signals that a required view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
