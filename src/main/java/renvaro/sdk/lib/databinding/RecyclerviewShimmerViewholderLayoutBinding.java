/*
 * Wraps the ShimmerFrameLayout at the root of the recyclerview_shimmer_viewholder_layout layout.
 * Both inflate overloads end in bind, which rejects a null view and casts it, so the layout's root
 * must be a ShimmerFrameLayout.
 */
package renvaro.sdk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import renvaro.sdk.lib.R;
import renvaro.sdk.lib.widget.shimmer.ShimmerFrameLayout;

public final class RecyclerviewShimmerViewholderLayoutBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  public RecyclerviewShimmerViewholderLayoutBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewShimmerViewholderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewShimmerViewholderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_shimmer_viewholder_layout, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewShimmerViewholderLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException rather than producing a binding.
    return new RecyclerviewShimmerViewholderLayoutBinding((ShimmerFrameLayout) rootView);
  }
}
