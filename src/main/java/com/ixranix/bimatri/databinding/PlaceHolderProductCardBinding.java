/*
 * Binds the product card placeholder layout: a ShimmerFrameLayout root with two TextViews and four
 * plain Views resolved beneath it. inflate creates the hierarchy, optionally adds it to a parent,
 * and passes the root to bind. bind casts the root, looks up each child id in order, and
 * constructs the instance only after all six are found. The same root object is returned by
 * getRoot and exposed as shimmerBanner.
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

public final class PlaceHolderProductCardBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerBanner;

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

  @NonNull
  public final View view14;

  private PlaceHolderProductCardBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerBanner, @NonNull TextView tv10, @NonNull TextView tv9,
      @NonNull View view11, @NonNull View view12, @NonNull View view13, @NonNull View view14) {
    this.rootView = rootView;
    this.shimmerBanner = shimmerBanner;
    this.tv10 = tv10;
    this.tv9 = tv9;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
    this.view14 = view14;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceHolderProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceHolderProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent still lets the inflater derive the root's layout params, even though
    // attachment happens afterwards.
    View root = inflater.inflate(R.layout.place_holder_product_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceHolderProductCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    ShimmerFrameLayout shimmerBanner = (ShimmerFrameLayout) rootView;

    // The root was cast before this point, so a root that is not a ShimmerFrameLayout throws
    // ClassCastException before any child lookup.
    int id;
    // Six lookups run here. A null from any of them jumps past the return with id still naming the
    // failed lookup, for example R.id.view14 when only the last one is absent.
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

      id = R.id.view14;
      View view14 = ViewBindings.findChildViewById(rootView, id);
      if (view14 == null) {
        break missingId;
      }

      return new PlaceHolderProductCardBinding((ShimmerFrameLayout) rootView, shimmerBanner, tv10,
          tv9, view11, view12, view13, view14);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as a NullPointerException whose message carries the full resource
    // name, never as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
