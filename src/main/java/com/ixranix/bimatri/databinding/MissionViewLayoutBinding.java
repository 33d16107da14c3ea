/*
 * Binds the mission_view_layout tree: a ConstraintLayout root with three CustomTextView children.
 * inflate creates the views and passes them to bind. bind finds each child by id in a fixed order.
 * The first one missing stops binding with a NullPointerException carrying its resource name, so a
 * partly filled binding is never returned.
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
import com.ixranix.bimatri.R;

public final class MissionViewLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final CustomTextView tvJoinMission;

  @NonNull
  public final CustomTextView tvSpend;

  private MissionViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView tvDescription, @NonNull CustomTextView tvJoinMission,
      @NonNull CustomTextView tvSpend) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvJoinMission = tvJoinMission;
    this.tvSpend = tvSpend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new view instead of the parent; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.mission_view_layout, parent, false);
    // Attaching needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionViewLayoutBinding bind(@NonNull View rootView) {
    // After a break this holds the failed id, which becomes the exception message below.
    int id;
    // Any null lookup breaks out of this labelled block to the single error path.
    missingId: {
      id = R.id.tvDescription;
      // findChildViewById searches beneath rootView and returns null when no view has this id.
      CustomTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvJoinMission;
      CustomTextView tvJoinMission = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinMission == null) {
        break missingId;
      }

      id = R.id.tvSpend;
      CustomTextView tvSpend = ViewBindings.findChildViewById(rootView, id);
      if (tvSpend == null) {
        break missingId;
      }

      // Reached only when all three text views were found. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new MissionViewLayoutBinding((ConstraintLayout) rootView, tvDescription, tvJoinMission,
          tvSpend);
    }
    // For a missing tvSpend, the message ends with the full resource name of that id, in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
