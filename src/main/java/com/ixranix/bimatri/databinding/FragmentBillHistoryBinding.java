/*
 * Wraps the fragment_bill_history layout and holds its root ConstraintLayout plus four required
 * children: a progress bar, a RecyclerView, a scroll view and the included toolbar as a
 * ToolbarWithNavigationBinding. Both inflate overloads inflate the layout and pass it to bind.
 * bind either fills every field through the private constructor or throws on the first missing id.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class FragmentBillHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pgLoad;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final NestedScrollView svMain;

  /**
   * Stores the nested toolbar binding rather than the raw toolbar View.
   */
  @NonNull
  public final ToolbarWithNavigationBinding toolbarBill;

  private FragmentBillHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pgLoad, @NonNull RecyclerView rvHistory,
      @NonNull NestedScrollView svMain, @NonNull ToolbarWithNavigationBinding toolbarBill) {
    this.rootView = rootView;
    this.pgLoad = pgLoad;
    this.rvHistory = rvHistory;
    this.svMain = svMain;
    this.toolbarBill = toolbarBill;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given; the parent only supplies the root's
    // LayoutParams type.
    View root = inflater.inflate(R.layout.fragment_bill_history, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Any failed lookup breaks out of this block with id set to that view's id, which the
    // exception below reports.
    missingId: {
      id = R.id.pgLoad;
      ProgressBar pgLoad = ViewBindings.findChildViewById(rootView, id);
      if (pgLoad == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.svMain;
      NestedScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.toolbarBill;
      View toolbarBill = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBill == null) {
        break missingId;
      }
      // Built only after the toolbar View is known to be non-null.
      ToolbarWithNavigationBinding binding_toolbarBill = ToolbarWithNavigationBinding.bind(toolbarBill);

      // The cast requires the layout root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new FragmentBillHistoryBinding((ConstraintLayout) rootView, pgLoad, rvHistory, svMain,
          binding_toolbarBill);
    }
    // For example, if rvHistory were absent, pgLoad passes, id becomes R.id.rvHistory, and the
    // message ends with "com.ixranix.bimatri:id/rvHistory".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
