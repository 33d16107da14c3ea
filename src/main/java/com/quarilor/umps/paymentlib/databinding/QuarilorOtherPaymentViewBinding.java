/*
 * Turns the quarilor_other_payment_view layout into one holder with typed handles for its card,
 * two images, recycler and method-name text. Callers either inflate, which builds the view tree
 * and passes its root to bind, or call bind on a tree they already have. Only bind resolves the
 * children: it returns a complete holder or throws. The holder keeps the root and every child
 * handle for its lifetime and never looks them up again, so later changes to the tree's ids are
 * not reflected.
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

/**
 * Typed handles to the views of quarilor_other_payment_view under a RelativeLayout root; every
 * field is non-null once bind returns.
 */
public final class QuarilorOtherPaymentViewBinding implements ViewBinding {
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
   * Private, so instances come only from bind, and only after every child lookup has succeeded.
   */
  private QuarilorOtherPaymentViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView icExpand, @NonNull ImageView logoMethod,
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
  public static QuarilorOtherPaymentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, and the root stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuarilorOtherPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout params that match
    // that parent. The root is then added by hand only when asked, so passing attachToParent as
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.quarilor_other_payment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuarilorOtherPaymentViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // Any break in this labelled block skips the constructor and falls through to the throw below,
    // with id still holding the lookup that failed. For example, if cardView is found but icExpand
    // is not, id is left as R.id.icExpand and the message names that view.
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

      // Throws ClassCastException if the inflated root is not a RelativeLayout, even when every
      // child was found.
      return new QuarilorOtherPaymentViewBinding((RelativeLayout) rootView, cardView, icExpand,
          logoMethod, rvExpandedRecycler, tvMethodName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
