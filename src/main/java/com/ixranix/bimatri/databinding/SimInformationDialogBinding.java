/*
 * Wraps the dialog layout sim_information_dialog so callers reach its views through typed final
 * fields instead of repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up twenty required child views by id in a fixed order and passes them,
 * with the root, to the private constructor. If any view is missing, bind throws a
 * NullPointerException naming that id, so no instance is ever built with a null field. An instance
 * holds only references to views that belong to the inflated tree and keeps no other state.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

/**
 * The constructor is private, so instances come only from bind, and every field is final and set
 * exactly once there.
 */
public final class SimInformationDialogBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, typed as LinearLayout by the cast there.
   * getRoot returns it, and every other field's view sits somewhere beneath it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final CustomTextView tvActive;

  @NonNull
  public final CustomTextView tvActiveValue;

  @NonNull
  public final CustomTextView tvCardNum;

  @NonNull
  public final CustomTextView tvCardNumValue;

  @NonNull
  public final CustomTextView tvCardType;

  @NonNull
  public final CustomTextView tvCardTypeValue;

  @NonNull
  public final CustomTextView tvCategeoryValue;

  @NonNull
  public final CustomTextView tvDevice;

  @NonNull
  public final CustomTextView tvDeviceValue;

  @NonNull
  public final CustomTextView tvSimInfo;

  @NonNull
  public final CustomTextView tvTittle;

  @NonNull
  public final CustomTextView tvType;

  @NonNull
  public final CustomTextView tvUserCategeory;

  @NonNull
  public final CustomTextView tvUserSince;

  @NonNull
  public final CustomTextView tvUserValue;

  /**
   * view and view1 are typed only as View, so bind accepts any view class under these ids, and
   * callers needing a subtype must cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Stores the references as given, with no checks of its own. bind is the only caller, and it has
   * already rejected every null lookup.
   */
  private SimInformationDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout linear, @NonNull LinearLayout llType, @NonNull CustomTextView tvActive,
      @NonNull CustomTextView tvActiveValue, @NonNull CustomTextView tvCardNum,
      @NonNull CustomTextView tvCardNumValue, @NonNull CustomTextView tvCardType,
      @NonNull CustomTextView tvCardTypeValue, @NonNull CustomTextView tvCategeoryValue,
      @NonNull CustomTextView tvDevice, @NonNull CustomTextView tvDeviceValue,
      @NonNull CustomTextView tvSimInfo, @NonNull CustomTextView tvTittle,
      @NonNull CustomTextView tvType, @NonNull CustomTextView tvUserCategeory,
      @NonNull CustomTextView tvUserSince, @NonNull CustomTextView tvUserValue,
      @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.linear = linear;
    this.llType = llType;
    this.tvActive = tvActive;
    this.tvActiveValue = tvActiveValue;
    this.tvCardNum = tvCardNum;
    this.tvCardNumValue = tvCardNumValue;
    this.tvCardType = tvCardType;
    this.tvCardTypeValue = tvCardTypeValue;
    this.tvCategeoryValue = tvCategeoryValue;
    this.tvDevice = tvDevice;
    this.tvDeviceValue = tvDeviceValue;
    this.tvSimInfo = tvSimInfo;
    this.tvTittle = tvTittle;
    this.tvType = tvType;
    this.tvUserCategeory = tvUserCategeory;
    this.tvUserSince = tvUserSince;
    this.tvUserValue = tvUserValue;
    this.view = view;
    this.view1 = view1;
  }

  /**
   * Returns the root view itself rather than a wrapper. When the binding came from
   * inflate(inflater), this root is not yet attached anywhere.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout
   * attributes from XML are not applied until something adds it to a parent.
   */
  @NonNull
  public static SimInformationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimInformationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the inflater returns the layout's own root; passing
    // true would make it return parent instead. Passing parent still lets the inflater build the
    // root's layout params from it.
    View root = inflater.inflate(R.layout.sim_information_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, otherwise the cast at the return throws ClassCastException,
   * and that happens only after all lookups succeed. findChildViewById searches beneath rootView
   * through its children and never matches rootView itself.
   */
  @NonNull
  public static SimInformationDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before the lookup, so a break leaves id holding the first
    // missing view's id. The block can only complete by returning, so control reaching the code
    // after it always means a lookup failed.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, R.id.linear);
      if (linear == null) {
        break missingId;
      }

      // Order decides which id is reported: if ivClose and linear exist but llType does not,
      // control breaks here with id set to R.id.llType, and later views are never looked up.
      id = R.id.llType;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, R.id.llType);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tvActive;
      CustomTextView tvActive = ViewBindings.findChildViewById(rootView, R.id.tvActive);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tvActiveValue;
      CustomTextView tvActiveValue = ViewBindings.findChildViewById(rootView, R.id.tvActiveValue);
      if (tvActiveValue == null) {
        break missingId;
      }

      id = R.id.tvCardNum;
      CustomTextView tvCardNum = ViewBindings.findChildViewById(rootView, R.id.tvCardNum);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tvCardNumValue;
      CustomTextView tvCardNumValue = ViewBindings.findChildViewById(rootView, R.id.tvCardNumValue);
      if (tvCardNumValue == null) {
        break missingId;
      }

      id = R.id.tvCardType;
      CustomTextView tvCardType = ViewBindings.findChildViewById(rootView, R.id.tvCardType);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tvCardTypeValue;
      CustomTextView tvCardTypeValue = ViewBindings.findChildViewById(rootView, R.id.tvCardTypeValue);
      if (tvCardTypeValue == null) {
        break missingId;
      }

      id = R.id.tvCategeoryValue;
      CustomTextView tvCategeoryValue = ViewBindings.findChildViewById(rootView, R.id.tvCategeoryValue);
      if (tvCategeoryValue == null) {
        break missingId;
      }

      id = R.id.tvDevice;
      CustomTextView tvDevice = ViewBindings.findChildViewById(rootView, R.id.tvDevice);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tvDeviceValue;
      CustomTextView tvDeviceValue = ViewBindings.findChildViewById(rootView, R.id.tvDeviceValue);
      if (tvDeviceValue == null) {
        break missingId;
      }

      id = R.id.tvSimInfo;
      CustomTextView tvSimInfo = ViewBindings.findChildViewById(rootView, R.id.tvSimInfo);
      if (tvSimInfo == null) {
        break missingId;
      }

      id = R.id.tvTittle;
      CustomTextView tvTittle = ViewBindings.findChildViewById(rootView, R.id.tvTittle);
      if (tvTittle == null) {
        break missingId;
      }

      id = R.id.tvType;
      CustomTextView tvType = ViewBindings.findChildViewById(rootView, R.id.tvType);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvUserCategeory;
      CustomTextView tvUserCategeory = ViewBindings.findChildViewById(rootView, R.id.tvUserCategeory);
      if (tvUserCategeory == null) {
        break missingId;
      }

      id = R.id.tvUserSince;
      CustomTextView tvUserSince = ViewBindings.findChildViewById(rootView, R.id.tvUserSince);
      if (tvUserSince == null) {
        break missingId;
      }

      id = R.id.tvUserValue;
      CustomTextView tvUserValue = ViewBindings.findChildViewById(rootView, R.id.tvUserValue);
      if (tvUserValue == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null, which is what lets every field be
      // marked NonNull.
      return new SimInformationDialogBinding((LinearLayout) rootView, ivClose, linear, llType,
          tvActive, tvActiveValue, tvCardNum, tvCardNumValue, tvCardType, tvCardTypeValue,
          tvCategeoryValue, tvDevice, tvDeviceValue, tvSimInfo, tvTittle, tvType, tvUserCategeory,
          tvUserSince, tvUserValue, view, view1);
    }
    // getResourceName turns the int id into its full package:id/name string, ending in id/llType
    // in the example above, so the message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
