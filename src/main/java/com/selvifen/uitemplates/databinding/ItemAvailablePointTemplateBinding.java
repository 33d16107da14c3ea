/*
 * Wraps an inflated available-point item layout whose root is a ConstraintLayout, keeping one
 * image and two text views. inflate builds the tree and passes it to bind, which finds the three
 * children by id and builds the binding, or throws naming the first one missing.
 */
package com.selvifen.uitemplates.databinding;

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
import com.selvifen.uitemplates.R;

public final class ItemAvailablePointTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvailablePoint;

  @NonNull
  public final CustomTextView tvAvailablePointDesc;

  @NonNull
  public final CustomTextView tvAvailablePointTitle;

  private ItemAvailablePointTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAvailablePoint, @NonNull CustomTextView tvAvailablePointDesc,
      @NonNull CustomTextView tvAvailablePointTitle) {
    this.rootView = rootView;
    this.ivAvailablePoint = ivAvailablePoint;
    this.tvAvailablePointDesc = tvAvailablePointDesc;
    this.tvAvailablePointTitle = tvAvailablePointTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvailablePointTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailablePointTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflate call and done by addView below; a true attachToParent
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_available_point_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailablePointTemplateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The lookup order is image, description, title, and id holds the current one; if
    // ivAvailablePoint is found but tvAvailablePointDesc is not, the title is never looked up and
    // the message names tvAvailablePointDesc.
    missingId: {
      id = R.id.ivAvailablePoint;
      AppCompatImageView ivAvailablePoint = ViewBindings.findChildViewById(rootView, id);
      if (ivAvailablePoint == null) {
        break missingId;
      }

      id = R.id.tvAvailablePointDesc;
      CustomTextView tvAvailablePointDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailablePointDesc == null) {
        break missingId;
      }

      id = R.id.tvAvailablePointTitle;
      CustomTextView tvAvailablePointTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailablePointTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemAvailablePointTemplateBinding((ConstraintLayout) rootView, ivAvailablePoint,
          tvAvailablePointDesc, tvAvailablePointTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
