/*
 * Binds the layout_sticky_header_home layout, whose LinearLayout root is itself exposed as
 * layoutSticky alongside four nested LinearLayouts and four TextViews. inflate builds the tree and
 * calls bind, which takes layoutSticky from the root by cast and looks up the other eight views by
 * id in a fixed order. Any missing child makes bind throw, so a returned binding has every field
 * non-null. rootView and layoutSticky then refer to the same view object.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class LayoutStickyHeaderHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the one getRoot returns, not a separate child, so changing it changes the root
   * itself.
   */
  @NonNull
  public final LinearLayout layoutSticky;

  @NonNull
  public final LinearLayout layoutStickyBalance;

  @NonNull
  public final LinearLayout layoutStickyBonsTri;

  @NonNull
  public final LinearLayout layoutStickyData;

  @NonNull
  public final LinearLayout layoutStickyLastPurchase;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBonstri;

  @NonNull
  public final TextView tvLastPurchased;

  @NonNull
  public final TextView tvQuota;

  /**
   * Receives the root twice, once as rootView and once as layoutSticky, because bind passes the
   * same view for both.
   */
  private LayoutStickyHeaderHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutSticky, @NonNull LinearLayout layoutStickyBalance,
      @NonNull LinearLayout layoutStickyBonsTri, @NonNull LinearLayout layoutStickyData,
      @NonNull LinearLayout layoutStickyLastPurchase, @NonNull TextView tvBalance,
      @NonNull TextView tvBonstri, @NonNull TextView tvLastPurchased,
      @NonNull TextView tvQuota) {
    this.rootView = rootView;
    this.layoutSticky = layoutSticky;
    this.layoutStickyBalance = layoutStickyBalance;
    this.layoutStickyBonsTri = layoutStickyBonsTri;
    this.layoutStickyData = layoutStickyData;
    this.layoutStickyLastPurchase = layoutStickyLastPurchase;
    this.tvBalance = tvBalance;
    this.tvBonstri = tvBonstri;
    this.tvLastPurchased = tvLastPurchased;
    this.tvQuota = tvQuota;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStickyHeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout_ attributes are dropped and attaching is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStickyHeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater; a true attachToParent with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_sticky_header_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStickyHeaderHomeBinding bind(@NonNull View rootView) {
    // The root view itself is the layoutSticky view.
    LinearLayout layoutSticky = (LinearLayout) rootView;

    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Only children are searched from here on; the first one found absent in this order,
      // starting with layoutStickyBalance, decides which id the error names.
      id = R.id.layoutStickyBalance;
      LinearLayout layoutStickyBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutStickyBalance == null) {
        break missingId;
      }

      id = R.id.layoutStickyBonsTri;
      LinearLayout layoutStickyBonsTri = ViewBindings.findChildViewById(rootView, id);
      if (layoutStickyBonsTri == null) {
        break missingId;
      }

      id = R.id.layoutStickyData;
      LinearLayout layoutStickyData = ViewBindings.findChildViewById(rootView, id);
      if (layoutStickyData == null) {
        break missingId;
      }

      id = R.id.layoutStickyLastPurchase;
      LinearLayout layoutStickyLastPurchase = ViewBindings.findChildViewById(rootView, id);
      if (layoutStickyLastPurchase == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBonstri;
      TextView tvBonstri = ViewBindings.findChildViewById(rootView, id);
      if (tvBonstri == null) {
        break missingId;
      }

      id = R.id.tvLastPurchased;
      TextView tvLastPurchased = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPurchased == null) {
        break missingId;
      }

      id = R.id.tvQuota;
      TextView tvQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvQuota == null) {
        break missingId;
      }

      // rootView is cast a second time here; a root that is not a LinearLayout already fails at
      // the first cast, before any lookup runs.
      return new LayoutStickyHeaderHomeBinding((LinearLayout) rootView, layoutSticky,
          layoutStickyBalance, layoutStickyBonsTri, layoutStickyData, layoutStickyLastPurchase,
          tvBalance, tvBonstri, tvLastPurchased, tvQuota);
    }
    // Reached only after a break; the id is turned into its resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
