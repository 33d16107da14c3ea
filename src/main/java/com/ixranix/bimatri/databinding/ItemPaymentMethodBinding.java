/*
 * Binds the item_payment_method layout, whose root is a ConstraintLayout, to typed final fields.
 * bind treats the root itself as clItem, then looks up nine required child ids in order. It calls
 * the private constructor only when every one is found, so rootView and clItem refer to the same
 * object in each binding. inflate builds the view tree and delegates to bind, and a missing id
 * makes bind throw with that id's resource name instead of returning.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class ItemPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root passed to bind, not a separate child view found by id.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView imgPayment;

  @NonNull
  public final ImageView quarilorImgIcon;

  @NonNull
  public final LinearLayout llPaymentContainer;

  @NonNull
  public final LinearLayout llRegisteredDetails;

  @NonNull
  public final RadioButton rbPayment;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCTAText;

  @NonNull
  public final TextView tvMsisdn;

  @NonNull
  public final TextView tvPaymentTitle;

  private ItemPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView imgPayment,
      @NonNull ImageView quarilorImgIcon, @NonNull LinearLayout llPaymentContainer,
      @NonNull LinearLayout llRegisteredDetails, @NonNull RadioButton rbPayment,
      @NonNull TextView tvBalance, @NonNull TextView tvCTAText, @NonNull TextView tvMsisdn,
      @NonNull TextView tvPaymentTitle) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.imgPayment = imgPayment;
    this.quarilorImgIcon = quarilorImgIcon;
    this.llPaymentContainer = llPaymentContainer;
    this.llRegisteredDetails = llRegisteredDetails;
    this.rbPayment = rbPayment;
    this.tvBalance = tvBalance;
    this.tvCTAText = tvCTAText;
    this.tvMsisdn = tvMsisdn;
    this.tvPaymentTitle = tvPaymentTitle;
  }

  /**
   * Returns the ConstraintLayout root, which is also exposed through the public clItem field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent, when given, only provides layout params.
    // Attaching happens through addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // clItem is taken by casting the root rather than by a lookup. This cast runs before any id
      // check, so a root of another type throws ClassCastException even when all child ids exist.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      // From here each missing view breaks out with id naming it. For example, if rbPayment is
      // missing, id is R.id.rbPayment and tvBalance through tvPaymentTitle are never looked up.
      id = R.id.imgPayment;
      ImageView imgPayment = ViewBindings.findChildViewById(rootView, id);
      if (imgPayment == null) {
        break missingId;
      }

      id = R.id.quarilorImgIcon;
      ImageView quarilorImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (quarilorImgIcon == null) {
        break missingId;
      }

      id = R.id.llPaymentContainer;
      LinearLayout llPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentContainer == null) {
        break missingId;
      }

      id = R.id.llRegisteredDetails;
      LinearLayout llRegisteredDetails = ViewBindings.findChildViewById(rootView, id);
      if (llRegisteredDetails == null) {
        break missingId;
      }

      id = R.id.rbPayment;
      RadioButton rbPayment = ViewBindings.findChildViewById(rootView, id);
      if (rbPayment == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvCTAText;
      TextView tvCTAText = ViewBindings.findChildViewById(rootView, id);
      if (tvCTAText == null) {
        break missingId;
      }

      id = R.id.tvMsisdn;
      TextView tvMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (tvMsisdn == null) {
        break missingId;
      }

      id = R.id.tvPaymentTitle;
      TextView tvPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTitle == null) {
        break missingId;
      }

      // The root cast here repeats the one done for clItem, so the first two constructor arguments
      // are the same object.
      return new ItemPaymentMethodBinding((ConstraintLayout) rootView, clItem, imgPayment,
          quarilorImgIcon, llPaymentContainer, llRegisteredDetails, rbPayment, tvBalance, tvCTAText,
          tvMsisdn, tvPaymentTitle);
    }
    // Reached only by a break; getResourceName turns the failing id into its package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
