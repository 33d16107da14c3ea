/*
 * Binds the mission_rewards_template layout, whose ConstraintLayout root holds a
 * CustomRecyclerView, a separator view and a title CustomTextView. inflate builds the view tree
 * and hands the root to bind, which also serves existing trees. bind finds the list, separator and
 * title by id in that order and returns a binding, or throws naming the first one missing.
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
import com.selvifen.controls.customrecycler.CustomRecyclerView;
import com.selvifen.uitemplates.R;

public final class MissionRewardsTemplateBinding implements ViewBinding {
  /**
   * Comes from a cast of the view passed to bind, not a lookup, so a root of another type fails
   * with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomRecyclerView rvList;

  /**
   * Looked up as a plain View, so any view type with this id is accepted.
   */
  @NonNull
  public final View seperator;

  @NonNull
  public final CustomTextView tvTitle;

  private MissionRewardsTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomRecyclerView rvList, @NonNull View seperator, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.seperator = seperator;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionRewardsTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionRewardsTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lets the inflater build layout params; adding to it is done by addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mission_rewards_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionRewardsTemplateBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Failed lookups break out of this block with id left on that view; success returns from
    // inside it.
    missingId: {
      // The list is looked up first, so it is named when several views are missing.
      id = R.id.rvList;
      CustomRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.seperator;
      View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three views were found.
      return new MissionRewardsTemplateBinding((ConstraintLayout) rootView, rvList, seperator,
          tvTitle);
    }
    // id still holds the failed lookup's id, which getResourceName turns into a readable name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
