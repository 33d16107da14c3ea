/*
 * Binds the buy_trisim_list layout, exposing its ConstraintLayout root, a CustomTextView and a
 * DCRecyclerView as final fields set at construction. Callers either inflate the layout through
 * one of the two inflate methods or hand an existing view to bind. Both routes end in bind, which
 * looks up each child once, so later access needs no findViewById.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.DCRecyclerView;
import com.selvifen.uitemplates.R;

public final class BuyTrisimListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView buyTriSimAlready;

  @NonNull
  public final DCRecyclerView buyTriSimList;

  private BuyTrisimListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView buyTriSimAlready, @NonNull DCRecyclerView buyTriSimList) {
    this.rootView = rootView;
    this.buyTriSimAlready = buyTriSimAlready;
    this.buyTriSimList = buyTriSimList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyTrisimListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyTrisimListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.buy_trisim_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyTrisimListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, so if both views are missing the error names
      // buy_tri_sim_already, the first one checked.
      id = R.id.buy_tri_sim_already;
      CustomTextView buyTriSimAlready = ViewBindings.findChildViewById(rootView, id);
      if (buyTriSimAlready == null) {
        break missingId;
      }

      id = R.id.buy_tri_sim_list;
      DCRecyclerView buyTriSimList = ViewBindings.findChildViewById(rootView, id);
      if (buyTriSimList == null) {
        break missingId;
      }

      return new BuyTrisimListBinding((ConstraintLayout) rootView, buyTriSimAlready, buyTriSimList);
    }
    // Only reached through a break, so id holds the one lookup that came back null.
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
