/*
 * Binds the other_help_template layout, whose ConstraintLayout root holds a plain divider View, a
 * DCRecyclerView and a CustomTextView header. Instances come only from bind, reached directly or
 * through inflate. bind fetches the three children in a fixed order and turns the first missing id
 * into a NullPointerException naming that resource. Every field is therefore non-null and fixed
 * after construction.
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

public final class OtherHelpTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider6;

  @NonNull
  public final DCRecyclerView rvOtherHelp;

  @NonNull
  public final CustomTextView tvOtherHeaderTitle;

  private OtherHelpTemplateBinding(@NonNull ConstraintLayout rootView, @NonNull View divider6,
      @NonNull DCRecyclerView rvOtherHelp, @NonNull CustomTextView tvOtherHeaderTitle) {
    this.rootView = rootView;
    this.divider6 = divider6;
    this.rvOtherHelp = rvOtherHelp;
    this.tvOtherHeaderTitle = tvOtherHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherHelpTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherHelpTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false as the third argument, the returned View is this layout's root and not the
    // parent, which is what bind casts.
    View root = inflater.inflate(R.layout.other_help_template, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherHelpTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Children are searched in the order divider6, rvOtherHelp, tvOtherHeaderTitle. If
      // rvOtherHelp and tvOtherHeaderTitle are both absent, the exception names only rvOtherHelp.
      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.rvOtherHelp;
      DCRecyclerView rvOtherHelp = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherHelp == null) {
        break missingId;
      }

      id = R.id.tvOtherHeaderTitle;
      CustomTextView tvOtherHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherHeaderTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The cast is reached only after all three children are
      // found.
      return new OtherHelpTemplateBinding((ConstraintLayout) rootView, divider6, rvOtherHelp,
          tvOtherHeaderTitle);
    }
    // Runs only after a break, so id names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
