/*
 * Holds typed references to the views of the control_reciepient_widget layout, so callers avoid
 * repeated lookups. Either inflate method inflates that layout and passes its root to bind. bind
 * finds each required child by id and builds the instance. bind can also be called on a root that
 * was inflated elsewhere. All fields are final and set once in the private constructor, so a
 * binding keeps pointing at the view tree it was built from.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextInputEditText;
import com.selvifen.controls.CustomTextInputLayout;
import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class ControlReciepientWidgetBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the root to ConstraintLayout, so
   * the layout's root element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView acMobile;

  /**
   * Not looked up by id: bind assigns the root view itself here, so clBalance and rootView hold
   * the same object.
   */
  @NonNull
  public final ConstraintLayout clBalance;

  @NonNull
  public final CustomTextInputLayout ctACMobile;

  @NonNull
  
  public final CustomTextInputLayout ctMobile;

  @NonNull

  public final CustomTextView errorView;

  @NonNull

  public final CustomTextInputEditText etMobile;

  @NonNull

  public final AppCompatImageView ivPhonebook;

  @NonNull
  
  public final LinearLayout llNumList;

  @NonNull
  
  public final ConstraintLayout tvLayout;

  @NonNull

  public final CustomTextView tvRecipient;

  /**
   * Private, so instances come only from bind, and only after every looked-up child was found
   * non-null.
   */
  private ControlReciepientWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView acMobile, @NonNull ConstraintLayout clBalance,
      @NonNull CustomTextInputLayout ctACMobile, @NonNull CustomTextInputLayout ctMobile,
      @NonNull CustomTextView errorView,
      @NonNull CustomTextInputEditText etMobile, @NonNull AppCompatImageView ivPhonebook,
      @NonNull LinearLayout llNumList, @NonNull ConstraintLayout tvLayout,
      @NonNull CustomTextView tvRecipient) {
    this.rootView = rootView;
    this.acMobile = acMobile;
    this.clBalance = clBalance;
    this.ctACMobile = ctACMobile;
    this.ctMobile = ctMobile;
    this.errorView = errorView;
    this.etMobile = etMobile;
    this.ivPhonebook = ivPhonebook;
    this.llNumList = llNumList;
    this.tvLayout = tvLayout;
    this.tvRecipient = tvRecipient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlReciepientWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false even when attaching, so parent only supplies
   * layout parameters for the root. The root is then added with addView. Passing true for
   * attachToParent therefore needs a non-null parent.
   */
  @NonNull
  public static ControlReciepientWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.control_reciepient_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required ids in a fixed order, each among the descendants of rootView. The first
   * null result stops the search, so only the first missing id is reported even if several are
   * absent.
   */
  @NonNull
  public static ControlReciepientWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.acMobile;
      AutoCompleteTextView acMobile = ViewBindings.findChildViewById(rootView, id);
      if (acMobile == null) {
        break missingId;
      }

      // The root is reused instead of searched for. This cast throws ClassCastException if the
      // root is not a ConstraintLayout, but only after acMobile has been found.
      ConstraintLayout cl_balance = (ConstraintLayout) rootView;

      id = R.id.ctACMobile;
      CustomTextInputLayout ctACMobile = ViewBindings.findChildViewById(rootView, id);
      if (ctACMobile == null) {
        break missingId;
      }

      id = R.id.ctMobile;
      CustomTextInputLayout ctMobile = ViewBindings.findChildViewById(rootView, id);
      if (ctMobile == null) {
        break missingId;
      }

      id = R.id.errorView;
      CustomTextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.etMobile;
      CustomTextInputEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.ivPhonebook;
      AppCompatImageView ivPhonebook = ViewBindings.findChildViewById(rootView, id);
      if (ivPhonebook == null) {
        break missingId;
      }

      id = R.id.llNumList;
      LinearLayout llNumList = ViewBindings.findChildViewById(rootView, id);
      if (llNumList == null) {
        break missingId;
      }

      id = R.id.tvLayout;
      ConstraintLayout tvLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvLayout == null) {
        break missingId;
      }

      id = R.id.tvRecipient;
      CustomTextView tvRecipient = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipient == null) {
        break missingId;
      }

      // Reached only when all nine lookups have succeeded.
      return new ControlReciepientWidgetBinding((ConstraintLayout) rootView, acMobile,
          cl_balance, ctACMobile, ctMobile, errorView, etMobile, ivPhonebook, llNumList,
          tvLayout, tvRecipient);
    }
    // id still holds the last id assigned, which is the one whose lookup failed. For example, if
    // etMobile is absent, id is R.id.etMobile and the message names that resource in
    // getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null keeps bind's @NonNull result true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
