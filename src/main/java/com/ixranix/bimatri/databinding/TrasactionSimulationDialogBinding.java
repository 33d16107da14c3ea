/*
 * Gives typed access to the close icon, details card, amount container, separator, description and
 * total texts of the transaction simulation dialog layout. Callers either inflate the layout
 * through an inflate overload or pass an existing view to bind. Both paths end in bind, which
 * looks up all eight children by id. It returns an instance only when every child is found and
 * otherwise throws with the first missing id.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.CustomToastView;
import com.ixranix.bimatri.R;

public final class TrasactionSimulationDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDetailsCard;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAmountDetails;

  /**
   * This is typed as plain View, so any view class under this id is accepted and no cast can fail
   * for it.
   */
  @NonNull
  public final View seprator;

  /**
   * bind casts the view found under tvDescription to CustomToastView, so the layout must use that
   * class there or bind throws ClassCastException.
   */
  @NonNull
  public final CustomToastView tvDescription;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTotal;

  @NonNull
  public final CustomTextView tvTotalValue;

  private TrasactionSimulationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDetailsCard, @NonNull ImageView ivClose,
      @NonNull LinearLayout llAmountDetails, @NonNull View seprator,
      @NonNull CustomToastView tvDescription, @NonNull CustomTextView tvTitle,
      @NonNull CustomTextView tvTotal, @NonNull CustomTextView tvTotalValue) {
    this.rootView = rootView;
    this.clDetailsCard = clDetailsCard;
    this.ivClose = ivClose;
    this.llAmountDetails = llAmountDetails;
    this.seprator = seprator;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvTotalValue = tvTotalValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrasactionSimulationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout is built without parent layout params, and attachToParent
    // false keeps addView from running.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrasactionSimulationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, since it would then return the parent. The explicit
    // addView keeps the returned root as the dialog's own LinearLayout.
    View root = inflater.inflate(R.layout.trasaction_simulation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrasactionSimulationDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return statement, so this block ends either in a complete instance or in
    // the single error path after it.
    missingId: {
      id = R.id.clDetailsCard;
      ConstraintLayout clDetailsCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDetailsCard == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llAmountDetails;
      LinearLayout llAmountDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAmountDetails == null) {
        break missingId;
      }

      id = R.id.seprator;
      // findChildViewById already returns View here, so unlike the other lookups no cast is
      // needed.
      View seprator = ViewBindings.findChildViewById(rootView, id);
      if (seprator == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      CustomToastView tvDescription = (CustomToastView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      CustomTextView tvTotal = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalValue;
      CustomTextView tvTotalValue = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      // The root is assumed to be a LinearLayout; a different top view causes ClassCastException
      // here after all lookups have succeeded.
      return new TrasactionSimulationDialogBinding((LinearLayout) rootView, clDetailsCard, ivClose,
          llAmountDetails, seprator, tvDescription, tvTitle, tvTotal, tvTotalValue);
    }
    // id holds whichever lookup ran last. For example, it is R.id.tvTotal when clDetailsCard
    // through tvTitle were found but tvTotal was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
