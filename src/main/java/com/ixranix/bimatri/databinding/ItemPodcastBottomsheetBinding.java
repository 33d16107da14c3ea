/*
 * Binds the item_podcast_bottomsheet layout, a RelativeLayout root with an image and a text view,
 * to two final fields. The inflate overloads inflate the layout detached, optionally add it to
 * parent, and call bind. bind finds imgSelected and then tvValue, throwing a NullPointerException
 * that names whichever is missing first.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class ItemPodcastBottomsheetBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TextView tvValue;

  private ItemPodcastBottomsheetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSelected, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPodcastBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPodcastBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, while parent still provides layout params. The
    // addView below attaches the root only when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_podcast_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPodcastBottomsheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imgSelected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after both
      // children were found.
      return new ItemPodcastBottomsheetBinding((RelativeLayout) rootView, imgSelected, tvValue);
    }
    // If both views are missing, id is still R.id.imgSelected, because the first break leaves the
    // block before tvValue's id is stored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
