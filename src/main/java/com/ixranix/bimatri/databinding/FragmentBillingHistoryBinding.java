/*
 * Holds typed references to the views of the fragment_billing_history layout, built either by
 * inflating that layout or by binding a tree that is already inflated. Both inflate overloads end
 * in bind, which looks up each required id under the root in a fixed order, wraps the two included
 * sub-layouts in their own binding objects and passes everything to the private constructor. If
 * any lookup fails, the failing id is turned into its resource name and reported in a
 * NullPointerException, so a returned instance never holds a null field.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.customtabs.CustomTabLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixranix.bimatri.R;

/**
 * This class includes bindings for fragment_billing_history.xml.
 */
public final class FragmentBillingHistoryBinding implements ViewBinding {
  /**
   * The root of the inflated tree. bind casts the given view to CoordinatorLayout, so a layout
   * with a different root type fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final ConstraintLayout clCreditLimit;

  @NonNull
  public final ConstraintLayout clMainTopCard;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  /**
   * A binding for an included layout rather than a raw view; it is built from the view found under
   * R.id.mainNoData, so its own fields come from that subtree.
   */
  @NonNull
  public final LayoutNoDataFoundBinding mainNoData;

  /**
   * Also an included-layout binding, built from the view found under R.id.postpaidbill.
   */
  @NonNull
  public final RowPostpaidBillBinding postpaidbill;

  @NonNull
  public final RelativeLayout rlTopCard;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTabLayout tlBilling;

  @NonNull
  public final CustomTextView tvCredit;

  @NonNull
  public final CustomTextView tvCreditPrice;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 vpBilling;

  /**
   * Called only from bind, after every lookup has succeeded; it stores the references without
   * checking them again.
   */
  private FragmentBillingHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull ConstraintLayout clCreditLimit,
      @NonNull ConstraintLayout clMainTopCard, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull LayoutNoDataFoundBinding mainNoData, @NonNull RowPostpaidBillBinding postpaidbill,
      @NonNull RelativeLayout rlTopCard, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull CustomTabLayout tlBilling, @NonNull CustomTextView tvCredit,
      @NonNull CustomTextView tvCreditPrice, @NonNull View view, @NonNull ViewPager2 vpBilling) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.clCreditLimit = clCreditLimit;
    this.clMainTopCard = clMainTopCard;
    this.collapsing = collapsing;
    this.mainNoData = mainNoData;
    this.postpaidbill = postpaidbill;
    this.rlTopCard = rlTopCard;
    this.shimmerView = shimmerView;
    this.tlBilling = tlBilling;
    this.tvCredit = tvCredit;
    this.tvCreditPrice = tvCreditPrice;
    this.view = view;
    this.vpBilling = vpBilling;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // that parent without attaching the view. The call therefore returns the layout's own root
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_billing_history, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillingHistoryBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step. When a lookup fails, the break leaves it holding
    // that id, which the error path then names.
    int id;
    // A break out of this labeled block skips the return and falls through to the error path. The
    // block cannot end normally because its last statement is a return.
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.clCreditLimit;
      ConstraintLayout clCreditLimit = ViewBindings.findChildViewById(rootView, id);
      if (clCreditLimit == null) {
        break missingId;
      }

      id = R.id.clMainTopCard;
      ConstraintLayout clMainTopCard = ViewBindings.findChildViewById(rootView, id);
      if (clMainTopCard == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.mainNoData;
      View mainNoData = ViewBindings.findChildViewById(rootView, id);
      if (mainNoData == null) {
        break missingId;
      }
      // Binding the included layout can throw on its own if views inside that layout are missing,
      // before the remaining ids here are checked.
      LayoutNoDataFoundBinding binding_mainNoData = LayoutNoDataFoundBinding.bind(mainNoData);

      id = R.id.postpaidbill;
      View postpaidbill = ViewBindings.findChildViewById(rootView, id);
      if (postpaidbill == null) {
        break missingId;
      }
      RowPostpaidBillBinding binding_postpaidbill = RowPostpaidBillBinding.bind(postpaidbill);

      id = R.id.rlTopCard;
      RelativeLayout rlTopCard = ViewBindings.findChildViewById(rootView, id);
      if (rlTopCard == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tlBilling;
      CustomTabLayout tlBilling = ViewBindings.findChildViewById(rootView, id);
      if (tlBilling == null) {
        break missingId;
      }

      id = R.id.tvCredit;
      CustomTextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tvCreditPrice;
      CustomTextView tvCreditPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditPrice == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.vpBilling;
      ViewPager2 vpBilling = ViewBindings.findChildViewById(rootView, id);
      if (vpBilling == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new FragmentBillingHistoryBinding((CoordinatorLayout) rootView, appbarlayout,
          clCreditLimit, clMainTopCard, collapsing, binding_mainNoData, binding_postpaidbill,
          rlTopCard, shimmerView, tlBilling, tvCredit, tvCreditPrice, view, vpBilling);
    }
    // For example, if tvCredit is absent, id still equals R.id.tvCredit here and the message ends
    // with a name of the form package:id/tvCredit. Because the lookups run in order, only the
    // first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
