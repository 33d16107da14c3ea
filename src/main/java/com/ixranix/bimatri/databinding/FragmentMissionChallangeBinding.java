/*
 * Gives typed access to the two views in the fragment_mission_challange layout, a CustomToastView
 * and a CustomRecyclerView, under a ConstraintLayout root. Both inflate methods funnel into bind,
 * which looks up each view by id and throws a NullPointerException naming the first one absent. An
 * instance therefore exists only when both views are found.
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

import com.selvifen.controls.CustomToastView;
import com.selvifen.controls.customrecycler.CustomRecyclerView;
import com.ixranix.bimatri.R;

public final class FragmentMissionChallangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomToastView customToastView;

  @NonNull
  public final CustomRecyclerView rvList;

  private FragmentMissionChallangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToastView customToastView, @NonNull CustomRecyclerView rvList) {
    this.rootView = rootView;
    this.customToastView = customToastView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMissionChallangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissionChallangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and is done by addView below, so bind receives the inflated root
    // rather than parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_mission_challange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMissionChallangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // Lookup order decides the message: if both views are missing, the exception names
    // customToastView because its check runs first.
    missingId: {
      id = R.id.customToastView;
      CustomToastView customToastView = ViewBindings.findChildViewById(rootView, id);
      if (customToastView == null) {
        break missingId;
      }

      id = R.id.rvList;
      CustomRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it is
      // reached only after both lookups succeed.
      return new FragmentMissionChallangeBinding((ConstraintLayout) rootView, customToastView,
          rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
