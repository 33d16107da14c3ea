/*
 * Gives typed references to the views of the payment details layout, so callers can use them
 * without calling findViewById. inflate builds the view tree from the layout resource, adds it to
 * a parent if asked, and passes the root to bind. bind finds thirty-five required views under that
 * root by id, casts the root to CoordinatorLayout, and passes everything to the private
 * constructor. Callers may also call bind on a tree they inflated themselves. If any one view is
 * absent, bind throws instead of returning a partial binding.
 */
package com.quarilor.umps.paymentlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.denzcoskun.imageslider.ImageSlider;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.quarilor.umps.paymentlib.R;

/**
 * Holds one reference per required view of the quarilor_activity_payment_details_quarilor layout.
 * The constructor is private, so instances come only from inflate or bind. Every field is set once
 * and is never null.
 */
public final class QuarilorActivityPaymentDetailsQuarilorBinding implements ViewBinding {
  /**
   * The top of the inflated tree. It is private and is exposed only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RecyclerView bankRecyclerView;

  @NonNull
  public final MaterialButton btnLearnMore;

  @NonNull
  public final CardView cardViewPrimarySourceFund;

  @NonNull
  public final RecyclerView certificateRecyclerView;

  @NonNull
  public final TextView headerDescriptionTextView;

  @NonNull
  public final TextView headerLearnMoreTextView;

  @NonNull
  public final ImageSlider imageSlider;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final ImageView imgBankLogo;

  @NonNull
  public final LinearLayout layBankDetails1;

  @NonNull
  public final LinearLayout layDiscount;

  @NonNull
  public final LinearLayout layLearnMoreHeader;

  /**
   * Typed as RelativeLayout, the class of the view found under this id, so callers get
   * RelativeLayout methods directly.
   */
  @NonNull
  public final RelativeLayout linearLayoutToolbar;

  @NonNull
  public final NestedScrollView nestedScrollViewPaymentDetails;

  @NonNull
  public final TextView otherPaymentMethod;

  @NonNull
  public final RelativeLayout otherPaymentMethodLayout;

  @NonNull
  public final RecyclerView otherPaymentMethodRecyclerView;

  @NonNull
  public final LinearLayout preferredPaymentMethodLayout;

  @NonNull
  public final RecyclerView preferredPaymentMethodRecyclerView;

  @NonNull
  public final TextView primarySourceFund;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView promoTextView;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final RelativeLayout relativeLayout42Banks;

  @NonNull
  public final RelativeLayout relativeLayoutPrimarySourceFund;

  @NonNull
  public final LinearLayout sliderViewBanner;

  @NonNull
  public final TextView textView42Banks;

  /**
   * Typed as MaterialButton, not TextView, so button methods are available without a cast.
   */
  @NonNull
  public final MaterialButton textViewHelp;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final RelativeLayout topViewMethod;

  @NonNull
  public final RelativeLayout topViewMethodLearnMore;

  @NonNull
  public final TextView txtBankDetails;

  @NonNull
  public final TextView txtBankName;

  /**
   * Stores the references as given and checks nothing. Only bind calls it, after bind has
   * confirmed that each view exists, so no argument reaching here is null. The parameter order
   * must match the argument list in bind exactly, because several neighbouring parameters share a
   * type and a swap would still compile.
   */
  private QuarilorActivityPaymentDetailsQuarilorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView backIcon,
      @NonNull RecyclerView bankRecyclerView, @NonNull MaterialButton btnLearnMore,
      @NonNull CardView cardViewPrimarySourceFund,
      @NonNull RecyclerView certificateRecyclerView, @NonNull TextView headerDescriptionTextView,
      @NonNull TextView headerLearnMoreTextView, @NonNull ImageSlider imageSlider,
      @NonNull ImageView imageViewIcon, @NonNull ImageView imgBankLogo,
      @NonNull LinearLayout layBankDetails1, @NonNull LinearLayout layDiscount,
      @NonNull LinearLayout layLearnMoreHeader, @NonNull RelativeLayout linearLayoutToolbar,
      @NonNull NestedScrollView nestedScrollViewPaymentDetails, @NonNull TextView otherPaymentMethod,
      @NonNull RelativeLayout otherPaymentMethodLayout,
      @NonNull RecyclerView otherPaymentMethodRecyclerView,
      @NonNull LinearLayout preferredPaymentMethodLayout,
      @NonNull RecyclerView preferredPaymentMethodRecyclerView,
      @NonNull TextView primarySourceFund, @NonNull ProgressBar progressBar,
      @NonNull TextView promoTextView, @NonNull AppCompatRadioButton radioButton,
      @NonNull RelativeLayout relativeLayout42Banks,
      @NonNull RelativeLayout relativeLayoutPrimarySourceFund,
      @NonNull LinearLayout sliderViewBanner, @NonNull TextView textView42Banks,
      @NonNull MaterialButton textViewHelp, @NonNull TextView textViewTitle,
      @NonNull RelativeLayout topViewMethod, @NonNull RelativeLayout topViewMethodLearnMore,
      @NonNull TextView txtBankDetails, @NonNull TextView txtBankName) {
    // Each assignment copies a reference to a view that stays in the tree. Callers that change
    // these views change what the screen shows.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backIcon = backIcon;
    this.bankRecyclerView = bankRecyclerView;
    this.btnLearnMore = btnLearnMore;
    this.cardViewPrimarySourceFund = cardViewPrimarySourceFund;
    this.certificateRecyclerView = certificateRecyclerView;
    this.headerDescriptionTextView = headerDescriptionTextView;
    this.headerLearnMoreTextView = headerLearnMoreTextView;
    this.imageSlider = imageSlider;
    this.imageViewIcon = imageViewIcon;
    this.imgBankLogo = imgBankLogo;
    this.layBankDetails1 = layBankDetails1;
    this.layDiscount = layDiscount;
    this.layLearnMoreHeader = layLearnMoreHeader;
    this.linearLayoutToolbar = linearLayoutToolbar;
    this.nestedScrollViewPaymentDetails = nestedScrollViewPaymentDetails;
    this.otherPaymentMethod = otherPaymentMethod;
    this.otherPaymentMethodLayout = otherPaymentMethodLayout;
    this.otherPaymentMethodRecyclerView = otherPaymentMethodRecyclerView;
    this.preferredPaymentMethodLayout = preferredPaymentMethodLayout;
    this.preferredPaymentMethodRecyclerView = preferredPaymentMethodRecyclerView;
    this.primarySourceFund = primarySourceFund;
    this.progressBar = progressBar;
    this.promoTextView = promoTextView;
    this.radioButton = radioButton;
    this.relativeLayout42Banks = relativeLayout42Banks;
    this.relativeLayoutPrimarySourceFund = relativeLayoutPrimarySourceFund;
    this.sliderViewBanner = sliderViewBanner;
    this.textView42Banks = textView42Banks;
    this.textViewHelp = textViewHelp;
    this.textViewTitle = textViewTitle;
    this.topViewMethod = topViewMethod;
    this.topViewMethodLearnMore = topViewMethodLearnMore;
    this.txtBankDetails = txtBankDetails;
    this.txtBankName = txtBankName;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to CoordinatorLayout, so callers such
   * as setContentView get the concrete layout type without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The views get no layout parameters from a parent,
   * which suits a full-screen root passed to setContentView.
   */
  @NonNull
  public static QuarilorActivityPaymentDetailsQuarilorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: if attachToParent is true, parent must be non-null, because addView is called on
   * it. If parent is null and attachToParent is false, the tree is built detached, as in the
   * one-argument overload.
   */
  @NonNull
  public static QuarilorActivityPaymentDetailsQuarilorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build layout parameters for the root, so
    // the returned View is the layout's own root and not the parent. Attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.quarilor_activity_payment_details_quarilor, parent, false);
    // Adding the view here, rather than through the inflater, keeps root pointing at the layout
    // root that bind and the CoordinatorLayout cast need.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the lookups, so an inflated tree missing a required id fails here just as a
    // direct bind would.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one built by inflate. Two preconditions apply: rootView must
   * be a CoordinatorLayout, or the cast at the end throws ClassCastException; and each id must
   * belong to a view of the declared type, or the assignment from the generic lookup throws
   * ClassCastException.
   */
  @NonNull
  public static QuarilorActivityPaymentDetailsQuarilorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Every break leaves this block and lands on the error path below. A normal exit happens only
    // through the return at the end of the block, so reaching the lines after the block always
    // means a view was missing.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      // For example, if backIcon is absent, the break happens with id equal to R.id.backIcon, and
      // every id checked earlier was found.
      id = R.id.appBarLayout;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when
      // none has this id. The lookups run in the same order as the constructor parameters, so that
      // order decides which missing id gets reported first.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      // Checking right after each lookup stops at the first gap. Later views are never looked up,
      // and the exception names just one id even when several are missing.
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.bankRecyclerView;
      RecyclerView bankRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bankRecyclerView == null) {
        break missingId;
      }

      id = R.id.btnLearnMore;
      MaterialButton btnLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLearnMore == null) {
        break missingId;
      }

      id = R.id.cardViewPrimarySourceFund;
      CardView cardViewPrimarySourceFund = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPrimarySourceFund == null) {
        break missingId;
      }

      id = R.id.certificateRecyclerView;
      RecyclerView certificateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (certificateRecyclerView == null) {
        break missingId;
      }

      id = R.id.headerDescriptionTextView;
      TextView headerDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.headerLearnMoreTextView;
      TextView headerLearnMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerLearnMoreTextView == null) {
        break missingId;
      }

      id = R.id.imageSlider;
      ImageSlider imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.imgBankLogo;
      ImageView imgBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgBankLogo == null) {
        break missingId;
      }

      id = R.id.layBankDetails1;
      LinearLayout layBankDetails1 = ViewBindings.findChildViewById(rootView, id);
      if (layBankDetails1 == null) {
        break missingId;
      }

      id = R.id.layDiscount;
      LinearLayout layDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layDiscount == null) {
        break missingId;
      }

      id = R.id.layLearnMoreHeader;
      LinearLayout layLearnMoreHeader = ViewBindings.findChildViewById(rootView, id);
      if (layLearnMoreHeader == null) {
        break missingId;
      }

      id = R.id.linearLayoutToolbar;
      RelativeLayout linearLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutToolbar == null) {
        break missingId;
      }

      id = R.id.nestedScrollViewPaymentDetails;
      NestedScrollView nestedScrollViewPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewPaymentDetails == null) {
        break missingId;
      }

      id = R.id.otherPaymentMethod;
      TextView otherPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (otherPaymentMethod == null) {
        break missingId;
      }

      id = R.id.otherPaymentMethodLayout;
      RelativeLayout otherPaymentMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherPaymentMethodLayout == null) {
        break missingId;
      }

      id = R.id.otherPaymentMethodRecyclerView;
      RecyclerView otherPaymentMethodRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (otherPaymentMethodRecyclerView == null) {
        break missingId;
      }

      id = R.id.preferredPaymentMethodLayout;
      LinearLayout preferredPaymentMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (preferredPaymentMethodLayout == null) {
        break missingId;
      }

      id = R.id.preferredPaymentMethodRecyclerView;
      RecyclerView preferredPaymentMethodRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (preferredPaymentMethodRecyclerView == null) {
        break missingId;
      }

      id = R.id.primarySourceFund;
      TextView primarySourceFund = ViewBindings.findChildViewById(rootView, id);
      if (primarySourceFund == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.promoTextView;
      TextView promoTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoTextView == null) {
        break missingId;
      }

      id = R.id.radioButton;
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.relativeLayout42Banks;
      RelativeLayout relativeLayout42Banks = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout42Banks == null) {
        break missingId;
      }

      id = R.id.relativeLayoutPrimarySourceFund;
      RelativeLayout relativeLayoutPrimarySourceFund = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutPrimarySourceFund == null) {
        break missingId;
      }

      id = R.id.sliderViewBanner;
      LinearLayout sliderViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (sliderViewBanner == null) {
        break missingId;
      }

      id = R.id.textView42Banks;
      TextView textView42Banks = ViewBindings.findChildViewById(rootView, id);
      if (textView42Banks == null) {
        break missingId;
      }

      id = R.id.textViewHelp;
      MaterialButton textViewHelp = ViewBindings.findChildViewById(rootView, id);
      if (textViewHelp == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.topViewMethod;
      RelativeLayout topViewMethod = ViewBindings.findChildViewById(rootView, id);
      if (topViewMethod == null) {
        break missingId;
      }

      id = R.id.topViewMethodLearnMore;
      RelativeLayout topViewMethodLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (topViewMethodLearnMore == null) {
        break missingId;
      }

      id = R.id.txtBankDetails;
      TextView txtBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtBankDetails == null) {
        break missingId;
      }

      id = R.id.txtBankName;
      TextView txtBankName = ViewBindings.findChildViewById(rootView, id);
      if (txtBankName == null) {
        break missingId;
      }

      // Reached only when all thirty-five lookups found a view. The cast is the only type check on
      // the root itself.
      return new QuarilorActivityPaymentDetailsQuarilorBinding((CoordinatorLayout) rootView,
          appBarLayout, backIcon, bankRecyclerView, btnLearnMore, cardViewPrimarySourceFund,
          certificateRecyclerView, headerDescriptionTextView, headerLearnMoreTextView, imageSlider,
          imageViewIcon, imgBankLogo, layBankDetails1, layDiscount, layLearnMoreHeader,
          linearLayoutToolbar, nestedScrollViewPaymentDetails, otherPaymentMethod,
          otherPaymentMethodLayout, otherPaymentMethodRecyclerView, preferredPaymentMethodLayout,
          preferredPaymentMethodRecyclerView, primarySourceFund, progressBar, promoTextView,
          radioButton, relativeLayout42Banks, relativeLayoutPrimarySourceFund, sliderViewBanner,
          textView42Banks, textViewHelp, textViewTitle, topViewMethod, topViewMethodLearnMore,
          txtBankDetails, txtBankName);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message says which
    // view is missing instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning null, so callers never hold a binding
    // with unset fields. Callers that expect some layouts to lack these views must catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
