/*
 * Binds the combo grid item: one CustomGridCardV2Layout, cclPacks, inside a ConstraintLayout root.
 * The inflate overloads create the tree and pass it to bind. bind requires cclPacks and otherwise
 * throws with its resource name. mainConstraint is the root itself, so it and rootView refer to
 * the same view.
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

import com.selvifen.controls.CustomGridCardV2Layout;
import com.ixranix.bimatri.R;

public final class BillerGamesComboAdapterGridItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomGridCardV2Layout cclPacks;

  /**
   * Same object as rootView. bind assigns the root layout here because the root carries this ID,
   * and the child search would not find it.
   */
  @NonNull
  public final ConstraintLayout mainConstraint;

  private BillerGamesComboAdapterGridItemViewBinding(@NonNull ConstraintLayout rootView,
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
  public static BillerGamesComboAdapterGridItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerGamesComboAdapterGridItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.biller_games_combo_adapter_grid_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillerGamesComboAdapterGridItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cclPacks;
      CustomGridCardV2Layout cclPacks = ViewBindings.findChildViewById(rootView, id);
      if (cclPacks == null) {
        break missingId;
      }

      // Assigned from the root without a lookup or null check; the cast fails only if the root is
      // not a ConstraintLayout.
      ConstraintLayout mainConstraint = (ConstraintLayout) rootView;

      return new BillerGamesComboAdapterGridItemViewBinding((ConstraintLayout) rootView, cclPacks,
          mainConstraint);
    }
    // Only a missing cclPacks reaches this point, since it is the sole view searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
