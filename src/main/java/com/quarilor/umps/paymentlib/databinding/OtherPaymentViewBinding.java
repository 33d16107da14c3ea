/*
 * Binds the other_payment_view layout, a RelativeLayout holding a card, an expand icon, a method
 * logo, a method name label and a RecyclerView. Both inflate overloads converge on bind, which
 * finds the five children in declaration order and builds the binding only if none is null. The
 * first missing child stops the search, and its resource name goes into a NullPointerException, so
 * later children are not checked.
 */
package com.quarilor.umps.paymentlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilor.umps.paymentlib.R;

public final class OtherPaymentViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView icExpand;

  @NonNull
  public final ImageView logoMethod;

  @NonNull
  public final RecyclerView rvExpandedRecycler;

  @NonNull
  public final TextView tvMethodName;

  /**
   * The constructor is private, so instances come only from bind, and only after every view has
   * been found.
   */
  private OtherPaymentViewBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView icExpand, @NonNull ImageView logoMethod,
      @NonNull RecyclerView rvExpandedRecycler, @NonNull TextView tvMethodName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.icExpand = icExpand;
    this.logoMethod = logoMethod;
    this.rvExpandedRecycler = rvExpandedRecycler;
    this.tvMethodName = tvMethodName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherPaymentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Deferring attachment keeps the inflater's return value as the layout's own root rather than
    // the parent, and bind needs that root for its lookups and its cast.
    View root = inflater.inflate(R.layout.other_payment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherPaymentViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.icExpand;
      ImageView icExpand = ViewBindings.findChildViewById(rootView, id);
      if (icExpand == null) {
        break missingId;
      }

      id = R.id.logoMethod;
      ImageView logoMethod = ViewBindings.findChildViewById(rootView, id);
      if (logoMethod == null) {
        break missingId;
      }

      // The RecyclerView is only located here; this class sets no adapter or layout manager on it.
      id = R.id.rvExpandedRecycler;
      RecyclerView rvExpandedRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rvExpandedRecycler == null) {
        break missingId;
      }

      id = R.id.tvMethodName;
      TextView tvMethodName = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout. Binding a view from another
      // layout fails here with ClassCastException even if all of its children matched.
      return new OtherPaymentViewBinding((RelativeLayout) rootView, cardView, icExpand, logoMethod,
          rvExpandedRecycler, tvMethodName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
