/*
 * Wraps the item_last_search layout, a ConstraintLayout with a delete icon and a text view, so
 * each row gets typed access to both. inflate builds the tree and passes its root to bind. bind
 * finds each child by id, throws naming the first absent one, and otherwise returns an instance
 * whose getRoot gives the ConstraintLayout.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class ItemLastSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView tvSearcName;

  /**
   * Reached only from bind, so both child arguments have already been checked against null.
   */
  private ItemLastSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgDelete,
      @NonNull TextView tvSearcName) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.tvSearcName = tvSearcName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLastSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params; attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLastSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so inflation only borrows the parent's layout params; with
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_last_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLastSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // A failed lookup leaves id set to that view's id and jumps past the return to the exception
    // below.
    missingId: {
      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      // If imgDelete was found but this lookup fails, the message ends with id/tvSearcName.
      id = R.id.tvSearcName;
      TextView tvSearcName = ViewBindings.findChildViewById(rootView, id);
      if (tvSearcName == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemLastSearchBinding((ConstraintLayout) rootView, imgDelete, tvSearcName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
