/*
 * Binds the fragment_billing_history_list layout, whose LinearLayout root holds one required
 * CustomRecyclerView. Inflation delegates to bind, which either returns both references or throws
 * an exception naming the missing id.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.customrecycler.CustomRecyclerView;
import com.ixranix.bimatri.R;

/**
 * This class includes bindings for fragment_billing_history_list.xml.
 */
public final class FragmentBillingHistoryListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomRecyclerView rvBillingList;

  private FragmentBillingHistoryListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRecyclerView rvBillingList) {
    this.rootView = rootView;
    this.rvBillingList = rvBillingList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillingHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no parent layout parameters are applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the LinearLayout root itself, even when a
    // parent is passed for layout parameters.
    View root = inflater.inflate(R.layout.fragment_billing_history_list, parent, false);
    // Requires a non-null parent in this branch, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillingHistoryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so any missing-view error from this method names rvBillingList.
      id = R.id.rvBillingList;
      CustomRecyclerView rvBillingList = ViewBindings.findChildViewById(rootView, id);
      if (rvBillingList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new FragmentBillingHistoryListBinding((LinearLayout) rootView, rvBillingList);
    }
    // Converts the failed id to its resource name, for example package:id/rvBillingList, to build
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
