/*
 * Keeps typed references to the item_outlet_operational_hours layout: a FrameLayout root with two
 * CustomTextView labels. The inflate overloads end in bind, which requires both labels and
 * otherwise throws naming the missing one.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class ItemOutletOperationalHoursBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CustomTextView tvOutletOperationTime;

  @NonNull
  public final CustomTextView tvOutletOperationTitle;

  private ItemOutletOperationalHoursBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView tvOutletOperationTime,
      @NonNull CustomTextView tvOutletOperationTitle) {
    this.rootView = rootView;
    this.tvOutletOperationTime = tvOutletOperationTime;
    this.tvOutletOperationTitle = tvOutletOperationTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutletOperationalHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached; the parent only supplies layout parameters, and addView runs
   * only when attachToParent is true.
   */
  @NonNull
  public static ItemOutletOperationalHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_outlet_operational_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutletOperationalHoursBinding bind(@NonNull View rootView) {
    int id;
    // The time label is checked before the title label, so that order decides which id is reported
    // when both are missing.
    missingId: {
      id = R.id.tvOutletOperationTime;
      CustomTextView tvOutletOperationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletOperationTime == null) {
        break missingId;
      }

      id = R.id.tvOutletOperationTitle;
      CustomTextView tvOutletOperationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletOperationTitle == null) {
        break missingId;
      }

      // Casting to FrameLayout fails with ClassCastException if the layout root is another type.
      return new ItemOutletOperationalHoursBinding((FrameLayout) rootView, tvOutletOperationTime,
          tvOutletOperationTitle);
    }
    // If only tvOutletOperationTitle is absent, the first check passes, id holds
    // R.id.tvOutletOperationTitle, and the message ends with package:id/tvOutletOperationTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
