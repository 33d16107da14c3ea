/*
 * Holds the root LinearLayout of the recyclerview_shimmer_item_list layout, which callers reach
 * either by inflating through inflate, which hands the new root to bind, or by binding an existing
 * view directly.
 */
package renvaro.sdk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import renvaro.sdk.lib.R;

public final class RecyclerviewShimmerItemListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public RecyclerviewShimmerItemListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewShimmerItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewShimmerItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept false here so the inflated root itself comes back; with attachToParent
    // true the parent, which must then be non-null, gets it through addView below.
    View root = inflater.inflate(R.layout.recyclerview_shimmer_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewShimmerItemListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RecyclerviewShimmerItemListBinding((LinearLayout) rootView);
  }
}
