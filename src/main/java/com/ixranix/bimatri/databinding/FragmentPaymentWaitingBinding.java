/*
 * Binds the payment-waiting layout. Inflating builds the view tree, and bind then looks up three
 * required children under a ConstraintLayout root: a CustomWebViewWrapper, a FrameLayout and a
 * NestedScrollView. It keeps them as final fields. Both inflate overloads end in bind, so an
 * instance exists only after all three ids were found.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomWebViewWrapper;
import com.ixranix.bimatri.R;

public final class FragmentPaymentWaitingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomWebViewWrapper cvw;

  @NonNull
  public final FrameLayout flPaymentWaiting;

  @NonNull
  public final NestedScrollView nsvWaitingPage;

  private FragmentPaymentWaitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomWebViewWrapper cvw, @NonNull FrameLayout flPaymentWaiting,
      @NonNull NestedScrollView nsvWaitingPage) {
    this.rootView = rootView;
    this.cvw = cvw;
    this.flPaymentWaiting = flPaymentWaiting;
    this.nsvWaitingPage = nsvWaitingPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the inflater returns the new root rather than the
    // parent; attaching is done by hand below. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_payment_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentWaitingBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported by name.
    int id;
    // Each lookup writes its id before searching. Breaking out of this block therefore leaves id
    // naming the first view that was not found. The code after the block runs only on such a
    // failure.
    missingId: {
      id = R.id.cvw;
      CustomWebViewWrapper cvw = ViewBindings.findChildViewById(rootView, R.id.cvw);
      if (cvw == null) {
        break missingId;
      }

      id = R.id.flPaymentWaiting;
      FrameLayout flPaymentWaiting = ViewBindings.findChildViewById(rootView, R.id.flPaymentWaiting);
      if (flPaymentWaiting == null) {
        break missingId;
      }

      id = R.id.nsvWaitingPage;
      NestedScrollView nsvWaitingPage = ViewBindings.findChildViewById(rootView, R.id.nsvWaitingPage);
      if (nsvWaitingPage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentPaymentWaitingBinding((ConstraintLayout) rootView, cvw, flPaymentWaiting,
          nsvWaitingPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
