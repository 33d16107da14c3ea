/*
 * Binds the fragment_postpaid_usage_details layout, whose root is a NestedScrollView, to public
 * non-null fields for its twenty-five required children. inflate creates the view tree and passes
 * its root to bind, and bind can also be called alone on a root inflated elsewhere. bind resolves
 * the children in a fixed order, stops at the first one missing and reports it by resource name.
 * Only a full set of views reaches the private constructor. The child with id mainNoData is the
 * root of an included layout, so it is stored as a LayoutNoDataFoundBinding and not as a raw view.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvifen.controls.ContextualControl;
import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.customtabs.CustomTabLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class FragmentPostpaidUsageDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to NestedScrollView only after all children have
   * been found, so a root of another type throws ClassCastException at that point.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ContextualControl cccMain;

  @NonNull
  public final LinearLayout clAdvPayment;

  @NonNull
  public final LinearLayout clBillingHistory;

  @NonNull
  public final ConstraintLayout clCreditCard;

  @NonNull
  public final ConstraintLayout clDashboard;

  @NonNull
  public final LinearLayout clMainLayout;

  @NonNull
  public final ConstraintLayout clText;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivUsage;

  @NonNull
  public final ConstraintLayout llMainDashboard;

  /**
   * Wraps the included layout found under R.id.mainNoData. Its inner views are reached through
   * this binding, not through fields of this class.
   */
  @NonNull
  public final LayoutNoDataFoundBinding mainNoData;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTabLayout tlUsageHistory;

  @NonNull
  public final CustomMaterialButton tvBalanceTransfer;

  @NonNull
  public final CustomTextView tvCredit;

  @NonNull
  public final CustomTextView tvCreditPrice;

  @NonNull
  public final CustomTextView tvLastUpdate;

  @NonNull
  public final CustomMaterialButton tvPayBill;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvUsageHistory;

  @NonNull
  public final CustomTextView tvValid;

  @NonNull
  public final CustomTextView tvValue;

  /**
   * vLine and vLine2 are typed only as View, so a view of any class with these ids satisfies the
   * lookup. The other fields need their exact type, or the implicit cast from the generic lookup
   * fails.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  @NonNull
  public final ViewPager2 vpUsageHistory;

  /**
   * Called only from bind, once every view has been found. The parameter order must match the
   * argument order there, because several neighbouring parameters share a type and a swap would
   * still compile.
   */
  private FragmentPostpaidUsageDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull ContextualControl cccMain, @NonNull LinearLayout clAdvPayment,
      @NonNull LinearLayout clBillingHistory, @NonNull ConstraintLayout clCreditCard,
      @NonNull ConstraintLayout clDashboard, @NonNull LinearLayout clMainLayout,
      @NonNull ConstraintLayout clText, @NonNull ImageView ivIcon, @NonNull ImageView ivUsage,
      @NonNull ConstraintLayout llMainDashboard, @NonNull LayoutNoDataFoundBinding mainNoData,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull CustomTabLayout tlUsageHistory,
      @NonNull CustomMaterialButton tvBalanceTransfer, @NonNull CustomTextView tvCredit,
      @NonNull CustomTextView tvCreditPrice, @NonNull CustomTextView tvLastUpdate,
      @NonNull CustomMaterialButton tvPayBill, @NonNull CustomTextView tvTitle,
      @NonNull CustomTextView tvUsageHistory, @NonNull CustomTextView tvValid,
      @NonNull CustomTextView tvValue, @NonNull View vLine, @NonNull View vLine2,
      @NonNull ViewPager2 vpUsageHistory) {
    this.rootView = rootView;
    this.cccMain = cccMain;
    this.clAdvPayment = clAdvPayment;
    this.clBillingHistory = clBillingHistory;
    this.clCreditCard = clCreditCard;
    this.clDashboard = clDashboard;
    this.clMainLayout = clMainLayout;
    this.clText = clText;
    this.ivIcon = ivIcon;
    this.ivUsage = ivUsage;
    this.llMainDashboard = llMainDashboard;
    this.mainNoData = mainNoData;
    this.shimmerView = shimmerView;
    this.tlUsageHistory = tlUsageHistory;
    this.tvBalanceTransfer = tvBalanceTransfer;
    this.tvCredit = tvCredit;
    this.tvCreditPrice = tvCreditPrice;
    this.tvLastUpdate = tvLastUpdate;
    this.tvPayBill = tvPayBill;
    this.tvTitle = tvTitle;
    this.tvUsageHistory = tvUsageHistory;
    this.tvValid = tvValid;
    this.tvValue = tvValue;
    this.vLine = vLine;
    this.vLine2 = vLine2;
    this.vpUsageHistory = vpUsageHistory;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static FragmentPostpaidUsageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostpaidUsageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root for bind to cast, and
    // not the parent. Passing the parent still lets it supply the root's layout params.
    View root = inflater.inflate(R.layout.fragment_postpaid_usage_details, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView and builds a fresh binding that refers to the
   * views already in the tree. Nothing is inflated here.
   */
  @NonNull
  public static FragmentPostpaidUsageDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Worked trace: if clText is the first child missing, the six lookups before it succeed, id is
    // left at R.id.clText, and the break skips every lookup after it.
    missingId: {
      id = R.id.cccMain;
      ContextualControl cccMain = ViewBindings.findChildViewById(rootView, id);
      if (cccMain == null) {
        break missingId;
      }

      id = R.id.clAdvPayment;
      LinearLayout clAdvPayment = ViewBindings.findChildViewById(rootView, id);
      if (clAdvPayment == null) {
        break missingId;
      }

      id = R.id.clBillingHistory;
      LinearLayout clBillingHistory = ViewBindings.findChildViewById(rootView, id);
      if (clBillingHistory == null) {
        break missingId;
      }

      id = R.id.clCreditCard;
      ConstraintLayout clCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (clCreditCard == null) {
        break missingId;
      }

      id = R.id.clDashboard;
      ConstraintLayout clDashboard = ViewBindings.findChildViewById(rootView, id);
      if (clDashboard == null) {
        break missingId;
      }

      id = R.id.clMainLayout;
      LinearLayout clMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (clMainLayout == null) {
        break missingId;
      }

      id = R.id.clText;
      ConstraintLayout clText = ViewBindings.findChildViewById(rootView, id);
      if (clText == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivUsage;
      ImageView ivUsage = ViewBindings.findChildViewById(rootView, id);
      if (ivUsage == null) {
        break missingId;
      }

      id = R.id.llMainDashboard;
      ConstraintLayout llMainDashboard = ViewBindings.findChildViewById(rootView, id);
      if (llMainDashboard == null) {
        break missingId;
      }

      id = R.id.mainNoData;
      // Fetched as a plain View because this id marks the root of an included layout. It must be
      // non-null before the nested bind runs.
      View mainNoData = ViewBindings.findChildViewById(rootView, id);
      if (mainNoData == null) {
        break missingId;
      }
      // Bound straight away, between the lookups of llMainDashboard and shimmerView, so the nested
      // binding exists before the remaining fourteen children are checked. If one of those is then
      // missing, the exception is thrown and this nested object is left unused.
      LayoutNoDataFoundBinding binding_mainNoData = LayoutNoDataFoundBinding.bind(mainNoData);

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tlUsageHistory;
      CustomTabLayout tlUsageHistory = ViewBindings.findChildViewById(rootView, id);
      if (tlUsageHistory == null) {
        break missingId;
      }

      id = R.id.tvBalanceTransfer;
      CustomMaterialButton tvBalanceTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTransfer == null) {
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

      id = R.id.tvLastUpdate;
      CustomTextView tvLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdate == null) {
        break missingId;
      }

      id = R.id.tvPayBill;
      CustomMaterialButton tvPayBill = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBill == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUsageHistory;
      CustomTextView tvUsageHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvUsageHistory == null) {
        break missingId;
      }

      id = R.id.tvValid;
      CustomTextView tvValid = ViewBindings.findChildViewById(rootView, id);
      if (tvValid == null) {
        break missingId;
      }

      id = R.id.tvValue;
      CustomTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.vpUsageHistory;
      ViewPager2 vpUsageHistory = ViewBindings.findChildViewById(rootView, id);
      if (vpUsageHistory == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups pass. The cast of rootView happens here, and
      // the argument order mirrors the constructor.
      return new FragmentPostpaidUsageDetailsBinding((NestedScrollView) rootView, cccMain,
          clAdvPayment, clBillingHistory, clCreditCard, clDashboard, clMainLayout, clText, ivIcon,
          ivUsage, llMainDashboard, binding_mainNoData, shimmerView, tlUsageHistory,
          tvBalanceTransfer, tvCredit, tvCreditPrice, tvLastUpdate, tvPayBill, tvTitle,
          tvUsageHistory, tvValid, tvValue, vLine, vLine2, vpUsageHistory);
    }
    // The id still holds the failing lookup's value, so getResourceName yields a name such as
    // <package>:id/tvPayBill for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
