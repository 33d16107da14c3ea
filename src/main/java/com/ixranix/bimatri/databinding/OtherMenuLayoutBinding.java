/*
 * Binds other_menu_layout, whose ConstraintLayout root holds a RecyclerView, a View and a
 * TextView, reached through rvOtherMenu, topView and tvExplore. inflate produces the view tree,
 * and bind checks the three children by ID before building the binding, so the constructor is
 * never called with a missing view.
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

public final class OtherMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvOtherMenu;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvExplore;

  private OtherMenuLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvOtherMenu, @NonNull View topView, @NonNull TextView tvExplore) {
    this.rootView = rootView;
    this.rvOtherMenu = rvOtherMenu;
    this.topView = topView;
    this.tvExplore = tvExplore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.other_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks here and leaves id at the ID that was searched for. Because
    // rvOtherMenu is checked first, a layout missing all three children reports rvOtherMenu.
    missingId: {
      id = R.id.rvOtherMenu;
      RecyclerView rvOtherMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherMenu == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvExplore;
      TextView tvExplore = ViewBindings.findChildViewById(rootView, id);
      if (tvExplore == null) {
        break missingId;
      }

      // The cast succeeds only if the root passed in is a ConstraintLayout; bind accepts any View,
      // so a root of another type throws ClassCastException here.
      return new OtherMenuLayoutBinding((ConstraintLayout) rootView, rvOtherMenu, topView,
          tvExplore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
