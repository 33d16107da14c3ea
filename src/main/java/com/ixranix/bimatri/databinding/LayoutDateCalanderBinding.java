/*
 * Builds a typed holder for the layout_date_calander layout, whose single required child is the
 * RecyclerView rvDates. inflate creates the tree and passes the root to bind. bind finds the list
 * by id and fails with that id if it is absent.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class LayoutDateCalanderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The only child this binding exposes. Its content is set up by code that uses the binding, not
   * here.
   */
  @NonNull
  public final RecyclerView rvDates;

  private LayoutDateCalanderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDates) {
    this.rootView = rootView;
    this.rvDates = rvDates;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDateCalanderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateCalanderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and done by hand below when requested, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_date_calander, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDateCalanderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.rvDates;
      // The search runs under the root, so rvDates may sit at any depth in the layout.
      RecyclerView rvDates = ViewBindings.findChildViewById(rootView, id);
      if (rvDates == null) {
        break missingId;
      }

      // Unlike the other bindings, the root cast happens only here, after the lookup. A wrong root
      // type therefore fails with ClassCastException only when rvDates was found.
      return new LayoutDateCalanderBinding((ConstraintLayout) rootView, rvDates);
    }
    // Only rvDates can be missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
