/*
 * Holds typed references into the cash_loan_progress_layout view tree. The inflate overloads
 * create the tree from the layout resource and pass its root to bind, which resolves six required
 * children by id and builds an immutable instance around them. bind can also be called on a root
 * that was inflated elsewhere. A missing child makes bind throw before any instance exists, so
 * every constructed binding has all of its fields non-null.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class CashLoanProgressLayoutBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot. bind casts the given view to
   * ConstraintLayout when it constructs the binding, so any other root type ends in a
   * ClassCastException once all six lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgCashLoan;

  @NonNull
  public final LinearLayout llHeaderCashLoan;

  @NonNull
  public final ProgressBar progressDataCashLoan;

  @NonNull
  public final ImageView separatorTransparent;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvStep;

  private CashLoanProgressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgCashLoan, @NonNull LinearLayout llHeaderCashLoan,
      @NonNull ProgressBar progressDataCashLoan, @NonNull ImageView separatorTransparent,
      @NonNull TextView tvProfile, @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.bgCashLoan = bgCashLoan;
    this.llHeaderCashLoan = llHeaderCashLoan;
    this.progressDataCashLoan = progressDataCashLoan;
    this.separatorTransparent = separatorTransparent;
    this.tvProfile = tvProfile;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashLoanProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached and its root has no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashLoanProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed, and attachment is done by addView below. That call needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cash_loan_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashLoanProgressLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block used as a failure exit. The first null lookup breaks out with id already set
    // to that view's id, and the code after the block reports it. For example, if bgCashLoan is
    // found but llHeaderCashLoan is not, id is R.id.llHeaderCashLoan at the break and no later
    // lookup runs.
    missingId: {
      id = R.id.bgCashLoan;
      ImageView bgCashLoan = ViewBindings.findChildViewById(rootView, id);
      if (bgCashLoan == null) {
        break missingId;
      }

      id = R.id.llHeaderCashLoan;
      LinearLayout llHeaderCashLoan = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderCashLoan == null) {
        break missingId;
      }

      id = R.id.progressDataCashLoan;
      ProgressBar progressDataCashLoan = ViewBindings.findChildViewById(rootView, id);
      if (progressDataCashLoan == null) {
        break missingId;
      }

      id = R.id.separatorTransparent;
      ImageView separatorTransparent = ViewBindings.findChildViewById(rootView, id);
      if (separatorTransparent == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      return new CashLoanProgressLayoutBinding((ConstraintLayout) rootView, bgCashLoan,
          llHeaderCashLoan, progressDataCashLoan, separatorTransparent, tvProfile, tvStep);
    }
    // getResourceName turns the numeric id into a readable name for the message. The exception is
    // thrown instead of returning null, matching the @NonNull return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
