/*
 * Binds the payment-warning dialog layout to typed fields: two buttons, a row container, an error
 * view, three images and four text views under a LinearLayout root. The inflate overloads build
 * the layout and pass its root to bind. bind resolves each id in the order written and hands the
 * views to the private constructor. The first id that cannot be found becomes the message of a
 * NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.CustomToastView;
import com.ixranix.bimatri.R;

public final class DialogPaymentWarningBinding implements ViewBinding {
  /**
   * The layout root, typed as LinearLayout to match the cast in bind; getRoot returns it
   * unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomButton btnNegative;

  @NonNull
  public final CustomButton btnPositive;

  @NonNull
  public final ConstraintLayout cvRow;

  @NonNull
  public final CustomToastView errorView;

  @NonNull
  public final AppCompatImageView ivChannel;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CustomTextView tvChannelName;

  @NonNull
  public final CustomTextView tvMessage;

  @NonNull
  public final CustomTextView tvNumber;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * The constructor is private, so every instance comes from bind with all views already checked
   * to be non-null.
   */
  private DialogPaymentWarningBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnNegative, @NonNull CustomButton btnPositive,
      @NonNull ConstraintLayout cvRow, @NonNull CustomToastView errorView,
      @NonNull AppCompatImageView ivChannel, @NonNull ImageView ivClose, @NonNull ImageView ivIcon,
      @NonNull CustomTextView tvChannelName, @NonNull CustomTextView tvMessage,
      @NonNull CustomTextView tvNumber, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.cvRow = cvRow;
    this.errorView = errorView;
    this.ivChannel = ivChannel;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvChannelName = tvChannelName;
    this.tvMessage = tvMessage;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own top view, not parent. Attaching
    // happens separately below, which keeps the object passed to bind the same in both cases.
    View root = inflater.inflate(R.layout.dialog_payment_warning, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentWarningBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by resource name.
    int id;
    // id is updated before each lookup and read after the block, so a break leaves it naming the
    // view that was not found. For example, if errorView is missing, the loop stops there and the
    // message names errorView even if later views are also absent.
    missingId: {
      id = R.id.btnNegative;
      CustomButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      CustomButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.cvRow;
      ConstraintLayout cvRow = ViewBindings.findChildViewById(rootView, id);
      if (cvRow == null) {
        break missingId;
      }

      id = R.id.errorView;
      CustomToastView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.ivChannel;
      // ivChannel is declared as AppCompatImageView while ivClose and ivIcon are plain ImageView.
      // The generic lookup casts to whichever type is declared, so the layout must supply a
      // matching class for each.
      AppCompatImageView ivChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivChannel == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvChannelName;
      CustomTextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      CustomTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      CustomTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all lookups passed. The root cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new DialogPaymentWarningBinding((LinearLayout) rootView, btnNegative, btnPositive,
          cvRow, errorView, ivChannel, ivClose, ivIcon, tvChannelName, tvMessage, tvNumber, tvTitle
          );
    }
    // Turns the integer id into its package:type/entry name, for example ending in id/btnPositive,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
