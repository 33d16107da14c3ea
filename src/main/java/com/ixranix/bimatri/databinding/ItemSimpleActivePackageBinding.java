/*
 * Binds the item_simple_active_package layout, a LinearLayout root with three TextViews, to typed
 * fields. inflate produces the view tree and passes its root to bind. bind looks up the three
 * children in order and returns a binding, or throws a NullPointerException naming the first id
 * not found.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class ItemSimpleActivePackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvShareQuota;

  @NonNull
  public final TextView tvStop;

  /**
   * Private, so every instance comes from bind, with all three text views already confirmed
   * present.
   */
  private ItemSimpleActivePackageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPackageName, @NonNull TextView tvShareQuota, @NonNull TextView tvStop) {
    this.rootView = rootView;
    this.tvPackageName = tvPackageName;
    this.tvShareQuota = tvShareQuota;
    this.tvStop = tvStop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleActivePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleActivePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the root view is what gets returned and bound; the separate
    // addView below performs attaching when requested, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_simple_active_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleActivePackageBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves its id in id and jumps past the return. For example, if tvPackageName
    // and tvShareQuota are found but tvStop is not, the message reports tvStop.
    missingId: {
      id = R.id.tvPackageName;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tvShareQuota;
      TextView tvShareQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvShareQuota == null) {
        break missingId;
      }

      id = R.id.tvStop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      // Casting expects the bound view to be the layout's LinearLayout root; any other root type
      // throws ClassCastException.
      return new ItemSimpleActivePackageBinding((LinearLayout) rootView, tvPackageName,
          tvShareQuota, tvStop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
