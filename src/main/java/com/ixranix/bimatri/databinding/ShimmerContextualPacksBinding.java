/*
 * Binds the shimmer_contextual_packs layout to typed fields; its ShimmerFrameLayout root is
 * exposed both as rootView and as svContextualPacks. bind resolves llDummy, viewFooter and
 * viewHeader by id in that order and throws a NullPointerException that names the first absent
 * one. It builds the binding only when all three exist. The inflate overloads build the tree from
 * the layout resource and hand the root to bind.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class ShimmerContextualPacksBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final LinearLayout llDummy;

  /**
   * Same object as rootView, taken from the root by a cast instead of by a lookup.
   */
  @NonNull
  public final ShimmerFrameLayout svContextualPacks;

  @NonNull
  public final View viewFooter;

  @NonNull
  public final View viewHeader;

  private ShimmerContextualPacksBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull LinearLayout llDummy, @NonNull ShimmerFrameLayout svContextualPacks,
      @NonNull View viewFooter, @NonNull View viewHeader) {
    this.rootView = rootView;
    this.llDummy = llDummy;
    this.svContextualPacks = svContextualPacks;
    this.viewFooter = viewFooter;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerContextualPacksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerContextualPacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_contextual_packs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerContextualPacksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llDummy;
      LinearLayout llDummy = ViewBindings.findChildViewById(rootView, id);
      if (llDummy == null) {
        break missingId;
      }

      // Because the cast sits between the lookups, a root of another class throws
      // ClassCastException only after llDummy is found, and before viewFooter and viewHeader are
      // checked.
      ShimmerFrameLayout svContextualPacks = (ShimmerFrameLayout) rootView;

      id = R.id.viewFooter;
      View viewFooter = ViewBindings.findChildViewById(rootView, id);
      if (viewFooter == null) {
        break missingId;
      }

      id = R.id.viewHeader;
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      // The root is cast a second time for the constructor. Both casts yield the same reference,
      // so rootView and svContextualPacks always refer to one view.
      return new ShimmerContextualPacksBinding((ShimmerFrameLayout) rootView, llDummy,
          svContextualPacks, viewFooter, viewHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
