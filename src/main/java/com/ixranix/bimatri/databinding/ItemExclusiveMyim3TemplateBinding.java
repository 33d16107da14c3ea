/*
 * Binds a section template that groups a title, a show-all text, a tab layout, a divider and a
 * recycler inside a ConstraintLayout root. inflate creates the view tree and delegates to bind.
 * bind checks the six child ids in declaration order and returns a binding only when all are
 * present; otherwise it throws with the name of the first absent one.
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

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.DCRecyclerView;
import com.selvifen.controls.customtabs.CustomTabLayout;
import com.ixranix.bimatri.R;

public final class ItemExclusiveMyim3TemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clConstraint;

  @NonNull
  public final View divider26;

  @NonNull
  public final DCRecyclerView rvExclusive;

  @NonNull
  public final CustomTabLayout tlRewards;

  @NonNull
  public final CustomTextView tvShowAll;

  @NonNull
  public final CustomTextView tvTitle;

  private ItemExclusiveMyim3TemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clConstraint, @NonNull View divider26,
      @NonNull DCRecyclerView rvExclusive, @NonNull CustomTabLayout tlRewards,
      @NonNull CustomTextView tvShowAll, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.clConstraint = clConstraint;
    this.divider26 = divider26;
    this.rvExclusive = rvExclusive;
    this.tlRewards = tlRewards;
    this.tvShowAll = tvShowAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExclusiveMyim3TemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the root gets no parent-derived
    // layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExclusiveMyim3TemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the layout itself, which keeps the returned view equal to the
    // new root whichever parent is passed.
    View root = inflater.inflate(R.layout.item_exclusive_myim3_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExclusiveMyim3TemplateBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in a fixed order and the first miss ends the block, so later views are not
    // searched; a layout lacking both divider26 and tvTitle reports only divider26.
    missingId: {
      id = R.id.clConstraint;
      ConstraintLayout clConstraint = ViewBindings.findChildViewById(rootView, id);
      if (clConstraint == null) {
        break missingId;
      }

      id = R.id.divider26;
      View divider26 = ViewBindings.findChildViewById(rootView, id);
      if (divider26 == null) {
        break missingId;
      }

      id = R.id.rvExclusive;
      DCRecyclerView rvExclusive = ViewBindings.findChildViewById(rootView, id);
      if (rvExclusive == null) {
        break missingId;
      }

      id = R.id.tlRewards;
      CustomTabLayout tlRewards = ViewBindings.findChildViewById(rootView, id);
      if (tlRewards == null) {
        break missingId;
      }

      id = R.id.tvShowAll;
      CustomTextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout throws ClassCastException if the layout's top
      // element is some other type.
      return new ItemExclusiveMyim3TemplateBinding((ConstraintLayout) rootView, clConstraint,
          divider26, rvExclusive, tlRewards, tvShowAll, tvTitle);
    }
    // getResourceName yields the id's full package:id/entry form, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
