/*
 * Binds the payment confirmation layout, a ConstraintLayout root holding thirty-three child
 * references. These include custom controls, two NestedScrollViews, a RecyclerView, two guidelines
 * and a nested row binding. inflate builds the view tree detached, attaches it by hand when asked,
 * and passes it to bind. bind resolves every child by id in one fixed sequence and hands the
 * included row to RowPaymentChannelsBinding.bind. It then either constructs the binding with all
 * references or throws naming the first id it could not find. All fields are final, so a layout
 * change needs a matching field, constructor parameter and lookup.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.CustomToastView;
import com.selvifen.controls.CustomWebViewWrapper;
import com.selvifen.controls.E2ECustomToastView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class FragmentPaymentConfirmationBinding implements ViewBinding {
  /**
   * Holds the exact view that bind received, so getRoot() returns the top of the tree itself
   * rather than a wrapper.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton cbPayNow;

  @NonNull
  public final ConstraintLayout clBonus;

  @NonNull
  public final ConstraintLayout clSelectPaymentChannel;

  @NonNull
  public final CustomToastView ctvAlert;

  @NonNull
  public final E2ECustomToastView ctvContractExpire;

  @NonNull
  public final CustomWebViewWrapper cvw;

  @NonNull
  public final ConstraintLayout ecLayoutDetails;

  @NonNull
  public final FrameLayout flPaymentWaiting;

  @NonNull
  public final LinearLayout flSelectedChannel;

  /**
   * Guidelines are ConstraintLayout helper views that draw nothing, yet they are looked up and
   * required like any other child.
   */
  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline9;

  /**
   * Unlike the other fields, this holds a nested binding built from the included row's view, so
   * code reaches that row's children through it.
   */
  @NonNull
  public final RowPaymentChannelsBinding inChannel;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final ConstraintLayout layoutDetails;

  @NonNull
  public final LinearLayout llChangeMind;

  @NonNull
  public final LinearLayout llChannelsList;

  @NonNull
  public final LinearLayout llECItems;

  @NonNull
  public final LinearLayout llItems;

  @NonNull
  public final NestedScrollView nsvChannels;

  @NonNull
  public final NestedScrollView nsvWaitingPage;

  @NonNull
  public final RecyclerView rvBonusList;

  @NonNull
  public final ShimmerFrameLayout sflIcon;

  @NonNull
  public final ConstraintLayout topupCard;

  @NonNull
  public final CustomTextView tvBonus;

  @NonNull
  public final CustomTextView tvPayModeTitle;

  @NonNull
  public final CustomTextView tvPayment;

  @NonNull
  public final CustomTextView tvPromoCount;

  @NonNull
  public final CustomTextView tvPurchase;

  @NonNull
  public final CustomTextView tvTitleCount;

  @NonNull
  public final CustomTextView tvTittle;

  @NonNull
  public final CustomTextView tvTopupBonus;

  @NonNull
  public final CustomTextView tvTopupName;

  /**
   * Typed as plain View, so whatever class the layout gives this id is accepted without a
   * narrowing cast.
   */
  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null; that is
   * what lets each field carry NonNull.
   */
  private FragmentPaymentConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton cbPayNow, @NonNull ConstraintLayout clBonus,
      @NonNull ConstraintLayout clSelectPaymentChannel, @NonNull CustomToastView ctvAlert,
      @NonNull E2ECustomToastView ctvContractExpire, @NonNull CustomWebViewWrapper cvw,
      @NonNull ConstraintLayout ecLayoutDetails, @NonNull FrameLayout flPaymentWaiting,
      @NonNull LinearLayout flSelectedChannel, @NonNull Guideline guideline7,
      @NonNull Guideline guideline9, @NonNull RowPaymentChannelsBinding inChannel,
      @NonNull AppCompatImageView ivArrow, @NonNull ConstraintLayout layoutDetails,
      @NonNull LinearLayout llChangeMind, @NonNull LinearLayout llChannelsList,
      @NonNull LinearLayout llECItems, @NonNull LinearLayout llItems,
      @NonNull NestedScrollView nsvChannels, @NonNull NestedScrollView nsvWaitingPage,
      @NonNull RecyclerView rvBonusList, @NonNull ShimmerFrameLayout sflIcon,
      @NonNull ConstraintLayout topupCard, @NonNull CustomTextView tvBonus,
      @NonNull CustomTextView tvPayModeTitle, @NonNull CustomTextView tvPayment,
      @NonNull CustomTextView tvPromoCount, @NonNull CustomTextView tvPurchase,
      @NonNull CustomTextView tvTitleCount, @NonNull CustomTextView tvTittle,
      @NonNull CustomTextView tvTopupBonus, @NonNull CustomTextView tvTopupName,
      @NonNull View view2) {
    // The references are stored once and the tree is never queried again. Views swapped into the
    // hierarchy later are not reflected in this binding.
    this.rootView = rootView;
    this.cbPayNow = cbPayNow;
    this.clBonus = clBonus;
    this.clSelectPaymentChannel = clSelectPaymentChannel;
    this.ctvAlert = ctvAlert;
    this.ctvContractExpire = ctvContractExpire;
    this.cvw = cvw;
    this.ecLayoutDetails = ecLayoutDetails;
    this.flPaymentWaiting = flPaymentWaiting;
    this.flSelectedChannel = flSelectedChannel;
    this.guideline7 = guideline7;
    this.guideline9 = guideline9;
    this.inChannel = inChannel;
    this.ivArrow = ivArrow;
    this.layoutDetails = layoutDetails;
    this.llChangeMind = llChangeMind;
    this.llChannelsList = llChannelsList;
    this.llECItems = llECItems;
    this.llItems = llItems;
    this.nsvChannels = nsvChannels;
    this.nsvWaitingPage = nsvWaitingPage;
    this.rvBonusList = rvBonusList;
    this.sflIcon = sflIcon;
    this.topupCard = topupCard;
    this.tvBonus = tvBonus;
    this.tvPayModeTitle = tvPayModeTitle;
    this.tvPayment = tvPayment;
    this.tvPromoCount = tvPromoCount;
    this.tvPurchase = tvPurchase;
    this.tvTitleCount = tvTitleCount;
    this.tvTittle = tvTittle;
    this.tvTopupBonus = tvTopupBonus;
    this.tvTopupName = tvTopupName;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers that attach the root themselves. With no parent the
    // inflater has nothing to build layout params from, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from parent's layout params
    // without attaching it, so the returned view is the inflated root. Attaching happens below
    // only on request. A null parent with attachToParent true throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_payment_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentConfirmationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The labeled block gives every failed lookup one exit: break skips the constructor call and
    // lands on the throw below, with id set to the view that failed.
    missingId: {
      id = R.id.cbPayNow;
      // findChildViewById returns null when no descendant of rootView has the id, and it does not
      // match rootView itself. If a view with the id exists but is of another class, this
      // assignment throws ClassCastException instead of taking the missing-id path.
      CustomButton cbPayNow = ViewBindings.findChildViewById(rootView, id);
      if (cbPayNow == null) {
        break missingId;
      }

      id = R.id.clBonus;
      ConstraintLayout clBonus = ViewBindings.findChildViewById(rootView, id);
      if (clBonus == null) {
        break missingId;
      }

      id = R.id.clSelectPaymentChannel;
      ConstraintLayout clSelectPaymentChannel = ViewBindings.findChildViewById(rootView, id);
      if (clSelectPaymentChannel == null) {
        break missingId;
      }

      id = R.id.ctvAlert;
      CustomToastView ctvAlert = ViewBindings.findChildViewById(rootView, id);
      if (ctvAlert == null) {
        break missingId;
      }

      id = R.id.ctvContractExpire;
      E2ECustomToastView ctvContractExpire = ViewBindings.findChildViewById(rootView, id);
      if (ctvContractExpire == null) {
        break missingId;
      }

      id = R.id.cvw;
      CustomWebViewWrapper cvw = ViewBindings.findChildViewById(rootView, id);
      if (cvw == null) {
        break missingId;
      }

      id = R.id.ecLayoutDetails;
      ConstraintLayout ecLayoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (ecLayoutDetails == null) {
        break missingId;
      }

      id = R.id.flPaymentWaiting;
      FrameLayout flPaymentWaiting = ViewBindings.findChildViewById(rootView, id);
      if (flPaymentWaiting == null) {
        break missingId;
      }

      id = R.id.flSelectedChannel;
      LinearLayout flSelectedChannel = ViewBindings.findChildViewById(rootView, id);
      if (flSelectedChannel == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      // The include's root is fetched as a plain View because its contents are bound separately. A
      // missing include still takes the normal missing-id exit.
      id = R.id.inChannel;
      View inChannel = ViewBindings.findChildViewById(rootView, id);
      if (inChannel == null) {
        break missingId;
      }
      // The nested bind runs before ivArrow and every later lookup. If it throws, that exception
      // propagates from here and nothing after it is checked, so a problem in the row surfaces
      // ahead of any later missing id in this layout.
      RowPaymentChannelsBinding binding_inChannel = RowPaymentChannelsBinding.bind(inChannel);

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layoutDetails;
      ConstraintLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.llChangeMind;
      LinearLayout llChangeMind = ViewBindings.findChildViewById(rootView, id);
      if (llChangeMind == null) {
        break missingId;
      }

      id = R.id.llChannelsList;
      LinearLayout llChannelsList = ViewBindings.findChildViewById(rootView, id);
      if (llChannelsList == null) {
        break missingId;
      }

      id = R.id.llECItems;
      LinearLayout llECItems = ViewBindings.findChildViewById(rootView, id);
      if (llECItems == null) {
        break missingId;
      }

      id = R.id.llItems;
      LinearLayout llItems = ViewBindings.findChildViewById(rootView, id);
      if (llItems == null) {
        break missingId;
      }

      // findChildViewById walks the whole subtree, so views that sit inside either scroll
      // container are still resolved directly from rootView.
      id = R.id.nsvChannels;
      NestedScrollView nsvChannels = ViewBindings.findChildViewById(rootView, id);
      if (nsvChannels == null) {
        break missingId;
      }

      id = R.id.nsvWaitingPage;
      NestedScrollView nsvWaitingPage = ViewBindings.findChildViewById(rootView, id);
      if (nsvWaitingPage == null) {
        break missingId;
      }

      id = R.id.rvBonusList;
      RecyclerView rvBonusList = ViewBindings.findChildViewById(rootView, id);
      if (rvBonusList == null) {
        break missingId;
      }

      id = R.id.sflIcon;
      ShimmerFrameLayout sflIcon = ViewBindings.findChildViewById(rootView, id);
      if (sflIcon == null) {
        break missingId;
      }

      id = R.id.topupCard;
      ConstraintLayout topupCard = ViewBindings.findChildViewById(rootView, id);
      if (topupCard == null) {
        break missingId;
      }

      id = R.id.tvBonus;
      CustomTextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvPayModeTitle;
      CustomTextView tvPayModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayModeTitle == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      CustomTextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvPromoCount;
      CustomTextView tvPromoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCount == null) {
        break missingId;
      }

      id = R.id.tvPurchase;
      CustomTextView tvPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchase == null) {
        break missingId;
      }

      id = R.id.tvTitleCount;
      CustomTextView tvTitleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCount == null) {
        break missingId;
      }

      id = R.id.tvTittle;
      CustomTextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      id = R.id.tvTopupBonus;
      CustomTextView tvTopupBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvTopupBonus == null) {
        break missingId;
      }

      id = R.id.tvTopupName;
      CustomTextView tvTopupName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopupName == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all thirty-three children were found.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Only here is rootView cast, so a root of another type throws ClassCastException after all
      // lookups passed, not the missing-view error. Argument order must match the constructor's
      // parameter list exactly.
      return new FragmentPaymentConfirmationBinding((ConstraintLayout) rootView, cbPayNow, clBonus,
          clSelectPaymentChannel, ctvAlert, ctvContractExpire, cvw, ecLayoutDetails,
          flPaymentWaiting, flSelectedChannel, guideline7, guideline9, binding_inChannel, ivArrow,
          layoutDetails, llChangeMind, llChannelsList, llECItems, llItems, nsvChannels,
          nsvWaitingPage, rvBonusList, sflIcon, topupCard, tvBonus, tvPayModeTitle, tvPayment,
          tvPromoCount, tvPurchase, tvTitleCount, tvTittle, tvTopupBonus, tvTopupName, view2);
    }
    // getResourceName converts the int id to its package:type/entry name so the message names the
    // view. The exception is a NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
