/*
 * Binds the shimmer_contextual_packs_spne layout the same way the packs binding does, but against
 * its own layout resource. The ShimmerFrameLayout root doubles as svContextualPacks, and llDummy,
 * viewFooter and viewHeader are resolved by id in that order. The first absent id ends bind with a
 * NullPointerException naming it. The inflate overloads reach the same check because they delegate
 * to bind.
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

public final class ShimmerContextualPacksSpneBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final LinearLayout llDummy;

  /**
   * Same reference as rootView; it is never looked up, so it cannot trigger the missing-view
   * exception.
   */
  @NonNull
  public final ShimmerFrameLayout svContextualPacks;

  @NonNull
  public final View viewFooter;

  @NonNull
  public final View viewHeader;

  private ShimmerContextualPacksSpneBinding(@NonNull ShimmerFrameLayout rootView,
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
  public static ShimmerContextualPacksSpneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerContextualPacksSpneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this layout resource differs from the other contextual packs binding. Inflating it must
    // yield a ShimmerFrameLayout root that holds the three required ids, or bind fails.
    View root = inflater.inflate(R.layout.shimmer_contextual_packs_spne, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerContextualPacksSpneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llDummy;
      LinearLayout llDummy = ViewBindings.findChildViewById(rootView, id);
      if (llDummy == null) {
        break missingId;
      }

      ShimmerFrameLayout svContextualPacks = (ShimmerFrameLayout) rootView;

      id = R.id.viewFooter;
      View viewFooter = ViewBindings.findChildViewById(rootView, id);
      if (viewFooter == null) {
        break missingId;
      }

      // viewHeader is checked last, so it is reported only when llDummy and viewFooter were both
      // found.
      id = R.id.viewHeader;
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      return new ShimmerContextualPacksSpneBinding((ShimmerFrameLayout) rootView, llDummy,
          svContextualPacks, viewFooter, viewHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
