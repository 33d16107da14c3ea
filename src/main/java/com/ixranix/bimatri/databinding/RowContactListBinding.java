/*
 * Binds the row_contact_list layout, a ConstraintLayout row with two text views and a plain View,
 * to typed fields. bind takes the root itself as clRow, then looks up tvKey, tvValue and view2 in
 * that order. It throws an exception naming the first of them that is missing.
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

public final class RowContactListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind gets it by casting the root, because child lookups do not match
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout clRow;

  @NonNull
  public final CustomTextView tvKey;

  @NonNull
  public final CustomTextView tvValue;

  @NonNull
  public final View view2;

  private RowContactListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRow, @NonNull CustomTextView tvKey,
      @NonNull CustomTextView tvValue, @NonNull View view2) {
    this.rootView = rootView;
    this.clRow = clRow;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here, and attaching happens separately below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowContactListBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even when all children are present.
    ConstraintLayout clRow = (ConstraintLayout) rootView;
    int id;
    // If tvValue and view2 were both absent, the message would name tvValue, because the block
    // breaks at the first null.
    missingId: {
      id = R.id.tvKey;
      CustomTextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvValue;
      CustomTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so rootView and clRow end up as one object.
      return new RowContactListBinding((ConstraintLayout) rootView, clRow, tvKey, tvValue, view2);
    }
    // The failed ID is turned into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
