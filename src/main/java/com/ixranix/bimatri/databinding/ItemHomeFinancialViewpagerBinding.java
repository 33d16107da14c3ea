/*
 * Wraps the item_home_financial_viewpager layout, whose outer element is a CardView, and exposes
 * its image, banner, page indicator, pager and wrapper views as typed fields. Either inflate
 * overload builds the tree and hands its root to bind. bind looks up six children by id, throws
 * naming the first absent one, and otherwise builds the instance. The root is stored twice: as the
 * private rootView that getRoot returns and as the public mainProductView.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;
import com.zhpan.indicator.IndicatorView;

public final class ItemHomeFinancialViewpagerBinding implements ViewBinding {
  /**
   * bind casts the root to CardView, so the layout's outermost element must be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialCardView cardImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageBanner;

  @NonNull
  public final IndicatorView indicator;

  /**
   * The same object as rootView; bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final CardView mainProductView;

  @NonNull
  public final RelativeLayout relViewPager;

  @NonNull
  public final ViewPager2 viewpager;

  private ItemHomeFinancialViewpagerBinding(@NonNull CardView rootView,
      @NonNull MaterialCardView cardImage, @NonNull ImageView image,
      @NonNull ImageView imageBanner, @NonNull IndicatorView indicator,
      @NonNull CardView mainProductView, @NonNull RelativeLayout relViewPager,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.image = image;
    this.imageBanner = imageBanner;
    this.indicator = indicator;
    this.mainProductView = mainProductView;
    this.relViewPager = relViewPager;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFinancialViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFinancialViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching is done by the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_financial_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFinancialViewpagerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // A null lookup breaks out with id naming the failed view; falling through to the return means
    // all six were found.
    missingId: {
      id = R.id.cardImage;
      MaterialCardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageBanner;
      ImageView imageBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      id = R.id.indicator;
      IndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // Taken straight from the root, so mainProductView and getRoot() return the same CardView;
      // id is not changed here, and the next step reassigns it before its own lookup.
      CardView mainProductView = (CardView) rootView;

      id = R.id.relViewPager;
      RelativeLayout relViewPager = ViewBindings.findChildViewById(rootView, id);
      if (relViewPager == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView is cast again for the root field; both casts target the same object.
      return new ItemHomeFinancialViewpagerBinding((CardView) rootView, cardImage, image,
          imageBanner, indicator, mainProductView, relViewPager, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without viewpager gets this far with id set to R.id.viewpager, and the
    // message ends with id/viewpager.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
