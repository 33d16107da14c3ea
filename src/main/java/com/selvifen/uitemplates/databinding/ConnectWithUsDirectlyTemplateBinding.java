/*
 * Binds connect_with_us_directly_template: a ConstraintLayout root holding divider15, a
 * RecyclerView and a CustomTextView title. Creation has two entry points, inflating a new tree or
 * binding an existing one, and both reach bind. bind checks the three ids in a fixed order and
 * either returns a complete binding or throws NullPointerException naming the first absent id.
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

import com.selvifen.controls.CustomTextView;
import com.selvifen.uitemplates.R;

public final class ConnectWithUsDirectlyTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider15;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final CustomTextView tvTitle;

  private ConnectWithUsDirectlyTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider15, @NonNull RecyclerView rvCategory, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.divider15 = divider15;
    this.rvCategory = rvCategory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectWithUsDirectlyTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectWithUsDirectlyTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.connect_with_us_directly_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectWithUsDirectlyTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // divider15 is checked first, so a layout lacking all three views reports divider15 in the
      // error.
      id = R.id.divider15;
      View divider15 = ViewBindings.findChildViewById(rootView, id);
      if (divider15 == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast, not checked. A root that is not a ConstraintLayout fails with
      // ClassCastException after all three lookups have passed.
      return new ConnectWithUsDirectlyTemplateBinding((ConstraintLayout) rootView, divider15,
          rvCategory, tvTitle);
    }
    // id always holds one of the R.id values assigned above when control gets here, so the name
    // lookup has a real resource to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
