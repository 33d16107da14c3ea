/*
 * Holds typed references to the views of fragment_manage_number under a ConstraintLayout root.
 * inflate builds the tree and calls bind, which searches for eleven views by id. bind wraps the
 * included clParent layout in a ControlAccountProfileBinding and only then calls the private
 * constructor. The first id not found stops the sequence and is reported by resource name in a
 * NullPointerException, so later ids are never checked and a returned binding has every field
 * non-null.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomAccountProfile;
import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.CustomToastView;
import com.selvifen.controls.customrecycler.CustomRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class FragmentManageNumberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnAddNumber;

  /**
   * A binding for an included layout, not a view; its children are reached through this object.
   */
  @NonNull
  public final ControlAccountProfileBinding clParent;

  @NonNull
  public final CustomToastView ctvManageInfo;

  /**
   * A second CustomToastView with its own id, looked up separately from ctvManageInfo.
   */
  @NonNull
  public final CustomToastView ctvToast;

  @NonNull
  public final CustomAccountProfile customAccountProfile;

  @NonNull
  public final NestedScrollView nsvManageDevices;

  @NonNull
  public final CustomRecyclerView rvOtherNumberList;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextView tvOtherNumberText;

  @NonNull
  public final CustomTextView tvPrimaryNumberText;

  @NonNull
  public final View view1;

  /**
   * Private, so bind is the only caller and every argument has passed its null check first.
   */
  private FragmentManageNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnAddNumber, @NonNull ControlAccountProfileBinding clParent,
      @NonNull CustomToastView ctvManageInfo, @NonNull CustomToastView ctvToast,
      @NonNull CustomAccountProfile customAccountProfile, @NonNull NestedScrollView nsvManageDevices,
      @NonNull CustomRecyclerView rvOtherNumberList, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull CustomTextView tvOtherNumberText, @NonNull CustomTextView tvPrimaryNumberText,
      @NonNull View view1) {
    this.rootView = rootView;
    this.btnAddNumber = btnAddNumber;
    this.clParent = clParent;
    this.ctvManageInfo = ctvManageInfo;
    this.ctvToast = ctvToast;
    this.customAccountProfile = customAccountProfile;
    this.nsvManageDevices = nsvManageDevices;
    this.rvOtherNumberList = rvOtherNumberList;
    this.shimmerView = shimmerView;
    this.tvOtherNumberText = tvOtherNumberText;
    this.tvPrimaryNumberText = tvPrimaryNumberText;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root for bind; a given parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_manage_number, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so when a result is null the break leaves this block
    // with id naming exactly that view.
    missingId: {
      id = R.id.btnAddNumber;
      CustomButton btnAddNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNumber == null) {
        break missingId;
      }

      id = R.id.clParent;
      // Kept as a plain View because it is the root of an included layout, wrapped in its own
      // binding on the next step.
      View clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }
      // Only the presence of the included root is checked here; the nested bind handles the views
      // under it, outside the missingId block.
      ControlAccountProfileBinding binding_clParent = ControlAccountProfileBinding.bind(clParent);

      id = R.id.ctvManageInfo;
      CustomToastView ctvManageInfo = ViewBindings.findChildViewById(rootView, id);
      if (ctvManageInfo == null) {
        break missingId;
      }

      id = R.id.ctvToast;
      CustomToastView ctvToast = ViewBindings.findChildViewById(rootView, id);
      if (ctvToast == null) {
        break missingId;
      }

      id = R.id.customAccountProfile;
      // The custom profile control is looked up as a view of its own, separate from the included
      // clParent layout.
      CustomAccountProfile customAccountProfile = ViewBindings.findChildViewById(rootView, id);
      if (customAccountProfile == null) {
        break missingId;
      }

      id = R.id.nsvManageDevices;
      NestedScrollView nsvManageDevices = ViewBindings.findChildViewById(rootView, id);
      if (nsvManageDevices == null) {
        break missingId;
      }

      id = R.id.rvOtherNumberList;
      CustomRecyclerView rvOtherNumberList = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherNumberList == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvOtherNumberText;
      CustomTextView tvOtherNumberText = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherNumberText == null) {
        break missingId;
      }

      id = R.id.tvPrimaryNumberText;
      CustomTextView tvPrimaryNumberText = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryNumberText == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast with a
      // ClassCastException rather than a missing-view error.
      return new FragmentManageNumberBinding((ConstraintLayout) rootView, btnAddNumber,
          binding_clParent, ctvManageInfo, ctvToast, customAccountProfile, nsvManageDevices,
          rvOtherNumberList, shimmerView, tvOtherNumberText, tvPrimaryNumberText, view1);
    }
    // Reached only through a break; getResourceName expands the numeric id, so a missing
    // btnAddNumber is reported by its resource name. Because lookups are ordered, a layout missing
    // several views reports only the earliest one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
