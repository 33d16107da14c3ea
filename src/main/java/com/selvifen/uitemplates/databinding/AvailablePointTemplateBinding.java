/*
 * Gives typed access to the root ConstraintLayout and four required children of the
 * available_point_template layout, including a button and a RecyclerView. Either inflate overload
 * builds the layout and hands its root to bind, which finds each child by id and returns an
 * immutable holder; bind also accepts a root inflated elsewhere. Callers keep the returned object
 * and read its public fields, with getRoot supplying the view to place in a hierarchy.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomTextView;
import com.selvifen.uitemplates.R;

public final class AvailablePointTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnMoreIMPoin;

  @NonNull
  public final View divider19;

  @NonNull
  public final RecyclerView rvAvailablePoint;

  @NonNull
  public final CustomTextView tvAvailablePoint;

  private AvailablePointTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnMoreIMPoin, @NonNull View divider19,
      @NonNull RecyclerView rvAvailablePoint, @NonNull CustomTextView tvAvailablePoint) {
    this.rootView = rootView;
    this.btnMoreIMPoin = btnMoreIMPoin;
    this.divider19 = divider19;
    this.rvAvailablePoint = rvAvailablePoint;
    this.tvAvailablePoint = tvAvailablePoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvailablePointTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvailablePointTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, while attaching
    // happens separately below; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.available_point_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvailablePointTemplateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out with id still holding that child's id, and later lookups never
    // run. If both divider19 and rvAvailablePoint are absent, the message names only divider19.
    missingId: {
      id = R.id.btnMoreIMPoin;
      CustomButton btnMoreIMPoin = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreIMPoin == null) {
        break missingId;
      }

      id = R.id.divider19;
      View divider19 = ViewBindings.findChildViewById(rootView, id);
      if (divider19 == null) {
        break missingId;
      }

      id = R.id.rvAvailablePoint;
      RecyclerView rvAvailablePoint = ViewBindings.findChildViewById(rootView, id);
      if (rvAvailablePoint == null) {
        break missingId;
      }

      id = R.id.tvAvailablePoint;
      CustomTextView tvAvailablePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailablePoint == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AvailablePointTemplateBinding((ConstraintLayout) rootView, btnMoreIMPoin,
          divider19, rvAvailablePoint, tvAvailablePoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
