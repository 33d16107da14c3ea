/*
 * Binds the fragment_previous layout, a ConstraintLayout root holding one required
 * CustomRecyclerView, to typed fields. inflate builds the tree and passes its root to bind. bind
 * throws with the view's resource name if rvPrevious is absent, and otherwise returns a binding
 * over the existing views.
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

import com.selvifen.controls.customrecycler.CustomRecyclerView;
import com.ixranix.bimatri.R;

public final class FragmentPreviousBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomRecyclerView rvPrevious;

  private FragmentPreviousBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomRecyclerView rvPrevious) {
    this.rootView = rootView;
    this.rvPrevious = rvPrevious;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviousBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts, not the
    // parent. When attaching is requested, addView does it afterwards.
    View root = inflater.inflate(R.layout.fragment_previous, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviousBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rvPrevious;
      CustomRecyclerView rvPrevious = ViewBindings.findChildViewById(rootView, id);
      if (rvPrevious == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after rvPrevious has been found.
      return new FragmentPreviousBinding((ConstraintLayout) rootView, rvPrevious);
    }
    // Only reachable when rvPrevious is missing, so id is always R.id.rvPrevious here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
