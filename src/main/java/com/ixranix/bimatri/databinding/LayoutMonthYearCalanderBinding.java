/*
 * Gives typed access to the ConstraintLayout root and the month and year NumberPicker widgets of
 * the month-year picker layout; inflate creates the tree, and bind finds both pickers and fails
 * fast if either is absent.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.customcalander.customnumberpicker.NumberPicker;
import com.ixranix.bimatri.R;

public final class LayoutMonthYearCalanderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker npMonthPicker;

  @NonNull
  public final NumberPicker npYearPicker;

  private LayoutMonthYearCalanderBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPicker npMonthPicker, @NonNull NumberPicker npYearPicker) {
    this.rootView = rootView;
    this.npMonthPicker = npMonthPicker;
    this.npYearPicker = npYearPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMonthYearCalanderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonthYearCalanderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the optional addView below does it and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_month_year_calander, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMonthYearCalanderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      NumberPicker npMonthPicker;
      id = R.id.npMonthPicker;
      // The lookup is typed by the assignment target, so a view with this id that is not this
      // NumberPicker class raises ClassCastException rather than returning null.
      npMonthPicker = ViewBindings.findChildViewById(rootView, id);
      if (npMonthPicker == null) {
        break missingId;
      }

      NumberPicker npYearPicker;
      id = R.id.npYearPicker;
      npYearPicker = ViewBindings.findChildViewById(rootView, id);
      if (npYearPicker == null) {
        break missingId;
      }

      // Only reached when both pickers were found; the root itself must be a ConstraintLayout.
      return new LayoutMonthYearCalanderBinding((ConstraintLayout) rootView, npMonthPicker,
          npYearPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
