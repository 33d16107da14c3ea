/*
 * Binds the item_loan layout, a CardView root with a LinearLayout and three TextViews, into one
 * object with a typed field per view. inflate creates the layout and delegates to bind, which
 * resolves each child id in a fixed order and either builds the binding or throws, naming the
 * first id it could not find. The fields are final and set once in the private constructor, so
 * every instance is fully populated.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

@SuppressWarnings("StaticFieldLeak")
public final class ItemLoanBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout linLoan;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBackAmount;

  @NonNull
  public final TextView tvTotalAmount;

  private ItemLoanBinding(@NonNull CardView rootView, @NonNull LinearLayout linLoan,
      @NonNull TextView tvAmount, @NonNull TextView tvBackAmount, @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.linLoan = linLoan;
    this.tvAmount = tvAmount;
    this.tvBackAmount = tvBackAmount;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the card itself. Attaching is done by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoanBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run linLoan, tvAmount, tvBackAmount, then tvTotalAmount. If both tvAmount and
      // tvTotalAmount are absent, only tvAmount is reported, since the block exits at the first
      // miss.
      id = R.id.linLoan;
      LinearLayout linLoan = ViewBindings.findChildViewById(rootView, id);
      if (linLoan == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBackAmount;
      TextView tvBackAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBackAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      return new ItemLoanBinding((CardView) rootView, linLoan, tvAmount, tvBackAmount,
          tvTotalAmount);
    }
    // getResourceName yields the package-qualified form, such as com.ixranix.bimatri:id/tvAmount,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
