/*
 * Wraps an inflated row_bima_amount_list view tree so callers reach its card root and its price
 * text view through typed fields instead of repeated lookups. Both inflate overloads end in bind,
 * which finds the child once and stops with an exception if it is absent.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public final class RowBimaAmountListBinding implements ViewBinding {
  /**
   * Holds the same card object as cvRowBima, because bind casts the one root view into both
   * fields.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvRowBima;

  @NonNull
  public final CustomTextView tvPrice;

  private RowBimaAmountListBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvRowBima, @NonNull CustomTextView tvPrice) {
    this.rootView = rootView;
    this.cvRowBima = cvRowBima;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBimaAmountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBimaAmountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the parent only supplies layout params. Attaching happens
    // afterwards through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_bima_amount_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBimaAmountListBinding bind(@NonNull View rootView) {
    MaterialCardView cvRowBima = (MaterialCardView) rootView;
    int id;
    missingId: {
      id = R.id.tvPrice;
      CustomTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new RowBimaAmountListBinding((MaterialCardView) rootView, cvRowBima, tvPrice);
    }
    // id still holds the lookup that failed, here R.id.tvPrice, so its resource name ends up in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
