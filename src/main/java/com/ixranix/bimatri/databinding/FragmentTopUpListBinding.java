/*
 * Binds the views of the fragment_top_up_list layout to typed, final fields so callers can use
 * them without looking each one up by id. The two inflate methods build the view tree from the
 * layout resource and pass its root to bind. bind can also be called directly on a view tree that
 * is already inflated. It looks up each required child by id and hands the results to the private
 * constructor; if any child is absent it throws instead of returning a partial binding.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomKiosBalance;
import com.selvifen.controls.customrecycler.CustomRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class FragmentTopUpListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomKiosBalance kiosBalance;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CustomRecyclerView rvTopUp;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  private FragmentTopUpListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomKiosBalance kiosBalance, @NonNull NestedScrollView nestedScrollView,
      @NonNull CustomRecyclerView rvTopUp, @NonNull ShimmerFrameLayout shimmerView) {
    this.rootView = rootView;
    this.kiosBalance = kiosBalance;
    this.nestedScrollView = nestedScrollView;
    this.rvTopUp = rvTopUp;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopUpListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built without layout params from a parent and
    // is left detached; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopUpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so its return value is always the new root rather than the
    // parent; the root is added by hand afterwards. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_top_up_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopUpListBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Children are checked in a fixed order and the first absent one ends the search. For
      // example, if both rvTopUp and shimmerView are absent, only rvTopUp is reported.
      id = R.id.kiosBalance;
      CustomKiosBalance kiosBalance = ViewBindings.findChildViewById(rootView, id);
      if (kiosBalance == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvTopUp;
      CustomRecyclerView rvTopUp = ViewBindings.findChildViewById(rootView, id);
      if (rvTopUp == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentTopUpListBinding((ConstraintLayout) rootView, kiosBalance, nestedScrollView,
          rvTopUp, shimmerView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
