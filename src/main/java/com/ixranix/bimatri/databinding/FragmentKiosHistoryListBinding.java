/*
 * Binds the fragment_kios_history_list layout, whose root is a LinearLayout, to typed fields for
 * the balance control and the billing list. Inflate builds the tree and passes its root to bind,
 * which requires both children and otherwise throws, naming the missing id.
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

import com.selvifen.controls.CustomKiosBalance;
import com.selvifen.controls.customrecycler.CustomRecyclerView;
import com.ixranix.bimatri.R;

public final class FragmentKiosHistoryListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomKiosBalance kiosBalance;

  @NonNull
  public final CustomRecyclerView rvBillingList;

  private FragmentKiosHistoryListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomKiosBalance kiosBalance, @NonNull CustomRecyclerView rvBillingList) {
    this.rootView = rootView;
    this.kiosBalance = kiosBalance;
    this.rvBillingList = rvBillingList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKiosHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no container, so the root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKiosHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater, so the returned view is always the layout's own
    // root, which bind expects. It is added to parent just below instead, and that step needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_kios_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKiosHistoryListBinding bind(@NonNull View rootView) {
    int id;
    // kiosBalance is checked before rvBillingList, so if both are missing the exception reports
    // kiosBalance.
    missingId: {
      id = R.id.kiosBalance;
      CustomKiosBalance kiosBalance = ViewBindings.findChildViewById(rootView, id);
      if (kiosBalance == null) {
        break missingId;
      }

      id = R.id.rvBillingList;
      CustomRecyclerView rvBillingList = ViewBindings.findChildViewById(rootView, id);
      if (rvBillingList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentKiosHistoryListBinding((LinearLayout) rootView, kiosBalance,
          rvBillingList);
    }
    // id still holds the failed lookup's id, so the message carries that view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
