/*
 * Gives typed access to the four required children of the cash_loan_tnc_layout tree, plus its
 * ConstraintLayout root. inflate builds the tree from the layout resource and forwards the root to
 * bind. bind looks up each child by id, stops at the first one missing and throws, and otherwise
 * returns a binding whose fields stay fixed for its lifetime.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class CashLoanTncLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnUnderstand;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvDescToC;

  @NonNull
  public final TextView tvTitleToc;

  private CashLoanTncLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnUnderstand, @NonNull View topView, @NonNull TextView tvDescToC,
      @NonNull TextView tvTitleToc) {
    this.rootView = rootView;
    this.btnUnderstand = btnUnderstand;
    this.topView = topView;
    this.tvDescToC = tvDescToC;
    this.tvTitleToc = tvTitleToc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashLoanTncLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and carries no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashLoanTncLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cash_loan_tnc_layout, parent, false);
    // Attaching is done here rather than by the inflater. With attachToParent true and a null
    // parent, this call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashLoanTncLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it pointing at the child that was not
    // found. Of the four lookups, only the first absent id, in the order btnUnderstand, topView,
    // tvDescToC, tvTitleToc, appears in the error.
    missingId: {
      id = R.id.btnUnderstand;
      AppCompatButton btnUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (btnUnderstand == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvDescToC;
      TextView tvDescToC = ViewBindings.findChildViewById(rootView, id);
      if (tvDescToC == null) {
        break missingId;
      }

      id = R.id.tvTitleToc;
      TextView tvTitleToc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToc == null) {
        break missingId;
      }

      return new CashLoanTncLayoutBinding((ConstraintLayout) rootView, btnUnderstand, topView,
          tvDescToC, tvTitleToc);
    }
    // Reached only by breaking out of the block above, since a successful bind returns inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
