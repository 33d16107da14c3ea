/*
 * Maps the named child views of the network status layout onto final, typed fields so a fragment
 * can use them directly. Both inflate overloads inflate fragment_network_status and pass its root
 * to bind, and a caller holding an inflated view can call bind directly. bind checks the eight
 * views one at a time in declaration order. It constructs the binding only if all of them exist.
 * Otherwise it throws a NullPointerException carrying the resource name of the first missing id,
 * and views after that one are not searched.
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
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.CustomToastView;
import com.selvifen.controls.customrecycler.CustomRecyclerView;
import com.ixranix.bimatri.R;

public final class FragmentNetworkStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnDeviceSetting;

  @NonNull
  public final CustomRecyclerView crvNetworkSteps;

  @NonNull
  public final CustomToastView ctvNetworkStatus;

  /**
   * Held as a plain View, so only the base View API is available on it without a cast.
   */
  @NonNull
  public final View divider18;

  @NonNull
  public final CustomTextView tvNetworkSetting;

  @NonNull
  public final CustomTextView tvNetworkStep;

  @NonNull
  public final CustomTextView tvRefNetworkDesc;

  @NonNull
  public final CustomTextView tvRefNetworkTitle;

  /**
   * Private, so bind is the only way to obtain an instance and each argument has already passed
   * its null check.
   */
  private FragmentNetworkStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnDeviceSetting, @NonNull CustomRecyclerView crvNetworkSteps,
      @NonNull CustomToastView ctvNetworkStatus, @NonNull View divider18,
      @NonNull CustomTextView tvNetworkSetting, @NonNull CustomTextView tvNetworkStep,
      @NonNull CustomTextView tvRefNetworkDesc, @NonNull CustomTextView tvRefNetworkTitle) {
    this.rootView = rootView;
    this.btnDeviceSetting = btnDeviceSetting;
    this.crvNetworkSteps = crvNetworkSteps;
    this.ctvNetworkStatus = ctvNetworkStatus;
    this.divider18 = divider18;
    this.tvNetworkSetting = tvNetworkSetting;
    this.tvNetworkStep = tvNetworkStep;
    this.tvRefNetworkDesc = tvRefNetworkDesc;
    this.tvRefNetworkTitle = tvRefNetworkTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNetworkStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNetworkStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, while parent still supplies layout params for the root.
    // Adding to parent happens only below, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_network_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNetworkStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: each break leaves early with id naming the view that was not found, and
    // falling through to the return is the only successful path.
    missingId: {
      id = R.id.btnDeviceSetting;
      CustomButton btnDeviceSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnDeviceSetting == null) {
        break missingId;
      }

      id = R.id.crvNetworkSteps;
      CustomRecyclerView crvNetworkSteps = ViewBindings.findChildViewById(rootView, id);
      if (crvNetworkSteps == null) {
        break missingId;
      }

      id = R.id.ctvNetworkStatus;
      CustomToastView ctvNetworkStatus = ViewBindings.findChildViewById(rootView, id);
      if (ctvNetworkStatus == null) {
        break missingId;
      }

      id = R.id.divider18;
      View divider18 = ViewBindings.findChildViewById(rootView, id);
      if (divider18 == null) {
        break missingId;
      }

      id = R.id.tvNetworkSetting;
      CustomTextView tvNetworkSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkSetting == null) {
        break missingId;
      }

      id = R.id.tvNetworkStep;
      CustomTextView tvNetworkStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkStep == null) {
        break missingId;
      }

      id = R.id.tvRefNetworkDesc;
      CustomTextView tvRefNetworkDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRefNetworkDesc == null) {
        break missingId;
      }

      id = R.id.tvRefNetworkTitle;
      CustomTextView tvRefNetworkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefNetworkTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout, and any other type
      // throws ClassCastException.
      return new FragmentNetworkStatusBinding((ConstraintLayout) rootView, btnDeviceSetting,
          crvNetworkSteps, ctvNetworkStatus, divider18, tvNetworkSetting, tvNetworkStep,
          tvRefNetworkDesc, tvRefNetworkTitle);
    }
    // For example, if btnDeviceSetting is found but crvNetworkSteps is not, id equals
    // R.id.crvNetworkSteps. getResourceName then yields a name ending in "id/crvNetworkSteps", and
    // the message reports that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
