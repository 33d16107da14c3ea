/*
 * Keeps typed references to the buttons, labels, list, scroll container, status container and
 * included toolbar of the fragment_update_network layout. Both inflate overloads build the layout
 * and pass its root to bind, and bind can also be called on a view that is already inflated. bind
 * looks up eleven required children one by one, in a fixed order. The toolbar is wrapped in its
 * own binding class rather than kept as a raw view. The first missing id aborts the lookup and
 * becomes part of an exception message. All fields are final and are assigned once in the private
 * constructor.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixranix.bimatri.R;

public final class FragmentUpdateNetworkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGoToSetting;

  @NonNull
  public final ImageView ivCellularStatus;

  @NonNull
  public final RecyclerView rvAirplaneModeSteps;

  @NonNull
  public final NestedScrollView scrollBillPayment;

  @NonNull
  public final RelativeLayout statusModeContainer;

  /**
   * This field is a nested binding rather than a View; reach the toolbar's own children through
   * it, and its root through getRoot().
   */
  @NonNull
  public final ToolbarWithNavigationBinding toolbarUpdateNetwork;

  @NonNull
  public final TextView tvAirplaneLabel;

  @NonNull
  public final TextView tvAirplaneSettingLabel;

  @NonNull
  public final TextView tvNetworkLabel;

  @NonNull
  public final TextView tvNetworkSubLabel;

  @NonNull
  public final TextView tvStatusDescription;

  private FragmentUpdateNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGoToSetting, @NonNull ImageView ivCellularStatus,
      @NonNull RecyclerView rvAirplaneModeSteps, @NonNull NestedScrollView scrollBillPayment,
      @NonNull RelativeLayout statusModeContainer,
      @NonNull ToolbarWithNavigationBinding toolbarUpdateNetwork, @NonNull TextView tvAirplaneLabel,
      @NonNull TextView tvAirplaneSettingLabel, @NonNull TextView tvNetworkLabel,
      @NonNull TextView tvNetworkSubLabel, @NonNull TextView tvStatusDescription) {
    this.rootView = rootView;
    this.btnGoToSetting = btnGoToSetting;
    this.ivCellularStatus = ivCellularStatus;
    this.rvAirplaneModeSteps = rvAirplaneModeSteps;
    this.scrollBillPayment = scrollBillPayment;
    this.statusModeContainer = statusModeContainer;
    this.toolbarUpdateNetwork = toolbarUpdateNetwork;
    this.tvAirplaneLabel = tvAirplaneLabel;
    this.tvAirplaneSettingLabel = tvAirplaneSettingLabel;
    this.tvNetworkLabel = tvNetworkLabel;
    this.tvNetworkSubLabel = tvNetworkSubLabel;
    this.tvStatusDescription = tvStatusDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent gives the root no container layout params; use the three-argument
    // overload when sizing must come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater derive layout params from
    // parent, and bind always gets the layout's own root. When attachToParent is true, a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_update_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateNetworkBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if a required view is missing.
    int id;
    // Lookups run in a fixed order and the first null breaks out of the block, so later ids are
    // never checked. With two missing views, only the earlier one, such as btnGoToSetting before
    // tvNetworkLabel, appears in the message.
    missingId: {
      id = R.id.btnGoToSetting;
      MaterialButton btnGoToSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToSetting == null) {
        break missingId;
      }

      id = R.id.ivCellularStatus;
      ImageView ivCellularStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCellularStatus == null) {
        break missingId;
      }

      id = R.id.rvAirplaneModeSteps;
      RecyclerView rvAirplaneModeSteps = ViewBindings.findChildViewById(rootView, id);
      if (rvAirplaneModeSteps == null) {
        break missingId;
      }

      id = R.id.scrollBillPayment;
      NestedScrollView scrollBillPayment = ViewBindings.findChildViewById(rootView, id);
      if (scrollBillPayment == null) {
        break missingId;
      }

      id = R.id.statusModeContainer;
      RelativeLayout statusModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusModeContainer == null) {
        break missingId;
      }

      id = R.id.toolbarUpdateNetwork;
      View toolbarUpdateNetwork = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUpdateNetwork == null) {
        break missingId;
      }
      // The included toolbar is found as a plain View and wrapped by its own binding class, so its
      // inner views are reached through toolbarUpdateNetwork.
      ToolbarWithNavigationBinding binding_toolbarUpdateNetwork = ToolbarWithNavigationBinding.bind(toolbarUpdateNetwork);

      id = R.id.tvAirplaneLabel;
      TextView tvAirplaneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAirplaneLabel == null) {
        break missingId;
      }

      id = R.id.tvAirplaneSettingLabel;
      TextView tvAirplaneSettingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAirplaneSettingLabel == null) {
        break missingId;
      }

      id = R.id.tvNetworkLabel;
      TextView tvNetworkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkLabel == null) {
        break missingId;
      }

      id = R.id.tvNetworkSubLabel;
      TextView tvNetworkSubLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkSubLabel == null) {
        break missingId;
      }

      id = R.id.tvStatusDescription;
      TextView tvStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDescription == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout root that is not a ConstraintLayout throws
      // ClassCastException here, after all eleven lookups have succeeded.
      return new FragmentUpdateNetworkBinding((ConstraintLayout) rootView, btnGoToSetting,
          ivCellularStatus, rvAirplaneModeSteps, scrollBillPayment, statusModeContainer,
          binding_toolbarUpdateNetwork, tvAirplaneLabel, tvAirplaneSettingLabel, tvNetworkLabel,
          tvNetworkSubLabel, tvStatusDescription);
    }
    // Only the break path reaches here, so id holds the failing view; getResourceName renders it
    // as package:type/name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
