/*
 * Gives typed access to the views of the control_balance layout. Both inflate methods lead to
 * bind, which can also be used on an inflated tree. bind looks up five descendants by id and uses
 * the root itself as layoutProfile. It builds the instance only when all of them are present and
 * otherwise throws, naming the first missing id.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class ControlBalanceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomMaterialButton btValue;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * The same object as rootView, because bind assigns both from the root.
   */
  @NonNull
  public final LinearLayout layoutProfile;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextView tvBalance;

  @NonNull
  public final CustomTextView tvPrice;

  private ControlBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull CustomMaterialButton btValue, @NonNull ConstraintLayout clMain,
      @NonNull LinearLayout layoutProfile, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull CustomTextView tvBalance, @NonNull CustomTextView tvPrice) {
    this.rootView = rootView;
    this.btValue = btValue;
    this.clMain = clMain;
    this.layoutProfile = layoutProfile;
    this.shimmerView = shimmerView;
    this.tvBalance = tvBalance;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false for attaching so the layout params come from parent. The view is
    // added afterwards only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.control_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlBalanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each search, so a break reports the first missing view, for example btValue
    // ahead of tvPrice.
    missingId: {
      id = R.id.btValue;
      CustomMaterialButton btValue = ViewBindings.findChildViewById(rootView, id);
      if (btValue == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      // Taken from the root, not looked up. The cast runs only after btValue and clMain are found,
      // so a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout layoutProfile = (LinearLayout) rootView;

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      CustomTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      CustomTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ControlBalanceBinding((LinearLayout) rootView, btValue, clMain, layoutProfile,
          shimmerView, tvBalance, tvPrice);
    }
    // Converts the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
