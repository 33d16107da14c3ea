/*
 * Wraps the inflated fragment_carrier_category layout in an object whose public final fields hold
 * its NestedScrollView root and seventeen child views, so callers reach each view without their
 * own ID lookups. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor. An instance therefore exists only once every one of the seventeen IDs has been
 * found under the root. The fields are never reassigned after construction. The views stay part of
 * the inflated hierarchy, and the binding only keeps references to them.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.customrecycler.CustomRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class FragmentCarrierCategoryBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clMoreMessage;

  @NonNull
  public final ConstraintLayout clStatus;

  @NonNull
  public final ConstraintLayout clTimer;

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
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextView tvEndText;

  @NonNull
  public final CustomTextView tvEndTextValue;

  @NonNull
  public final CustomTextView tvMessage;

  /**
   * tvMessageLine, tvMessageLine1, packageDivider and view are declared as plain View, so only
   * View methods are reachable through them without a cast, whatever their names suggest.
   */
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
   * Only bind calls this, passing the views in parameter order. Several parameters share a type:
   * three ConstraintLayouts, five CustomTextViews and four plain Views. Swapping two arguments of
   * the same type would still compile but would put a view under the wrong field name.
   */
  private FragmentCarrierCategoryBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clMoreMessage, @NonNull ConstraintLayout clStatus,
      @NonNull ConstraintLayout clTimer, @NonNull AppCompatImageView ivLayoutGrid,
      @NonNull AppCompatImageView ivLayoutList, @NonNull LinearLayout llViewType,
      @NonNull View packageDivider, @NonNull CustomRecyclerView rvPackList,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull CustomTextView tvEndText,
      @NonNull CustomTextView tvEndTextValue, @NonNull CustomTextView tvMessage,
      @NonNull View tvMessageLine, @NonNull View tvMessageLine1, @NonNull CustomTextView tvPackages,
      @NonNull CustomTextView tvSort, @NonNull View view) {
    this.rootView = rootView;
    this.clMoreMessage = clMoreMessage;
    this.clStatus = clStatus;
    this.clTimer = clTimer;
    this.ivLayoutGrid = ivLayoutGrid;
    this.ivLayoutList = ivLayoutList;
    this.llViewType = llViewType;
    this.packageDivider = packageDivider;
    this.rvPackList = rvPackList;
    this.shimmerView = shimmerView;
    this.tvEndText = tvEndText;
    this.tvEndTextValue = tvEndTextValue;
    this.tvMessage = tvMessage;
    this.tvMessageLine = tvMessageLine;
    this.tvMessageLine1 = tvMessageLine1;
    this.tvPackages = tvPackages;
    this.tvSort = tvSort;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false. The root comes
   * back detached, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentCarrierCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarrierCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is left false here and done below instead. With attachToRoot true,
    // LayoutInflater.inflate would return the parent rather than the inflated view, and bind would
    // then receive the wrong root.
    View root = inflater.inflate(R.layout.fragment_carrier_category, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind resolves every child of the freshly inflated root at once, so a layout lacking any
    // required ID fails here rather than at first use of a field.
    return bind(root);
  }

  @NonNull
  public static FragmentCarrierCategoryBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Each step stores the ID in id before the lookup, so a null result that breaks out of this
    // labelled block leaves id on the view not found. Reaching the return below means all
    // seventeen lookups succeeded. Lookups run in field order: if both clStatus and tvSort are
    // absent, only clStatus is reported, and tvSort is never searched.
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

      id = R.id.clTimer;
      ConstraintLayout clTimer = ViewBindings.findChildViewById(rootView, id);
      if (clTimer == null) {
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

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvEndText;
      CustomTextView tvEndText = ViewBindings.findChildViewById(rootView, id);
      if (tvEndText == null) {
        break missingId;
      }

      id = R.id.tvEndTextValue;
      CustomTextView tvEndTextValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTextValue == null) {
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

      // The cast throws ClassCastException if the view given to bind is not a NestedScrollView,
      // for example a view inflated from another layout.
      return new FragmentCarrierCategoryBinding((NestedScrollView) rootView, clMoreMessage,
          clStatus, clTimer, ivLayoutGrid, ivLayoutList, llViewType, packageDivider, rvPackList,
          shimmerView, tvEndText, tvEndTextValue, tvMessage, tvMessageLine, tvMessageLine1,
          tvPackages, tvSort, view);
    }
    // getResourceName gives the ID in package:type/entry form. For example, with clTimer absent,
    // clMoreMessage and clStatus are found, id holds R.id.clTimer when the break happens, and the
    // exception message ends with the entry name clTimer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
