/*
 * Binds the partner content layout, in which a NestedScrollView root holds a linear container, a
 * category RecyclerView and a shimmer placeholder. Both inflate overloads lead into bind. bind
 * resolves the three children in a fixed order and only then builds a binding whose fields never
 * change. The no-parent overload passes null and false, so its result stays detached until the
 * caller adds getRoot() to a hierarchy.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class FragmentPartnerContentMoreBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  private FragmentPartnerContentMoreBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llContainer, @NonNull RecyclerView rvCategory,
      @NonNull ShimmerFrameLayout shimmerView) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.rvCategory = rvCategory;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartnerContentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartnerContentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params. Attaching is done
    // separately with addView, so the value returned is always the inflated root.
    View root = inflater.inflate(R.layout.fragment_partner_content_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartnerContentMoreBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in the order llContainer, rvCategory, shimmerView. The first one that comes back
    // null breaks out with id still naming it, so if rvCategory and shimmerView are both missing,
    // only rvCategory is reported.
    missingId: {
      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      // findChildViewById searches below rootView, so all three views must be descendants of the
      // root. A view with a matching id but another class throws ClassCastException at its
      // assignment above, before this point.
      return new FragmentPartnerContentMoreBinding((NestedScrollView) rootView, llContainer,
          rvCategory, shimmerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
