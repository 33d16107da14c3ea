/*
 * Binds the views of the qris_purchase_summary_dialog layout, whose root is a LinearLayout, to
 * final fields for direct typed use. inflate creates the tree from the layout resource and passes
 * its root to bind. bind resolves all 14 child views by id in a fixed order, stops at the first
 * one it cannot find, and otherwise gives them with the root to the private constructor. The
 * resulting object is immutable, and its getRoot is the view to show or attach.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class QrisPurchaseSummaryDialogBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the given view to LinearLayout, so a layout whose root has
   * another type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDetailsCard;

  @NonNull
  public final CustomTextView ctTitle;

  @NonNull
  public final ConstraintLayout ecLayoutDetails;

  @NonNull
  public final LinearLayout ecllItems;

  /**
   * Both guidelines are ConstraintLayout positioning helpers with no drawing of their own. They
   * are still required, so bind fails if either is absent.
   */
  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as CustomMaterialButton. findChildViewById is generic, so the cast happens where its
   * result is assigned, and a layout element of an incompatible type with this id raises
   * ClassCastException there instead of returning null.
   */
  @NonNull
  public final CustomMaterialButton ivOk;

  @NonNull
  public final ImageView ivToastIcon;

  @NonNull
  public final ConstraintLayout layoutDetails;

  @NonNull
  public final ConstraintLayout layoutToast;

  @NonNull
  public final LinearLayout llItems;

  @NonNull
  public final CustomTextView tvMessage;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, after every child has been found.
   */
  private QrisPurchaseSummaryDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDetailsCard, @NonNull CustomTextView ctTitle,
      @NonNull ConstraintLayout ecLayoutDetails, @NonNull LinearLayout ecllItems,
      @NonNull Guideline guideline7, @NonNull Guideline guideline8, @NonNull ImageView ivClose,
      @NonNull CustomMaterialButton ivOk, @NonNull ImageView ivToastIcon,
      @NonNull ConstraintLayout layoutDetails, @NonNull ConstraintLayout layoutToast,
      @NonNull LinearLayout llItems, @NonNull CustomTextView tvMessage,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.clDetailsCard = clDetailsCard;
    this.ctTitle = ctTitle;
    this.ecLayoutDetails = ecLayoutDetails;
    this.ecllItems = ecllItems;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.ivClose = ivClose;
    this.ivOk = ivOk;
    this.ivToastIcon = ivToastIcon;
    this.layoutDetails = layoutDetails;
    this.layoutToast = layoutToast;
    this.llItems = llItems;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrisPurchaseSummaryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root then has no parent-derived layout params, and the caller
    // must attach it, for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrisPurchaseSummaryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that attaching is handled only by the addView below. parent is
    // still passed so the inflater can produce fitting layout params.
    View root = inflater.inflate(R.layout.qris_purchase_summary_dialog, parent, false);
    if (attachToParent) {
      // This call requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrisPurchaseSummaryDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error path can name the view that failed.
    int id;
    // Every null result breaks out of this labeled block to the throw after it, and only a full
    // run of all 14 lookups reaches the return.
    missingId: {
      id = R.id.clDetailsCard;
      // The search covers views below rootView, and the root's own id is never matched.
      ConstraintLayout clDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (clDetailsCard == null) {
        break missingId;
      }

      id = R.id.ctTitle;
      CustomTextView ctTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctTitle == null) {
        break missingId;
      }

      id = R.id.ecLayoutDetails;
      ConstraintLayout ecLayoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (ecLayoutDetails == null) {
        break missingId;
      }

      id = R.id.ecllItems;
      LinearLayout ecllItems = ViewBindings.findChildViewById(rootView, id);
      if (ecllItems == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivOk;
      CustomMaterialButton ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.ivToastIcon;
      ImageView ivToastIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToastIcon == null) {
        break missingId;
      }

      id = R.id.layoutDetails;
      ConstraintLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.layoutToast;
      ConstraintLayout layoutToast = ViewBindings.findChildViewById(rootView, id);
      if (layoutToast == null) {
        break missingId;
      }

      id = R.id.llItems;
      LinearLayout llItems = ViewBindings.findChildViewById(rootView, id);
      if (llItems == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      CustomTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since several parameters
      // share a type and a swap would still compile.
      return new QrisPurchaseSummaryDialogBinding((LinearLayout) rootView, clDetailsCard, ctTitle,
          ecLayoutDetails, ecllItems, guideline7, guideline8, ivClose, ivOk, ivToastIcon,
          layoutDetails, layoutToast, llItems, tvMessage, tvTitle);
    }
    // The failing id is turned into its resource name for the message. For example, a missing
    // tvMessage gives a message ending in :id/tvMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
