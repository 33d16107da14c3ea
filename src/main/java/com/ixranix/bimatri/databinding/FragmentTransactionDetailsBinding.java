/*
 * Binds the views of the fragment_transaction_details layout to typed final fields, so callers
 * reach them without repeated findViewById calls. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up each required child by resource id in a fixed order and
 * hands all of them to the private constructor. A missing child aborts bind with a
 * NullPointerException naming the id, so a returned object never holds a null field. The root must
 * be a ConstraintLayout, and it is exposed as both rootView and clMainLayout.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.CustomToastView;
import com.selvifen.controls.E2ECustomToastView;
import com.selvifen.controls.IOHTimer;
import com.ixranix.bimatri.R;

public final class FragmentTransactionDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as clMainLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CustomMaterialButton btnPack;

  @NonNull
  public final CustomMaterialButton btnRedeemVoucher;

  @NonNull
  public final ConstraintLayout clIMStore;

  @NonNull
  public final ConstraintLayout clIMStoreCoupon;

  @NonNull
  public final ConstraintLayout clMainLayout;

  @NonNull
  public final ConstraintLayout clTransaction;

  @NonNull
  public final E2ECustomToastView ctvContractExpire;

  @NonNull
  public final CustomToastView customToastView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final IOHTimer iohTimer;

  @NonNull
  public final LinearLayout llHowToPaySteps;

  @NonNull
  public final LinearLayout llPaymentDetails;

  @NonNull
  public final NestedScrollView nsMainLayout;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final CustomTextView tvCopy;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvHowToPay;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvPackage;

  @NonNull
  public final CustomTextView tvPrice;

  @NonNull
  public final CustomTextView tvStatus;

  @NonNull
  public final CustomTextView tvTimeLimit;

  @NonNull
  public final CustomTextView tvTotal;

  @NonNull
  public final CustomTextView tvTotalValue;

  @NonNull
  public final CustomTextView tvVoucher;

  @NonNull
  public final CustomTextView tvVoucherCode;

  /**
   * Private, so instances come only from bind, which supplies every view after checking that it
   * exists; the arguments are stored as given.
   */
  private FragmentTransactionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull CustomMaterialButton btnPack,
      @NonNull CustomMaterialButton btnRedeemVoucher, @NonNull ConstraintLayout clIMStore,
      @NonNull ConstraintLayout clIMStoreCoupon, @NonNull ConstraintLayout clMainLayout,
      @NonNull ConstraintLayout clTransaction, @NonNull E2ECustomToastView ctvContractExpire,
      @NonNull CustomToastView customToastView, @NonNull FrameLayout frameLayout,
      @NonNull IOHTimer iohTimer, @NonNull LinearLayout llHowToPaySteps,
      @NonNull LinearLayout llPaymentDetails, @NonNull NestedScrollView nsMainLayout,
      @NonNull RecyclerView rvItems, @NonNull CustomTextView tvCopy,
      @NonNull CustomTextView tvDate, @NonNull CustomTextView tvHowToPay,
      @NonNull CustomTextView tvName, @NonNull CustomTextView tvPackage,
      @NonNull CustomTextView tvPrice, @NonNull CustomTextView tvStatus,
      @NonNull CustomTextView tvTimeLimit, @NonNull CustomTextView tvTotal,
      @NonNull CustomTextView tvTotalValue, @NonNull CustomTextView tvVoucher,
      @NonNull CustomTextView tvVoucherCode) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnPack = btnPack;
    this.btnRedeemVoucher = btnRedeemVoucher;
    this.clIMStore = clIMStore;
    this.clIMStoreCoupon = clIMStoreCoupon;
    this.clMainLayout = clMainLayout;
    this.clTransaction = clTransaction;
    this.ctvContractExpire = ctvContractExpire;
    this.customToastView = customToastView;
    this.frameLayout = frameLayout;
    this.iohTimer = iohTimer;
    this.llHowToPaySteps = llHowToPaySteps;
    this.llPaymentDetails = llPaymentDetails;
    this.nsMainLayout = nsMainLayout;
    this.rvItems = rvItems;
    this.tvCopy = tvCopy;
    this.tvDate = tvDate;
    this.tvHowToPay = tvHowToPay;
    this.tvName = tvName;
    this.tvPackage = tvPackage;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTimeLimit = tvTimeLimit;
    this.tvTotal = tvTotal;
    this.tvTotalValue = tvTotalValue;
    this.tvVoucher = tvVoucher;
    this.tvVoucherCode = tvVoucherCode;
  }

  /**
   * Returns the view passed to bind, typed as ConstraintLayout because bind casts it to that type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater drops the root's layout_ attributes and leaves the root detached,
   * so the caller must add it to a container.
   */
  @NonNull
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build LayoutParams for the
    // root from the parent's type, while the attach itself is done by hand below.
    View root = inflater.inflate(R.layout.fragment_transaction_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a required view is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is a ConstraintLayout that
   * contains every required id; otherwise it throws.
   */
  @NonNull
  public static FragmentTransactionDetailsBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup in progress, so after a break it names the
    // view that was not found.
    int id;
    // Labeled block: each failed lookup breaks out of it to the error path below, skipping the
    // constructor, so reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches; its result is cast to the variable's type, so a view of the
      // wrong class gives a ClassCastException rather than null.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnPack;
      CustomMaterialButton btnPack = ViewBindings.findChildViewById(rootView, id);
      if (btnPack == null) {
        break missingId;
      }

      id = R.id.btnRedeemVoucher;
      CustomMaterialButton btnRedeemVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeemVoucher == null) {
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

      // clMainLayout is the root itself, so it is taken directly instead of searched for, since
      // the descendant search would never return the root; a root that is not a ConstraintLayout
      // makes this cast throw ClassCastException.
      ConstraintLayout clMainLayout = (ConstraintLayout) rootView;

      id = R.id.clTransaction;
      ConstraintLayout clTransaction = ViewBindings.findChildViewById(rootView, id);
      if (clTransaction == null) {
        break missingId;
      }

      id = R.id.ctvContractExpire;
      E2ECustomToastView ctvContractExpire = ViewBindings.findChildViewById(rootView, id);
      if (ctvContractExpire == null) {
        break missingId;
      }

      id = R.id.customToastView;
      CustomToastView customToastView = ViewBindings.findChildViewById(rootView, id);
      if (customToastView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iohTimer;
      IOHTimer iohTimer = ViewBindings.findChildViewById(rootView, id);
      if (iohTimer == null) {
        break missingId;
      }

      id = R.id.llHowToPaySteps;
      LinearLayout llHowToPaySteps = ViewBindings.findChildViewById(rootView, id);
      if (llHowToPaySteps == null) {
        break missingId;
      }

      id = R.id.llPaymentDetails;
      LinearLayout llPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentDetails == null) {
        break missingId;
      }

      id = R.id.nsMainLayout;
      NestedScrollView nsMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (nsMainLayout == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      CustomTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvDate;
      CustomTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHowToPay;
      CustomTextView tvHowToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToPay == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPackage;
      CustomTextView tvPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvPackage == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      CustomTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      CustomTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTimeLimit;
      CustomTextView tvTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLimit == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      CustomTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalValue;
      CustomTextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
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

      // Argument order must match the constructor's parameter list exactly; twelve parameters are
      // CustomTextView, so swapping two of them would still compile but wire the wrong views.
      return new FragmentTransactionDetailsBinding((ConstraintLayout) rootView, barrier, btnPack,
          btnRedeemVoucher, clIMStore, clIMStoreCoupon, clMainLayout, clTransaction, ctvContractExpire,
          customToastView, frameLayout, iohTimer, llHowToPaySteps, llPaymentDetails, nsMainLayout,
          rvItems, tvCopy, tvDate, tvHowToPay, tvName, tvPackage, tvPrice, tvStatus, tvTimeLimit,
          tvTotal, tvTotalValue, tvVoucher, tvVoucherCode);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers receive either a fully populated binding or
    // an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
