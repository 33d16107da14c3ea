/*
 * Inflates or binds the fragment_active_voucher_list layout and holds final references to its
 * ConstraintLayout root and thirteen descendant views: two ConstraintLayouts, three plain View
 * dividers, a CustomRecyclerView, a RecyclerView, a ShimmerFrameLayout and five CustomTextViews.
 * The inflate overloads hand the inflated view to bind, which looks up the thirteen ids one by one
 * in field order. A single absent view makes bind throw. A layout change that renames or drops any
 * of these ids therefore fails at bind time, not later when the view is used.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.customrecycler.CustomRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class FragmentActiveVoucherListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBimaFilter;

  @NonNull
  public final ConstraintLayout clFilter;

  /**
   * The three dividers are typed as plain View, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View divider13;

  @NonNull
  public final View divider21;

  @NonNull
  public final View divider22;

  /**
   * recyclerview is a CustomRecyclerView while rvSelectedItemList below is a plain RecyclerView,
   * so code using them must respect these different types.
   */
  @NonNull
  public final CustomRecyclerView recyclerview;

  @NonNull
  public final RecyclerView rvSelectedItemList;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextView tvActiveFilter;

  @NonNull
  public final CustomTextView tvFoundPackageCount;

  @NonNull
  public final CustomTextView tvNewestFilter;

  @NonNull
  public final CustomTextView tvReset;

  @NonNull
  public final CustomTextView tvVoucherCount;

  /**
   * Private, so instances come only from bind, which passes every argument only after checking it
   * is non-null.
   */
  private FragmentActiveVoucherListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBimaFilter, @NonNull ConstraintLayout clFilter,
      @NonNull View divider13, @NonNull View divider21, @NonNull View divider22,
      @NonNull CustomRecyclerView recyclerview, @NonNull RecyclerView rvSelectedItemList,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull CustomTextView tvActiveFilter,
      @NonNull CustomTextView tvFoundPackageCount, @NonNull CustomTextView tvNewestFilter,
      @NonNull CustomTextView tvReset, @NonNull CustomTextView tvVoucherCount) {
    this.rootView = rootView;
    this.clBimaFilter = clBimaFilter;
    this.clFilter = clFilter;
    this.divider13 = divider13;
    this.divider21 = divider21;
    this.divider22 = divider22;
    this.recyclerview = recyclerview;
    this.rvSelectedItemList = rvSelectedItemList;
    this.shimmerView = shimmerView;
    this.tvActiveFilter = tvActiveFilter;
    this.tvFoundPackageCount = tvFoundPackageCount;
    this.tvNewestFilter = tvNewestFilter;
    this.tvReset = tvReset;
    this.tvVoucherCount = tvVoucherCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveVoucherListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is not yet in any view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveVoucherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attach false returns the layout root itself; with true it would return the
    // parent, which bind would then treat as the root.
    View root = inflater.inflate(R.layout.fragment_active_voucher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveVoucherListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order. If, say, clFilter and tvReset were both absent, the break after
    // clFilter leaves id as R.id.clFilter, and that is the only name reported.
    missingId: {
      id = R.id.clBimaFilter;
      ConstraintLayout clBimaFilter = ViewBindings.findChildViewById(rootView, id);
      if (clBimaFilter == null) {
        break missingId;
      }

      id = R.id.clFilter;
      ConstraintLayout clFilter = ViewBindings.findChildViewById(rootView, id);
      if (clFilter == null) {
        break missingId;
      }

      id = R.id.divider13;
      View divider13 = ViewBindings.findChildViewById(rootView, id);
      if (divider13 == null) {
        break missingId;
      }

      id = R.id.divider21;
      View divider21 = ViewBindings.findChildViewById(rootView, id);
      if (divider21 == null) {
        break missingId;
      }

      id = R.id.divider22;
      View divider22 = ViewBindings.findChildViewById(rootView, id);
      if (divider22 == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      CustomRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rvSelectedItemList;
      RecyclerView rvSelectedItemList = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedItemList == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvActiveFilter;
      CustomTextView tvActiveFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveFilter == null) {
        break missingId;
      }

      id = R.id.tvFoundPackageCount;
      CustomTextView tvFoundPackageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFoundPackageCount == null) {
        break missingId;
      }

      id = R.id.tvNewestFilter;
      CustomTextView tvNewestFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvNewestFilter == null) {
        break missingId;
      }

      id = R.id.tvReset;
      CustomTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvVoucherCount;
      CustomTextView tvVoucherCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherCount == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. Several neighbours
      // share a type, so a swap would still compile.
      return new FragmentActiveVoucherListBinding((ConstraintLayout) rootView, clBimaFilter,
          clFilter, divider13, divider21, divider22, recyclerview, rvSelectedItemList, shimmerView,
          tvActiveFilter, tvFoundPackageCount, tvNewestFilter, tvReset, tvVoucherCount);
    }
    // getResourceName gives the id's full name, of the form package:id/name, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
