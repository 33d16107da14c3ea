/*
 * Binds the manage payment method row layout to its LinearLayout root and nine child views,
 * including a set-default button, a card, an inner constraint row, two shimmer layouts and three
 * text views. Both inflate overloads end in bind, which resolves the nine children by id one at a
 * time in a fixed order. If all are present it returns a holder whose ten fields are non-null. At
 * the first absent id it stops and throws with that id's resource name, so later ids are never
 * searched. Unlike the other rows here, the root is a LinearLayout, so getRoot and the final cast
 * use that type.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

/**
 * ViewBinding for {@code layout/row_manage_payment_method}.
 */
public final class RowManagePaymentMethodBinding implements ViewBinding {

  /**
   * bind requires the passed view to be a LinearLayout; otherwise the final cast throws
   * ClassCastException even after all lookups succeed.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomButton btnSetDefault;

  /**
   * Although found by id like the other children, it is typed ConstraintLayout, so the view with
   * id cvRow must be that class or a subclass or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout cvRow;

  @NonNull
  public final AppCompatImageView ivChannel;

  @NonNull
  public final MaterialCardView mcvRowTokenization;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewBalance;

  @NonNull
  public final CustomTextView tvBalance;

  @NonNull
  public final CustomTextView tvChannelID;

  @NonNull
  public final CustomTextView tvChannelName;

  private RowManagePaymentMethodBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnSetDefault, @NonNull ConstraintLayout cvRow,
      @NonNull AppCompatImageView ivChannel, @NonNull MaterialCardView mcvRowTokenization,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull ShimmerFrameLayout shimmerViewBalance,
      @NonNull CustomTextView tvBalance, @NonNull CustomTextView tvChannelID,
      @NonNull CustomTextView tvChannelName) {
    this.rootView = rootView;
    this.btnSetDefault = btnSetDefault;
    this.cvRow = cvRow;
    this.ivChannel = ivChannel;
    this.mcvRowTokenization = mcvRowTokenization;
    this.shimmerView = shimmerView;
    this.shimmerViewBalance = shimmerViewBalance;
    this.tvBalance = tvBalance;
    this.tvChannelID = tvChannelID;
    this.tvChannelName = tvChannelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowManagePaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row; nothing is added to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowManagePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value as the row root even when a parent is given; the parent
    // still supplies layout params, and attachToParent is honoured below.
    View root = inflater.inflate(R.layout.row_manage_payment_method, parent, false);
    // A true flag requires a non-null parent, else addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowManagePaymentMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id holds the id being searched whenever a break occurs; for example, if btnSetDefault and
    // cvRow resolve but ivChannel does not, id is R.id.ivChannel and the message names it.
    missingId: {
      id = R.id.btnSetDefault;
      CustomButton btnSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnSetDefault == null) {
        break missingId;
      }

      id = R.id.cvRow;
      ConstraintLayout cvRow = ViewBindings.findChildViewById(rootView, id);
      if (cvRow == null) {
        break missingId;
      }

      id = R.id.ivChannel;
      AppCompatImageView ivChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivChannel == null) {
        break missingId;
      }

      id = R.id.mcvRowTokenization;
      MaterialCardView mcvRowTokenization = ViewBindings.findChildViewById(rootView, id);
      if (mcvRowTokenization == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.shimmerViewBalance;
      ShimmerFrameLayout shimmerViewBalance = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewBalance == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      CustomTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvChannelID;
      CustomTextView tvChannelID = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelID == null) {
        break missingId;
      }

      id = R.id.tvChannelName;
      CustomTextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new RowManagePaymentMethodBinding((LinearLayout) rootView, btnSetDefault, cvRow,
          ivChannel, mcvRowTokenization, shimmerView, shimmerViewBalance, tvBalance, tvChannelID,
          tvChannelName);
    }
    // Converts the integer id to its package-qualified name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
