/*
 * Binds the row_packs_internet_kios_list layout to fields. Both inflate overloads end in bind.
 * bind needs one child, cclPacks, typed as CustomKiosInternetListCardLayout, and reuses the root
 * itself as mainConstraintGrid. A missing cclPacks stops binding with a NullPointerException whose
 * message carries the resource name.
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

import com.selvifen.controls.CustomKiosInternetListCardLayout;
import com.ixranix.bimatri.R;

public final class RowPacksInternetKiosListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomKiosInternetListCardLayout cclPacks;

  @NonNull
  public final ConstraintLayout mainConstraintGrid;

  private RowPacksInternetKiosListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomKiosInternetListCardLayout cclPacks,
      @NonNull ConstraintLayout mainConstraintGrid) {
    this.rootView = rootView;
    this.cclPacks = cclPacks;
    this.mainConstraintGrid = mainConstraintGrid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPacksInternetKiosListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPacksInternetKiosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the returned view is the row root. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_packs_internet_kios_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPacksInternetKiosListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cclPacks;
      CustomKiosInternetListCardLayout cclPacks =
          (CustomKiosInternetListCardLayout) ViewBindings.findChildViewById(rootView,
              R.id.cclPacks);
      if (cclPacks == null) {
        break missingId;
      }

      // This field aliases rootView. It is a cast, not a lookup, so a root of another type throws
      // ClassCastException.
      ConstraintLayout mainConstraintGrid = (ConstraintLayout) rootView;

      return new RowPacksInternetKiosListBinding((ConstraintLayout) rootView, cclPacks,
          mainConstraintGrid);
    }
    // id can only be R.id.cclPacks here, because that is the sole lookup that breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
