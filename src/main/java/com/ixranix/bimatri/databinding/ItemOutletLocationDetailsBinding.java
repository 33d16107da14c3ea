/*
 * Keeps typed references to the item_outlet_location_details layout: a ConstraintLayout root
 * holding an image, a CustomEditText search field and a LinearLayout. The inflate overloads end in
 * bind, which finds the three children by id and throws if one is absent. The root is also exposed
 * under a second field name.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomEditText;
import com.ixranix.bimatri.R;

public final class ItemOutletLocationDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView7;

  @NonNull
  public final CustomEditText etSearch;

  @NonNull
  public final LinearLayout llTrackLocation;

  /**
   * Refers to the same object as rootView, so a change made through either field affects the one
   * root layout.
   */
  @NonNull
  public final ConstraintLayout nsvOutletDetails;

  private ItemOutletLocationDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView7, @NonNull CustomEditText etSearch,
      @NonNull LinearLayout llTrackLocation, @NonNull ConstraintLayout nsvOutletDetails) {
    this.rootView = rootView;
    this.appCompatImageView7 = appCompatImageView7;
    this.etSearch = etSearch;
    this.llTrackLocation = llTrackLocation;
    this.nsvOutletDetails = nsvOutletDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutletLocationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutletLocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_outlet_location_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutletLocationDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Only the three children are searched. findChildViewById looks below the root, so
    // nsvOutletDetails comes from a cast instead and can never trigger the missing-view exception.
    missingId: {
      id = R.id.appCompatImageView7;
      AppCompatImageView appCompatImageView7 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView7 == null) {
        break missingId;
      }

      id = R.id.etSearch;
      CustomEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.llTrackLocation;
      LinearLayout llTrackLocation = ViewBindings.findChildViewById(rootView, id);
      if (llTrackLocation == null) {
        break missingId;
      }

      // The root view itself is the nsvOutletDetails layout.
      ConstraintLayout nsvOutletDetails = (ConstraintLayout) rootView;

      // The cast for nsvOutletDetails runs only after all three lookups succeed. So a missing
      // child is reported before a root that is not a ConstraintLayout throws ClassCastException.
      return new ItemOutletLocationDetailsBinding((ConstraintLayout) rootView, appCompatImageView7,
          etSearch, llTrackLocation, nsvOutletDetails);
    }
    // For example, with etSearch absent, the first lookup succeeds, id stays R.id.etSearch, and
    // the message ends with package:id/etSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
