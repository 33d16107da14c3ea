/*
 * Binds the views of R.layout.fragment_cash_loan_finished_registration to typed fields. The
 * inflate overloads create the view tree and hand its root to bind. bind looks up the button, the
 * image, a RippleBackground and two text views under that root, and builds the binding only if all
 * five are found. Otherwise it throws a NullPointerException naming the first one that is missing.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;
import com.skyfishjy.library.RippleBackground;

public final class FragmentCashLoanFinishedRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOK;

  @NonNull
  public final ImageView ivPartner;

  /**
   * RippleBackground comes from the skyfishjy library; the assignment in bind casts the found view
   * to it, so the layout must use that class for this id.
   */
  @NonNull
  public final RippleBackground rippleSuccessBackground;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private FragmentCashLoanFinishedRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnOK, @NonNull ImageView ivPartner,
      @NonNull RippleBackground rippleSuccessBackground, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.ivPartner = ivPartner;
    this.rippleSuccessBackground = rippleSuccessBackground;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashLoanFinishedRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashLoanFinishedRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it without attaching; attaching is done
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cash_loan_finished_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashLoanFinishedRegistrationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks here with id still naming that view. If btnOK and ivPartner are found
    // but rippleSuccessBackground is not, the exception names rippleSuccessBackground, and the
    // text-view lookups never run.
    missingId: {
      id = R.id.btnOK;
      AppCompatButton btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.ivPartner;
      ImageView ivPartner = ViewBindings.findChildViewById(rootView, id);
      if (ivPartner == null) {
        break missingId;
      }

      id = R.id.rippleSuccessBackground;
      RippleBackground rippleSuccessBackground = ViewBindings.findChildViewById(rootView, id);
      if (rippleSuccessBackground == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five views exist; the cast fails if the layout root is not a
      // ConstraintLayout.
      return new FragmentCashLoanFinishedRegistrationBinding((ConstraintLayout) rootView, btnOK,
          ivPartner, rippleSuccessBackground, tvDescription, tvTitle);
    }
    // Converts the numeric id kept from the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
