/*
 * Binds the item_airplane_mode_step layout to typed fields. Its ConstraintLayout root also serves
 * as clItem, and a FrameLayout and two TextViews are found beneath it. inflate creates the tree
 * and calls bind. bind casts the root, then resolves the three children in order and throws on the
 * first one it cannot find.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class ItemAirplaneModeStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final FrameLayout counterContainer;

  @NonNull
  public final TextView tvStepDescription;

  @NonNull
  public final TextView tvStepNumber;

  private ItemAirplaneModeStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull FrameLayout counterContainer,
      @NonNull TextView tvStepDescription, @NonNull TextView tvStepNumber) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.counterContainer = counterContainer;
    this.tvStepDescription = tvStepDescription;
    this.tvStepNumber = tvStepNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAirplaneModeStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAirplaneModeStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_airplane_mode_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAirplaneModeStepBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. After a break it still names the missing view, since each
    // assignment comes before its lookup.
    int id;
    missingId: {
      // clItem is the root itself, taken by cast rather than by lookup, because
      // ViewBindings.findChildViewById searches only the root's children and their descendants and
      // would never return the root. getRoot and clItem therefore return the same object.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.counterContainer;
      FrameLayout counterContainer = ViewBindings.findChildViewById(rootView, id);
      if (counterContainer == null) {
        break missingId;
      }

      id = R.id.tvStepDescription;
      TextView tvStepDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvStepDescription == null) {
        break missingId;
      }

      id = R.id.tvStepNumber;
      TextView tvStepNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStepNumber == null) {
        break missingId;
      }

      return new ItemAirplaneModeStepBinding((ConstraintLayout) rootView, clItem, counterContainer,
          tvStepDescription, tvStepNumber);
    }
    // For instance, a layout lacking tvStepNumber passes the first two checks and ends here with a
    // message naming its resource in package:id/tvStepNumber form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
