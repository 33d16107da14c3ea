/*
 * Gives typed access to graph_treasure_layout, a ConstraintLayout root with an arrow ImageView
 * inside. inflate creates the tree and hands its root to bind. bind needs only the ic_arrow child
 * to be present and otherwise throws a NullPointerException carrying that id's resource name.
 * treasureView is not looked up separately: it is the root itself, so it and rootView are the same
 * object.
 */
package com.selvifen.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.R;

public final class GraphTreasureLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final ConstraintLayout treasureView;

  private GraphTreasureLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icArrow, @NonNull ConstraintLayout treasureView) {
    this.rootView = rootView;
    this.icArrow = icArrow;
    this.treasureView = treasureView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GraphTreasureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraphTreasureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.graph_treasure_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraphTreasureLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ic_arrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      // There is no lookup and no break here because the root itself carries this id. The cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout treasureView = (ConstraintLayout) rootView;

      return new GraphTreasureLayoutBinding((ConstraintLayout) rootView, icArrow, treasureView);
    }
    // Only reached when ic_arrow was not found, so id still holds that value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
