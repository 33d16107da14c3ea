/*
 * Binds the row_packs_kios_grid layout. inflate produces the tree and bind finds cclPacks as a
 * KiosCustomGridCardLayout, treating the root ConstraintLayout as mainConstraint. The binding
 * holds one child view plus two references to the same root. It is created only when cclPacks
 * exists; otherwise a NullPointerException naming that id is thrown.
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

import com.selvifen.controls.KiosCustomGridCardLayout;
import com.ixranix.bimatri.R;

public final class RowPacksKiosGridBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final KiosCustomGridCardLayout cclPacks;

  @NonNull
  public final ConstraintLayout mainConstraint;

  private RowPacksKiosGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull KiosCustomGridCardLayout cclPacks, @NonNull ConstraintLayout mainConstraint) {
    this.rootView = rootView;
    this.cclPacks = cclPacks;
    this.mainConstraint = mainConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPacksKiosGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPacksKiosGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the row root as the return value. A parent passed in only shapes layout params
    // unless attachToParent adds the row, which needs it non-null.
    View root = inflater.inflate(R.layout.row_packs_kios_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPacksKiosGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cclPacks;
      // findChildViewById searches the descendants of rootView. A view with this id but another
      // class fails the cast with ClassCastException rather than returning null.
      KiosCustomGridCardLayout cclPacks = (KiosCustomGridCardLayout) ViewBindings.findChildViewById(
          rootView, R.id.cclPacks);
      if (cclPacks == null) {
        break missingId;
      }

      // Same object as rootView, taken without a lookup.
      ConstraintLayout mainConstraint = (ConstraintLayout) rootView;

      return new RowPacksKiosGridBinding((ConstraintLayout) rootView, cclPacks, mainConstraint);
    }
    // Only a missing cclPacks reaches this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
