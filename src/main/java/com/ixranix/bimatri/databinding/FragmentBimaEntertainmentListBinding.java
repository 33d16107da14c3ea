/*
 * Holds typed references to the root and seventeen child views of
 * fragment_bima_entertainment_list. Both inflate overloads inflate the layout and pass its root to
 * bind, which looks each child id up in a fixed order. bind builds the binding only when every
 * view is present, and otherwise throws a NullPointerException naming the first missing id. The
 * fields are final and assigned once in the constructor, so they keep pointing at the same views
 * for the binding's lifetime.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.customrecycler.CustomRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.ixranix.bimatri.R;

/**
 * This class includes bindings for fragment_bima_entertainment_list.xml.
 */
public final class FragmentBimaEntertainmentListBinding implements ViewBinding {
  /**
   * bind casts the supplied view to ConstraintLayout, so the layout's root must be of that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMoreMessage;

  @NonNull
  public final ConstraintLayout clStatus;

  @NonNull
  public final AppCompatImageView ivLayoutGrid;

  @NonNull
  public final AppCompatImageView ivLayoutList;

  @NonNull
  public final LinearLayout llViewType;

  /**
   * Typed as plain View, as are tvMessageLine, tvMessageLine1 and view, so only View methods are
   * available without a cast.
   */
  @NonNull
  public final View packageDivider;

  @NonNull
  public final CustomRecyclerView rvPackList;

  /**
   * This and shimmerView share a type but come from separate ids and separate lookups, so each can
   * be controlled independently.
   */
  @NonNull
  public final ShimmerFrameLayout sflBanner;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final ShapeableImageView sivBanner;

  /**
   * Uses the Material TabLayout, so its tab API is that library's, not the custom tab control
   * bound in the billing history layout.
   */
  @NonNull
  public final TabLayout tlChildCategory;

  @NonNull
  public final CustomTextView tvMessage;

  @NonNull
  public final View tvMessageLine;

  /**
   * tvMessageLine and tvMessageLine1 share the View type, so if their ids were swapped in bind the
   * wrong views would be bound with no error.
   */
  @NonNull
  public final View tvMessageLine1;

  @NonNull
  public final CustomTextView tvPackages;

  @NonNull
  public final CustomTextView tvSort;

  @NonNull
  public final View view;

  /**
   * Called only by bind, with every argument already checked to be non-null.
   */
  private FragmentBimaEntertainmentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMoreMessage, @NonNull ConstraintLayout clStatus,
      @NonNull AppCompatImageView ivLayoutGrid, @NonNull AppCompatImageView ivLayoutList,
      @NonNull LinearLayout llViewType, @NonNull View packageDivider,
      @NonNull CustomRecyclerView rvPackList, @NonNull ShimmerFrameLayout sflBanner,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull ShapeableImageView sivBanner,
      @NonNull TabLayout tlChildCategory, @NonNull CustomTextView tvMessage,
      @NonNull View tvMessageLine, @NonNull View tvMessageLine1, @NonNull CustomTextView tvPackages,
      @NonNull CustomTextView tvSort, @NonNull View view) {
    this.rootView = rootView;
    this.clMoreMessage = clMoreMessage;
    this.clStatus = clStatus;
    this.ivLayoutGrid = ivLayoutGrid;
    this.ivLayoutList = ivLayoutList;
    this.llViewType = llViewType;
    this.packageDivider = packageDivider;
    this.rvPackList = rvPackList;
    this.sflBanner = sflBanner;
    this.shimmerView = shimmerView;
    this.sivBanner = sivBanner;
    this.tlChildCategory = tlChildCategory;
    this.tvMessage = tvMessage;
    this.tvMessageLine = tvMessageLine;
    this.tvMessageLine1 = tvMessageLine1;
    this.tvPackages = tvPackages;
    this.tvSort = tvSort;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBimaEntertainmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBimaEntertainmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root rather than the parent, and
    // bind always gets the view it expects.
    View root = inflater.inflate(R.layout.fragment_bima_entertainment_list, parent, false);
    // parent must be non-null when attachToParent is true, since addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBimaEntertainmentListBinding bind(@NonNull View rootView) {
    // Set before each lookup; when a lookup returns null, the break leaves the failing id here for
    // the error message.
    int id;
    // Each break jumps past the return to the error path below; a successful run leaves the block
    // only through that return.
    missingId: {
      id = R.id.clMoreMessage;
      ConstraintLayout clMoreMessage = ViewBindings.findChildViewById(rootView, id);
      if (clMoreMessage == null) {
        break missingId;
      }

      id = R.id.clStatus;
      ConstraintLayout clStatus = ViewBindings.findChildViewById(rootView, id);
      if (clStatus == null) {
        break missingId;
      }

      id = R.id.ivLayoutGrid;
      AppCompatImageView ivLayoutGrid = ViewBindings.findChildViewById(rootView, id);
      if (ivLayoutGrid == null) {
        break missingId;
      }

      id = R.id.ivLayoutList;
      AppCompatImageView ivLayoutList = ViewBindings.findChildViewById(rootView, id);
      if (ivLayoutList == null) {
        break missingId;
      }

      id = R.id.llViewType;
      LinearLayout llViewType = ViewBindings.findChildViewById(rootView, id);
      if (llViewType == null) {
        break missingId;
      }

      id = R.id.packageDivider;
      View packageDivider = ViewBindings.findChildViewById(rootView, id);
      if (packageDivider == null) {
        break missingId;
      }

      id = R.id.rvPackList;
      CustomRecyclerView rvPackList = ViewBindings.findChildViewById(rootView, id);
      if (rvPackList == null) {
        break missingId;
      }

      id = R.id.sflBanner;
      ShimmerFrameLayout sflBanner = ViewBindings.findChildViewById(rootView, id);
      if (sflBanner == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.sivBanner;
      ShapeableImageView sivBanner = ViewBindings.findChildViewById(rootView, id);
      if (sivBanner == null) {
        break missingId;
      }

      id = R.id.tlChildCategory;
      TabLayout tlChildCategory = ViewBindings.findChildViewById(rootView, id);
      if (tlChildCategory == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      CustomTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMessageLine;
      View tvMessageLine = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageLine == null) {
        break missingId;
      }

      // Must stay a lookup separate from tvMessageLine, since the two ids are distinct and both
      // views are required.
      id = R.id.tvMessageLine1;
      View tvMessageLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageLine1 == null) {
        break missingId;
      }

      id = R.id.tvPackages;
      CustomTextView tvPackages = ViewBindings.findChildViewById(rootView, id);
      if (tvPackages == null) {
        break missingId;
      }

      id = R.id.tvSort;
      CustomTextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups have returned non-null views.
      return new FragmentBimaEntertainmentListBinding((ConstraintLayout) rootView, clMoreMessage,
          clStatus, ivLayoutGrid, ivLayoutList, llViewType, packageDivider, rvPackList, sflBanner,
          shimmerView, sivBanner, tlChildCategory, tvMessage, tvMessageLine, tvMessageLine1,
          tvPackages, tvSort, view);
    }
    // For example, if sivBanner is absent, id equals R.id.sivBanner when the break happens, and
    // the message ends with a name such as package:id/sivBanner. Because the lookups run in order,
    // only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
