/*
 * Turns the bank list header layout into a binding with one required TextView. inflate builds the
 * view tree and passes it to bind; bind looks up tvBankHeader under the root, and either wraps
 * both views or throws with the missing view's resource name. Every path to an instance goes
 * through bind.
 */
package com.quarilor.umps.paymentlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilor.umps.paymentlib.R;

/**
 * Binds quarilor_header_bank_list: a LinearLayout root with tvBankHeader as its one required view.
 */
public final class QuarilorHeaderBankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBankHeader;

  private QuarilorHeaderBankListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBankHeader) {
    this.rootView = rootView;
    this.tvBankHeader = tvBankHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuarilorHeaderBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuarilorHeaderBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated view rather than the parent; the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.quarilor_header_bank_list, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuarilorHeaderBankListBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child view; id then names that view.
    int id;
    missingId: {
      // This is the only lookup, so a failure always reports R.id.tvBankHeader.
      id = R.id.tvBankHeader;
      TextView tvBankHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvBankHeader == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after the child was
      // found.
      return new QuarilorHeaderBankListBinding((LinearLayout) rootView, tvBankHeader);
    }
    // Reached only through the break above, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
