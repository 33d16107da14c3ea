/*
 * Holds typed references to the views of the item_breaker_entertainment layout: a CardView root
 * with a nested card, a banner image and four text views. Either inflate overload creates the
 * layout and passes its root to bind, which looks up each child by id and builds the instance.
 * bind can also wrap a view tree that was inflated elsewhere. Every reference is final and set
 * once in the constructor, so one binding stays tied to one view tree.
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

public final class ItemBreakerEntertainmentBinding implements ViewBinding {
  /**
   * This is the object getRoot returns; bind gets it by casting the view it receives, so it is the
   * top of the inflated tree.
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

  private ItemBreakerEntertainmentBinding(@NonNull CardView rootView, @NonNull CardView cvImage,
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
  public static ItemBreakerEntertainmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and nothing
    // attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBreakerEntertainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attachToRoot
    // stays false so the inflated root itself comes back for bind. Attaching is done by addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_breaker_entertainment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBreakerEntertainmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves this block, id still names the first
    // missing view in the order checked.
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

      // The cast throws ClassCastException if bind gets a root that is not a CardView, even when
      // all six children were found.
      return new ItemBreakerEntertainmentBinding((CardView) rootView, cvImage, imgBanner,
          tvPublishDate, tvPublishTime, tvPublisher, tvTitle);
    }
    // getResourceName gives the package:type/entry form, so a layout lacking only the title yields
    // a message ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
