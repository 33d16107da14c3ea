/*
 * Holds typed references to the views of the activity_permission layout. inflate builds the layout
 * and passes its root to bind, which looks up each required child by id. bind then returns a
 * binding with all five views or throws, naming the first view it could not find. The root must be
 * a LinearLayout, because bind casts it.
 */
package com.selvifen.permissions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageSwitcher;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;
import com.selvifen.controls.CustomButton;

/**
 * Binding for activity_permission: the permission intro (count, image, name, description, allow button).
 */
public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnAllowPermission;

  @NonNull
  public final ImageSwitcher imgSwitcher;

  @NonNull
  public final TextSwitcher tsPermissionContent;

  @NonNull
  public final TextSwitcher tsPermissionCount;

  @NonNull
  public final TextSwitcher tsPermissionName;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityPermissionBinding(@NonNull LinearLayout rootView, @NonNull CustomButton btnAllowPermission,
      @NonNull ImageSwitcher imgSwitcher, @NonNull TextSwitcher tsPermissionContent,
      @NonNull TextSwitcher tsPermissionCount, @NonNull TextSwitcher tsPermissionName) {
    this.rootView = rootView;
    this.btnAllowPermission = btnAllowPermission;
    this.imgSwitcher = imgSwitcher;
    this.tsPermissionContent = tsPermissionContent;
    this.tsPermissionCount = tsPermissionCount;
    this.tsPermissionName = tsPermissionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards lets the parent's layout
    // params apply, while the layout's own root is returned rather than the parent.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so when a view is missing the break leaves id
    // holding that view's id. The checks run in field order and stop at the first gap.
    missingId: {
      id = R.id.btnAllowPermission;
      CustomButton btnAllowPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnAllowPermission == null) {
        break missingId;
      }
      id = R.id.imgSwitcher;
      ImageSwitcher imgSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitcher == null) {
        break missingId;
      }
      id = R.id.tsPermissionContent;
      TextSwitcher tsPermissionContent = ViewBindings.findChildViewById(rootView, id);
      if (tsPermissionContent == null) {
        break missingId;
      }
      id = R.id.tsPermissionCount;
      TextSwitcher tsPermissionCount = ViewBindings.findChildViewById(rootView, id);
      if (tsPermissionCount == null) {
        break missingId;
      }
      id = R.id.tsPermissionName;
      TextSwitcher tsPermissionName = ViewBindings.findChildViewById(rootView, id);
      if (tsPermissionName == null) {
        break missingId;
      }
      return new ActivityPermissionBinding((LinearLayout) rootView, btnAllowPermission, imgSwitcher,
          tsPermissionContent, tsPermissionCount, tsPermissionName);
    }
    // Turns the numeric id into its resource name, of the form package:id/name, for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
