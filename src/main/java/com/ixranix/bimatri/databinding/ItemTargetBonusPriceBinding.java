/*
 * Binds the item_target_bonus_price layout, a LinearLayout root with eight required children: two
 * CardViews, three TextViews and three plain Views. Each inflate overload passes its tree to bind.
 * bind checks for every child in a fixed order and builds the binding only when all eight are
 * present. The plain View fields give access only to base View methods such as visibility and
 * background, with no widget-specific calls.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class ItemTargetBonusPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both CardViews come from snake_case ids (layout_price_target, layout_start_circle). The
   * exception reports those id names, not the camelCase field names.
   */
  @NonNull
  public final CardView layoutPriceTarget;

  @NonNull
  public final CardView layoutStartCircle;

  @NonNull
  public final TextView tvBonusTarget;

  @NonNull
  public final TextView tvLblBonus;

  @NonNull
  public final TextView tvPrice;

  /**
   * viewEndSmallLine, viewStartLine1 and viewStartLine2 are typed as plain View, so bind accepts
   * any view type for these ids.
   */
  @NonNull
  public final View viewEndSmallLine;

  @NonNull
  public final View viewStartLine1;

  @NonNull
  public final View viewStartLine2;

  private ItemTargetBonusPriceBinding(@NonNull LinearLayout rootView,
      @NonNull CardView layoutPriceTarget, @NonNull CardView layoutStartCircle,
      @NonNull TextView tvBonusTarget, @NonNull TextView tvLblBonus, @NonNull TextView tvPrice,
      @NonNull View viewEndSmallLine, @NonNull View viewStartLine1, @NonNull View viewStartLine2) {
    this.rootView = rootView;
    this.layoutPriceTarget = layoutPriceTarget;
    this.layoutStartCircle = layoutStartCircle;
    this.tvBonusTarget = tvBonusTarget;
    this.tvLblBonus = tvLblBonus;
    this.tvPrice = tvPrice;
    this.viewEndSmallLine = viewEndSmallLine;
    this.viewStartLine1 = viewStartLine1;
    this.viewStartLine2 = viewStartLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTargetBonusPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, and returns an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTargetBonusPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards only if requested. A null parent
    // combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_target_bonus_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTargetBonusPriceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The eight lookups run in constructor-argument order, and id is overwritten before each one.
    // For example, if tvLblBonus and view_start_line_2 are both missing, the block exits at the
    // fourth lookup. id then holds R.id.tvLblBonus, so the message names tvLblBonus and never
    // reaches the later view.
    missingId: {
      id = R.id.layout_price_target;
      CardView layoutPriceTarget = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceTarget == null) {
        break missingId;
      }

      id = R.id.layout_start_circle;
      CardView layoutStartCircle = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartCircle == null) {
        break missingId;
      }

      id = R.id.tvBonusTarget;
      TextView tvBonusTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusTarget == null) {
        break missingId;
      }

      id = R.id.tvLblBonus;
      TextView tvLblBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvLblBonus == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view_end_small_line;
      View viewEndSmallLine = ViewBindings.findChildViewById(rootView, id);
      if (viewEndSmallLine == null) {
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

      // Reached only after all eight checks pass. A root that is not a LinearLayout still fails
      // here with ClassCastException.
      return new ItemTargetBonusPriceBinding((LinearLayout) rootView, layoutPriceTarget,
          layoutStartCircle, tvBonusTarget, tvLblBonus, tvPrice, viewEndSmallLine, viewStartLine1,
          viewStartLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
