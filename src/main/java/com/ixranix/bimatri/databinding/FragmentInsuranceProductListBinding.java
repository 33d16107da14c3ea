/*
 * Holds typed references to the views of the fragment_insurance_product_list layout: a nested
 * placeholder binding, a RecyclerView and an error TextView, all under a ConstraintLayout root.
 * Both inflate overloads inflate the layout and then pass it to bind. bind looks each view up by
 * id in a fixed order and builds the instance only if all three are found. Any missing view ends
 * construction with a NullPointerException naming that id, so a caller either gets a complete
 * binding or none.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class FragmentInsuranceProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included placeholder layout rather than a plain View, so that
   * layout's own views are reached through this object.
   */
  @NonNull
  public final InsuranceTypeProductSimmerLayoutBinding lstPlaceholder;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvErrorMessage;

  private FragmentInsuranceProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull InsuranceTypeProductSimmerLayoutBinding lstPlaceholder,
      @NonNull RecyclerView rvProduct, @NonNull TextView tvErrorMessage) {
    this.rootView = rootView;
    this.lstPlaceholder = lstPlaceholder;
    this.rvProduct = rvProduct;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters here;
    // attaching is done by hand below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_insurance_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceProductListBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the first of them,
      // lst_placeholder, is the one reported.
      id = R.id.lst_placeholder;
      View lstPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (lstPlaceholder == null) {
        break missingId;
      }
      // The included view is handed to its own binding's bind before the next lookup, and the
      // field stores that result rather than the view.
      InsuranceTypeProductSimmerLayoutBinding binding_lstPlaceholder = InsuranceTypeProductSimmerLayoutBinding.bind(lstPlaceholder);

      id = R.id.rvProduct;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeeded; the cast still throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentInsuranceProductListBinding((ConstraintLayout) rootView,
          binding_lstPlaceholder, rvProduct, tvErrorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
