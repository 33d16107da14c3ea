/*
 * Binds the item_financial_tab_item layout: a LinearLayout root with a subtitle text view and a
 * second child held only as a View. inflate creates the layout and passes the root to bind. bind
 * looks up both children by id in order and throws on the first one missing.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class ItemFinancialTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFinanceSubTitle;

  /**
   * Held as a plain View, so only View methods are reachable through this field whatever widget
   * the layout puts under this id.
   */
  @NonNull
  public final View view;

  private ItemFinancialTabItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFinanceSubTitle, @NonNull View view) {
    this.rootView = rootView;
    this.tvFinanceSubTitle = tvFinanceSubTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinancialTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinancialTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params; attaching is done through addView, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_financial_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinancialTabItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves it naming the missing view.
      id = R.id.tvFinanceSubTitle;
      TextView tvFinanceSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFinanceSubTitle == null) {
        break missingId;
      }

      // Checked second, so if both views are absent the message names tvFinanceSubTitle.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemFinancialTabItemBinding((LinearLayout) rootView, tvFinanceSubTitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
