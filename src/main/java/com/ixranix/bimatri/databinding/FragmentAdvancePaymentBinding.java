/*
 * Wraps the views of the advance payment layout in one object with a typed, non-null field per
 * view. Callers get an instance through inflate, which builds the tree from
 * R.layout.fragment_advance_payment, or through bind, which takes a tree built elsewhere; both
 * paths end in bind. bind looks up twelve child views by id in a fixed order and passes them, with
 * the root, to the private constructor, so any instance that exists has every field set. If any
 * lookup finds nothing, no instance is made and a NullPointerException names the first absent id.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.CustomToastView;
import com.selvifen.controls.RecipientNumberWidget;
import com.selvifen.controls.customrecycler.CustomRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

/**
 * Implements ViewBinding so code that accepts any binding can reach the root through getRoot.
 */
public final class FragmentAdvancePaymentBinding implements ViewBinding {
  /**
   * Held as a NestedScrollView because bind casts the view it receives to that type.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final CustomToastView ctvAlert;

  @NonNull
  public final CustomTextView ctvCurrentPlan;

  @NonNull
  public final CustomTextView customTextView25;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCurrentPlan;

  @NonNull
  public final RecipientNumberWidget rnMobileNumber;

  @NonNull
  public final CustomRecyclerView rvAmountList;

  @NonNull
  public final CustomRecyclerView rvRecommendedList;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextView tvOtherAmount;

  @NonNull
  public final CustomTextView tvRecommended;

  /**
   * Private so instances come only from bind, after every lookup has returned a view; the
   * constructor itself checks nothing and stores each argument as given.
   */
  private FragmentAdvancePaymentBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout constraintLayout8, @NonNull CustomToastView ctvAlert,
      @NonNull CustomTextView ctvCurrentPlan, @NonNull CustomTextView customTextView25,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llCurrentPlan,
      @NonNull RecipientNumberWidget rnMobileNumber, @NonNull CustomRecyclerView rvAmountList,
      @NonNull CustomRecyclerView rvRecommendedList, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull CustomTextView tvOtherAmount, @NonNull CustomTextView tvRecommended) {
    this.rootView = rootView;
    this.constraintLayout8 = constraintLayout8;
    this.ctvAlert = ctvAlert;
    this.ctvCurrentPlan = ctvCurrentPlan;
    this.customTextView25 = customTextView25;
    this.llContent = llContent;
    this.llCurrentPlan = llCurrentPlan;
    this.rnMobileNumber = rnMobileNumber;
    this.rvAmountList = rvAmountList;
    this.rvRecommendedList = rvRecommendedList;
    this.shimmerView = shimmerView;
    this.tvOtherAmount = tvOtherAmount;
    this.tvRecommended = tvRecommended;
  }

  /**
   * Returns the same view bind received, so getRoot() and rootView are always the same object.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdvancePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvancePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root rather than parent;
    // parent, when given, still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.fragment_advance_payment, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true the parent must be
    // non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Uses the same lookup path as an externally built tree, so a layout lacking one of the ids
    // fails here too.
    return bind(root);
  }

  @NonNull
  public static FragmentAdvancePaymentBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up so a missing one can be reported by name.
    int id;
    // The return at the end of this labeled block is its only normal exit; each failed lookup
    // breaks out to the throw below. Lookups stop at the first absent view, so any later absent
    // views go unreported.
    missingId: {
      id = R.id.constraintLayout8;
      // findChildViewById returns null rather than throwing when no view under rootView has this
      // id; if a view with this id has another type, the assignment throws ClassCastException.
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout8);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.ctvAlert;
      CustomToastView ctvAlert = ViewBindings.findChildViewById(rootView, R.id.ctvAlert);
      if (ctvAlert == null) {
        break missingId;
      }

      id = R.id.ctvCurrentPlan;
      CustomTextView ctvCurrentPlan = ViewBindings.findChildViewById(rootView, R.id.ctvCurrentPlan);
      if (ctvCurrentPlan == null) {
        break missingId;
      }

      id = R.id.customTextView25;
      CustomTextView customTextView25 = ViewBindings.findChildViewById(rootView, R.id.customTextView25);
      if (customTextView25 == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, R.id.llContent);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llCurrentPlan;
      LinearLayout llCurrentPlan = ViewBindings.findChildViewById(rootView, R.id.llCurrentPlan);
      if (llCurrentPlan == null) {
        break missingId;
      }

      id = R.id.rnMobileNumber;
      RecipientNumberWidget rnMobileNumber = ViewBindings.findChildViewById(rootView, R.id.rnMobileNumber);
      if (rnMobileNumber == null) {
        break missingId;
      }

      id = R.id.rvAmountList;
      CustomRecyclerView rvAmountList = ViewBindings.findChildViewById(rootView, R.id.rvAmountList);
      if (rvAmountList == null) {
        break missingId;
      }

      id = R.id.rvRecommendedList;
      CustomRecyclerView rvRecommendedList = ViewBindings.findChildViewById(rootView, R.id.rvRecommendedList);
      if (rvRecommendedList == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, R.id.shimmerView);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvOtherAmount;
      CustomTextView tvOtherAmount = ViewBindings.findChildViewById(rootView, R.id.tvOtherAmount);
      if (tvOtherAmount == null) {
        break missingId;
      }

      id = R.id.tvRecommended;
      CustomTextView tvRecommended = ViewBindings.findChildViewById(rootView, R.id.tvRecommended);
      if (tvRecommended == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a
      // NestedScrollView, even when all twelve children were found.
      return new FragmentAdvancePaymentBinding((NestedScrollView) rootView, constraintLayout8,
          ctvAlert, ctvCurrentPlan, customTextView25, llContent, llCurrentPlan, rnMobileNumber,
          rvAmountList, rvRecommendedList, shimmerView, tvOtherAmount, tvRecommended);
    }
    // Converts the numeric id into its full resource name, for example
    // "com.ixranix.bimatri:id/rvAmountList", so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so no binding object has been created when this is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
