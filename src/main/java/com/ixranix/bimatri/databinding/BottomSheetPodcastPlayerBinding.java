/*
 * Wraps the bottom_sheet_podcast_player layout: a ConstraintLayout root with an inner
 * ConstraintLayout, a top bar view and one text view. Both inflate overloads funnel into bind,
 * which resolves the three children by id and builds the binding only when all are present;
 * otherwise it throws, naming the first missing id.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class BottomSheetPodcastPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout myView;

  @NonNull
  public final View topBarView;

  @NonNull
  public final TextView tvPurchaseDetail;

  private BottomSheetPodcastPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout myView, @NonNull View topBarView,
      @NonNull TextView tvPurchaseDetail) {
    this.rootView = rootView;
    this.myView = myView;
    this.topBarView = topBarView;
    this.tvPurchaseDetail = tvPurchaseDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPodcastPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPodcastPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the view is added by hand afterwards, so a
    // true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_podcast_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPodcastPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order my_view, top_bar_View, tvPurchaseDetail, and the first null result
    // breaks out with id still holding that view's resource id.
    missingId: {
      id = R.id.my_view;
      ConstraintLayout myView = ViewBindings.findChildViewById(rootView, id);
      if (myView == null) {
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

      // The cast requires the given root to be a ConstraintLayout itself; binding any other view
      // type ends in a ClassCastException rather than the missing-id error.
      return new BottomSheetPodcastPlayerBinding((ConstraintLayout) rootView, myView, topBarView,
          tvPurchaseDetail);
    }
    // A missing top bar, for example, yields a message ending in the resource name for
    // top_bar_View.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
