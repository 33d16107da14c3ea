/*
 * Binds the fragment_inbox_detail layout to typed fields, so callers reach each of its views
 * without doing their own lookups. Callers start from one of the two inflate methods, which build
 * the view tree and hand its root to bind, or they call bind directly on a tree they already have.
 * bind finds each listed view by its resource id under that root and, only once all are found,
 * passes them to the private constructor, which stores them in final fields. The first missing id
 * stops the lookup and throws NullPointerException naming that id, so an instance never holds a
 * null view.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.CustomToastView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

/**
 * Each instance is tied to one inflated tree, and its final fields keep pointing at those views
 * for the instance's whole life. A fresh inflation of the layout therefore needs a fresh binding
 * from inflate or bind; an old binding keeps referring to the old views.
 */
public final class FragmentInboxDetailBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the view it receives to ConstraintLayout and stores it
   * here, so this is the same object callers passed to bind, and the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnNext;

  @NonNull
  public final CustomMaterialButton cbTransaction;

  @NonNull
  public final ConstraintLayout clDetailPromo;

  @NonNull
  public final ConstraintLayout clEmergency;

  @NonNull
  public final ConstraintLayout clIMStore;

  @NonNull
  public final ConstraintLayout clIMStoreCoupon;

  @NonNull
  public final ConstraintLayout clKiosView;

  @NonNull
  public final ConstraintLayout constraint;

  /**
   * Bound to R.id.customToastView. errorView below has the same CustomToastView type but its own
   * id, so the two fields refer to separate views.
   */
  @NonNull
  public final CustomToastView customToastView;

  @NonNull
  public final ConstraintLayout ecLayoutDetails;

  @NonNull
  public final LinearLayout ecllItems;

  @NonNull
  public final CustomToastView errorView;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final View footerDivider1;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Guideline is a View subclass in ConstraintLayout, so it is found and held like any other child
   * even though it draws nothing. The same applies to guideline8.
   */
  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  /**
   * inboxShimmerView and shimmerView are separate ShimmerFrameLayout objects found under different
   * ids, so starting or stopping one has no effect on the other.
   */
  @NonNull
  public final ShimmerFrameLayout inboxShimmerView;

  @NonNull
  public final AppCompatImageView ivPromoBanner;

  @NonNull
  public final RelativeLayout layoutCoupon;

  @NonNull
  public final ConstraintLayout layoutDetails;

  @NonNull
  public final ConstraintLayout layoutReceiptDetails;

  @NonNull
  public final LinearLayout llItems;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llReceiptItems;

  @NonNull
  public final MaterialCardView mcNote;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextView tvBalance;

  @NonNull
  public final CustomTextView tvCopy;

  @NonNull
  public final CustomTextView tvCopyCode;

  @NonNull
  public final CustomTextView tvCouponCode;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvKiosDate;

  @NonNull
  public final CustomTextView tvNoticeDescription;

  @NonNull
  public final CustomTextView tvNoticeTittle;

  @NonNull
  public final CustomTextView tvPayLaterPrice;

  @NonNull
  public final CustomTextView tvReceiptTotal;

  @NonNull
  public final CustomTextView tvReceiptTotalAmount;

  @NonNull
  public final CustomTextView tvStatus;

  @NonNull
  public final CustomTextView tvStatusLabel;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTotal;

  @NonNull
  public final CustomTextView tvTotalAmount;

  @NonNull
  public final CustomTextView tvTransactionDetail;

  @NonNull
  public final CustomTextView tvTransactionReceipt;

  @NonNull
  public final CustomTextView tvVoucher;

  @NonNull
  public final CustomTextView tvVoucherCode;

  /**
   * view, view5 and viewReceipt are typed as plain View, so callers get no narrower API through
   * them. bind only checks that a view with each of these ids exists under the root.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view5;

  @NonNull
  public final View viewReceipt;

  /**
   * Private, so the only way to get an instance is through bind, directly or via inflate.
   * Parameter order must match the argument order in the single call inside bind; adding a view to
   * the layout means adding a field, a parameter, a lookup and an argument in matching positions.
   */
  private FragmentInboxDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnNext, @NonNull CustomMaterialButton cbTransaction,
      @NonNull ConstraintLayout clDetailPromo, @NonNull ConstraintLayout clEmergency,
      @NonNull ConstraintLayout clIMStore, @NonNull ConstraintLayout clIMStoreCoupon,
      @NonNull ConstraintLayout clKiosView, @NonNull ConstraintLayout constraint,
      @NonNull CustomToastView customToastView, @NonNull ConstraintLayout ecLayoutDetails,
      @NonNull LinearLayout ecllItems, @NonNull CustomToastView errorView,
      @NonNull View footerDivider, @NonNull View footerDivider1, @NonNull FrameLayout frameLayout,
      @NonNull Guideline guideline7, @NonNull Guideline guideline8,
      @NonNull ShimmerFrameLayout inboxShimmerView, @NonNull AppCompatImageView ivPromoBanner,
      @NonNull RelativeLayout layoutCoupon, @NonNull ConstraintLayout layoutDetails,
      @NonNull ConstraintLayout layoutReceiptDetails, @NonNull LinearLayout llItems,
      @NonNull LinearLayout llPay, @NonNull LinearLayout llReceiptItems,
      @NonNull MaterialCardView mcNote, @NonNull NestedScrollView nestedScrollView,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull CustomTextView tvBalance,
      @NonNull CustomTextView tvCopy, @NonNull CustomTextView tvCopyCode,
      @NonNull CustomTextView tvCouponCode, @NonNull CustomTextView tvDate,
      @NonNull CustomTextView tvDesc, @NonNull CustomTextView tvKiosDate,
      @NonNull CustomTextView tvNoticeDescription, @NonNull CustomTextView tvNoticeTittle,
      @NonNull CustomTextView tvPayLaterPrice, @NonNull CustomTextView tvReceiptTotal,
      @NonNull CustomTextView tvReceiptTotalAmount, @NonNull CustomTextView tvStatus,
      @NonNull CustomTextView tvStatusLabel, @NonNull CustomTextView tvTitle,
      @NonNull CustomTextView tvTotal, @NonNull CustomTextView tvTotalAmount,
      @NonNull CustomTextView tvTransactionDetail, @NonNull CustomTextView tvTransactionReceipt,
      @NonNull CustomTextView tvVoucher, @NonNull CustomTextView tvVoucherCode, @NonNull View view,
      @NonNull View view5, @NonNull View viewReceipt) {
    // The assignments do no checks of their own. The non-null guarantee on every field comes from
    // bind, which never reaches this constructor while any lookup is still missing.
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cbTransaction = cbTransaction;
    this.clDetailPromo = clDetailPromo;
    this.clEmergency = clEmergency;
    this.clIMStore = clIMStore;
    this.clIMStoreCoupon = clIMStoreCoupon;
    this.clKiosView = clKiosView;
    this.constraint = constraint;
    this.customToastView = customToastView;
    this.ecLayoutDetails = ecLayoutDetails;
    this.ecllItems = ecllItems;
    this.errorView = errorView;
    this.footerDivider = footerDivider;
    this.footerDivider1 = footerDivider1;
    this.frameLayout = frameLayout;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.inboxShimmerView = inboxShimmerView;
    this.ivPromoBanner = ivPromoBanner;
    this.layoutCoupon = layoutCoupon;
    this.layoutDetails = layoutDetails;
    this.layoutReceiptDetails = layoutReceiptDetails;
    this.llItems = llItems;
    this.llPay = llPay;
    this.llReceiptItems = llReceiptItems;
    this.mcNote = mcNote;
    this.nestedScrollView = nestedScrollView;
    this.shimmerView = shimmerView;
    this.tvBalance = tvBalance;
    this.tvCopy = tvCopy;
    this.tvCopyCode = tvCopyCode;
    this.tvCouponCode = tvCouponCode;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvKiosDate = tvKiosDate;
    this.tvNoticeDescription = tvNoticeDescription;
    this.tvNoticeTittle = tvNoticeTittle;
    this.tvPayLaterPrice = tvPayLaterPrice;
    this.tvReceiptTotal = tvReceiptTotal;
    this.tvReceiptTotalAmount = tvReceiptTotalAmount;
    this.tvStatus = tvStatus;
    this.tvStatusLabel = tvStatusLabel;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTransactionDetail = tvTransactionDetail;
    this.tvTransactionReceipt = tvTransactionReceipt;
    this.tvVoucher = tvVoucher;
    this.tvVoucherCode = tvVoucherCode;
    this.view = view;
    this.view5 = view5;
    this.viewReceipt = viewReceipt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root rather than searching again, so the result is the same object on
    // every call for a given binding.
    return rootView;
  }

  @NonNull
  public static FragmentInboxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container; the caller must add it to a hierarchy itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here while attachToRoot is false lets LayoutInflater build layout params for
    // the root from the parent's type without adding it yet. The layout's own root attributes are
    // then honoured when the view is added later.
    View root = inflater.inflate(R.layout.fragment_inbox_detail, parent, false);
    // Attaching is done by hand after inflation instead of passing true to inflate, so the
    // returned value stays the layout's root. Precondition: parent must be non-null whenever
    // attachToParent is true, or addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same lookup as any caller-supplied view, so both
    // entry points keep the same missing-view rule.
    return bind(root);
  }

  @NonNull
  public static FragmentInboxDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and can be turned into a name for the error message.
    int id;
    // Labeled block used as a single exit for every failed lookup. The label shares its name with
    // the String declared after the block; Java keeps labels and variables in separate namespaces,
    // so the two do not clash.
    missingId: {
      // Each step first writes the target id into id, then looks it up. That order matters: if the
      // assignment came after the lookup, a failure would report the previous view's id instead of
      // the one actually missing.
      id = R.id.btnNext;
      CustomButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cbTransaction;
      CustomMaterialButton cbTransaction = ViewBindings.findChildViewById(rootView, id);
      if (cbTransaction == null) {
        break missingId;
      }

      id = R.id.clDetailPromo;
      ConstraintLayout clDetailPromo = ViewBindings.findChildViewById(rootView, id);
      if (clDetailPromo == null) {
        break missingId;
      }

      // Worked case: if btnNext, cbTransaction and clDetailPromo are found but no view under the
      // root has R.id.clEmergency, this lookup returns null, control jumps past the return, id
      // still equals R.id.clEmergency, and the thrown message ends in that id's resource name.
      id = R.id.clEmergency;
      ConstraintLayout clEmergency = ViewBindings.findChildViewById(rootView, id);
      if (clEmergency == null) {
        break missingId;
      }

      id = R.id.clIMStore;
      ConstraintLayout clIMStore = ViewBindings.findChildViewById(rootView, id);
      if (clIMStore == null) {
        break missingId;
      }

      id = R.id.clIMStoreCoupon;
      ConstraintLayout clIMStoreCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clIMStoreCoupon == null) {
        break missingId;
      }

      id = R.id.clKiosView;
      ConstraintLayout clKiosView = ViewBindings.findChildViewById(rootView, id);
      if (clKiosView == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.customToastView;
      CustomToastView customToastView = ViewBindings.findChildViewById(rootView, id);
      if (customToastView == null) {
        break missingId;
      }

      id = R.id.ecLayoutDetails;
      ConstraintLayout ecLayoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (ecLayoutDetails == null) {
        break missingId;
      }

      id = R.id.ecllItems;
      LinearLayout ecllItems = ViewBindings.findChildViewById(rootView, id);
      if (ecllItems == null) {
        break missingId;
      }

      id = R.id.errorView;
      CustomToastView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.footerDivider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = R.id.footerDivider1;
      View footerDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider1 == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // A Guideline is looked up with the same call as any other view; a layout variant that drops
      // it fails here just as it would for a visible widget.
      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.inboxShimmerView;
      ShimmerFrameLayout inboxShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (inboxShimmerView == null) {
        break missingId;
      }

      id = R.id.ivPromoBanner;
      AppCompatImageView ivPromoBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivPromoBanner == null) {
        break missingId;
      }

      id = R.id.layoutCoupon;
      RelativeLayout layoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.layoutDetails;
      ConstraintLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.layoutReceiptDetails;
      ConstraintLayout layoutReceiptDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceiptDetails == null) {
        break missingId;
      }

      id = R.id.llItems;
      LinearLayout llItems = ViewBindings.findChildViewById(rootView, id);
      if (llItems == null) {
        break missingId;
      }

      id = R.id.llPay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.llReceiptItems;
      LinearLayout llReceiptItems = ViewBindings.findChildViewById(rootView, id);
      if (llReceiptItems == null) {
        break missingId;
      }

      id = R.id.mcNote;
      MaterialCardView mcNote = ViewBindings.findChildViewById(rootView, id);
      if (mcNote == null) {
        break missingId;
      }

      // The scroll container is found among the root's descendants like the rest. Views nested
      // inside it are still reachable, because each search covers the whole tree under rootView,
      // not only its direct children.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      CustomTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      CustomTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvCopyCode;
      CustomTextView tvCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyCode == null) {
        break missingId;
      }

      id = R.id.tvCouponCode;
      CustomTextView tvCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCode == null) {
        break missingId;
      }

      id = R.id.tvDate;
      CustomTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvKiosDate;
      CustomTextView tvKiosDate = ViewBindings.findChildViewById(rootView, id);
      if (tvKiosDate == null) {
        break missingId;
      }

      id = R.id.tvNoticeDescription;
      CustomTextView tvNoticeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDescription == null) {
        break missingId;
      }

      id = R.id.tvNoticeTittle;
      CustomTextView tvNoticeTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTittle == null) {
        break missingId;
      }

      id = R.id.tvPayLaterPrice;
      CustomTextView tvPayLaterPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayLaterPrice == null) {
        break missingId;
      }

      id = R.id.tvReceiptTotal;
      CustomTextView tvReceiptTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptTotal == null) {
        break missingId;
      }

      id = R.id.tvReceiptTotalAmount;
      CustomTextView tvReceiptTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      CustomTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusLabel;
      CustomTextView tvStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      CustomTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      CustomTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTransactionDetail;
      CustomTextView tvTransactionDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDetail == null) {
        break missingId;
      }

      id = R.id.tvTransactionReceipt;
      CustomTextView tvTransactionReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionReceipt == null) {
        break missingId;
      }

      id = R.id.tvVoucher;
      CustomTextView tvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucher == null) {
        break missingId;
      }

      id = R.id.tvVoucherCode;
      CustomTextView tvVoucherCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherCode == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every earlier check passed, so all the
      // arguments handed to the constructor are non-null.
      id = R.id.viewReceipt;
      View viewReceipt = ViewBindings.findChildViewById(rootView, id);
      if (viewReceipt == null) {
        break missingId;
      }

      // The cast assumes the view passed in is a ConstraintLayout; a different root type throws
      // ClassCastException here, after all the child lookups have already succeeded.
      return new FragmentInboxDetailBinding((ConstraintLayout) rootView, btnNext, cbTransaction,
          clDetailPromo, clEmergency, clIMStore, clIMStoreCoupon, clKiosView, constraint,
          customToastView, ecLayoutDetails, ecllItems, errorView, footerDivider, footerDivider1,
          frameLayout, guideline7, guideline8, inboxShimmerView, ivPromoBanner, layoutCoupon,
          layoutDetails, layoutReceiptDetails, llItems, llPay, llReceiptItems, mcNote,
          nestedScrollView, shimmerView, tvBalance, tvCopy, tvCopyCode, tvCouponCode, tvDate, tvDesc,
          tvKiosDate, tvNoticeDescription, tvNoticeTittle, tvPayLaterPrice, tvReceiptTotal,
          tvReceiptTotalAmount, tvStatus, tvStatusLabel, tvTitle, tvTotal, tvTotalAmount,
          tvTransactionDetail, tvTransactionReceipt, tvVoucher, tvVoucherCode, view, view5,
          viewReceipt);
    }
    // Converts the failing numeric id into its full resource name, in the package:type/entry form
    // Resources uses, so the message shows something like id/clEmergency rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning a partial binding, because callers rely
    // on every field being non-null and would otherwise fail later, far from the cause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
