/*
 * Binds the buy-subcategory placeholder layout: a ShimmerFrameLayout root holding a
 * ConstraintLayout, four LinearLayouts and four TextViews. inflate produces the hierarchy and
 * hands its root to bind, which also serves roots inflated elsewhere. bind resolves nine children
 * in a fixed order and throws on the first one missing, so a returned instance never has a null
 * field. The root is stored twice, as rootView and as shimmerBuySubCategory.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class PlaceholderBuySubcategoryBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ConstraintLayout cons1;

  @NonNull
  public final LinearLayout lnCategory1;

  @NonNull
  public final LinearLayout lnCategory2;

  @NonNull
  public final LinearLayout lnCategory3;

  @NonNull
  public final LinearLayout lnCategory4;

  @NonNull
  public final ShimmerFrameLayout shimmerBuySubCategory;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  /**
   * Private, so bind is the only way to build an instance, and the non-null guarantees of the
   * fields come from its checks.
   */
  private PlaceholderBuySubcategoryBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ConstraintLayout cons1, @NonNull LinearLayout lnCategory1,
      @NonNull LinearLayout lnCategory2, @NonNull LinearLayout lnCategory3,
      @NonNull LinearLayout lnCategory4, @NonNull ShimmerFrameLayout shimmerBuySubCategory,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull TextView tvTitle4) {
    this.rootView = rootView;
    this.cons1 = cons1;
    this.lnCategory1 = lnCategory1;
    this.lnCategory2 = lnCategory2;
    this.lnCategory3 = lnCategory3;
    this.lnCategory4 = lnCategory4;
    this.shimmerBuySubCategory = shimmerBuySubCategory;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderBuySubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no container-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderBuySubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The explicit addView below does the
    // attaching and needs parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.placeholder_buy_subcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderBuySubcategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // cons1 and the four LinearLayouts are checked before the root cast. With lnCategory2 missing,
    // the exception names lnCategory2 even if the root has the wrong type.
    missingId: {
      id = R.id.cons1;
      ConstraintLayout cons1 = ViewBindings.findChildViewById(rootView, id);
      if (cons1 == null) {
        break missingId;
      }

      id = R.id.lnCategory1;
      LinearLayout lnCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (lnCategory1 == null) {
        break missingId;
      }

      id = R.id.lnCategory2;
      LinearLayout lnCategory2 = ViewBindings.findChildViewById(rootView, id);
      if (lnCategory2 == null) {
        break missingId;
      }

      id = R.id.lnCategory3;
      LinearLayout lnCategory3 = ViewBindings.findChildViewById(rootView, id);
      if (lnCategory3 == null) {
        break missingId;
      }

      id = R.id.lnCategory4;
      LinearLayout lnCategory4 = ViewBindings.findChildViewById(rootView, id);
      if (lnCategory4 == null) {
        break missingId;
      }

      // A ClassCastException here is only possible once cons1 and lnCategory1 through lnCategory4
      // were all found.
      ShimmerFrameLayout shimmerBuySubCategory = (ShimmerFrameLayout) rootView;

      // The TextView lookups follow the same stop-at-first-null rule. With only tvTitle3 absent,
      // tvTitle4 is never searched and the message names tvTitle3.
      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tvTitle4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      return new PlaceholderBuySubcategoryBinding((ShimmerFrameLayout) rootView, cons1,
          lnCategory1, lnCategory2, lnCategory3, lnCategory4, shimmerBuySubCategory, tvTitle1,
          tvTitle2, tvTitle3, tvTitle4);
    }
    // id still holds the failed lookup's resource id, which getResourceName expands into the
    // package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
