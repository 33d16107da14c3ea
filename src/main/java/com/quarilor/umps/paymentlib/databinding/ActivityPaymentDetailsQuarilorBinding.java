/*
 * Binds the activity_payment_details_quarilor layout to typed fields, so callers reach its views
 * without looking each one up by id. Both inflate methods end in bind, and a caller with an
 * already inflated root can call bind directly. bind looks up each required child in a fixed order
 * and stops at the first one that is absent, throwing an error that names its resource. Only when
 * every lookup succeeds does bind pass the views to the private constructor. The resulting object
 * holds only these view references, and none of them can be reassigned after construction.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilor.umps.paymentlib.R;

/**
 * Holds the views of the activity_payment_details_quarilor layout. Every field is final and marked
 * non-null, so an instance exists only once bind has found all 27 child views and the root.
 */
public final class ActivityPaymentDetailsQuarilorBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot, the ViewBinding accessor. It is the same
   * object that was passed to bind, narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RecyclerView bankRecyclerView;

  @NonNull
  public final CardView cardViewPrimarySourceFund;

  @NonNull
  public final RecyclerView certificateRecyclerView;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final ImageView imgBankLogo;

  @NonNull
  public final LinearLayout layBankDetails1;

  @NonNull
  public final LinearLayout layDiscount;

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
  public final RelativeLayout preferredPaymentMethodLayout;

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
  public final TextView textView42Banks;

  @NonNull
  public final TextView textViewHelp;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final CardView topViewMethod;

  @NonNull
  public final TextView txtBankDetails;

  @NonNull
  public final TextView txtBankName;

  /**
   * Private, so bind is the only way to create an instance. The parameters follow the same order
   * as the lookups in bind and are stored without checks, because bind has already rejected every
   * null.
   */
  private ActivityPaymentDetailsQuarilorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backIcon, @NonNull RecyclerView bankRecyclerView,
      @NonNull CardView cardViewPrimarySourceFund, @NonNull RecyclerView certificateRecyclerView,
      @NonNull ImageView imageViewIcon, @NonNull ImageView imgBankLogo,
      @NonNull LinearLayout layBankDetails1, @NonNull LinearLayout layDiscount,
      @NonNull RelativeLayout linearLayoutToolbar,
      @NonNull NestedScrollView nestedScrollViewPaymentDetails,
      @NonNull TextView otherPaymentMethod, @NonNull RelativeLayout otherPaymentMethodLayout,
      @NonNull RecyclerView otherPaymentMethodRecyclerView,
      @NonNull RelativeLayout preferredPaymentMethodLayout,
      @NonNull RecyclerView preferredPaymentMethodRecyclerView,
      @NonNull TextView primarySourceFund, @NonNull ProgressBar progressBar,
      @NonNull TextView promoTextView, @NonNull AppCompatRadioButton radioButton,
      @NonNull RelativeLayout relativeLayout42Banks,
      @NonNull RelativeLayout relativeLayoutPrimarySourceFund, @NonNull TextView textView42Banks,
      @NonNull TextView textViewHelp, @NonNull TextView textViewTitle,
      @NonNull CardView topViewMethod, @NonNull TextView txtBankDetails,
      @NonNull TextView txtBankName) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.bankRecyclerView = bankRecyclerView;
    this.cardViewPrimarySourceFund = cardViewPrimarySourceFund;
    this.certificateRecyclerView = certificateRecyclerView;
    this.imageViewIcon = imageViewIcon;
    this.imgBankLogo = imgBankLogo;
    this.layBankDetails1 = layBankDetails1;
    this.layDiscount = layDiscount;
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
    this.textView42Banks = textView42Banks;
    this.textViewHelp = textViewHelp;
    this.textViewTitle = textViewTitle;
    this.topViewMethod = topViewMethod;
    this.txtBankDetails = txtBankDetails;
    this.txtBankName = txtBankName;
  }

  /**
   * Returns the view that was handed to bind, so after inflate it is the inflated layout root.
   * Every other field was found by searching under it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach the result. Without a parent, LayoutInflater does
   * not turn the root's layout_ attributes into layout params. The caller must attach the returned
   * root itself.
   */
  @NonNull
  public static ActivityPaymentDetailsQuarilorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, LayoutInflater uses it only to build layout params for the root,
   * because attaching is done here rather than by the inflater. If attachToParent is true, parent
   * must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityPaymentDetailsQuarilorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout root itself. With true it would return
    // parent, which is not the view that bind needs.
    View root = inflater.inflate(R.layout.activity_payment_details_quarilor, parent, false);
    if (attachToParent) {
      // The root is appended to parent's children and keeps the layout params that were built
      // during inflation.
      parent.addView(root);
    }
    // bind runs after the root is attached. If a required view is missing, the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required ids, not only on one produced by
   * inflate. rootView must be a RelativeLayout, but it is cast only after every lookup succeeds. A
   * root of the wrong type therefore fails with a ClassCastException rather than with the
   * missing-id error.
   */
  @NonNull
  public static ActivityPaymentDetailsQuarilorBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // A break skips the return and lands at the error code, with id still holding the id that
    // failed. Normal flow never reaches the end of the block, because the block ends in a return.
    missingId: {
      id = R.id.backIcon;
      // findChildViewById is generic, so the expected type comes from the variable it is assigned
      // to. A view that has this id but a different class fails with a ClassCastException at this
      // assignment instead of coming back as null.
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      // The lookups stop at the first gap. For example, if backIcon is present but
      // bankRecyclerView is not, id now holds R.id.bankRecyclerView and the break fires. No later
      // id is checked, so only that one is reported.
      id = R.id.bankRecyclerView;
      RecyclerView bankRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bankRecyclerView == null) {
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
      RelativeLayout preferredPaymentMethodLayout = ViewBindings.findChildViewById(rootView, id);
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

      // The view must be an AppCompatRadioButton or a subclass of it. A plain RadioButton with
      // this id fails the cast here.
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

      id = R.id.textView42Banks;
      TextView textView42Banks = ViewBindings.findChildViewById(rootView, id);
      if (textView42Banks == null) {
        break missingId;
      }

      id = R.id.textViewHelp;
      TextView textViewHelp = ViewBindings.findChildViewById(rootView, id);
      if (textViewHelp == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.topViewMethod;
      CardView topViewMethod = ViewBindings.findChildViewById(rootView, id);
      if (topViewMethod == null) {
        break missingId;
      }

      id = R.id.txtBankDetails;
      TextView txtBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtBankDetails == null) {
        break missingId;
      }

      // This is the last lookup, so passing it means all 27 views were found.
      id = R.id.txtBankName;
      TextView txtBankName = ViewBindings.findChildViewById(rootView, id);
      if (txtBankName == null) {
        break missingId;
      }

      // The root is cast here, only after all of its children have been found.
      return new ActivityPaymentDetailsQuarilorBinding((RelativeLayout) rootView, backIcon,
          bankRecyclerView, cardViewPrimarySourceFund, certificateRecyclerView, imageViewIcon,
          imgBankLogo, layBankDetails1, layDiscount, linearLayoutToolbar,
          nestedScrollViewPaymentDetails, otherPaymentMethod, otherPaymentMethodLayout,
          otherPaymentMethodRecyclerView, preferredPaymentMethodLayout,
          preferredPaymentMethodRecyclerView, primarySourceFund, progressBar, promoTextView,
          radioButton, relativeLayout42Banks, relativeLayoutPrimarySourceFund, textView42Banks,
          textViewHelp, textViewTitle, topViewMethod, txtBankDetails, txtBankName);
    }
    // Converts the numeric id into its package:type/entry resource name. For example, when the
    // last lookup fails, the name ends in id/txtBankName, so the message names the view rather
    // than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException matches the @NonNull contract on the fields: bind never returns an
    // object that holds a null view. Callers see the failure when binding, not on first use of a
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
