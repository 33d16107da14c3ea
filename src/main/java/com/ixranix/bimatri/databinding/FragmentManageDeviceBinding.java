/*
 * Holds typed references to the views of the fragment_manage_device layout, whose root is a
 * ConstraintLayout. inflate builds the tree and passes its root to bind. bind finds nine views by
 * id, wraps one of them, an included layout, in its own ManageDeviceDetailsLayoutBinding, and
 * hands them all to the private constructor. Lookups run in a fixed order, and the first one that
 * fails ends binding with a NullPointerException naming the missing id, so an instance exists only
 * with every field filled.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.customrecycler.CustomRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class FragmentManageDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnLogoutFromAllDevices;

  @NonNull
  public final LinearLayout main;

  /**
   * A binding for an included layout rather than a view; the views inside it are reached through
   * this object's fields.
   */
  @NonNull
  public final ManageDeviceDetailsLayoutBinding manageDeviceDetails;

  @NonNull
  public final NestedScrollView nsvManageDevices;

  @NonNull
  public final CustomRecyclerView rvOtherDeviceList;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextView tvOtherDeviceText;

  @NonNull
  public final CustomTextView tvThisDeviceText;

  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentManageDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnLogoutFromAllDevices, @NonNull LinearLayout main,
      @NonNull ManageDeviceDetailsLayoutBinding manageDeviceDetails,
      @NonNull NestedScrollView nsvManageDevices, @NonNull CustomRecyclerView rvOtherDeviceList,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull CustomTextView tvOtherDeviceText,
      @NonNull CustomTextView tvThisDeviceText, @NonNull View view1) {
    this.rootView = rootView;
    this.btnLogoutFromAllDevices = btnLogoutFromAllDevices;
    this.main = main;
    this.manageDeviceDetails = manageDeviceDetails;
    this.nsvManageDevices = nsvManageDevices;
    this.rvOtherDeviceList = rvOtherDeviceList;
    this.shimmerView = shimmerView;
    this.tvOtherDeviceText = tvOtherDeviceText;
    this.tvThisDeviceText = tvThisDeviceText;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated root itself, which bind needs; a given
    // parent only provides layout params here.
    View root = inflater.inflate(R.layout.fragment_manage_device, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the id it searched for; only a
    // full pass reaches the return.
    missingId: {
      id = R.id.btnLogoutFromAllDevices;
      CustomButton btnLogoutFromAllDevices = ViewBindings.findChildViewById(rootView, id);
      if (btnLogoutFromAllDevices == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.manageDeviceDetails;
      // Found as a plain View because the included layout's root is wrapped in its own binding on
      // the next step.
      View manageDeviceDetails = ViewBindings.findChildViewById(rootView, id);
      if (manageDeviceDetails == null) {
        break missingId;
      }
      // This block checks only that the included root exists; anything the nested bind does with
      // the views under it is not routed through missingId.
      ManageDeviceDetailsLayoutBinding binding_manageDeviceDetails = ManageDeviceDetailsLayoutBinding.bind(manageDeviceDetails);

      id = R.id.nsvManageDevices;
      NestedScrollView nsvManageDevices = ViewBindings.findChildViewById(rootView, id);
      if (nsvManageDevices == null) {
        break missingId;
      }

      id = R.id.rvOtherDeviceList;
      CustomRecyclerView rvOtherDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherDeviceList == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvOtherDeviceText;
      CustomTextView tvOtherDeviceText = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherDeviceText == null) {
        break missingId;
      }

      id = R.id.tvThisDeviceText;
      CustomTextView tvThisDeviceText = ViewBindings.findChildViewById(rootView, id);
      if (tvThisDeviceText == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new FragmentManageDeviceBinding((ConstraintLayout) rootView, btnLogoutFromAllDevices,
          main, binding_manageDeviceDetails, nsvManageDevices, rvOtherDeviceList, shimmerView,
          tvOtherDeviceText, tvThisDeviceText, view1);
    }
    // Reached only by a break; getResourceName expands the failed id to its full resource name, so
    // a missing view1 is reported by that name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
