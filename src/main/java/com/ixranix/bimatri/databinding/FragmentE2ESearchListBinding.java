/*
 * Binds the search-list layout, returning one object with its result text and recycler view. Both
 * inflate overloads route through bind, which needs both views present and throws, naming the
 * first one it cannot find.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixranix.bimatri.R;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.customrecycler.CustomRecyclerView;

/**
 * Holds typed references to the fragment_e2e_search_list layout's views: the result count and the ticket list.
 */
public final class FragmentE2ESearchListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomRecyclerView rvSearchItem;

  @NonNull
  public final CustomTextView tvShowResult;

  /**
   * Called only from bind, once both lookups have returned views.
   */
  private FragmentE2ESearchListBinding(@NonNull ConstraintLayout rootView, @NonNull CustomRecyclerView rvSearchItem, @NonNull CustomTextView tvShowResult) {
    this.rootView = rootView;
    this.rvSearchItem = rvSearchItem;
    this.tvShowResult = tvShowResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentE2ESearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height have nothing to resolve against
    // until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentE2ESearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_e2e_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentE2ESearchListBinding bind(@NonNull View rootView) {
    int id;
    // If rvSearchItem is absent, id stays R.id.rvSearchItem and tvShowResult is never looked up.
    missingId: {
      id = R.id.rvSearchItem;
      CustomRecyclerView rvSearchItem = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchItem == null) {
        break missingId;
      }

      id = R.id.tvShowResult;
      CustomTextView tvShowResult = ViewBindings.findChildViewById(rootView, id);
      if (tvShowResult == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentE2ESearchListBinding((ConstraintLayout) rootView, rvSearchItem, tvShowResult);
    }
    // getResourceName gives the package:type/entry form, so the message ends with something like
    // package:id/tvShowResult.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
