/*
 * Binds place_holder_auto_complete, a ConstraintLayout root with one required child, the
 * RecyclerView rvAutoComplete. inflate creates the tree and forwards it to bind, which returns a
 * binding only if that child is found and the root is a ConstraintLayout.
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

import com.ixranix.bimatri.R;

public final class PlaceHolderAutoCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAutoComplete;

  private PlaceHolderAutoCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAutoComplete) {
    this.rootView = rootView;
    this.rvAutoComplete = rvAutoComplete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceHolderAutoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceHolderAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so root is the layout's own top view; addView below
    // attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.place_holder_auto_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceHolderAutoCompleteBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so the only ID that can reach the exception below is
    // R.id.rvAutoComplete.
    missingId: {
      id = R.id.rvAutoComplete;
      RecyclerView rvAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (rvAutoComplete == null) {
        break missingId;
      }

      return new PlaceHolderAutoCompleteBinding((ConstraintLayout) rootView, rvAutoComplete);
    }
    // getResourceName gives the name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
