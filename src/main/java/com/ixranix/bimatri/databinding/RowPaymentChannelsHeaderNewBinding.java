/*
 * Binds the row_payment_channels_header_new layout, whose root is a ConstraintLayout, to typed
 * fields for its header text, title text and line view. inflate builds the tree and passes it to
 * bind. bind checks the three children in order and throws naming the first one it cannot find, so
 * a returned binding always has every field set.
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

public final class RowPaymentChannelsHeaderNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView; bind takes it by cast, not by id lookup.
   */
  @NonNull
  public final ConstraintLayout rlHeaderN;

  @NonNull
  public final CustomTextView tvPayModeHeader;

  @NonNull
  public final CustomTextView tvPayModeTitle;

  @NonNull
  public final View viewLine;

  private RowPaymentChannelsHeaderNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rlHeaderN, @NonNull CustomTextView tvPayModeHeader,
      @NonNull CustomTextView tvPayModeTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.rlHeaderN = rlHeaderN;
    this.tvPayModeHeader = tvPayModeHeader;
    this.tvPayModeTitle = tvPayModeTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPaymentChannelsHeaderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPaymentChannelsHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, because attach is always false here. When
    // attachToParent is true, the parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.row_payment_channels_header_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPaymentChannelsHeaderNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with a ClassCastException
      // before any id is checked. id is still unset at this point, but a failed cast throws rather
      // than breaking out of the block.
      ConstraintLayout rlHeaderN = (ConstraintLayout) rootView;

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

      // viewLine is typed as a plain View, so only its presence is checked, not its class.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new RowPaymentChannelsHeaderNewBinding((ConstraintLayout) rootView, rlHeaderN,
          tvPayModeHeader, tvPayModeTitle, viewLine);
    }
    // id holds the last value assigned before the break; for example, it is R.id.viewLine when the
    // first two lookups succeeded and the third returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
