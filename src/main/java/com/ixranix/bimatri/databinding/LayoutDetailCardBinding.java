/*
 * Binds the nine child views of the layout_detail_card layout, a container, a separator, a top
 * view and six text views, to typed fields. inflate builds the tree and passes its root to bind.
 * bind resolves each child in a fixed order and stops at the first id with no matching view,
 * throwing an exception that carries that id's resource name. A binding that is returned therefore
 * has every field non-null.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class LayoutDetailCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSegmentationDescription;

  @NonNull
  public final ImageView separator;

  /**
   * Typed as plain View, so any widget type carrying this id satisfies the lookup, and callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvSegmentationName;

  @NonNull
  public final TextView tvSubscriberType;

  @NonNull
  public final TextView tvUserSince;

  @NonNull
  public final TextView tvValidity;

  private LayoutDetailCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSegmentationDescription, @NonNull ImageView separator,
      @NonNull View topView, @NonNull TextView tvDescription, @NonNull TextView tvDeviceType,
      @NonNull TextView tvSegmentationName, @NonNull TextView tvSubscriberType,
      @NonNull TextView tvUserSince, @NonNull TextView tvValidity) {
    this.rootView = rootView;
    this.llSegmentationDescription = llSegmentationDescription;
    this.separator = separator;
    this.topView = topView;
    this.tvDescription = tvDescription;
    this.tvDeviceType = tvDeviceType;
    this.tvSegmentationName = tvSegmentationName;
    this.tvSubscriberType = tvSubscriberType;
    this.tvUserSince = tvUserSince;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets the parent's layout params but is not attached here. It is added only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run from llSegmentationDescription through tvValidity, with id set before each.
      // For example, if the first six are found and tvSubscriberType is missing, the break leaves
      // id at tvSubscriberType, and tvUserSince and tvValidity are never searched.
      id = R.id.llSegmentationDescription;
      LinearLayout llSegmentationDescription = ViewBindings.findChildViewById(rootView, R.id.llSegmentationDescription);
      if (llSegmentationDescription == null) {
        break missingId;
      }

      id = R.id.separator;
      ImageView separator = ViewBindings.findChildViewById(rootView, R.id.separator);
      if (separator == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, R.id.topView);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tvDescription);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDeviceType;
      TextView tvDeviceType = ViewBindings.findChildViewById(rootView, R.id.tvDeviceType);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = R.id.tvSegmentationName;
      TextView tvSegmentationName = ViewBindings.findChildViewById(rootView, R.id.tvSegmentationName);
      if (tvSegmentationName == null) {
        break missingId;
      }

      id = R.id.tvSubscriberType;
      TextView tvSubscriberType = ViewBindings.findChildViewById(rootView, R.id.tvSubscriberType);
      if (tvSubscriberType == null) {
        break missingId;
      }

      id = R.id.tvUserSince;
      TextView tvUserSince = ViewBindings.findChildViewById(rootView, R.id.tvUserSince);
      if (tvUserSince == null) {
        break missingId;
      }

      id = R.id.tvValidity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, R.id.tvValidity);
      if (tvValidity == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The cast runs only after all nine lookups succeed, so
      // a wrong root type surfaces as ClassCastException rather than as the missing-view
      // exception.
      return new LayoutDetailCardBinding((ConstraintLayout) rootView, llSegmentationDescription,
          separator, topView, tvDescription, tvDeviceType, tvSegmentationName, tvSubscriberType,
          tvUserSince, tvValidity);
    }
    // Reached only by a break, so id here is always the lookup that returned null. getResourceName
    // converts it to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
