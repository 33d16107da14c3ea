/*
 * Builds a typed holder for the views of the layout_contact_no_data_found layout. Either inflate
 * overload creates the tree and passes its root to bind. bind takes the root as clNoData and looks
 * up the image and the title under it by id. If either child is absent, bind throws instead of
 * returning a partly filled binding. Every field is final and set once in the private constructor,
 * so a binding stays tied to the tree it was built from.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class LayoutContactNoDataFoundBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final AppCompatImageView ivNoRecord;

  @NonNull
  public final CustomTextView tvTitle;

  private LayoutContactNoDataFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoData, @NonNull AppCompatImageView ivNoRecord,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.clNoData = clNoData;
    this.ivNoRecord = ivNoRecord;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactNoDataFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactNoDataFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, which lets the inflater apply the parent's
    // layout params. Attaching is then done by hand below, so bind always gets the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.layout_contact_no_data_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactNoDataFoundBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // clNoData and rootView are the same object. The cast throws ClassCastException if the
      // layout's root is ever changed to a type other than ConstraintLayout.
      ConstraintLayout clNoData = (ConstraintLayout) rootView;

      id = R.id.ivNoRecord;
      // The image is looked up before the title. If both are missing, only ivNoRecord is named in
      // the exception.
      AppCompatImageView ivNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivNoRecord == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutContactNoDataFoundBinding((ConstraintLayout) rootView, clNoData, ivNoRecord,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
