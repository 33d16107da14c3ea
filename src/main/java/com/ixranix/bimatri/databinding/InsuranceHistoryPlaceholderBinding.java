/*
 * Binds the insurance_history_placeholder layout, whose root is a ShimmerFrameLayout, to typed
 * fields for three CardViews and twenty-four TextViews. Both inflate overloads funnel into bind,
 * which finds each child by id under the root and throws NullPointerException naming the first id
 * it cannot find. The root is exposed twice, through getRoot and through shimmerBuyProductList.
 * Both refer to the same object, because bind takes that field straight from the root view rather
 * than looking it up.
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

public final class InsuranceHistoryPlaceholderBinding implements ViewBinding {
  /**
   * Same object as shimmerBuyProductList; both come from casting the view passed to bind.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final CardView mainCard1;

  @NonNull
  public final CardView mainCard2;

  @NonNull
  public final CardView mainCard3;

  /**
   * Never looked up by id; bind assigns it from the root view itself, so it can never be reported
   * as missing.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerBuyProductList;

  /**
   * The twenty-four TextView fields tv1 to tv24 are all required, and a layout missing any one of
   * them makes bind throw.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv14;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv16;

  @NonNull
  public final TextView tv17;

  @NonNull
  public final TextView tv18;

  @NonNull
  public final TextView tv19;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv20;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv23;

  @NonNull
  public final TextView tv24;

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
   * Private, so instances come only from bind, after each looked-up child has passed its null
   * check.
   */
  private InsuranceHistoryPlaceholderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull CardView mainCard1, @NonNull CardView mainCard2, @NonNull CardView mainCard3,
      @NonNull ShimmerFrameLayout shimmerBuyProductList, @NonNull TextView tv1,
      @NonNull TextView tv10, @NonNull TextView tv11, @NonNull TextView tv12,
      @NonNull TextView tv13, @NonNull TextView tv14, @NonNull TextView tv15,
      @NonNull TextView tv16, @NonNull TextView tv17, @NonNull TextView tv18,
      @NonNull TextView tv19, @NonNull TextView tv2, @NonNull TextView tv20,
      @NonNull TextView tv21, @NonNull TextView tv22, @NonNull TextView tv23,
      @NonNull TextView tv24, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tv9) {
    this.rootView = rootView;
    this.mainCard1 = mainCard1;
    this.mainCard2 = mainCard2;
    this.mainCard3 = mainCard3;
    this.shimmerBuyProductList = shimmerBuyProductList;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv14 = tv14;
    this.tv15 = tv15;
    this.tv16 = tv16;
    this.tv17 = tv17;
    this.tv18 = tv18;
    this.tv19 = tv19;
    this.tv2 = tv2;
    this.tv20 = tv20;
    this.tv21 = tv21;
    this.tv22 = tv22;
    this.tv23 = tv23;
    this.tv24 = tv24;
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
  public static InsuranceHistoryPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater build layout parameters without
   * attaching. Attaching is then done by hand when attachToParent is true, which needs a non-null
   * parent.
   */
  @NonNull
  public static InsuranceHistoryPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.insurance_history_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceHistoryPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten just before each search, so a break out of this labeled block carries the
    // id of the lookup that returned null. Lookups stop at the first failure, and later ids are
    // never checked.
    missingId: {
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

      // Taken from the root rather than searched for, because this field is the root itself. If
      // the inflated root is another type, the cast throws ClassCastException before any TextView
      // is looked up.
      ShimmerFrameLayout shimmerBuyProductList = (ShimmerFrameLayout) rootView;

      // The TextView lookups follow the string order of their names: tv1, tv10 through tv19, tv2,
      // tv20 through tv24, then tv3 through tv9.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv10;
      TextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv12;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv13;
      TextView tv13 = ViewBindings.findChildViewById(rootView, id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.tv14;
      TextView tv14 = ViewBindings.findChildViewById(rootView, id);
      if (tv14 == null) {
        break missingId;
      }

      id = R.id.tv15;
      TextView tv15 = ViewBindings.findChildViewById(rootView, id);
      if (tv15 == null) {
        break missingId;
      }

      id = R.id.tv16;
      TextView tv16 = ViewBindings.findChildViewById(rootView, id);
      if (tv16 == null) {
        break missingId;
      }

      id = R.id.tv17;
      TextView tv17 = ViewBindings.findChildViewById(rootView, id);
      if (tv17 == null) {
        break missingId;
      }

      id = R.id.tv18;
      TextView tv18 = ViewBindings.findChildViewById(rootView, id);
      if (tv18 == null) {
        break missingId;
      }

      id = R.id.tv19;
      TextView tv19 = ViewBindings.findChildViewById(rootView, id);
      if (tv19 == null) {
        break missingId;
      }

      // Checked after tv19. If both tv2 and tv10 are absent, the exception names tv10, because its
      // earlier lookup breaks out first.
      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv20;
      TextView tv20 = ViewBindings.findChildViewById(rootView, id);
      if (tv20 == null) {
        break missingId;
      }

      id = R.id.tv21;
      TextView tv21 = ViewBindings.findChildViewById(rootView, id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv22;
      TextView tv22 = ViewBindings.findChildViewById(rootView, id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv23;
      TextView tv23 = ViewBindings.findChildViewById(rootView, id);
      if (tv23 == null) {
        break missingId;
      }

      id = R.id.tv24;
      TextView tv24 = ViewBindings.findChildViewById(rootView, id);
      if (tv24 == null) {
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

      // The root is cast again here and is the same object already held in shimmerBuyProductList,
      // so the constructor receives one view in two parameter slots.
      return new InsuranceHistoryPlaceholderBinding((ShimmerFrameLayout) rootView, mainCard1,
          mainCard2, mainCard3, shimmerBuyProductList, tv1, tv10, tv11, tv12, tv13, tv14, tv15,
          tv16, tv17, tv18, tv19, tv2, tv20, tv21, tv22, tv23, tv24, tv3, tv4, tv5, tv6, tv7, tv8,
          tv9);
    }
    // Reached only through a break. id still holds the failed lookup, which getResourceName turns
    // into a name ending in id/ plus the entry, such as id/tv7 when tv7 alone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
