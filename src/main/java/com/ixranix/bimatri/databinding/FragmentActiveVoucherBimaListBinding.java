/*
 * Inflates or binds the fragment_active_voucher_bima_list layout and exposes its ConstraintLayout
 * root, a CustomRecyclerView and a ShimmerFrameLayout as final fields. The inflate overloads
 * delegate to bind, which fetches the two children by id in that order. It throws, naming the id,
 * as soon as one is absent, so a returned object always has all three views.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.customrecycler.CustomRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class FragmentActiveVoucherBimaListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomRecyclerView rvActiveVoucher;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  private FragmentActiveVoucherBimaListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomRecyclerView rvActiveVoucher, @NonNull ShimmerFrameLayout shimmerView) {
    this.rootView = rootView;
    this.rvActiveVoucher = rvActiveVoucher;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveVoucherBimaListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveVoucherBimaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_active_voucher_bima_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveVoucherBimaListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rvActiveVoucher;
      CustomRecyclerView rvActiveVoucher = ViewBindings.findChildViewById(rootView, id);
      if (rvActiveVoucher == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      // The cast assumes the view handed to bind is the layout's ConstraintLayout root; any other
      // view type fails here with a ClassCastException.
      return new FragmentActiveVoucherBimaListBinding((ConstraintLayout) rootView, rvActiveVoucher,
          shimmerView);
    }
    // For example, if only shimmerView is absent, id holds R.id.shimmerView and the resource name
    // in the message ends in id/shimmerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
