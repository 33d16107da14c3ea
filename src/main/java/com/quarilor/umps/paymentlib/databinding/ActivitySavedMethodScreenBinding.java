/*
 * Binds the views of the activity_saved_method_screen layout into one object of typed, non-null
 * fields, so callers reach each view without their own lookups. Callers either inflate the layout,
 * which then passes the new root to bind, or call bind directly on a view tree they already hold.
 * bind resolves twenty-two child ids in a fixed order and builds the object only when every one is
 * found. The first missing id stops the build with an exception that names it.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quarilor.umps.paymentlib.R;

/**
 * The constructor is private, so instances come only from bind, and every field of a held binding
 * points at a view that was found. The fields are final, so they keep referring to the same views
 * even if the tree is changed later.
 */
public final class ActivitySavedMethodScreenBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot. bind casts it to
   * RelativeLayout, so the layout's root element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is filled in bind from the id of the same name. If an id changes in the
   * layout, the matching lookup in bind must change with it.
   */
  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final MaterialButton buttonAdd;

  @NonNull
  public final MaterialButton buttonPay;

  @NonNull
  public final ImageView imageViewGreenTick;

  @NonNull
  public final ImageView imageViewPromo;

  @NonNull
  public final RelativeLayout layDiscount;

  @NonNull
  public final RelativeLayout linearLayoutToolbar;

  @NonNull
  public final ImageView merchantLogoImageView;

  @NonNull
  public final CardView paymentDetailsCardView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView promoTextView;

  @NonNull
  public final RecyclerView recyclerViewSavedMethods;

  @NonNull
  public final MaterialButton removeButton;

  @NonNull
  public final LinearLayout selectCard;

  @NonNull
  public final TextView textViewHelp;

  @NonNull
  public final TextView textViewMerchantName;

  @NonNull
  public final TextView textViewOrderSummary;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewTotalPayment;

  @NonNull
  public final TextView textViewTransactionId;

  /**
   * Only stores the references and does no checks. The non-null promise rests on bind having
   * tested each view before calling here.
   */
  private ActivitySavedMethodScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton applyButton, @NonNull ImageView backIcon,
      @NonNull RelativeLayout bottomLayout, @NonNull MaterialButton buttonAdd,
      @NonNull MaterialButton buttonPay, @NonNull ImageView imageViewGreenTick,
      @NonNull ImageView imageViewPromo, @NonNull RelativeLayout layDiscount,
      @NonNull RelativeLayout linearLayoutToolbar, @NonNull ImageView merchantLogoImageView,
      @NonNull CardView paymentDetailsCardView, @NonNull ProgressBar progressBar,
      @NonNull TextView promoTextView, @NonNull RecyclerView recyclerViewSavedMethods,
      @NonNull MaterialButton removeButton, @NonNull LinearLayout selectCard,
      @NonNull TextView textViewHelp, @NonNull TextView textViewMerchantName,
      @NonNull TextView textViewOrderSummary, @NonNull TextView textViewTitle,
      @NonNull TextView textViewTotalPayment, @NonNull TextView textViewTransactionId) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.backIcon = backIcon;
    this.bottomLayout = bottomLayout;
    this.buttonAdd = buttonAdd;
    this.buttonPay = buttonPay;
    this.imageViewGreenTick = imageViewGreenTick;
    this.imageViewPromo = imageViewPromo;
    this.layDiscount = layDiscount;
    this.linearLayoutToolbar = linearLayoutToolbar;
    this.merchantLogoImageView = merchantLogoImageView;
    this.paymentDetailsCardView = paymentDetailsCardView;
    this.progressBar = progressBar;
    this.promoTextView = promoTextView;
    this.recyclerViewSavedMethods = recyclerViewSavedMethods;
    this.removeButton = removeButton;
    this.selectCard = selectCard;
    this.textViewHelp = textViewHelp;
    this.textViewMerchantName = textViewMerchantName;
    this.textViewOrderSummary = textViewOrderSummary;
    this.textViewTitle = textViewTitle;
    this.textViewTotalPayment = textViewTotalPayment;
    this.textViewTransactionId = textViewTransactionId;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use RelativeLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the root gets no parent
   * layout params and the caller must place it, for example by passing getRoot() to an activity's
   * setContentView.
   */
  @NonNull
  public static ActivitySavedMethodScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Otherwise the attach step calls
   * parent.addView on null and throws NullPointerException.
   */
  @NonNull
  public static ActivitySavedMethodScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout root itself rather than
    // parent and uses parent only to build the root's layout params. Attaching is then done by
    // hand, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_saved_method_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The add happens before the lookups, so if bind throws here, the inflated root may already
    // sit inside parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout with all twenty-two ids beneath it, whether it
   * came from inflate or from a layout already shown by an activity.
   */
  @NonNull
  public static ActivitySavedMethodScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A labeled block used as a jump target. A break skips the constructor call and falls through
    // to the exception, with id still holding the id that failed.
    missingId: {
      id = R.id.applyButton;
      // ViewBindings.findChildViewById searches the views below rootView, so an id carried only by
      // rootView itself is not matched.
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.buttonAdd;
      MaterialButton buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.buttonPay;
      MaterialButton buttonPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPay == null) {
        break missingId;
      }

      id = R.id.imageViewGreenTick;
      ImageView imageViewGreenTick = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGreenTick == null) {
        break missingId;
      }

      id = R.id.imageViewPromo;
      ImageView imageViewPromo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPromo == null) {
        break missingId;
      }

      id = R.id.layDiscount;
      RelativeLayout layDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layDiscount == null) {
        break missingId;
      }

      id = R.id.linearLayoutToolbar;
      RelativeLayout linearLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutToolbar == null) {
        break missingId;
      }

      id = R.id.merchantLogoImageView;
      ImageView merchantLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (merchantLogoImageView == null) {
        break missingId;
      }

      id = R.id.paymentDetailsCardView;
      CardView paymentDetailsCardView = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsCardView == null) {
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

      id = R.id.recyclerViewSavedMethods;
      // Found like any other view. bind attaches no adapter or layout manager to it.
      RecyclerView recyclerViewSavedMethods = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSavedMethods == null) {
        break missingId;
      }

      id = R.id.removeButton;
      MaterialButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.selectCard;
      LinearLayout selectCard = ViewBindings.findChildViewById(rootView, id);
      if (selectCard == null) {
        break missingId;
      }

      id = R.id.textViewHelp;
      TextView textViewHelp = ViewBindings.findChildViewById(rootView, id);
      if (textViewHelp == null) {
        break missingId;
      }

      id = R.id.textViewMerchantName;
      TextView textViewMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (textViewMerchantName == null) {
        break missingId;
      }

      id = R.id.textViewOrderSummary;
      TextView textViewOrderSummary = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderSummary == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewTotalPayment;
      TextView textViewTotalPayment = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalPayment == null) {
        break missingId;
      }

      id = R.id.textViewTransactionId;
      TextView textViewTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionId == null) {
        break missingId;
      }

      // The cast comes after every lookup. A missing id is therefore reported first, and a root of
      // the wrong type only shows up as ClassCastException once all ids were found.
      return new ActivitySavedMethodScreenBinding((RelativeLayout) rootView, applyButton, backIcon,
          bottomLayout, buttonAdd, buttonPay, imageViewGreenTick, imageViewPromo, layDiscount,
          linearLayoutToolbar, merchantLogoImageView, paymentDetailsCardView, progressBar,
          promoTextView, recyclerViewSavedMethods, removeButton, selectCard, textViewHelp,
          textViewMerchantName, textViewOrderSummary, textViewTitle, textViewTotalPayment,
          textViewTransactionId);
    }
    // Reached only on the break path. For example, if removeButton and textViewHelp are both
    // missing, the lookups stop at removeButton, so only that name appears. getResourceName gives
    // it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so bind and both inflate methods declare nothing, and a
    // layout lacking a view fails on the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
