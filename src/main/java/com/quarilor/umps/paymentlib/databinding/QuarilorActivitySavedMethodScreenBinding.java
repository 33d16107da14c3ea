/*
 * Gives callers one final field per required view of the saved-method screen layout, covering
 * buttons, images, text views, several containers, a CardView, a progress bar and a RecyclerView.
 * The inflate overloads create the layout and pass its root to bind. bind looks up all
 * twenty-three children by ID before the private constructor stores them. A missing child aborts
 * construction with a NullPointerException that names its ID, so code holding a binding can use
 * every field without null checks.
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
 * Built only through bind, since the constructor is private; getRoot returns the RelativeLayout
 * that bind cast the root to.
 */
public final class QuarilorActivitySavedMethodScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
  public final LinearLayout layRemove;

  /**
   * Typed RelativeLayout here, matching the lookup in bind; changing the view type in the layout
   * means changing both this field and that lookup.
   */
  @NonNull
  public final RelativeLayout linearLayoutToolbar;

  @NonNull
  public final ImageView merchantLogoImageView;

  /**
   * CardView comes from the androidx cardview library, so this binding needs that library at run
   * time.
   */
  @NonNull
  public final CardView paymentDetailsCardView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView promoTextView;

  /**
   * Only the RecyclerView itself is held; this class sets no adapter or layout manager, so the
   * caller must attach them before items can show.
   */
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
   * Stores each argument as given; bind is the only caller and passes views it has already checked
   * for null.
   */
  private QuarilorActivitySavedMethodScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton applyButton, @NonNull ImageView backIcon,
      @NonNull RelativeLayout bottomLayout, @NonNull MaterialButton buttonAdd,
      @NonNull MaterialButton buttonPay, @NonNull ImageView imageViewGreenTick,
      @NonNull ImageView imageViewPromo, @NonNull RelativeLayout layDiscount,
      @NonNull LinearLayout layRemove, @NonNull RelativeLayout linearLayoutToolbar,
      @NonNull ImageView merchantLogoImageView, @NonNull CardView paymentDetailsCardView,
      @NonNull ProgressBar progressBar, @NonNull TextView promoTextView,
      @NonNull RecyclerView recyclerViewSavedMethods, @NonNull MaterialButton removeButton,
      @NonNull LinearLayout selectCard, @NonNull TextView textViewHelp,
      @NonNull TextView textViewMerchantName, @NonNull TextView textViewOrderSummary,
      @NonNull TextView textViewTitle, @NonNull TextView textViewTotalPayment,
      @NonNull TextView textViewTransactionId) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.backIcon = backIcon;
    this.bottomLayout = bottomLayout;
    this.buttonAdd = buttonAdd;
    this.buttonPay = buttonPay;
    this.imageViewGreenTick = imageViewGreenTick;
    this.imageViewPromo = imageViewPromo;
    this.layDiscount = layDiscount;
    this.layRemove = layRemove;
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
   * Returns the same root instance that was inflated or passed to bind, so adding it to a window
   * or parent places every bound view with it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attach, so the returned root has no parent layout
   * parameters until the caller places it, for example through setContentView(binding.getRoot()).
   */
  @NonNull
  public static QuarilorActivitySavedMethodScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuarilorActivitySavedMethodScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout root, not parent; when
    // attachToParent is true the root is added below, after inflation, and bind still receives the
    // layout root.
    View root = inflater.inflate(R.layout.quarilor_activity_saved_method_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuarilorActivitySavedMethodScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; id is updated
    // before each search, so after a break it names exactly the view that was absent.
    missingId: {
      id = R.id.applyButton;
      // findChildViewById returns a generic type, so assigning it to MaterialButton checks the
      // cast; a view with this ID of some other class causes a ClassCastException rather than a
      // null.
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

      id = R.id.layRemove;
      LinearLayout layRemove = ViewBindings.findChildViewById(rootView, id);
      if (layRemove == null) {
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
      RecyclerView recyclerViewSavedMethods = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSavedMethods == null) {
        break missingId;
      }

      // Lookups follow alphabetical order of ID name, so if both applyButton and removeButton were
      // absent the exception would name applyButton, the earlier one.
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

      // Reached only when all twenty-three lookups return views; the layout root must be a
      // RelativeLayout for this cast to succeed.
      return new QuarilorActivitySavedMethodScreenBinding((RelativeLayout) rootView, applyButton,
          backIcon, bottomLayout, buttonAdd, buttonPay, imageViewGreenTick, imageViewPromo,
          layDiscount, layRemove, linearLayoutToolbar, merchantLogoImageView, paymentDetailsCardView,
          progressBar, promoTextView, recyclerViewSavedMethods, removeButton, selectCard,
          textViewHelp, textViewMerchantName, textViewOrderSummary, textViewTitle,
          textViewTotalPayment, textViewTransactionId);
    }
    // The numeric ID is turned into its package:id/entry name, so a missing textViewTransactionId
    // yields a message ending in id/textViewTransactionId.
    String missingId = rootView.getResources().getResourceName(id);
    // Inflating a layout without one of these IDs into this binding fails here, at bind time,
    // rather than later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
