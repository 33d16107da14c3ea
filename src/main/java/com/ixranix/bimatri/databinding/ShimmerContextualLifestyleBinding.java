/*
 * Binds the shimmer_contextual_lifestyle layout, whose root is a ShimmerFrameLayout, to typed
 * fields. bind looks up llDummy and throws a NullPointerException naming the id if it is absent;
 * otherwise it wraps the root. Both inflate overloads build the tree from the layout resource and
 * delegate to bind.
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

public final class ShimmerContextualLifestyleBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final LinearLayout llDummy;

  /**
   * Refers to the same object as rootView. bind assigns it by casting the root instead of
   * searching for it, so it can never be the missing view.
   */
  @NonNull
  public final ShimmerFrameLayout svContextualPacks;

  private ShimmerContextualLifestyleBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull LinearLayout llDummy, @NonNull ShimmerFrameLayout svContextualPacks) {
    this.rootView = rootView;
    this.llDummy = llDummy;
    this.svContextualPacks = svContextualPacks;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerContextualLifestyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerContextualLifestyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_contextual_lifestyle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerContextualLifestyleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llDummy;
      LinearLayout llDummy = ViewBindings.findChildViewById(rootView, id);
      if (llDummy == null) {
        break missingId;
      }

      // The cast runs after the llDummy lookup. A root that is not a ShimmerFrameLayout and also
      // lacks llDummy therefore reports the missing id rather than failing the cast.
      ShimmerFrameLayout svContextualPacks = (ShimmerFrameLayout) rootView;

      return new ShimmerContextualLifestyleBinding((ShimmerFrameLayout) rootView, llDummy,
          svContextualPacks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
