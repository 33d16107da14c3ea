/*
 * Gives typed access to the views of the fragment_favourite_list layout, so callers never look up
 * ids themselves. Both inflate overloads build the view tree and pass it to bind. bind finds
 * fifteen child ids in a fixed order and gives them to the private constructor, so every instance
 * has all sixteen fields set. If any id is absent, binding stops with a NullPointerException that
 * names that id, and no partial object is returned. getRoot returns the RelativeLayout at the top
 * of the tree, for the caller to attach or hand back as its content view.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.CustomToastView;
import com.selvifen.controls.customrecycler.CustomRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class FragmentFavouriteListBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to RelativeLayout, and not one of the looked-up
   * children.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomToastView cToastView;

  @NonNull
  public final ConstraintLayout constraintStatus;

  @NonNull
  public final CustomToastView customToastView;

  @NonNull
  public final AppCompatImageView ivLayoutGrid;

  @NonNull
  public final AppCompatImageView ivLayoutList;

  @NonNull
  public final LinearLayout llViewType;

  @NonNull
  public final View packageDivider;

  @NonNull
  public final CustomRecyclerView rvFavouriteList;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomMaterialButton tvDelete;

  @NonNull
  public final CustomTextView tvManage;

  @NonNull
  public final CustomTextView tvPackages;

  @NonNull
  public final CustomTextView tvSort;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Private, so bind is the only way to create an instance, and bind checks every view before
   * calling; the constructor itself only stores its arguments.
   */
  private FragmentFavouriteListBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomToastView cToastView, @NonNull ConstraintLayout constraintStatus,
      @NonNull CustomToastView customToastView, @NonNull AppCompatImageView ivLayoutGrid,
      @NonNull AppCompatImageView ivLayoutList, @NonNull LinearLayout llViewType,
      @NonNull View packageDivider, @NonNull CustomRecyclerView rvFavouriteList,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull CustomMaterialButton tvDelete,
      @NonNull CustomTextView tvManage, @NonNull CustomTextView tvPackages,
      @NonNull CustomTextView tvSort, @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.cToastView = cToastView;
    this.constraintStatus = constraintStatus;
    this.customToastView = customToastView;
    this.ivLayoutGrid = ivLayoutGrid;
    this.ivLayoutList = ivLayoutList;
    this.llViewType = llViewType;
    this.packageDivider = packageDivider;
    this.rvFavouriteList = rvFavouriteList;
    this.shimmerView = shimmerView;
    this.tvDelete = tvDelete;
    this.tvManage = tvManage;
    this.tvPackages = tvPackages;
    this.tvSort = tvSort;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouriteListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's root rather than the parent, while a
    // non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_favourite_list, parent, false);
    // A true flag requires a non-null parent, or addView throws. The view is added before bind
    // runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouriteListBinding bind(@NonNull View rootView) {
    // Holds the id most recently tried, so after a failed lookup it names exactly the view that
    // was missing.
    int id;
    // A break skips the return below and falls through to the throw, so only the path where all
    // fifteen lookups succeed returns normally. Because the order is fixed, only the first missing
    // view is reported: with both tvSort and view1 absent, the message names tvSort.
    missingId: {
      id = R.id.cToastView;
      CustomToastView cToastView = ViewBindings.findChildViewById(rootView, id);
      if (cToastView == null) {
        break missingId;
      }

      id = R.id.constraintStatus;
      ConstraintLayout constraintStatus = ViewBindings.findChildViewById(rootView, id);
      if (constraintStatus == null) {
        break missingId;
      }

      id = R.id.customToastView;
      CustomToastView customToastView = ViewBindings.findChildViewById(rootView, id);
      if (customToastView == null) {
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

      id = R.id.rvFavouriteList;
      CustomRecyclerView rvFavouriteList = ViewBindings.findChildViewById(rootView, id);
      if (rvFavouriteList == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      CustomMaterialButton tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvManage;
      CustomTextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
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

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout; any other root type fails here
      // with ClassCastException, even though every lookup succeeded.
      return new FragmentFavouriteListBinding((RelativeLayout) rootView, cToastView,
          constraintStatus, customToastView, ivLayoutGrid, ivLayoutList, llViewType, packageDivider,
          rvFavouriteList, shimmerView, tvDelete, tvManage, tvPackages, tvSort, view, view1);
    }
    // Turns the int id into its full package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
