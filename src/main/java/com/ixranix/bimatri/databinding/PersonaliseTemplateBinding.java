/*
 * Binds the personalise_template layout to typed references. A caller either inflates the layout
 * or passes an already inflated root to bind. bind looks up six required child views by resource
 * id, in a fixed order. If all six are found, it returns an instance whose public final fields
 * hold them. The first missing view stops the lookup and raises an exception that names its id.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.DCRecyclerView;
import com.ixranix.bimatri.R;

public final class PersonaliseTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cpfView;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout llPinTitle;

  @NonNull
  public final DCRecyclerView rvPersonalise;

  @NonNull
  public final CustomTextView tvHeaderTitle;

  @NonNull
  public final CustomTextView tvShowAll;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded,
   * and no field is null.
   */
  private PersonaliseTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cpfView, @NonNull View divider2, @NonNull LinearLayout llPinTitle,
      @NonNull DCRecyclerView rvPersonalise, @NonNull CustomTextView tvHeaderTitle,
      @NonNull CustomTextView tvShowAll) {
    this.rootView = rootView;
    this.cpfView = cpfView;
    this.divider2 = divider2;
    this.llPinTitle = llPinTitle;
    this.rvPersonalise = rvPersonalise;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvShowAll = tvShowAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonaliseTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonaliseTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater but attach is always false. The inflater can still
    // build layout params from the parent, and adding the view happens explicitly below. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.personalise_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonaliseTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that failed. For
    // example, if divider2 is absent, cpfView passes, id becomes R.id.divider2, the break skips
    // the return, and the message names divider2. Views later in the order are not checked.
    missingId: {
      id = R.id.cpfView;
      LinearLayout cpfView = ViewBindings.findChildViewById(rootView, id);
      if (cpfView == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.llPinTitle;
      LinearLayout llPinTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPinTitle == null) {
        break missingId;
      }

      id = R.id.rvPersonalise;
      DCRecyclerView rvPersonalise = ViewBindings.findChildViewById(rootView, id);
      if (rvPersonalise == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      CustomTextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvShowAll;
      CustomTextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new PersonaliseTemplateBinding((ConstraintLayout) rootView, cpfView, divider2,
          llPinTitle, rvPersonalise, tvHeaderTitle, tvShowAll);
    }
    // This is reached only through a break. getResourceName turns the numeric id into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
