/*
 * Ties the colored_rect_template layout to a binding with its ConstraintLayout root, a
 * DCRecyclerView list, a CustomTextView title and a plain View named view1. All three children are
 * resolved in bind, which inflate also calls. A binding object exists only if every one of them
 * was found.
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

public final class ColoredRectTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DCRecyclerView rvList;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Typed only as View, so any widget placed under this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View view1;

  private ColoredRectTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull DCRecyclerView rvList, @NonNull CustomTextView tvTitle, @NonNull View view1) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColoredRectTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColoredRectTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.colored_rect_template, parent, false);
    if (attachToParent) {
      // Attached after inflation, so the returned root already has a parent when attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColoredRectTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rvList;
      // findChildViewById searches below rootView rather than matching rootView itself, so these
      // ids must belong to descendants.
      DCRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last of three checks. If rvList and tvTitle exist but view1 does not, id is left at
      // view1's value and that name appears in the exception.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ColoredRectTemplateBinding((ConstraintLayout) rootView, rvList, tvTitle, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
