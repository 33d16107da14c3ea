/*
 * Connects the contract renewal package layout, whose root is a NestedScrollView, to typed view
 * references. inflate creates the tree and hands it to bind. bind checks eleven ids in a fixed
 * order and builds the holder only when every one is found; the first absent id ends the search
 * with a NullPointerException that names it. mainNoData is treated differently from the others:
 * its view is found the same way but is stored as a nested LayoutNoDataFoundBinding, built by that
 * class's own bind.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvifen.controls.CustomEditText;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.customfilter.CustomFilterLayout;
import com.selvifen.controls.customrecycler.CustomRecyclerView;
import com.selvifen.controls.customtabs.CustomTabLayout;
import com.ixranix.bimatri.R;

/**
 * The private constructor means instances exist only after bind has found all eleven views.
 */
public final class FragmentContractRenewalPackageBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout constraintSubCategory;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Holds the nested binding for the block found under mainNoData, not the raw View, so its inner
   * views are reached through this object.
   */
  @NonNull
  public final LayoutNoDataFoundBinding mainNoData;

  @NonNull
  public final CustomFilterLayout rlFilter;

  @NonNull
  public final RelativeLayout rlFilterResult;

  @NonNull
  public final CustomRecyclerView rvAppliedFilterList;

  @NonNull
  public final CustomEditText searchPackage;

  @NonNull
  public final CustomTabLayout tlRenewalPackage;

  @NonNull
  public final CustomTextView tvReset;

  @NonNull
  public final CustomTextView tvSearchData;

  @NonNull
  public final ViewPager2 vpCRP;

  private FragmentContractRenewalPackageBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout constraintSubCategory, @NonNull AppCompatImageView ivClose,
      @NonNull LayoutNoDataFoundBinding mainNoData, @NonNull CustomFilterLayout rlFilter,
      @NonNull RelativeLayout rlFilterResult, @NonNull CustomRecyclerView rvAppliedFilterList,
      @NonNull CustomEditText searchPackage, @NonNull CustomTabLayout tlRenewalPackage,
      @NonNull CustomTextView tvReset, @NonNull CustomTextView tvSearchData,
      @NonNull ViewPager2 vpCRP) {
    this.rootView = rootView;
    this.constraintSubCategory = constraintSubCategory;
    this.ivClose = ivClose;
    this.mainNoData = mainNoData;
    this.rlFilter = rlFilter;
    this.rlFilterResult = rlFilterResult;
    this.rvAppliedFilterList = rvAppliedFilterList;
    this.searchPackage = searchPackage;
    this.tlRenewalPackage = tlRenewalPackage;
    this.tvReset = tvReset;
    this.tvSearchData = tvSearchData;
    this.vpCRP = vpCRP;
  }

  /**
   * Returns the NestedScrollView type, so scroll-specific calls need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractRenewalPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no parent LayoutParams and the view is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true requires a non-null parent, because parent.addView is called
   * on it directly.
   */
  @NonNull
  public static FragmentContractRenewalPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root. With true, it would
    // return parent, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.fragment_contract_renewal_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a NestedScrollView. A different root type passes every lookup
   * and then fails at the cast in the return statement.
   */
  @NonNull
  public static FragmentContractRenewalPackageBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup jumps past the return to the error code below, carrying the id of the
    // view that was not found.
    missingId: {
      id = R.id.constraintSubCategory;
      ConstraintLayout constraintSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (constraintSubCategory == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mainNoData;
      // Looked up as a plain View, since only the nested binding below needs the concrete child
      // types.
      View mainNoData = ViewBindings.findChildViewById(rootView, id);
      if (mainNoData == null) {
        break missingId;
      }
      // Runs before rlFilter is checked, so an exception thrown inside
      // LayoutNoDataFoundBinding.bind propagates out first and the later ids are never looked up.
      LayoutNoDataFoundBinding binding_mainNoData = LayoutNoDataFoundBinding.bind(mainNoData);

      id = R.id.rlFilter;
      CustomFilterLayout rlFilter = ViewBindings.findChildViewById(rootView, id);
      if (rlFilter == null) {
        break missingId;
      }

      id = R.id.rlFilterResult;
      RelativeLayout rlFilterResult = ViewBindings.findChildViewById(rootView, id);
      if (rlFilterResult == null) {
        break missingId;
      }

      id = R.id.rvAppliedFilterList;
      CustomRecyclerView rvAppliedFilterList = ViewBindings.findChildViewById(rootView, id);
      if (rvAppliedFilterList == null) {
        break missingId;
      }

      id = R.id.searchPackage;
      CustomEditText searchPackage = ViewBindings.findChildViewById(rootView, id);
      if (searchPackage == null) {
        break missingId;
      }

      id = R.id.tlRenewalPackage;
      CustomTabLayout tlRenewalPackage = ViewBindings.findChildViewById(rootView, id);
      if (tlRenewalPackage == null) {
        break missingId;
      }

      id = R.id.tvReset;
      CustomTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvSearchData;
      CustomTextView tvSearchData = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchData == null) {
        break missingId;
      }

      id = R.id.vpCRP;
      ViewPager2 vpCRP = ViewBindings.findChildViewById(rootView, id);
      if (vpCRP == null) {
        break missingId;
      }

      // Reached only after all eleven lookups and the nested bind have succeeded.
      return new FragmentContractRenewalPackageBinding((NestedScrollView) rootView,
          constraintSubCategory, ivClose, binding_mainNoData, rlFilter, rlFilterResult,
          rvAppliedFilterList, searchPackage, tlRenewalPackage, tvReset, tvSearchData, vpCRP);
    }
    // Example: if only vpCRP is absent, id still holds R.id.vpCRP, and the message ends with the
    // resource name for vpCRP in package:id/vpCRP form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
