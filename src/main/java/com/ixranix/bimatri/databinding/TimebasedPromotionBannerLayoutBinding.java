/*
 * Inflates or binds the timebased_promotion_banner_layout and exposes one ImageView and seven
 * TextViews on a holder rooted at a ConstraintLayout. inflate always inflates detached, then
 * optionally adds the root to parent before handing it to bind. bind looks up the eight children
 * in a fixed order and stops at the first absent one, whose id it turns into a resource name for
 * the thrown exception. The private constructor runs only when all eight are found.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class TimebasedPromotionBannerLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; the eight public fields are views found beneath
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView19;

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

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private TimebasedPromotionBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView19, @NonNull TextView textViewDay, @NonNull TextView textViewHr,
      @NonNull TextView textViewHrColon, @NonNull TextView textViewMin,
      @NonNull TextView textViewMinuteColon, @NonNull TextView textViewSec,
      @NonNull TextView textViewStartEnd) {
    this.rootView = rootView;
    this.imageView19 = imageView19;
    this.textViewDay = textViewDay;
    this.textViewHr = textViewHr;
    this.textViewHrColon = textViewHrColon;
    this.textViewMin = textViewMin;
    this.textViewMinuteColon = textViewMinuteColon;
    this.textViewSec = textViewSec;
    this.textViewStartEnd = textViewStartEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimebasedPromotionBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that passes a null parent and false, leaving the root detached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimebasedPromotionBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so a non-null parent only supplies
    // layout params here and the attach happens in the addView call below.
    View root = inflater.inflate(R.layout.timebased_promotion_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimebasedPromotionBannerLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if textViewDay and textViewSec are both absent,
      // the message names textViewDay and no later ids are searched.
      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.textViewDay;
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

      return new TimebasedPromotionBannerLayoutBinding((ConstraintLayout) rootView, imageView19,
          textViewDay, textViewHr, textViewHrColon, textViewMin, textViewMinuteColon, textViewSec,
          textViewStartEnd);
    }
    // getResourceName yields the package:type/entry form of the failing id; an id these resources
    // do not know would instead raise Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
