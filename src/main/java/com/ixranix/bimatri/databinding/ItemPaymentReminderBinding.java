/*
 * Binds the item_payment_reminder layout, a CardView root holding a header, a logo, a
 * payment-method icon, a progress container and several text views, into one object with a final
 * field per view. The two inflate overloads inflate that layout and pass the root to bind. bind
 * checks the children in a fixed order and builds the object only when all fifteen lookups
 * succeed. The first absent id aborts the whole bind with a NullPointerException that names it.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixranix.bimatri.R;

public final class ItemPaymentReminderBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * This refers to the root card itself, the same object as rootView, and it is filled by a cast
   * rather than an id lookup.
   */
  @NonNull
  public final CardView cvPaymentReminder;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivPaymentMethodIcon;

  /**
   * This field is typed as a RelativeLayout. Whatever view carries this id in the layout must be
   * of that type, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout ivProgress;

  /**
   * Unlike the ll field of ItemPaymentModeBinding, ll here is a child ConstraintLayout found by
   * id, not the root.
   */
  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final CustomTextView tvContact;

  @NonNull
  public final CustomTextView tvPRTitle;

  @NonNull
  public final CustomTextView tvPackage;

  @NonNull
  public final CustomTextView tvPayment;

  @NonNull
  public final CustomTextView tvPaymentMethod;

  @NonNull
  public final CustomTextView tvPaymentName;

  @NonNull
  public final CustomTextView tvTimer;

  @NonNull
  public final CustomTextView tvTittle;

  @NonNull
  public final CustomTextView tvTotal;

  private ItemPaymentReminderBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clHeader, @NonNull CardView cvPaymentReminder,
      @NonNull ShapeableImageView ivLogo, @NonNull AppCompatImageView ivPaymentMethodIcon,
      @NonNull RelativeLayout ivProgress, @NonNull ConstraintLayout ll,
      @NonNull ConstraintLayout topView, @NonNull CustomTextView tvContact,
      @NonNull CustomTextView tvPRTitle, @NonNull CustomTextView tvPackage,
      @NonNull CustomTextView tvPayment, @NonNull CustomTextView tvPaymentMethod,
      @NonNull CustomTextView tvPaymentName, @NonNull CustomTextView tvTimer,
      @NonNull CustomTextView tvTittle, @NonNull CustomTextView tvTotal) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.cvPaymentReminder = cvPaymentReminder;
    this.ivLogo = ivLogo;
    this.ivPaymentMethodIcon = ivPaymentMethodIcon;
    this.ivProgress = ivProgress;
    this.ll = ll;
    this.topView = topView;
    this.tvContact = tvContact;
    this.tvPRTitle = tvPRTitle;
    this.tvPackage = tvPackage;
    this.tvPayment = tvPayment;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentName = tvPaymentName;
    this.tvTimer = tvTimer;
    this.tvTittle = tvTittle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card gets no container layout params until a caller adds
    // it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done separately by addView. A true
    // attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.item_payment_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentReminderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block lets every failed lookup jump straight to the error code below while id
    // still holds the failing view's id. A successful pass never reaches that code, because the
    // block ends in a return.
    missingId: {
      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      // The root is cast, not looked up. If the layout's root is not a CardView, this throws
      // ClassCastException, even though clHeader was already found.
      CardView cvPaymentReminder = (CardView) rootView;

      id = R.id.ivLogo;
      ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivPaymentMethodIcon;
      AppCompatImageView ivPaymentMethodIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentMethodIcon == null) {
        break missingId;
      }

      id = R.id.ivProgress;
      RelativeLayout ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.ll;
      ConstraintLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.topView;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvContact;
      CustomTextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvPRTitle;
      CustomTextView tvPRTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPRTitle == null) {
        break missingId;
      }

      id = R.id.tvPackage;
      CustomTextView tvPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvPackage == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      CustomTextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethod;
      CustomTextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvPaymentName;
      CustomTextView tvPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentName == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      CustomTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTittle;
      CustomTextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      // This is the last check. Because lookups run in order, a layout missing both tvTimer and
      // tvTotal reports only tvTimer.
      id = R.id.tvTotal;
      CustomTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      return new ItemPaymentReminderBinding((CardView) rootView, clHeader, cvPaymentReminder,
          ivLogo, ivPaymentMethodIcon, ivProgress, ll, topView, tvContact, tvPRTitle, tvPackage,
          tvPayment, tvPaymentMethod, tvPaymentName, tvTimer, tvTittle, tvTotal);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable. If the id is unknown to the resources, it throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
