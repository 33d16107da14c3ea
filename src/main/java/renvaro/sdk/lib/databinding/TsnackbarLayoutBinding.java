/*
 * Wraps the root of tsnackbar_layout, typed as TSnackbar.SnackbarLayout, without any child
 * references. The inflate overloads end in bind, which rejects null and casts the root to that
 * nested class.
 */
package renvaro.sdk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import renvaro.sdk.lib.R;
import renvaro.sdk.lib.widget.topsnackbar.TSnackbar;

public final class TsnackbarLayoutBinding implements ViewBinding {
  @NonNull
  public final TSnackbar.SnackbarLayout rootView;

  public TsnackbarLayoutBinding(@NonNull TSnackbar.SnackbarLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TSnackbar.SnackbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TsnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params; attachment happens through addView, so
    // the returned root is the inflated view.
    View root = inflater.inflate(R.layout.tsnackbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsnackbarLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root element must be a TSnackbar.SnackbarLayout; any other view type fails here
    // with ClassCastException.
    return new TsnackbarLayoutBinding((TSnackbar.SnackbarLayout) rootView);
  }
}
