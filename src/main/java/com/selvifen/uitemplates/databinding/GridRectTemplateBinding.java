/*
 * Wraps grid_rect_template in a typed holder of its ConstraintLayout root, a divider, a
 * DCRecyclerView and a title. Inflation always ends in bind, which looks up the three children by
 * id in order. It returns the holder only when every lookup resolves to a view of the expected
 * type.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.DCRecyclerView;
import com.selvifen.uitemplates.R;

public final class GridRectTemplateBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerGridRect;

  @NonNull
  public final DCRecyclerView rvGridRect;

  @NonNull
  public final CustomTextView tvGridRectTitle;

  /**
   * Private; reached only from bind once every child has been found.
   */
  private GridRectTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerGridRect, @NonNull DCRecyclerView rvGridRect,
      @NonNull CustomTextView tvGridRectTitle) {
    this.rootView = rootView;
    this.dividerGridRect = dividerGridRect;
    this.rvGridRect = rvGridRect;
    this.tvGridRectTitle = tvGridRectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridRectTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridRectTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; a null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.grid_rect_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridRectTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If rvGridRect is absent, id equals R.id.rvGridRect at the break, tvGridRectTitle is never
    // looked up, and the message carries rvGridRect's resource name.
    missingId: {
      id = R.id.dividerGridRect;
      View dividerGridRect = ViewBindings.findChildViewById(rootView, id);
      if (dividerGridRect == null) {
        break missingId;
      }

      id = R.id.rvGridRect;
      // The result is cast to DCRecyclerView; a different view type under this id throws
      // ClassCastException rather than reaching the error path.
      DCRecyclerView rvGridRect = ViewBindings.findChildViewById(rootView, id);
      if (rvGridRect == null) {
        break missingId;
      }

      id = R.id.tvGridRectTitle;
      CustomTextView tvGridRectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGridRectTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new GridRectTemplateBinding((ConstraintLayout) rootView, dividerGridRect, rvGridRect,
          tvGridRectTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
