/*
 * Binds the layout_maintenance_popup layout, rooted in a ConstraintLayout, to a back button, an
 * image and two text views. inflate builds the tree and bind looks up the four children by id in a
 * fixed order. bind throws as soon as one is missing, so a returned binding always has all four
 * views.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class LayoutMaintenancePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final TextView tvDescMaintenance;

  @NonNull
  public final TextView tvTitleMaintenance;

  private LayoutMaintenancePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBack, @NonNull ImageView imageView13,
      @NonNull TextView tvDescMaintenance, @NonNull TextView tvTitleMaintenance) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imageView13 = imageView13;
    this.tvDescMaintenance = tvDescMaintenance;
    this.tvTitleMaintenance = tvTitleMaintenance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMaintenancePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMaintenancePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here; the inflated root is what bind
    // receives.
    View root = inflater.inflate(R.layout.layout_maintenance_popup, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMaintenancePopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnBack;
      AppCompatButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      // The two text views use snake_case resource ids while their fields are camelCase; lookup is
      // by R.id.tv_desc_maintenance and R.id.tv_title_maintenance, so renaming the fields does not
      // change which views are found.
      id = R.id.tv_desc_maintenance;
      TextView tvDescMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (tvDescMaintenance == null) {
        break missingId;
      }

      id = R.id.tv_title_maintenance;
      TextView tvTitleMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMaintenance == null) {
        break missingId;
      }

      // Succeeds only when the root is a ConstraintLayout and all four lookups returned a view.
      return new LayoutMaintenancePopupBinding((ConstraintLayout) rootView, btnBack, imageView13,
          tvDescMaintenance, tvTitleMaintenance);
    }
    // id is the last value assigned before the break, so the message names the first missing view
    // in check order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
