/*
 * Gives typed access to the views of an entertainment card grid row: a ConstraintLayout root
 * holding a single BuySubscriptionGridLayout child. The inflate overloads create the row and
 * delegate to bind, which needs only that one child and otherwise throws, naming it. The root is
 * exposed both as rootView and as mainConstraintGrid.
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

import com.selvifen.controls.BuySubscriptionGridLayout;
import com.ixranix.bimatri.R;

public final class RowEntertainmentCardGridBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BuySubscriptionGridLayout cclPacks;

  /**
   * mainConstraintGrid refers to the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout mainConstraintGrid;

  private RowEntertainmentCardGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull BuySubscriptionGridLayout cclPacks,
      @NonNull ConstraintLayout mainConstraintGrid) {
    this.rootView = rootView;
    this.cclPacks = cclPacks;
    this.mainConstraintGrid = mainConstraintGrid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEntertainmentCardGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEntertainmentCardGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout parameters from parent but is attached only below, so attachToParent
    // set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.row_entertainment_card_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEntertainmentCardGridBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by resource name.
    int id;
    missingId: {
      id = R.id.cclPacks;
      BuySubscriptionGridLayout cclPacks = ViewBindings.findChildViewById(rootView, id);
      if (cclPacks == null) {
        break missingId;
      }

      // The root is reused rather than searched for, because the child lookup skips the root. A
      // root of any other class throws ClassCastException here.
      ConstraintLayout mainConstraintGrid = (ConstraintLayout) rootView;

      return new RowEntertainmentCardGridBinding((ConstraintLayout) rootView, cclPacks,
          mainConstraintGrid);
    }
    // cclPacks is the only lookup, so id can only be R.id.cclPacks at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
