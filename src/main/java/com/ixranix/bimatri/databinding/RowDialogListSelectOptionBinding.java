/*
 * Gives typed access to the three child views of a list-option row: a radio button, a title text
 * view and a plain view. Both inflate overloads build the row from its layout and then call bind,
 * and bind can also be called on a row that was inflated elsewhere. bind looks up every required
 * child and throws if one is absent, so a binding that is returned never holds a null field.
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

import com.selvifen.controls.CustomRadioButton;
import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class RowDialogListSelectOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomRadioButton rbOption;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View view;

  private RowDialogListSelectOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomRadioButton rbOption, @NonNull CustomTextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.rbOption = rbOption;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDialogListSelectOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDialogListSelectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply the root's layout parameters
    // without attaching it. Attaching is done below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_dialog_list_select_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDialogListSelectOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by resource name.
    int id;
    missingId: {
      id = R.id.rbOption;
      CustomRadioButton rbOption = ViewBindings.findChildViewById(rootView, id);
      if (rbOption == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's root is not a ConstraintLayout.
      return new RowDialogListSelectOptionBinding((ConstraintLayout) rootView, rbOption, tvTitle,
          view);
    }
    // This line is reached only through a break, so id holds the first lookup that failed, in the
    // order rbOption, tvTitle, view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
