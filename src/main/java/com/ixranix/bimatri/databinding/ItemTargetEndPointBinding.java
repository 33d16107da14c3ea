/*
 * Binds the item_target_end_point layout: a LinearLayout root holding an ImageView, a bonus
 * TextView and two plain line Views. inflate builds the tree and bind resolves the four children
 * in order before the private constructor stores them. It uses the same R.id constants for
 * tvBonusTarget, view_start_line_1 and view_start_line_2 as ItemTargetBonusPriceBinding. Each
 * binding searches only below its own root, so the two never pick up each other's views.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class ItemTargetEndPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared and looked up as an ImageView, even though its id is layout_raffle_ticket.
   */
  @NonNull
  public final ImageView layoutRaffleTicket;

  @NonNull
  public final TextView tvBonusTarget;

  @NonNull
  public final View viewStartLine1;

  @NonNull
  public final View viewStartLine2;

  private ItemTargetEndPointBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView layoutRaffleTicket, @NonNull TextView tvBonusTarget,
      @NonNull View viewStartLine1, @NonNull View viewStartLine2) {
    this.rootView = rootView;
    this.layoutRaffleTicket = layoutRaffleTicket;
    this.tvBonusTarget = tvBonusTarget;
    this.viewStartLine1 = viewStartLine1;
    this.viewStartLine2 = viewStartLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTargetEndPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTargetEndPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; it is added in the next step only when attachToParent
    // is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_target_end_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTargetEndPointBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The first null ends the block. If every child were missing, only layout_raffle_ticket would
    // be reported, because it is checked first.
    missingId: {
      id = R.id.layout_raffle_ticket;
      ImageView layoutRaffleTicket = ViewBindings.findChildViewById(rootView, id);
      if (layoutRaffleTicket == null) {
        break missingId;
      }

      id = R.id.tvBonusTarget;
      TextView tvBonusTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusTarget == null) {
        break missingId;
      }

      id = R.id.view_start_line_1;
      View viewStartLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewStartLine1 == null) {
        break missingId;
      }

      id = R.id.view_start_line_2;
      View viewStartLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewStartLine2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view is not a LinearLayout.
      return new ItemTargetEndPointBinding((LinearLayout) rootView, layoutRaffleTicket,
          tvBonusTarget, viewStartLine1, viewStartLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
