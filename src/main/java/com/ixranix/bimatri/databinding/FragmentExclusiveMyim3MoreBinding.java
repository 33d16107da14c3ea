/*
 * Wraps a scrolling layout whose one required child is llContainer, a LinearLayout inside a
 * NestedScrollView root. The inflate overloads build the tree and pass it to bind. bind checks for
 * that single child before building the holder.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class FragmentExclusiveMyim3MoreBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * The only child reference kept; other views in the layout, if any, stay reachable only through
   * the root.
   */
  @NonNull
  public final LinearLayout llContainer;

  private FragmentExclusiveMyim3MoreBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExclusiveMyim3MoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExclusiveMyim3MoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_exclusive_myim3_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExclusiveMyim3MoreBinding bind(@NonNull View rootView) {
    int id;
    // There is just one lookup, so if the throw below is reached, it always names llContainer.
    missingId: {
      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws even though llContainer was
      // found.
      return new FragmentExclusiveMyim3MoreBinding((NestedScrollView) rootView, llContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
