/*
 * Binds the manage_device_details_layout tree, whose root is a ConstraintLayout, to final fields.
 * These cover two buttons, an inner ConstraintLayout, two image views, four text views and three
 * plain views. Inflate creates the tree and calls bind, which looks up eleven child ids in order
 * and throws on the first one that is absent. The root is exposed twice, as rootView and as
 * mainLayout, and both hold the same object. Nothing in the instance changes after construction.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class ManageDeviceDetailsLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnLogoutFromDevice;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ConstraintLayout clExpandedLayout;

  @NonNull
  public final View dummyTrans;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Same object as rootView, since bind takes both from the one root view; changes made through
   * either affect the same layout.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final CustomTextView tvDeviceId;

  @NonNull
  public final CustomTextView tvDeviceIdText;

  @NonNull
  public final CustomTextView tvLoginTime;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final View view;

  /**
   * Private; only bind calls it, after all eleven lookups have returned non-null views.
   */
  private ManageDeviceDetailsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnLogoutFromDevice, @NonNull ImageView btnMore,
      @NonNull ConstraintLayout clExpandedLayout, @NonNull View dummyTrans,
      @NonNull View horizontalDivider, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout mainLayout, @NonNull CustomTextView tvDeviceId,
      @NonNull CustomTextView tvDeviceIdText, @NonNull CustomTextView tvLoginTime,
      @NonNull CustomTextView tvName, @NonNull View view) {
    this.rootView = rootView;
    this.btnLogoutFromDevice = btnLogoutFromDevice;
    this.btnMore = btnMore;
    this.clExpandedLayout = clExpandedLayout;
    this.dummyTrans = dummyTrans;
    this.horizontalDivider = horizontalDivider;
    this.ivIcon = ivIcon;
    this.mainLayout = mainLayout;
    this.tvDeviceId = tvDeviceId;
    this.tvDeviceIdText = tvDeviceIdText;
    this.tvLoginTime = tvLoginTime;
    this.tvName = tvName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageDeviceDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageDeviceDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, comes back; the parent, if
    // any, only supplies layout params.
    View root = inflater.inflate(R.layout.manage_device_details_layout, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageDeviceDetailsLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Lookups stop at the first null. With btnMore and tvName both absent, only btnMore, the
    // second lookup, is reported.
    missingId: {
      id = R.id.btnLogoutFromDevice;
      CustomButton btnLogoutFromDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnLogoutFromDevice == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.clExpandedLayout;
      ConstraintLayout clExpandedLayout = ViewBindings.findChildViewById(rootView, id);
      if (clExpandedLayout == null) {
        break missingId;
      }

      id = R.id.dummyTrans;
      View dummyTrans = ViewBindings.findChildViewById(rootView, id);
      if (dummyTrans == null) {
        break missingId;
      }

      id = R.id.horizontalDivider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root itself is used here rather than looked up among its children. No id is set first,
      // so a wrong root type surfaces as ClassCastException, not through the missing-id message
      // below.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.tvDeviceId;
      CustomTextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tvDeviceIdText;
      CustomTextView tvDeviceIdText = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceIdText == null) {
        break missingId;
      }

      id = R.id.tvLoginTime;
      CustomTextView tvLoginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTime == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The last lookup; a tree lacking only this view still fails, with a resource name ending in
      // id/view.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ManageDeviceDetailsLayoutBinding((ConstraintLayout) rootView, btnLogoutFromDevice,
          btnMore, clExpandedLayout, dummyTrans, horizontalDivider, ivIcon, mainLayout, tvDeviceId,
          tvDeviceIdText, tvLoginTime, tvName, view);
    }
    // Converts the failing id to its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
