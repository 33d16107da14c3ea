/*
 * Binds the layout_last_seen layout, rooted in a ConstraintLayout, to a RecyclerView and a text
 * view. inflate passes the inflated root to bind, which resolves both children by id in order.
 * bind throws with the name of the first one missing.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class LayoutLastSeenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvLastSeen;

  @NonNull
  public final TextView tvLastSeen;

  private LayoutLastSeenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvLastSeen, @NonNull TextView tvLastSeen) {
    this.rootView = rootView;
    this.rvLastSeen = rvLastSeen;
    this.tvLastSeen = tvLastSeen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLastSeenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLastSeenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root, not the parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.layout_last_seen, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLastSeenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rvLastSeen;
      RecyclerView rvLastSeen = ViewBindings.findChildViewById(rootView, id);
      if (rvLastSeen == null) {
        break missingId;
      }

      id = R.id.tvLastSeen;
      TextView tvLastSeen = ViewBindings.findChildViewById(rootView, id);
      if (tvLastSeen == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutLastSeenBinding((ConstraintLayout) rootView, rvLastSeen, tvLastSeen);
    }
    // If both children were missing, rvLastSeen's id is reported since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
