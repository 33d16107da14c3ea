/*
 * Gives typed access to the three text views of cvm_mission_target_layout: a mission text, a bonus
 * label and a bonus value. inflate builds the layout and hands its root to bind. bind looks up
 * each view in a fixed order and throws, naming the first one that is absent.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class CvmMissionTargetLayoutBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to LinearLayoutCompat, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final CustomTextView lblBonus;

  @NonNull
  public final CustomTextView tvBonus;

  @NonNull
  public final CustomTextView tvMission;

  private CvmMissionTargetLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomTextView lblBonus, @NonNull CustomTextView tvBonus,
      @NonNull CustomTextView tvMission) {
    this.rootView = rootView;
    this.lblBonus = lblBonus;
    this.tvBonus = tvBonus;
    this.tvMission = tvMission;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CvmMissionTargetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvmMissionTargetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. With attachToParent true it is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.cvm_mission_target_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvmMissionTargetLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Only the first absent view in this order is reported: lblBonus, then tvBonus, then
      // tvMission.
      id = R.id.lblBonus;
      CustomTextView lblBonus = ViewBindings.findChildViewById(rootView, id);
      if (lblBonus == null) {
        break missingId;
      }

      id = R.id.tvBonus;
      CustomTextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvMission;
      CustomTextView tvMission = ViewBindings.findChildViewById(rootView, id);
      if (tvMission == null) {
        break missingId;
      }

      return new CvmMissionTargetLayoutBinding((LinearLayoutCompat) rootView, lblBonus, tvBonus,
          tvMission);
    }
    // Converts the leftover id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
