/*
 * Wraps the inflated fragment_child_blank layout, whose LinearLayout root is exposed twice, as
 * rootView and as llContainer, alongside a ShimmerFrameLayout child. bind needs only the shimmer
 * lookup to succeed before it constructs the binding.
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

public final class FragmentChildBlankBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView; bind assigns both from one cast of the root.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  private FragmentChildBlankBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull ShimmerFrameLayout shimmerView) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. addView attaches the root when asked, and
    // that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_child_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to LinearLayout runs before any lookup, so a root of another type fails with
   * ClassCastException before shimmerView is searched.
   */
  @NonNull
  public static FragmentChildBlankBinding bind(@NonNull View rootView) {
    // The root layout itself serves as llContainer.
    LinearLayout llContainer = (LinearLayout) rootView;

    // shimmerView is the only child looked up. If it is missing, id already holds
    // R.id.shimmerView, and the exception names it.
    int id;
    missingId: {
      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      return new FragmentChildBlankBinding((LinearLayout) rootView, llContainer, shimmerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
