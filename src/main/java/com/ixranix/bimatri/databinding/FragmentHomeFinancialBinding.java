/*
 * Binds the fragment_home_financial layout: cardView4, a DotsIndicator, a TabLayout, two TextViews
 * and a ViewPager2, under a LinearLayout root that also serves as layMain. inflate builds the
 * layout and passes its root to bind. bind checks the required children in field order and throws
 * a NullPointerException naming the first one missing. The binding only stores references; it sets
 * up no link between tabLayout, indicator and viewPager.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixranix.bimatri.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class FragmentHomeFinancialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView4;

  /**
   * The indicator type comes from the viewpagerdotsindicator library. This binding does not
   * connect it to viewPager.
   */
  @NonNull
  public final DotsIndicator indicator;

  /**
   * This is the same object as rootView; bind assigns the root here instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout layMain;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvFinanceSeeAll;

  @NonNull
  public final TextView tvFinanceSubTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; instances come only from bind.
   */
  private FragmentHomeFinancialBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView4, @NonNull DotsIndicator indicator,
      @NonNull LinearLayout layMain, @NonNull TabLayout tabLayout,
      @NonNull TextView tvFinanceSeeAll, @NonNull TextView tvFinanceSubTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.cardView4 = cardView4;
    this.indicator = indicator;
    this.layMain = layMain;
    this.tabLayout = tabLayout;
    this.tvFinanceSeeAll = tvFinanceSeeAll;
    this.tvFinanceSubTitle = tvFinanceSubTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFinancialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFinancialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always gets the layout root. Passing attachToParent as
    // true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.fragment_home_financial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFinancialBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds the id of the first missing
    // view.
    int id;
    missingId: {
      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.indicator;
      DotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The root is taken here to keep field order, with no null check. The cast throws a
      // ClassCastException if the root is not a LinearLayout, which happens before the tabLayout
      // lookup.
      LinearLayout layMain = (LinearLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvFinanceSeeAll;
      TextView tvFinanceSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvFinanceSeeAll == null) {
        break missingId;
      }

      id = R.id.tvFinanceSubTitle;
      TextView tvFinanceSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFinanceSubTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point. rootView and layMain are passed as the same
      // LinearLayout.
      return new FragmentHomeFinancialBinding((LinearLayout) rootView, cardView4, indicator, layMain,
          tabLayout, tvFinanceSeeAll, tvFinanceSubTitle, viewPager);
    }
    // The id is turned into its full resource name. For example, a missing viewPager yields a
    // message ending in id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
