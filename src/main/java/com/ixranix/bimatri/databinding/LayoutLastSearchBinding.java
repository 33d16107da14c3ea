/*
 * Binds the layout_last_search layout, rooted in a ConstraintLayout, to a RecyclerView and two
 * text views. inflate creates the tree and bind resolves the three children by id in order. bind
 * stops at the first missing child and throws an exception naming it.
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

public final class LayoutLastSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the RecyclerView reference is held; adapter and items are configured by the caller.
   */
  @NonNull
  public final RecyclerView rvLastSearch;

  @NonNull
  public final TextView tvDeleteAll;

  @NonNull
  public final TextView tvLastSearch;

  private LayoutLastSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvLastSearch, @NonNull TextView tvDeleteAll,
      @NonNull TextView tvLastSearch) {
    this.rootView = rootView;
    this.rvLastSearch = rvLastSearch;
    this.tvDeleteAll = tvDeleteAll;
    this.tvLastSearch = tvLastSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLastSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLastSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is kept as the return value by passing false; attaching happens below only
    // on request.
    View root = inflater.inflate(R.layout.layout_last_search, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLastSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rvLastSearch;
      RecyclerView rvLastSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvLastSearch == null) {
        break missingId;
      }

      id = R.id.tvDeleteAll;
      TextView tvDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAll == null) {
        break missingId;
      }

      id = R.id.tvLastSearch;
      TextView tvLastSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvLastSearch == null) {
        break missingId;
      }

      // All three children were found; the cast requires the root to be a ConstraintLayout.
      return new LayoutLastSearchBinding((ConstraintLayout) rootView, rvLastSearch, tvDeleteAll,
          tvLastSearch);
    }
    // id holds whichever of rvLastSearch, tvDeleteAll or tvLastSearch was checked first and not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
