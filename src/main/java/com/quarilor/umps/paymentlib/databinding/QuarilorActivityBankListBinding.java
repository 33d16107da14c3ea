/*
 * Wraps the inflated bank-list layout. inflate creates the view tree from the layout resource and
 * hands it to bind, which finds the one required FrameLayout and builds an immutable holder around
 * it. Callers get the root from getRoot and the container from its field. A missing container
 * makes bind throw rather than return a partly filled binding.
 */
package com.quarilor.umps.paymentlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilor.umps.paymentlib.R;

public final class QuarilorActivityBankListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bankListFragmentContainer;

  private QuarilorActivityBankListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bankListFragmentContainer) {
    this.rootView = rootView;
    this.bankListFragmentContainer = bankListFragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuarilorActivityBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuarilorActivityBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root; a non-null parent only supplies
    // the layout params, and attaching happens below only on request.
    View root = inflater.inflate(R.layout.quarilor_activity_bank_list, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuarilorActivityBankListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bankListFragmentContainer;
      FrameLayout bankListFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (bankListFragmentContainer == null) {
        // The break leaves id set to the container's id, which the message below turns into a
        // resource name.
        break missingId;
      }

      return new QuarilorActivityBankListBinding((RelativeLayout) rootView, bankListFragmentContainer
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
