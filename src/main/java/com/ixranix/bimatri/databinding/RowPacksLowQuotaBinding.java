package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomGridCardV2Layout;
import com.ixranix.bimatri.R;

/**
 * Typed view references for row_packs_low_quota. mainConstraint is the same object as rootView.
 */
public final class RowPacksLowQuotaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomGridCardV2Layout cclPacks;

  @NonNull
  public final ConstraintLayout mainConstraint;

  private RowPacksLowQuotaBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomGridCardV2Layout cclPacks, @NonNull ConstraintLayout mainConstraint) {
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
  public static RowPacksLowQuotaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPacksLowQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The row is attached by the explicit addView, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.row_packs_low_quota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPacksLowQuotaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cclPacks is the single required child. If it is missing, id keeps its value for the
      // exception.
      id = R.id.cclPacks;
      CustomGridCardV2Layout cclPacks = (CustomGridCardV2Layout) ViewBindings.findChildViewById(
          rootView, R.id.cclPacks);
      if (cclPacks == null) {
        break missingId;
      }

      // The root itself becomes mainConstraint, so the layout's top element must be a
      // ConstraintLayout or this cast fails.
      ConstraintLayout mainConstraint = (ConstraintLayout) rootView;

      return new RowPacksLowQuotaBinding((ConstraintLayout) rootView, cclPacks, mainConstraint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
