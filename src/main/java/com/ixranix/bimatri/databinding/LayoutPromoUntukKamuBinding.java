/*
 * Wraps the layout_promo_untuk_kamu view tree: a ConstraintLayout root and seventeen required
 * descendants. These are three ConstraintLayouts, two ImageViews, a Space, a HorizontalScrollView,
 * a RecyclerView and nine TextViews. Callers either inflate through one of the inflate overloads
 * or bind an existing view, and both paths reach bind. bind resolves the seventeen ids one by one
 * and only then calls the private constructor. A missing id aborts the whole binding with an
 * exception, so no instance ever holds a null view.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class LayoutPromoUntukKamuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout discountLay;

  @NonNull
  public final ConstraintLayout discountLay1;

  @NonNull
  public final ImageView imageSuperDeal;

  @NonNull
  public final ImageView imageView211;

  @NonNull
  public final ConstraintLayout laySuperDeals;

  /**
   * Space here is the androidx.legacy widget class, so the view with id marginSpacer in the layout
   * must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final Space marginSpacer;

  @NonNull
  public final HorizontalScrollView offerScrollView;

  @NonNull
  public final RecyclerView recycleUntuk;

  @NonNull
  public final TextView textViewDay;

  @NonNull
  public final TextView textViewHr;

  @NonNull
  public final TextView textViewHrColon;

  @NonNull
  public final TextView textViewMin;

  @NonNull
  public final TextView textViewMinuteColon;

  @NonNull
  public final TextView textViewSec;

  @NonNull
  public final TextView textViewStartEnd;

  @NonNull
  public final TextView tvPromoHeaderTitle;

  @NonNull
  public final TextView tvSeeAllUntuk;

  /**
   * Takes all eighteen views positionally, in the same order bind finds them. Several neighbouring
   * parameters share a type, so swapping two TextView arguments would still compile but would bind
   * fields to the wrong views.
   */
  private LayoutPromoUntukKamuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout discountLay, @NonNull ConstraintLayout discountLay1,
      @NonNull ImageView imageSuperDeal, @NonNull ImageView imageView211,
      @NonNull ConstraintLayout laySuperDeals, @NonNull Space marginSpacer,
      @NonNull HorizontalScrollView offerScrollView, @NonNull RecyclerView recycleUntuk,
      @NonNull TextView textViewDay, @NonNull TextView textViewHr, @NonNull TextView textViewHrColon,
      @NonNull TextView textViewMin, @NonNull TextView textViewMinuteColon,
      @NonNull TextView textViewSec, @NonNull TextView textViewStartEnd,
      @NonNull TextView tvPromoHeaderTitle, @NonNull TextView tvSeeAllUntuk) {
    this.rootView = rootView;
    this.discountLay = discountLay;
    this.discountLay1 = discountLay1;
    this.imageSuperDeal = imageSuperDeal;
    this.imageView211 = imageView211;
    this.laySuperDeals = laySuperDeals;
    this.marginSpacer = marginSpacer;
    this.offerScrollView = offerScrollView;
    this.recycleUntuk = recycleUntuk;
    this.textViewDay = textViewDay;
    this.textViewHr = textViewHr;
    this.textViewHrColon = textViewHrColon;
    this.textViewMin = textViewMin;
    this.textViewMinuteColon = textViewMinuteColon;
    this.textViewSec = textViewSec;
    this.textViewStartEnd = textViewStartEnd;
    this.tvPromoHeaderTitle = tvPromoHeaderTitle;
    this.tvSeeAllUntuk = tvSeeAllUntuk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPromoUntukKamuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromoUntukKamuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the inflated root even when parent is supplied;
    // attaching, if requested, is done afterwards.
    View root = inflater.inflate(R.layout.layout_promo_untuk_kamu, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromoUntukKamuBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Seventeen lookups run in field order, and the first null breaks out and skips the rest. Only
    // one missing id is ever reported, even if several are absent.
    missingId: {
      id = R.id.discountLay;
      ConstraintLayout discountLay = ViewBindings.findChildViewById(rootView, id);
      if (discountLay == null) {
        break missingId;
      }

      id = R.id.discountLay1;
      ConstraintLayout discountLay1 = ViewBindings.findChildViewById(rootView, id);
      if (discountLay1 == null) {
        break missingId;
      }

      id = R.id.imageSuperDeal;
      ImageView imageSuperDeal = ViewBindings.findChildViewById(rootView, id);
      if (imageSuperDeal == null) {
        break missingId;
      }

      id = R.id.imageView211;
      ImageView imageView211 = ViewBindings.findChildViewById(rootView, id);
      if (imageView211 == null) {
        break missingId;
      }

      // The resource id is snake_case while the field is camelCase, so renaming the id in the
      // layout means changing this constant too.
      id = R.id.lay_super_deals;
      ConstraintLayout laySuperDeals = ViewBindings.findChildViewById(rootView, id);
      if (laySuperDeals == null) {
        break missingId;
      }

      id = R.id.marginSpacer;
      // The result is cast to the androidx.legacy Space class on assignment. A view with this id
      // of a different class therefore throws ClassCastException instead of reaching the null
      // check.
      Space marginSpacer = ViewBindings.findChildViewById(rootView, id);
      if (marginSpacer == null) {
        break missingId;
      }

      id = R.id.offerScrollView;
      HorizontalScrollView offerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (offerScrollView == null) {
        break missingId;
      }

      id = R.id.recycleUntuk;
      RecyclerView recycleUntuk = ViewBindings.findChildViewById(rootView, id);
      if (recycleUntuk == null) {
        break missingId;
      }

      id = R.id.textViewDay;
      // From here on, nine TextView lookups follow in a row. Because they share one type, an id
      // that points at the wrong TextView still binds; only an absent id fails.
      TextView textViewDay = ViewBindings.findChildViewById(rootView, id);
      if (textViewDay == null) {
        break missingId;
      }

      id = R.id.textViewHr;
      TextView textViewHr = ViewBindings.findChildViewById(rootView, id);
      if (textViewHr == null) {
        break missingId;
      }

      id = R.id.textViewHrColon;
      TextView textViewHrColon = ViewBindings.findChildViewById(rootView, id);
      if (textViewHrColon == null) {
        break missingId;
      }

      id = R.id.textViewMin;
      TextView textViewMin = ViewBindings.findChildViewById(rootView, id);
      if (textViewMin == null) {
        break missingId;
      }

      id = R.id.textViewMinuteColon;
      TextView textViewMinuteColon = ViewBindings.findChildViewById(rootView, id);
      if (textViewMinuteColon == null) {
        break missingId;
      }

      id = R.id.textViewSec;
      TextView textViewSec = ViewBindings.findChildViewById(rootView, id);
      if (textViewSec == null) {
        break missingId;
      }

      id = R.id.textViewStartEnd;
      TextView textViewStartEnd = ViewBindings.findChildViewById(rootView, id);
      if (textViewStartEnd == null) {
        break missingId;
      }

      id = R.id.tvPromoHeaderTitle;
      TextView tvPromoHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvSeeAllUntuk;
      TextView tvSeeAllUntuk = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllUntuk == null) {
        break missingId;
      }

      // All seventeen locals are non-null here; the root cast requires bind's argument to be a
      // ConstraintLayout.
      return new LayoutPromoUntukKamuBinding((ConstraintLayout) rootView, discountLay, discountLay1,
          imageSuperDeal, imageView211, laySuperDeals, marginSpacer, offerScrollView, recycleUntuk,
          textViewDay, textViewHr, textViewHrColon, textViewMin, textViewMinuteColon, textViewSec,
          textViewStartEnd, tvPromoHeaderTitle, tvSeeAllUntuk);
    }
    // For example, if the first eleven lookups succeed and textViewMin is absent, id equals
    // R.id.textViewMin. The five later lookups never run, and the message ends with a name such as
    // package:id/textViewMin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
