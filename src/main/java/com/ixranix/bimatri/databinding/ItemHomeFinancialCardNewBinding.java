/*
 * Wraps the views of the item_home_financial_card_new layout so callers get twelve typed child
 * views without repeating lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds every child by id and throws an exception naming the first one that is
 * absent; otherwise it stores them all in final fields of a new instance. getRoot returns the
 * outer LinearLayout, which is the view a caller places in a list or container.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class ItemHomeFinancialCardNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the inflated root to LinearLayout,
   * so the layout's outermost element must be a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linBillReadyOverdue;

  /**
   * Filled from the view whose id is lin_new, so search the layout for lin_new rather than linNew
   * when tracing this field.
   */
  @NonNull
  public final LinearLayout linNew;

  @NonNull
  public final LinearLayout linNormal;

  /**
   * Found by the id main_product_view among the root's children, unlike the viewpager item where
   * the same-named field is the root itself.
   */
  @NonNull
  public final CardView mainProductView;

  @NonNull
  public final RelativeLayout relOverDueDate;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textHeaderNormal;

  @NonNull
  public final TextView textHeaderOverdue;

  @NonNull
  public final TextView textOverdueDate;

  @NonNull
  public final TextView textValue;

  @NonNull
  public final TextView textValueNormal;

  @NonNull
  public final TextView textValueOverdue;

  /**
   * Private so instances come only from bind, which has already rejected any missing child before
   * calling this.
   */
  private ItemHomeFinancialCardNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linBillReadyOverdue, @NonNull LinearLayout linNew,
      @NonNull LinearLayout linNormal, @NonNull CardView mainProductView,
      @NonNull RelativeLayout relOverDueDate, @NonNull TextView textHeader,
      @NonNull TextView textHeaderNormal, @NonNull TextView textHeaderOverdue,
      @NonNull TextView textOverdueDate, @NonNull TextView textValue,
      @NonNull TextView textValueNormal, @NonNull TextView textValueOverdue) {
    this.rootView = rootView;
    this.linBillReadyOverdue = linBillReadyOverdue;
    this.linNew = linNew;
    this.linNormal = linNormal;
    this.mainProductView = mainProductView;
    this.relOverDueDate = relOverDueDate;
    this.textHeader = textHeader;
    this.textHeaderNormal = textHeaderNormal;
    this.textHeaderOverdue = textHeaderOverdue;
    this.textOverdueDate = textOverdueDate;
    this.textValue = textValue;
    this.textValueNormal = textValueNormal;
    this.textValueOverdue = textValueOverdue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is neither attached nor given layout params from a container;
   * the caller must add getRoot() itself.
   */
  @NonNull
  public static ItemHomeFinancialCardNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFinancialCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the parent only
    // supplies layout params here and the explicit addView below does the attaching before the
    // lookups run.
    View root = inflater.inflate(R.layout.item_home_financial_card_new, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced on the next
    // line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFinancialCardNewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id that
    // failed, so the code after the block knows what to report; reaching the return inside means
    // all twelve lookups succeeded.
    missingId: {
      id = R.id.linBillReadyOverdue;
      LinearLayout linBillReadyOverdue = ViewBindings.findChildViewById(rootView, id);
      if (linBillReadyOverdue == null) {
        break missingId;
      }

      // Example: if linBillReadyOverdue is found but lin_new is not, id is R.id.lin_new when the
      // break happens, and the exception message ends with id/lin_new.
      id = R.id.lin_new;
      LinearLayout linNew = ViewBindings.findChildViewById(rootView, id);
      if (linNew == null) {
        break missingId;
      }

      id = R.id.linNormal;
      LinearLayout linNormal = ViewBindings.findChildViewById(rootView, id);
      if (linNormal == null) {
        break missingId;
      }

      id = R.id.main_product_view;
      CardView mainProductView = ViewBindings.findChildViewById(rootView, id);
      if (mainProductView == null) {
        break missingId;
      }

      id = R.id.relOverDueDate;
      RelativeLayout relOverDueDate = ViewBindings.findChildViewById(rootView, id);
      if (relOverDueDate == null) {
        break missingId;
      }

      id = R.id.textHeader;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.textHeaderNormal;
      TextView textHeaderNormal = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderNormal == null) {
        break missingId;
      }

      id = R.id.textHeaderOverdue;
      TextView textHeaderOverdue = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderOverdue == null) {
        break missingId;
      }

      id = R.id.textOverdueDate;
      TextView textOverdueDate = ViewBindings.findChildViewById(rootView, id);
      if (textOverdueDate == null) {
        break missingId;
      }

      id = R.id.textValue;
      TextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      id = R.id.textValueNormal;
      TextView textValueNormal = ViewBindings.findChildViewById(rootView, id);
      if (textValueNormal == null) {
        break missingId;
      }

      id = R.id.textValueOverdue;
      TextView textValueOverdue = ViewBindings.findChildViewById(rootView, id);
      if (textValueOverdue == null) {
        break missingId;
      }

      // The cast happens only after every child was found, so a wrong root type surfaces as
      // ClassCastException rather than a missing-view message.
      return new ItemHomeFinancialCardNewBinding((LinearLayout) rootView, linBillReadyOverdue,
          linNew, linNormal, mainProductView, relOverDueDate, textHeader, textHeaderNormal,
          textHeaderOverdue, textOverdueDate, textValue, textValueNormal, textValueOverdue);
    }
    // getResourceName gives the full package:type/entry name of the failing id, which is the form
    // that appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means a layout that lacks a required id
    // is caught at bind time, not later at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
