/*
 * Gives the account card's four text views to callers as typed fields, each looked up once. Either
 * inflate overload builds the view tree and hands it to bind. bind checks the children in a fixed
 * order (phone number, segment name, subscriber type, validity) and throws on the first one
 * absent, so a half-built binding is never returned.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

/**
 * Binding for layout_customer_segmentation, the subscriber card of the account tab (number,
 * subscriber type, segment and validity). All four child views are required.
 */
public final class LayoutCustomerSegmentationBinding implements ViewBinding {
  /**
   * Kept private, unlike the child fields, so code outside reaches the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvSegmentationName;

  @NonNull
  public final TextView tvSubscriberType;

  @NonNull
  public final TextView tvValidity;

  private LayoutCustomerSegmentationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvSegmentationName,
      @NonNull TextView tvSubscriberType, @NonNull TextView tvValidity) {
    this.rootView = rootView;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSegmentationName = tvSegmentationName;
    this.tvSubscriberType = tvSubscriberType;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerSegmentationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerSegmentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater size the root's layout params for
    // that parent. Attachment happens by hand below, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_customer_segmentation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomerSegmentationBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id is the resource id of the first missing child. getResourceName turns it
    // into its full package:type/name form for the message.
    missingId: {
      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvSegmentationName;
      TextView tvSegmentationName = ViewBindings.findChildViewById(rootView, id);
      if (tvSegmentationName == null) {
        break missingId;
      }

      id = R.id.tvSubscriberType;
      TextView tvSubscriberType = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriberType == null) {
        break missingId;
      }

      id = R.id.tvValidity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      return new LayoutCustomerSegmentationBinding((ConstraintLayout) rootView, tvPhoneNumber,
          tvSegmentationName, tvSubscriberType, tvValidity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
