/*
 * Binds the insurance_type_product_simmer_layout view tree, rooted in a ShimmerFrameLayout, to
 * typed fields for six CardViews and nine TextViews. Callers inflate through either inflate
 * overload or pass a ready root to bind. bind looks up every child by id in the order the fields
 * are declared, and throws NullPointerException naming the first absent id. shimmerBuyProductList
 * is not searched for: bind sets it from the root, so it and getRoot return the same object.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class InsuranceTypeProductSimmerLayoutBinding implements ViewBinding {
  /**
   * Same ShimmerFrameLayout as shimmerBuyProductList; both are set from the view given to bind.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * cardView1 to cardView3 and mainCard1 to mainCard3 are six separate required ids, and all six
   * must be present under the root.
   */
  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView mainCard1;

  @NonNull
  public final CardView mainCard2;

  @NonNull
  public final CardView mainCard3;

  @NonNull
  public final ShimmerFrameLayout shimmerBuyProductList;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  /**
   * Private; reached only from bind once all fifteen looked-up children are non-null.
   */
  private InsuranceTypeProductSimmerLayoutBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull CardView cardView1, @NonNull CardView cardView2, @NonNull CardView cardView3,
      @NonNull CardView mainCard1, @NonNull CardView mainCard2, @NonNull CardView mainCard3,
      @NonNull ShimmerFrameLayout shimmerBuyProductList, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tv9) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.mainCard1 = mainCard1;
    this.mainCard2 = mainCard2;
    this.mainCard3 = mainCard3;
    this.shimmerBuyProductList = shimmerBuyProductList;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceTypeProductSimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only for layout parameters, with attachToRoot false.
   * Attaching happens afterwards through parent.addView, so attachToParent true needs a non-null
   * parent.
   */
  @NonNull
  public static InsuranceTypeProductSimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.insurance_type_product_simmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceTypeProductSimmerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching and breaks out on null, leaving id on the failed
    // child. For example, if cardView2 and tv5 are both absent, the break at cardView2 comes
    // first, so the message names cardView2 and tv5 is never checked.
    missingId: {
      id = R.id.cardView1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.main_card1;
      CardView mainCard1 = ViewBindings.findChildViewById(rootView, id);
      if (mainCard1 == null) {
        break missingId;
      }

      id = R.id.main_card2;
      CardView mainCard2 = ViewBindings.findChildViewById(rootView, id);
      if (mainCard2 == null) {
        break missingId;
      }

      id = R.id.main_card3;
      CardView mainCard3 = ViewBindings.findChildViewById(rootView, id);
      if (mainCard3 == null) {
        break missingId;
      }

      // Cast from the root, not found by id, so it needs no null check. If the root is another
      // type, the cast throws ClassCastException before tv1 is looked up.
      ShimmerFrameLayout shimmerBuyProductList = (ShimmerFrameLayout) rootView;

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv9;
      TextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      // rootView is cast a second time here, so the first constructor argument and
      // shimmerBuyProductList are the same object.
      return new InsuranceTypeProductSimmerLayoutBinding((ShimmerFrameLayout) rootView, cardView1,
          cardView2, cardView3, mainCard1, mainCard2, mainCard3, shimmerBuyProductList, tv1, tv2,
          tv3, tv4, tv5, tv6, tv7, tv8, tv9);
    }
    // Only a break reaches here. getResourceName maps the stored id to its name, for example one
    // ending in id/tv9 when tv9 is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
