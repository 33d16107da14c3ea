/*
 * Binds the table_manfaat_asuransi layout, a LinearLayout root holding one required TextView,
 * temperedGlassTv. inflate builds the tree and passes the root to bind. bind finds that child by
 * id and either returns the binding or throws NullPointerException carrying the id's resource
 * name.
 */
package renvaro.sdk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import renvaro.sdk.lib.R;

public final class TableManfaatAsuransiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView temperedGlassTv;

  public TableManfaatAsuransiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView temperedGlassTv) {
    this.rootView = rootView;
    this.temperedGlassTv = temperedGlassTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableManfaatAsuransiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableManfaatAsuransiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView afterwards rather than by the inflater, so the value
    // passed to bind is the new root and not the parent.
    View root = inflater.inflate(R.layout.table_manfaat_asuransi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableManfaatAsuransiBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tempered_glass_tv;
      TextView temperedGlassTv = ViewBindings.findChildViewById(rootView, id);
      if (temperedGlassTv == null) {
        break missingId;
      }

      // Only the child was checked; the root is cast without a type check and throws
      // ClassCastException if it is not a LinearLayout.
      return new TableManfaatAsuransiBinding((LinearLayout) rootView, temperedGlassTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
