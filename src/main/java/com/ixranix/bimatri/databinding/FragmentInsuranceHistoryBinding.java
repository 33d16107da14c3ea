/*
 * Binds the fragment_insurance_history layout: a RecyclerView, a TextView and two included layouts
 * wrapped in their own bindings, all under a ConstraintLayout root. inflate inflates detached,
 * optionally adds the root to the parent, and calls bind. bind looks up children in field order,
 * passes each included view to its binding's bind, and either builds a binding whose fields never
 * change or throws naming the first missing id.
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

public final class FragmentInsuranceHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a view, built by InsuranceHistoryPlaceholderBinding.bind from the view
   * found under R.id.lst_placeholder.
   */
  @NonNull
  public final InsuranceHistoryPlaceholderBinding lstPlaceholder;

  @NonNull
  public final RecyclerView rvInsuranceHistory;

  @NonNull
  public final ToolbarWithNavigationBinding toolbarLayout;

  @NonNull
  public final TextView tvEmptyHistory;

  private FragmentInsuranceHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull InsuranceHistoryPlaceholderBinding lstPlaceholder,
      @NonNull RecyclerView rvInsuranceHistory, @NonNull ToolbarWithNavigationBinding toolbarLayout,
      @NonNull TextView tvEmptyHistory) {
    this.rootView = rootView;
    this.lstPlaceholder = lstPlaceholder;
    this.rvInsuranceHistory = rvInsuranceHistory;
    this.toolbarLayout = toolbarLayout;
    this.tvEmptyHistory = tvEmptyHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated root rather than the parent; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_insurance_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id set.
    int id;
    missingId: {
      // The snake-case resource id differs from the camelCase field; the id is what must match the
      // layout.
      id = R.id.lst_placeholder;
      View lstPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (lstPlaceholder == null) {
        break missingId;
      }
      // This nested bind runs before rvInsuranceHistory is searched, so an exception it raises
      // escapes directly, ahead of any missing-view error for later views.
      InsuranceHistoryPlaceholderBinding binding_lstPlaceholder = InsuranceHistoryPlaceholderBinding.bind(lstPlaceholder);

      id = R.id.rvInsuranceHistory;
      RecyclerView rvInsuranceHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvInsuranceHistory == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarWithNavigationBinding binding_toolbarLayout = ToolbarWithNavigationBinding.bind(toolbarLayout);

      id = R.id.tvEmptyHistory;
      TextView tvEmptyHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHistory == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // here after all four lookups succeed.
      return new FragmentInsuranceHistoryBinding((ConstraintLayout) rootView,
          binding_lstPlaceholder, rvInsuranceHistory, binding_toolbarLayout, tvEmptyHistory);
    }
    // This is reached only through break, so id is the first missing view in lookup order. The
    // message carries its full resource name, for example "com.ixranix.bimatri:id/tvEmptyHistory".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
