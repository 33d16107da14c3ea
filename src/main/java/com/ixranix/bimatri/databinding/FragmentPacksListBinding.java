/*
 * Gives typed access to the views of the fragment_packs_list layout. inflate builds the view tree
 * and passes its root to bind, which looks up each required child by ID and hands them all to the
 * private constructor. Callers either inflate a new tree or bind a root that is already inflated.
 * The fields are final and set only in that constructor, so each binding stays tied to the one
 * tree it was built from. bind throws NullPointerException rather than return a binding with a
 * null field.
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
 * Holds eighteen final view references: the layout root plus seventeen children. Each is checked
 * non-null in bind before construction.
 */
public final class FragmentPacksListBinding implements ViewBinding {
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

  @NonNull
  public final View packageDivider;

  @NonNull
  public final CustomRecyclerView rvPackList;

  @NonNull
  public final ShimmerFrameLayout sflBanner;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final ShapeableImageView sivBanner;

  @NonNull
  public final TabLayout tlChildCategory;

  @NonNull
  public final CustomTextView tvMessage;

  @NonNull
  public final View tvMessageLine;

  @NonNull
  public final View tvMessageLine1;

  @NonNull
  public final CustomTextView tvPackages;

  @NonNull
  public final CustomTextView tvSort;

  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to create an instance. The parameter order must match the
   * argument list of the call in bind, which follows the lookup order.
   */
  private FragmentPacksListBinding(@NonNull ConstraintLayout rootView,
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
    // This is the top of the inflated layout, for example the view a fragment returns after
    // inflating this binding.
    return rootView;
  }

  @NonNull
  public static FragmentPacksListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree is built without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPacksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the returned view is the layout's own root
    // rather than the parent. bind relies on that, since it expects this root.
    View root = inflater.inflate(R.layout.fragment_packs_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // An inflated layout that lacks any required ID fails here in bind.
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each ID with ViewBindings.findChildViewById. The
   * result either has every field set or is never created.
   */
  @NonNull
  public static FragmentPacksListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported after the block.
    int id;
    // A break from this labeled block skips the return and lands on the throw, with id still
    // holding the ID that failed. For example, if clMoreMessage and clStatus are found but
    // ivLayoutGrid is not, id is R.id.ivLayoutGrid, and no later lookups run.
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

      // Reached only after all seventeen lookups succeed. The cast requires rootView itself to be
      // a ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentPacksListBinding((ConstraintLayout) rootView, clMoreMessage, clStatus,
          ivLayoutGrid, ivLayoutList, llViewType, packageDivider, rvPackList, sflBanner,
          shimmerView, sivBanner, tlChildCategory, tvMessage, tvMessageLine, tvMessageLine1,
          tvPackages, tvSort, view);
    }
    // This line runs only after a break. getResourceName turns the numeric ID into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported, as a resource name such as
    // "com.ixranix.bimatri:id/tvSort". Reordering the lookups changes which ID appears when several
    // are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
