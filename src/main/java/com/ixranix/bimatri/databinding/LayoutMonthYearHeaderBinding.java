/*
 * Gives typed access to the ConstraintLayout root of the month-year header and its arrow, next,
 * previous and month-and-year views. inflate builds the tree, and bind checks the four children in
 * declaration order, returning an instance only if all are present and otherwise throwing with the
 * first missing id.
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

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class LayoutMonthYearHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivNextMonth;

  @NonNull
  public final ImageView ivPreviousMonth;

  @NonNull
  public final CustomTextView tvMonthAndYear;

  private LayoutMonthYearHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivNextMonth, @NonNull ImageView ivPreviousMonth,
      @NonNull CustomTextView tvMonthAndYear) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivNextMonth = ivNextMonth;
    this.ivPreviousMonth = ivPreviousMonth;
    this.tvMonthAndYear = tvMonthAndYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMonthYearHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params; add it to a container separately.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonthYearHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView afterwards keeps the returned view the
    // layout's own root, which bind needs; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_month_year_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMonthYearHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      ImageView ivArrow;
      id = R.id.ivArrow;
      ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      ImageView ivNextMonth;
      id = R.id.ivNextMonth;
      ivNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivNextMonth == null) {
        break missingId;
      }

      ImageView ivPreviousMonth;
      id = R.id.ivPreviousMonth;
      ivPreviousMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviousMonth == null) {
        break missingId;
      }

      CustomTextView tvMonthAndYear;
      id = R.id.tvMonthAndYear;
      tvMonthAndYear = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthAndYear == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new LayoutMonthYearHeaderBinding((ConstraintLayout) rootView, ivArrow, ivNextMonth,
          ivPreviousMonth, tvMonthAndYear);
    }
    // For example, if ivNextMonth and tvMonthAndYear are both missing, the break happens at
    // ivNextMonth and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
