/*
 * Wraps the inflated show_all_missions_layout, whose LinearLayout root doubles as llSeeAll, and
 * looks up one text view, tvSeeALl. The inflate methods build the tree and hand it to bind, which
 * throws a NullPointerException naming the id if that view is absent.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class ShowAllMissionsLayoutBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSeeAll;

  @NonNull
  public final CustomTextView tvSeeALl;

  private ShowAllMissionsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSeeAll, @NonNull CustomTextView tvSeeALl) {
    this.rootView = rootView;
    this.llSeeAll = llSeeAll;
    this.tvSeeALl = tvSeeALl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowAllMissionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowAllMissionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching by hand keeps the inflated root, not the
    // parent, as the view passed to bind.
    View root = inflater.inflate(R.layout.show_all_missions_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowAllMissionsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view if it is missing.
    int id;
    missingId: {
      // llSeeAll is the root cast rather than a lookup, so it cannot be missing, and getRoot
      // returns the same object; a root of another type throws ClassCastException here.
      LinearLayout llSeeAll = (LinearLayout) rootView;

      id = R.id.tvSeeALl;
      CustomTextView tvSeeALl = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeALl == null) {
        break missingId;
      }

      return new ShowAllMissionsLayoutBinding((LinearLayout) rootView, llSeeAll, tvSeeALl);
    }
    // Reached only when tvSeeALl is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
