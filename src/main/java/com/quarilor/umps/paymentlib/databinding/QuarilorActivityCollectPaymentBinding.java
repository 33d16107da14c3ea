/*
 * Holds the eight child views of the collect-payment layout, found once by bind and exposed as
 * final fields next to the RelativeLayout root. Both inflate overloads end in bind, so every
 * binding passes the same checks whether it is built from an inflater or from an existing view.
 * The one-argument inflate calls the three-argument one with no parent and no attach.
 */
package com.quarilor.umps.paymentlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilor.umps.paymentlib.R;

/**
 * Binding for quarilor_activity_collect_payment. All eight child views must exist in the layout, or
 * bind throws.
 */
public final class QuarilorActivityCollectPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayoutPrivacyPolicy;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textViewAnd;

  @NonNull
  public final TextView textViewFetchingPaymentDetails;

  @NonNull
  public final TextView textViewPrivacyPolicy;

  /**
   * Private, so a binding only exists after bind has found every view; the arguments arrive in the
   * order bind looks them up.
   */
  private QuarilorActivityCollectPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout relativeLayoutPrivacyPolicy, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView textViewAnd,
      @NonNull TextView textViewFetchingPaymentDetails, @NonNull TextView textViewPrivacyPolicy) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.relativeLayout = relativeLayout;
    this.relativeLayoutPrivacyPolicy = relativeLayoutPrivacyPolicy;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textViewAnd = textViewAnd;
    this.textViewFetchingPaymentDetails = textViewFetchingPaymentDetails;
    this.textViewPrivacyPolicy = textViewPrivacyPolicy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuarilorActivityCollectPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuarilorActivityCollectPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind can run on the bare root; a given parent only
    // shapes the layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.quarilor_activity_collect_payment, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuarilorActivityCollectPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id in the shared local before searching, so a break leaves id naming
    // the view that was not found, and later views are never searched. Example: if progressBar,
    // relativeLayout and relativeLayoutPrivacyPolicy are found but textView6 is not, the break
    // happens with id equal to R.id.textView6.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayoutPrivacyPolicy;
      RelativeLayout relativeLayoutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textViewAnd;
      TextView textViewAnd = ViewBindings.findChildViewById(rootView, id);
      if (textViewAnd == null) {
        break missingId;
      }

      id = R.id.textViewFetchingPaymentDetails;
      TextView textViewFetchingPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewFetchingPaymentDetails == null) {
        break missingId;
      }

      id = R.id.textViewPrivacyPolicy;
      TextView textViewPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrivacyPolicy == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view of another type throws
      // ClassCastException here even when all children exist.
      return new QuarilorActivityCollectPaymentBinding((RelativeLayout) rootView, progressBar,
          relativeLayout, relativeLayoutPrivacyPolicy, textView6, textView7, textViewAnd,
          textViewFetchingPaymentDetails, textViewPrivacyPolicy);
    }
    // getResourceName turns the recorded id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
