package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

/**
 * The type Ec loan contextual template binding.
 */
public final class EcLoanContextualTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Binding of an included layout rather than a plain view. bind builds it from the child with ID
   * ecServiceView.
   */
  @NonNull
  public final RowEmergencyContextualListBinding ecServiceView;

  @NonNull
  public final CustomTextView tvEcTitle;

  private EcLoanContextualTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RowEmergencyContextualListBinding ecServiceView, @NonNull CustomTextView tvEcTitle) {
    this.rootView = rootView;
    this.ecServiceView = ecServiceView;
    this.tvEcTitle = tvEcTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate.
   *
   * @param inflater the inflater
   * @return the ec loan contextual template binding
   */
  @NonNull
  public static EcLoanContextualTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the ec loan contextual template binding
   */
  @NonNull
  public static EcLoanContextualTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ec_loan_contextual_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind.
   *
   * @param rootView the root view
   * @return the ec loan contextual template binding
   */
  @NonNull
  public static EcLoanContextualTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ecServiceView;
      // Looked up as a plain View because only its presence is checked here. Its own children are
      // bound by RowEmergencyContextualListBinding.bind.
      View ecServiceView = ViewBindings.findChildViewById(rootView, id);
      if (ecServiceView == null) {
        break missingId;
      }
      // Runs before tvEcTitle is looked up. Any exception thrown from this nested bind leaves this
      // method directly, not through the missingId path.
      RowEmergencyContextualListBinding binding_ecServiceView = RowEmergencyContextualListBinding.bind(ecServiceView);

      id = R.id.tvEcTitle;
      CustomTextView tvEcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEcTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new EcLoanContextualTemplateBinding((ConstraintLayout) rootView, binding_ecServiceView,
          tvEcTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
