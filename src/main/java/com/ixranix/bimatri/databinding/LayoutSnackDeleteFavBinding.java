/*
 * Binds the layout_snack_delete_fav layout, whose RelativeLayout root holds one required TextView,
 * txtViewFavs. inflate builds the tree and passes its root to bind. bind finds that child by id,
 * throws if it is absent, and otherwise wraps root and child in a new binding.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class LayoutSnackDeleteFavBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtViewFavs;

  private LayoutSnackDeleteFavBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtViewFavs) {
    this.rootView = rootView;
    this.txtViewFavs = txtViewFavs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSnackDeleteFavBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root are ignored and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSnackDeleteFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, and a true
    // attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_snack_delete_fav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSnackDeleteFavBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.txtViewFavs;
      TextView txtViewFavs = ViewBindings.findChildViewById(rootView, id);
      if (txtViewFavs == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutSnackDeleteFavBinding((RelativeLayout) rootView, txtViewFavs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
