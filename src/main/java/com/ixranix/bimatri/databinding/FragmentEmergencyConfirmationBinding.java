/*
 * Gives typed, non-null access to fifteen views of the fragment_emergency_confirmation layout and
 * to its ConstraintLayout root. inflate creates the tree and passes the root to bind. bind looks
 * up each child id in the same order as the fields, then either builds the binding or throws,
 * naming the first id it could not find. After bind returns, no further lookups happen; callers
 * read the views straight from the final fields.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomTextView;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public final class FragmentEmergencyConfirmationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton cbYesGot;

  @NonNull
  public final ConstraintLayout constraint;

  /**
   * A Guideline is a view, so it is bound like the others, even though it only positions other
   * children inside a ConstraintLayout.
   */
  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutDetails;

  @NonNull
  public final LinearLayout llItems;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final MaterialCardView mcNote;

  @NonNull
  public final MaterialCardView mcvVoucher1;

  @NonNull
  public final CustomTextView tvBalance;

  @NonNull
  public final CustomTextView tvBprice;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final CustomTextView tvPurchase;

  @NonNull
  public final CustomTextView tvTittle;

  /**
   * Declared as plain View, so any element with this id satisfies the lookup. The typed fields
   * above instead make bind throw ClassCastException if the element found has a different class.
   */
  @NonNull
  public final View view2;

  /**
   * Receives views that have already been looked up. Since bind is the only caller and checks each
   * view for null first, no field is ever null, and none can be reassigned afterwards.
   */
  private FragmentEmergencyConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton cbYesGot, @NonNull ConstraintLayout constraint,
      @NonNull Guideline guideline7, @NonNull AppCompatImageView ivIcon,
      @NonNull ConstraintLayout layoutDetails, @NonNull LinearLayout llItems,
      @NonNull LinearLayout llPay, @NonNull MaterialCardView mcNote,
      @NonNull MaterialCardView mcvVoucher1, @NonNull CustomTextView tvBalance,
      @NonNull CustomTextView tvBprice, @NonNull CustomTextView tvDescription,
      @NonNull CustomTextView tvPurchase, @NonNull CustomTextView tvTittle, @NonNull View view2) {
    this.rootView = rootView;
    this.cbYesGot = cbYesGot;
    this.constraint = constraint;
    this.guideline7 = guideline7;
    this.ivIcon = ivIcon;
    this.layoutDetails = layoutDetails;
    this.llItems = llItems;
    this.llPay = llPay;
    this.mcNote = mcNote;
    this.mcvVoucher1 = mcvVoucher1;
    this.tvBalance = tvBalance;
    this.tvBprice = tvBprice;
    this.tvDescription = tvDescription;
    this.tvPurchase = tvPurchase;
    this.tvTittle = tvTittle;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmergencyConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching. The caller must then
    // add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmergencyConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, and the root is added by hand below. If it were true,
    // LayoutInflater would return parent instead of the layout's own top view, and bind would then
    // search and cast the wrong view. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_emergency_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmergencyConfirmationBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.cbYesGot;
      // Lookups run in field order, and the first one that returns null skips all the rest. A
      // layout missing several views therefore reports only the earliest one, for example cbYesGot
      // before tvTittle.
      CustomButton cbYesGot = ViewBindings.findChildViewById(rootView, id);
      if (cbYesGot == null) {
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
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.mcvVoucher1;
      MaterialCardView mcvVoucher1 = ViewBindings.findChildViewById(rootView, id);
      if (mcvVoucher1 == null) {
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

      // Reached only when all fifteen lookups returned a view. The cast throws ClassCastException
      // if the layout's top element is not a ConstraintLayout.
      return new FragmentEmergencyConfirmationBinding((ConstraintLayout) rootView, cbYesGot,
          constraint, guideline7, ivIcon, layoutDetails, llItems, llPay, mcNote, mcvVoucher1,
          tvBalance, tvBprice, tvDescription, tvPurchase, tvTittle, view2);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. The error
    // is raised as a NullPointerException, even though its cause is a layout that lacks the
    // expected view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
