/*
 * Binds the item_loan_history layout, a ConstraintLayout root with one LinearLayout and six
 * TextViews, exposed as final public fields. Either inflate overload inflates the layout and
 * passes its root to bind, and bind can also be called directly on a view inflated elsewhere. bind
 * looks up seven ids in sequence, and the binding is created only after all of them resolve, so a
 * caller never sees a partly filled instance.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

@SuppressWarnings("StaticFieldLeak")
public final class ItemLoanHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutHistoryAmount;

  @NonNull
  public final TextView tvDateHistory;

  @NonNull
  public final TextView tvHistoryAdmin;

  @NonNull
  public final TextView tvHistoryAmount;

  @NonNull
  public final TextView tvHistoryID;

  @NonNull
  public final TextView tvStatusHistory;

  @NonNull
  public final TextView tvTimeHistory;

  /**
   * Private, so the only way in is bind, which guarantees each argument was found under the same
   * root.
   */
  private ItemLoanHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutHistoryAmount, @NonNull TextView tvDateHistory,
      @NonNull TextView tvHistoryAdmin, @NonNull TextView tvHistoryAmount,
      @NonNull TextView tvHistoryID, @NonNull TextView tvStatusHistory,
      @NonNull TextView tvTimeHistory) {
    this.rootView = rootView;
    this.layoutHistoryAmount = layoutHistoryAmount;
    this.tvDateHistory = tvDateHistory;
    this.tvHistoryAdmin = tvHistoryAdmin;
    this.tvHistoryAmount = tvHistoryAmount;
    this.tvHistoryID = tvHistoryID;
    this.tvStatusHistory = tvStatusHistory;
    this.tvTimeHistory = tvTimeHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoanHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no LayoutParams from its XML attributes, since no container
    // is there to generate them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoanHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it build the root's LayoutParams from the XML. Attaching is deferred, so
    // inflate returns the root itself rather than parent.
    View root = inflater.inflate(R.layout.item_loan_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoanHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups search the root's descendants, not the root itself, so an id placed on the
      // ConstraintLayout would count as missing.
      id = R.id.layoutHistoryAmount;
      LinearLayout layoutHistoryAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistoryAmount == null) {
        break missingId;
      }

      id = R.id.tvDateHistory;
      TextView tvDateHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvDateHistory == null) {
        break missingId;
      }

      id = R.id.tvHistoryAdmin;
      TextView tvHistoryAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryAdmin == null) {
        break missingId;
      }

      id = R.id.tvHistoryAmount;
      TextView tvHistoryAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryAmount == null) {
        break missingId;
      }

      id = R.id.tvHistoryID;
      TextView tvHistoryID = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryID == null) {
        break missingId;
      }

      id = R.id.tvStatusHistory;
      TextView tvStatusHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusHistory == null) {
        break missingId;
      }

      id = R.id.tvTimeHistory;
      TextView tvTimeHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHistory == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The ConstraintLayout cast fails with
      // ClassCastException if the layout's root is another type.
      return new ItemLoanHistoryBinding((ConstraintLayout) rootView, layoutHistoryAmount,
          tvDateHistory, tvHistoryAdmin, tvHistoryAmount, tvHistoryID, tvStatusHistory,
          tvTimeHistory);
    }
    // If tvHistoryID is the first absent view, the message reads "Missing required view with ID:"
    // followed by its package-qualified name, such as com.ixranix.bimatri:id/tvHistoryID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
