/*
 * Gives typed access to a title-plus-spinner layout: a ConstraintLayout root holding a spinner and
 * two text views. Either inflate overload creates the tree and delegates to bind, which resolves
 * the three children by id in a fixed order. The binding is built only when all three are present;
 * otherwise bind throws NullPointerException carrying the resource name of the first absent id.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class LayoutSpinnerWithTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final CustomTextView tvError;

  @NonNull
  public final CustomTextView tvTitle;

  private LayoutSpinnerWithTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSpinner spinner, @NonNull CustomTextView tvError,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.spinner = spinner;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true the root is added
    // through parent.addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_spinner_with_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerWithTitleBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the id of the first missing one is reported.
    int id;
    // Lookups run spinner, tvError, tvTitle; if tvError is missing, id still holds R.id.tvError at
    // the break, the spinner already found is dropped, and tvTitle is never searched.
    missingId: {
      id = R.id.spinner;
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tvError;
      CustomTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The bound root must be a ConstraintLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new LayoutSpinnerWithTitleBinding((ConstraintLayout) rootView, spinner, tvError,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
