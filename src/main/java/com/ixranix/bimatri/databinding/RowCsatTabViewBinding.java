/*
 * Binds the row_csat_tab_view layout, a ConstraintLayout holding one text view, so callers reach
 * the root as constraintCsat and the text as tvTabCsat. bind casts the root, looks up tvTabCsat,
 * and throws an exception naming its ID if it is absent.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class RowCsatTabViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintCsat;

  @NonNull
  public final CustomTextView tvTabCsat;

  private RowCsatTabViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCsat, @NonNull CustomTextView tvTabCsat) {
    this.rootView = rootView;
    this.constraintCsat = constraintCsat;
    this.tvTabCsat = tvTabCsat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCsatTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCsatTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view, so the parent only lends layout params. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.row_csat_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCsatTabViewBinding bind(@NonNull View rootView) {
    // The root is cast before the child lookup, so a root of another class fails with
    // ClassCastException even when tvTabCsat exists.
    ConstraintLayout constraintCsat = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.tvTabCsat;
      CustomTextView tvTabCsat = ViewBindings.findChildViewById(rootView, id);
      if (tvTabCsat == null) {
        break missingId;
      }

      // rootView and constraintCsat are the same ConstraintLayout, cast twice.
      return new RowCsatTabViewBinding((ConstraintLayout) rootView, constraintCsat, tvTabCsat);
    }
    // With tvTabCsat as the only lookup, a failure here always reports its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
