/*
 * Gives typed access to the search_hint_adapter_item_view tree: a ConstraintLayout root holding
 * two AppCompatImageView children and one CustomTextView. inflate creates the tree and passes it
 * to bind, which must find all three ids before the private constructor runs. bind can also be
 * called directly on a tree inflated from the same layout.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class SearchHintAdapterItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDeleteHint;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final CustomTextView tvHint;

  private SearchHintAdapterItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDeleteHint, @NonNull AppCompatImageView ivSearch,
      @NonNull CustomTextView tvHint) {
    this.rootView = rootView;
    this.ivDeleteHint = ivDeleteHint;
    this.ivSearch = ivSearch;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHintAdapterItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHintAdapterItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_hint_adapter_item_view, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHintAdapterItemViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // ivDeleteHint is searched first, then ivSearch, then tvHint. A tree lacking only tvHint still
    // runs the first two lookups before the exception reports tvHint.
    missingId: {
      id = R.id.ivDeleteHint;
      // If a view has this id but is not an AppCompatImageView, this assignment throws
      // ClassCastException instead of the view being reported as missing.
      AppCompatImageView ivDeleteHint = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteHint == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tvHint;
      CustomTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type surfaces as ClassCastException only when
      // all three children exist.
      return new SearchHintAdapterItemViewBinding((ConstraintLayout) rootView, ivDeleteHint,
          ivSearch, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
