/*
 * Holds direct references to the views of one inflated item_dashboard_mission_world layout.
 * inflate creates the tree and delegates to bind. bind looks up the two required children by id
 * and throws, naming the missing id, if either is absent. clMission and rootView refer to the same
 * view object.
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
import com.ixranix.bimatri.R;

public final class ItemDashboardMissionWorldBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMission;

  @NonNull
  public final LinearLayout llMissionPoints;

  @NonNull
  public final CustomTextView tvMission;

  private ItemDashboardMissionWorldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMission, @NonNull LinearLayout llMissionPoints,
      @NonNull CustomTextView tvMission) {
    this.rootView = rootView;
    this.clMission = clMission;
    this.llMissionPoints = llMissionPoints;
    this.tvMission = tvMission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardMissionWorldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardMissionWorldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dashboard_mission_world, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardMissionWorldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clMission is the root view itself, so it needs no lookup. The cast runs before any check,
      // so a root that is not a ConstraintLayout throws ClassCastException at once.
      ConstraintLayout clMission = (ConstraintLayout) rootView;

      // From here on, id is set before each lookup so the error path can name whichever child was
      // absent.
      id = R.id.llMissionPoints;
      LinearLayout llMissionPoints = ViewBindings.findChildViewById(rootView, id);
      if (llMissionPoints == null) {
        break missingId;
      }

      id = R.id.tvMission;
      CustomTextView tvMission = ViewBindings.findChildViewById(rootView, id);
      if (tvMission == null) {
        break missingId;
      }

      // rootView and clMission are passed the same object, so both fields point at one view.
      return new ItemDashboardMissionWorldBinding((ConstraintLayout) rootView, clMission,
          llMissionPoints, tvMission);
    }
    // Runs only after a break out of missingId, when id holds the last id that was looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
