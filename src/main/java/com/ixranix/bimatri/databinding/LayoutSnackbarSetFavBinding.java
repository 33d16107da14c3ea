/*
 * Binds the layout_snackbar_set_fav layout: a RelativeLayout root and its single required
 * TextView, txtViewFavs. inflate creates the tree from that resource and hands the root to bind.
 * bind looks the child up by id and either returns a binding holding both views or throws naming
 * the missing id.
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

public final class LayoutSnackbarSetFavBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtViewFavs;

  private LayoutSnackbarSetFavBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutSnackbarSetFavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSnackbarSetFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only contributes layout params; the explicit addView
    // below does the attaching and throws NullPointerException when attachToParent is true but
    // parent is null.
    View root = inflater.inflate(R.layout.layout_snackbar_set_fav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSnackbarSetFavBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.txtViewFavs;
      TextView txtViewFavs = ViewBindings.findChildViewById(rootView, id);
      if (txtViewFavs == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the inflated root is not a RelativeLayout.
      return new LayoutSnackbarSetFavBinding((RelativeLayout) rootView, txtViewFavs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
