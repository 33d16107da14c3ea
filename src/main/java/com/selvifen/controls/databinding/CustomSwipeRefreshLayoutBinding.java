/*
 * Binds the custom_swipe_refresh_layout layout, a SwipeRefreshLayout root holding a LinearLayout
 * and a RecyclerView, to typed fields. inflate builds the tree and calls bind. bind casts the root
 * into csRefreshList, looks up the other two children by ID, and throws if either is absent.
 */
package com.selvifen.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.R;

public final class CustomSwipeRefreshLayoutBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  /**
   * Same instance as rootView; it is the root, not a descendant.
   */
  @NonNull
  public final SwipeRefreshLayout csRefreshList;

  @NonNull
  public final LinearLayout llNoRecord;

  @NonNull
  public final RecyclerView rvCustomList;

  private CustomSwipeRefreshLayoutBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout csRefreshList, @NonNull LinearLayout llNoRecord,
      @NonNull RecyclerView rvCustomList) {
    this.rootView = rootView;
    this.csRefreshList = csRefreshList;
    this.llNoRecord = llNoRecord;
    this.rvCustomList = rvCustomList;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSwipeRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSwipeRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root; when attachToParent is true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.custom_swipe_refresh_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSwipeRefreshLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a wrong root type surfaces as ClassCastException
      // even when both children exist.
      SwipeRefreshLayout csRefreshList = (SwipeRefreshLayout) rootView;

      // The layout IDs are ll_no_record and rv_custom_list while the fields are camelCase;
      // renaming either ID in the layout means changing these references too.
      id = R.id.ll_no_record;
      LinearLayout llNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (llNoRecord == null) {
        break missingId;
      }

      id = R.id.rv_custom_list;
      RecyclerView rvCustomList = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomList == null) {
        break missingId;
      }

      return new CustomSwipeRefreshLayoutBinding((SwipeRefreshLayout) rootView, csRefreshList,
          llNoRecord, rvCustomList);
    }
    // Reached only through a break, so id always holds the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
