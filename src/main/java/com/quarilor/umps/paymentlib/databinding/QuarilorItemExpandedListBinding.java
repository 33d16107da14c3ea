/*
 * Binds the expanded list item layout to a typed reference for its RecyclerView. inflate creates
 * the view tree and passes it to bind. bind finds rvExpandedRecycler under the root; if the view
 * is found, it wraps the root and the list, and if not, it throws with the missing view's name. No
 * other state is kept besides the two final references.
 */
package com.quarilor.umps.paymentlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilor.umps.paymentlib.R;

/**
 * Binds quarilor_item_expanded_list: a RelativeLayout root holding the required RecyclerView
 * rvExpandedRecycler.
 */
public final class QuarilorItemExpandedListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvExpandedRecycler;

  private QuarilorItemExpandedListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvExpandedRecycler) {
    this.rootView = rootView;
    this.rvExpandedRecycler = rvExpandedRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuarilorItemExpandedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuarilorItemExpandedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the inflated layout rather than the parent,
    // so bind gets the RelativeLayout root.
    View root = inflater.inflate(R.layout.quarilor_item_expanded_list, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuarilorItemExpandedListBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child view; id then names that view.
    int id;
    missingId: {
      // This is the only lookup, so a failure always reports R.id.rvExpandedRecycler.
      id = R.id.rvExpandedRecycler;
      RecyclerView rvExpandedRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rvExpandedRecycler == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after the list
      // was found.
      return new QuarilorItemExpandedListBinding((RelativeLayout) rootView, rvExpandedRecycler);
    }
    // getResourceName turns the id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
