/*
 * Binds the views of the item_banner_text_entertainment layout to typed final fields: a CardView
 * root that holds an inner card, a banner image and four text fields. Both inflate overloads
 * inflate the layout and then call bind, and bind can also take a root inflated elsewhere. bind
 * looks up each required child by id and builds the binding only when all six are found; otherwise
 * it throws an exception that names the first missing id.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class ItemBannerTextEntertainmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers handle the whole card as one view while
   * the public fields give access to its children.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final TextView tvPublishDate;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvPublisher;

  @NonNull
  public final TextView tvTitle;

  private ItemBannerTextEntertainmentBinding(@NonNull CardView rootView, @NonNull CardView cvImage,
      @NonNull ImageView imgBanner, @NonNull TextView tvPublishDate,
      @NonNull TextView tvPublishTime, @NonNull TextView tvPublisher, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.imgBanner = imgBanner;
    this.tvPublishDate = tvPublishDate;
    this.tvPublishTime = tvPublishTime;
    this.tvPublisher = tvPublisher;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerTextEntertainmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerTextEntertainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the attach flag fixed at false lets a given parent supply layout params, and
    // the separate add below attaches the view only when requested; the one-argument overload
    // passes no parent, so nothing is added.
    View root = inflater.inflate(R.layout.item_banner_text_entertainment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerTextEntertainmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // naming the first missing view in this order. For example, if the publisher text is absent,
    // the first four lookups pass and the message ends with com.ixranix.bimatri:id/tvPublisher.
    missingId: {
      id = R.id.cvImage;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.tvPublishDate;
      TextView tvPublishDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishDate == null) {
        break missingId;
      }

      id = R.id.tvPublishTime;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tvPublisher;
      TextView tvPublisher = ViewBindings.findChildViewById(rootView, id);
      if (tvPublisher == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a CardView, matching the type returned by getRoot; any other root
      // type fails this cast.
      return new ItemBannerTextEntertainmentBinding((CardView) rootView, cvImage, imgBanner,
          tvPublishDate, tvPublishTime, tvPublisher, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
