/*
 * Holds typed, final references to the views of the item_package_content layout so callers reach
 * them without their own lookups. Both inflate overloads end in bind. bind checks eight required
 * child ids one after another and builds the binding only once every one is found, so no instance
 * ever has an unset field. The root is a LinearLayout, and getRoot returns it with that concrete
 * type. If the layout lacks any listed id, bind throws instead of returning and names the first id
 * that failed.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class ItemPackageContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLocalQuota;

  @NonNull
  public final ImageView imgPackageType;

  @NonNull
  public final LinearLayout layoutAllocation;

  @NonNull
  public final ProgressBar pbPackageValue;

  @NonNull
  public final TextView tvPackageAllocated;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPackageRemaining;

  @NonNull
  public final TextView tvPackageValidity;

  private ItemPackageContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLocalQuota, @NonNull ImageView imgPackageType,
      @NonNull LinearLayout layoutAllocation, @NonNull ProgressBar pbPackageValue,
      @NonNull TextView tvPackageAllocated, @NonNull TextView tvPackageName,
      @NonNull TextView tvPackageRemaining, @NonNull TextView tvPackageValidity) {
    this.rootView = rootView;
    this.imgLocalQuota = imgLocalQuota;
    this.imgPackageType = imgPackageType;
    this.layoutAllocation = layoutAllocation;
    this.pbPackageValue = pbPackageValue;
    this.tvPackageAllocated = tvPackageAllocated;
    this.tvPackageName = tvPackageName;
    this.tvPackageRemaining = tvPackageRemaining;
    this.tvPackageValidity = tvPackageValidity;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast to use
   * layout-specific methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflated root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params for the root.
    // Attaching is done by the explicit addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_package_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemPackageContentBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the id that
    // failed. If layoutAllocation is absent, for instance, id holds R.id.layoutAllocation and the
    // lookups from pbPackageValue onward never run.
    missingId: {
      id = R.id.imgLocalQuota;
      ImageView imgLocalQuota = ViewBindings.findChildViewById(rootView, id);
      if (imgLocalQuota == null) {
        break missingId;
      }

      id = R.id.imgPackageType;
      ImageView imgPackageType = ViewBindings.findChildViewById(rootView, id);
      if (imgPackageType == null) {
        break missingId;
      }

      id = R.id.layoutAllocation;
      LinearLayout layoutAllocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllocation == null) {
        break missingId;
      }

      id = R.id.pbPackageValue;
      ProgressBar pbPackageValue = ViewBindings.findChildViewById(rootView, id);
      if (pbPackageValue == null) {
        break missingId;
      }

      id = R.id.tvPackageAllocated;
      TextView tvPackageAllocated = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageAllocated == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tvPackageRemaining;
      TextView tvPackageRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageRemaining == null) {
        break missingId;
      }

      id = R.id.tvPackageValidity;
      TextView tvPackageValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageValidity == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast assumes the root is a LinearLayout
      // and throws ClassCastException for any other root type.
      return new ItemPackageContentBinding((LinearLayout) rootView, imgLocalQuota, imgPackageType,
          layoutAllocation, pbPackageValue, tvPackageAllocated, tvPackageName, tvPackageRemaining,
          tvPackageValidity);
    }
    // getResourceName converts the numeric id into its package:id/name form, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
