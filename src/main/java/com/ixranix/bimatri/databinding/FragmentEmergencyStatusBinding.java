/*
 * Wraps the emergency-status layout and holds a direct reference to each of its 15 named views
 * plus the root, so callers can reach them without repeated lookups. Both inflate overloads create
 * the view tree and hand it to bind. bind looks up every required child by id in a fixed order and
 * builds the holder only if all are found. If any is absent, it throws and names the first missing
 * id. Every field is final and set once in the private constructor, so a holder never points at a
 * half-bound tree.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomTextView;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public final class FragmentEmergencyStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton cbClose;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final LottieAnimationView ivIcon;

  @NonNull
  public final ConstraintLayout layoutDetails;

  @NonNull
  public final LinearLayout llItems;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final MaterialCardView mcNote;

  @NonNull
  public final CustomTextView tvBalance;

  @NonNull
  public final CustomTextView tvBprice;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final CustomTextView tvHeading;

  @NonNull
  public final CustomTextView tvPurchase;

  @NonNull
  public final CustomTextView tvTittle;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor itself stores them without checks.
   */
  private FragmentEmergencyStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton cbClose, @NonNull ConstraintLayout constraint,
      @NonNull Guideline guideline7, @NonNull LottieAnimationView ivIcon,
      @NonNull ConstraintLayout layoutDetails, @NonNull LinearLayout llItems,
      @NonNull LinearLayout llPay, @NonNull MaterialCardView mcNote,
      @NonNull CustomTextView tvBalance, @NonNull CustomTextView tvBprice,
      @NonNull CustomTextView tvDescription, @NonNull CustomTextView tvHeading,
      @NonNull CustomTextView tvPurchase, @NonNull CustomTextView tvTittle, @NonNull View view2) {
    this.rootView = rootView;
    this.cbClose = cbClose;
    this.constraint = constraint;
    this.guideline7 = guideline7;
    this.ivIcon = ivIcon;
    this.layoutDetails = layoutDetails;
    this.llItems = llItems;
    this.llPay = llPay;
    this.mcNote = mcNote;
    this.tvBalance = tvBalance;
    this.tvBprice = tvBprice;
    this.tvDescription = tvDescription;
    this.tvHeading = tvHeading;
    this.tvPurchase = tvPurchase;
    this.tvTittle = tvTittle;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params derived from a parent and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static FragmentEmergencyStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentEmergencyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent, while the attach step below stays under this method's control.
    View root = inflater.inflate(R.layout.fragment_emergency_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmergencyStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A break from any lookup skips the return and falls through to the throw, with id still
    // holding the failed lookup; for example, if tvHeading is absent, the eleven lookups before it
    // succeed and the message names tvHeading.
    missingId: {
      id = R.id.cbClose;
      CustomButton cbClose = ViewBindings.findChildViewById(rootView, id);
      if (cbClose == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      LottieAnimationView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layoutDetails;
      ConstraintLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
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

      id = R.id.mcNote;
      MaterialCardView mcNote = ViewBindings.findChildViewById(rootView, id);
      if (mcNote == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      CustomTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBprice;
      CustomTextView tvBprice = ViewBindings.findChildViewById(rootView, id);
      if (tvBprice == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      CustomTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      CustomTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvPurchase;
      CustomTextView tvPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchase == null) {
        break missingId;
      }

      id = R.id.tvTittle;
      CustomTextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout, even
      // when every child was found.
      return new FragmentEmergencyStatusBinding((ConstraintLayout) rootView, cbClose, constraint,
          guideline7, ivIcon, layoutDetails, llItems, llPay, mcNote, tvBalance, tvBprice,
          tvDescription, tvHeading, tvPurchase, tvTittle, view2);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
