/*
 * Binds the row_payment_method layout. bind looks up four child ids in order and reports the first
 * one absent by resource name. Otherwise it builds the binding from the ConstraintLayout root and
 * those children. The inflate overloads only create the view tree and delegate to bind.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class RowPaymentMethodBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider35;

  /**
   * Holds the same object as rootView, since bind assigns the root to it rather than searching for
   * a child.
   */
  @NonNull
  public final ConstraintLayout rlHeaderN;

  @NonNull
  public final Space space;

  @NonNull
  public final CustomTextView tvPayModeHeader;

  @NonNull
  public final CustomTextView tvPayModeTitle;

  private RowPaymentMethodBinding(@NonNull ConstraintLayout rootView, @NonNull View divider35,
      @NonNull ConstraintLayout rlHeaderN, @NonNull Space space,
      @NonNull CustomTextView tvPayModeHeader, @NonNull CustomTextView tvPayModeTitle) {
    this.rootView = rootView;
    this.divider35 = divider35;
    this.rlHeaderN = rlHeaderN;
    this.space = space;
    this.tvPayModeHeader = tvPayModeHeader;
    this.tvPayModeTitle = tvPayModeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is this layout's own top view, which bind casts; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.row_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPaymentMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.divider35;
      View divider35 = ViewBindings.findChildViewById(rootView, id);
      if (divider35 == null) {
        break missingId;
      }

      // No lookup here, so id stays at R.id.divider35. The cast throws ClassCastException if the
      // root is not a ConstraintLayout, and it does so before the later lookups run.
      ConstraintLayout rlHeaderN = (ConstraintLayout) rootView;

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvPayModeHeader;
      CustomTextView tvPayModeHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPayModeHeader == null) {
        break missingId;
      }

      id = R.id.tvPayModeTitle;
      CustomTextView tvPayModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayModeTitle == null) {
        break missingId;
      }

      return new RowPaymentMethodBinding((ConstraintLayout) rootView, divider35, rlHeaderN, space,
          tvPayModeHeader, tvPayModeTitle);
    }
    // id names whichever of divider35, space, tvPayModeHeader or tvPayModeTitle failed first,
    // never rlHeaderN.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
