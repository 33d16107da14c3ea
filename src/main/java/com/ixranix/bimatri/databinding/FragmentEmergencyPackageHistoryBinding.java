/*
 * Binds the emergency-package history layout, R.layout.fragment_emergency_package_history, to four
 * typed children: a ProgressBar, a RecyclerView, a nested toolbar binding and a TextView. inflate
 * builds the tree and passes its root to bind. bind resolves each id in turn and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class FragmentEmergencyPackageHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This class sets no visibility or content on these views, so each starts in whatever state the
   * layout declares.
   */
  @NonNull
  public final ProgressBar pgHistoryLoan;

  @NonNull
  public final RecyclerView rvLoanHistory;

  /**
   * Held as a nested binding, so the toolbar's own views are reached through its members.
   */
  @NonNull
  public final ToolbarWithNavigationBinding tbLoanHistory;

  @NonNull
  public final TextView tvEmptyHistory;

  private FragmentEmergencyPackageHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pgHistoryLoan, @NonNull RecyclerView rvLoanHistory,
      @NonNull ToolbarWithNavigationBinding tbLoanHistory, @NonNull TextView tvEmptyHistory) {
    this.rootView = rootView;
    this.pgHistoryLoan = pgHistoryLoan;
    this.rvLoanHistory = rvLoanHistory;
    this.tbLoanHistory = tbLoanHistory;
    this.tvEmptyHistory = tvEmptyHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmergencyPackageHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmergencyPackageHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's root itself. A true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_emergency_package_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmergencyPackageHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Trace for a layout lacking only tvEmptyHistory: three lookups succeed and the toolbar is
    // bound, then the fourth breaks out with id holding R.id.tvEmptyHistory.
    missingId: {
      id = R.id.pgHistoryLoan;
      ProgressBar pgHistoryLoan = ViewBindings.findChildViewById(rootView, id);
      if (pgHistoryLoan == null) {
        break missingId;
      }

      id = R.id.rvLoanHistory;
      RecyclerView rvLoanHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvLoanHistory == null) {
        break missingId;
      }

      id = R.id.tbLoanHistory;
      View tbLoanHistory = ViewBindings.findChildViewById(rootView, id);
      if (tbLoanHistory == null) {
        break missingId;
      }
      // This runs only after the toolbar view was found, so the nested bind is never passed null.
      ToolbarWithNavigationBinding binding_tbLoanHistory = ToolbarWithNavigationBinding.bind(tbLoanHistory);

      id = R.id.tvEmptyHistory;
      TextView tvEmptyHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHistory == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top-level element is not a
      // ConstraintLayout.
      return new FragmentEmergencyPackageHistoryBinding((ConstraintLayout) rootView, pgHistoryLoan,
          rvLoanHistory, binding_tbLoanHistory, tvEmptyHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
