/*
 * Holds typed references to a layout's four required children plus its ConstraintLayout root.
 * Inflation goes through bind, which checks the children in the order my_view, rv_subpackage_list,
 * top_bar_View, tvPurchaseDetail and throws a NullPointerException naming the first missing one.
 * Field names are camel-case forms of those ids; for example, myView is found under R.id.my_view.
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

public final class LayoutBottomSheetPodcastBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by a child lookup, which never returns the root, so this is a different view from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout myView;

  @NonNull
  public final RecyclerView rvSubpackageList;

  /**
   * Typed as plain View, so any view class carrying the top_bar_View id satisfies the lookup.
   */
  @NonNull
  public final View topBarView;

  @NonNull
  public final TextView tvPurchaseDetail;

  private LayoutBottomSheetPodcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout myView, @NonNull RecyclerView rvSubpackageList,
      @NonNull View topBarView, @NonNull TextView tvPurchaseDetail) {
    this.rootView = rootView;
    this.myView = myView;
    this.rvSubpackageList = rvSubpackageList;
    this.topBarView = topBarView;
    this.tvPurchaseDetail = tvPurchaseDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent with a null parent fails on
    // addView below.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_podcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetPodcastBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The order of the lookups decides which id is reported when several views are missing.
    missingId: {
      id = R.id.my_view;
      ConstraintLayout myView = ViewBindings.findChildViewById(rootView, id);
      if (myView == null) {
        break missingId;
      }

      id = R.id.rv_subpackage_list;
      RecyclerView rvSubpackageList = ViewBindings.findChildViewById(rootView, id);
      if (rvSubpackageList == null) {
        break missingId;
      }

      id = R.id.top_bar_View;
      View topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      id = R.id.tvPurchaseDetail;
      TextView tvPurchaseDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseDetail == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and runs only after all four lookups succeed.
      return new LayoutBottomSheetPodcastBinding((ConstraintLayout) rootView, myView,
          rvSubpackageList, topBarView, tvPurchaseDetail);
    }
    // getResourceName gives the full name of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
