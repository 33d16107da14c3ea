/*
 * Binds the tsnackbar_layout_include layout into a caller-supplied container. inflate adds the
 * inflated content straight into parent and then binds parent itself. bind finds the
 * snackbarAction Button and the snackbarText TextView by id beneath the view it is given, or
 * throws NullPointerException naming the first id not found.
 */
package renvaro.sdk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import renvaro.sdk.lib.R;

public final class TsnackbarLayoutIncludeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final Button snackbarAction;

  @NonNull
  public final TextView snackbarText;

  public TsnackbarLayoutIncludeBinding(@NonNull View rootView, @NonNull Button snackbarAction,
      @NonNull TextView snackbarText) {
    this.rootView = rootView;
    this.snackbarAction = snackbarAction;
    this.snackbarText = snackbarText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TsnackbarLayoutIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the content lands under parent, and parent,
    // not a new root, is what bind receives; that is why parent is required and checked above.
    inflater.inflate(R.layout.tsnackbar_layout_include, parent);
    return bind(parent);
  }

  @NonNull
  public static TsnackbarLayoutIncludeBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.snackbar_action;
      Button snackbarAction = ViewBindings.findChildViewById(rootView, id);
      if (snackbarAction == null) {
        break missingId;
      }

      id = R.id.snackbar_text;
      TextView snackbarText = ViewBindings.findChildViewById(rootView, id);
      if (snackbarText == null) {
        break missingId;
      }

      // rootView stays an untyped View because it is the caller's container, so no cast is done
      // and any view that holds both ids can be bound.
      return new TsnackbarLayoutIncludeBinding(rootView, snackbarAction, snackbarText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
