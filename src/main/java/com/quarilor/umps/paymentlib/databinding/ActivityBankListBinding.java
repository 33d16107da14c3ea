/*
 * Wraps the bank-list screen layout, a RelativeLayout root holding one FrameLayout container, in
 * typed fields. The inflate overloads build the view tree from the layout resource and then hand
 * it to bind. bind looks up the container by ID and either returns the binding or throws an
 * exception naming the missing view.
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

public final class ActivityBankListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bankListFragmentContainer;

  private ActivityBankListBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params are resolved against it, but attaching is left to the
    // next step. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The ID is stored before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.bankListFragmentContainer;
      FrameLayout bankListFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (bankListFragmentContainer == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityBankListBinding((RelativeLayout) rootView, bankListFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
