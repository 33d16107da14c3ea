/*
 * Binds the item_latest_update_template layout, a ConstraintLayout root holding a divider view, a
 * RecyclerView and two text views, to an object with one non-null field per view. inflate produces
 * the view tree and passes its root to bind. bind finds divider24, rvLatestUpdate, tvLatestUpdate
 * and tvShowAll in turn and throws a NullPointerException naming the first id it cannot find.
 * Nothing here sets an adapter or layout manager on the RecyclerView.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class ItemLatestUpdateTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class is accepted for this id.
   */
  @NonNull
  public final View divider24;

  @NonNull
  public final RecyclerView rvLatestUpdate;

  @NonNull
  public final CustomTextView tvLatestUpdate;

  @NonNull
  public final CustomTextView tvShowAll;

  private ItemLatestUpdateTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider24, @NonNull RecyclerView rvLatestUpdate,
      @NonNull CustomTextView tvLatestUpdate, @NonNull CustomTextView tvShowAll) {
    this.rootView = rootView;
    this.divider24 = divider24;
    this.rvLatestUpdate = rvLatestUpdate;
    this.tvLatestUpdate = tvLatestUpdate;
    this.tvShowAll = tvShowAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLatestUpdateTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLatestUpdateTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_latest_update_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLatestUpdateTemplateBinding bind(@NonNull View rootView) {
    // The id of the first child view that is not found is reported in the exception.
    int id;
    // Lookup order fixes which id is reported: with divider24 and tvShowAll both absent, only
    // divider24 appears in the message.
    missingId: {
      id = R.id.divider24;
      View divider24 = ViewBindings.findChildViewById(rootView, id);
      if (divider24 == null) {
        break missingId;
      }

      id = R.id.rvLatestUpdate;
      RecyclerView rvLatestUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rvLatestUpdate == null) {
        break missingId;
      }

      id = R.id.tvLatestUpdate;
      CustomTextView tvLatestUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestUpdate == null) {
        break missingId;
      }

      id = R.id.tvShowAll;
      CustomTextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all four children are found.
      return new ItemLatestUpdateTemplateBinding((ConstraintLayout) rootView, divider24,
          rvLatestUpdate, tvLatestUpdate, tvShowAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
