/*
 * Gives typed access to four required child views of the fragment_search_list_result layout, whose
 * root is a ConstraintLayout. Either inflate overload builds the tree and passes its root to bind.
 * bind finds each child by id in order and calls the private constructor only when all four exist;
 * otherwise it throws a NullPointerException that names the first missing id. getRoot returns the
 * root that bind received.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.customrecycler.CustomRecyclerView;
import com.ixranix.bimatri.R;

public final class FragmentSearchListResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llLocalRecentSearch;

  @NonNull
  public final LinearLayout llLocalRecentSearchParent;

  @NonNull
  public final CustomRecyclerView rvList;

  @NonNull
  public final View tabBottomLine;

  /**
   * llLocalRecentSearch and llLocalRecentSearchParent share a type, so their order here must match
   * the call in bind, or the two would be swapped without any error.
   */
  private FragmentSearchListResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llLocalRecentSearch, @NonNull LinearLayout llLocalRecentSearchParent,
      @NonNull CustomRecyclerView rvList, @NonNull View tabBottomLine) {
    this.rootView = rootView;
    this.llLocalRecentSearch = llLocalRecentSearch;
    this.llLocalRecentSearchParent = llLocalRecentSearchParent;
    this.rvList = rvList;
    this.tabBottomLine = tabBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchListResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchListResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The addView call below does the attaching, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_list_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchListResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If rvList is missing after both LinearLayouts are found, id stays at R.id.rvList and the
    // thrown message names it.
    missingId: {
      id = R.id.llLocalRecentSearch;
      LinearLayout llLocalRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (llLocalRecentSearch == null) {
        break missingId;
      }

      id = R.id.llLocalRecentSearchParent;
      LinearLayout llLocalRecentSearchParent = ViewBindings.findChildViewById(rootView, id);
      if (llLocalRecentSearchParent == null) {
        break missingId;
      }

      id = R.id.rvList;
      CustomRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tabBottomLine;
      View tabBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (tabBottomLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentSearchListResultBinding((ConstraintLayout) rootView, llLocalRecentSearch,
          llLocalRecentSearchParent, rvList, tabBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
