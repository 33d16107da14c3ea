/*
 * Binds row_item_balance_confirm, a ConstraintLayout row holding key and value text views plus a
 * plain view named view2. inflate builds the tree detached, adds it to the parent only when asked,
 * and passes it to bind. bind requires all three children and throws naming the first one absent.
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

public final class RowItemBalanceConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView tvKey;

  @NonNull
  public final CustomTextView tvValue;

  /**
   * Typed only as View, so bind accepts any view class carrying this ID and callers get no
   * widget-specific methods.
   */
  @NonNull
  public final View view2;

  private RowItemBalanceConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView tvKey, @NonNull CustomTextView tvValue, @NonNull View view2) {
    this.rootView = rootView;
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
  public static RowItemBalanceConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemBalanceConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. When attachToParent is true it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.row_item_balance_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemBalanceConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Checked in the order tvKey, tvValue, view2. If several are missing, the earliest one in
      // that order is reported.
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

      // The root is cast only after all lookups succeed. A non-ConstraintLayout root therefore
      // raises ClassCastException instead of the missing-ID error.
      return new RowItemBalanceConfirmBinding((ConstraintLayout) rootView, tvKey, tvValue, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
