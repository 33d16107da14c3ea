/*
 * Binds the control_mnr_progress layout, whose LinearLayout root holds a RecyclerView, to typed
 * fields. inflate builds the tree from the layout and passes its root to bind. bind checks for the
 * one child id it needs and throws a NullPointerException naming that id if it is absent.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class ControlMnrProgressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView checkInList;

  @NonNull
  public final LinearLayout llCheckin;

  private ControlMnrProgressBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView checkInList, @NonNull LinearLayout llCheckin) {
    this.rootView = rootView;
    this.checkInList = checkInList;
    this.llCheckin = llCheckin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlMnrProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlMnrProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.control_mnr_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlMnrProgressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // checkInList is the only id searched for, so it is the only id the error can name.
    missingId: {
      id = R.id.checkInList;
      RecyclerView checkInList = ViewBindings.findChildViewById(rootView, id);
      if (checkInList == null) {
        break missingId;
      }

      // llCheckin is the root itself, not a child found by lookup. rootView and llCheckin
      // therefore refer to the same LinearLayout, and a change made through either one affects the
      // whole layout.
      LinearLayout llCheckin = (LinearLayout) rootView;

      return new ControlMnrProgressBinding((LinearLayout) rootView, checkInList, llCheckin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
