/*
 * Holds typed references to the views of the fragment_i_m_poin_histroy layout: its root
 * ConstraintLayout, a filter container, two recycler lists and a reset text view. Both inflate
 * overloads build the view tree and pass it to bind, which looks up each child by id once. Callers
 * that already have an inflated tree can call bind directly. The fields are final, so the
 * references never change after construction.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.customrecycler.CustomRecyclerView;
import com.ixranix.bimatri.R;

public final class FragmentIMPoinHistroyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final CustomRecyclerView rvImpoinHistoryList;

  @NonNull
  public final RecyclerView rvSelectedItemList;

  @NonNull
  public final CustomTextView tvReset;

  private FragmentIMPoinHistroyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFilter, @NonNull CustomRecyclerView rvImpoinHistoryList,
      @NonNull RecyclerView rvSelectedItemList, @NonNull CustomTextView tvReset) {
    this.rootView = rootView;
    this.clFilter = clFilter;
    this.rvImpoinHistoryList = rvImpoinHistoryList;
    this.rvSelectedItemList = rvSelectedItemList;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIMPoinHistroyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIMPoinHistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_i_m_poin_histroy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIMPoinHistroyBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.clFilter;
      // Only views below rootView are searched, so a root that is not a ViewGroup finds nothing
      // and clFilter is reported as missing.
      ConstraintLayout clFilter = ViewBindings.findChildViewById(rootView, id);
      if (clFilter == null) {
        break missingId;
      }

      id = R.id.rvImpoinHistoryList;
      CustomRecyclerView rvImpoinHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvImpoinHistoryList == null) {
        break missingId;
      }

      id = R.id.rvSelectedItemList;
      RecyclerView rvSelectedItemList = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedItemList == null) {
        break missingId;
      }

      id = R.id.tvReset;
      CustomTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      return new FragmentIMPoinHistroyBinding((ConstraintLayout) rootView, clFilter,
          rvImpoinHistoryList, rvSelectedItemList, tvReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
