/*
 * Holds typed references into the product placeholder layout: a ShimmerFrameLayout root with two
 * TextViews and three plain Views below it. The inflate overloads create the view hierarchy and
 * delegate to bind, which can also be called directly on an existing root. bind stops with an
 * exception unless every child is present, so each public field of a returned instance is
 * non-null. rootView and shimmerProduct refer to the same ShimmerFrameLayout.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class PlaceHolderProductBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerProduct;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  private PlaceHolderProductBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerProduct, @NonNull TextView tv10, @NonNull TextView tv9,
      @NonNull View view11, @NonNull View view12, @NonNull View view13) {
    this.rootView = rootView;
    this.shimmerProduct = shimmerProduct;
    this.tv10 = tv10;
    this.tv9 = tv9;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceHolderProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceHolderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.place_holder_product, parent, false);
    // The inflater itself never attaches. Because the root is added here, a true flag with a null
    // parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceHolderProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    ShimmerFrameLayout shimmerProduct = (ShimmerFrameLayout) rootView;

    int id;
    // Lookups run in declaration order and stop at the first absent view. With view12 and view13
    // both missing, only view12 is reported.
    missingId: {
      id = R.id.tv10;
      TextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv9;
      TextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      return new PlaceHolderProductBinding((ShimmerFrameLayout) rootView, shimmerProduct, tv10, tv9,
          view11, view12, view13);
    }
    // getResourceName turns the integer id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
