/*
 * Wraps one inflated podcast grid item, a LinearLayout root with a banner image and three text
 * views, and exposes those children as final fields. Both inflate overloads end in bind, which
 * finds each child by id and either builds the binding or throws, so no field is ever null.
 * Callers set content through the fields and place getRoot in their container.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.ixranix.bimatri.R;

public final class ItemPodcastSeeAllGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final MaterialTextView tvDuration;

  @NonNull
  public final MaterialTextView tvEpisode;

  @NonNull
  public final MaterialTextView tvName;

  private ItemPodcastSeeAllGridBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBanner, @NonNull MaterialTextView tvDuration,
      @NonNull MaterialTextView tvEpisode, @NonNull MaterialTextView tvName) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.tvDuration = tvDuration;
    this.tvEpisode = tvEpisode;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPodcastSeeAllGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPodcastSeeAllGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching here lets the root take its layout params from parent,
    // while the flag below decides whether addView runs; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_podcast_see_all_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPodcastSeeAllGridBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    // A failed lookup breaks out with id still set. For example, if tvEpisode is absent, the break
    // happens with id equal to R.id.tvEpisode, and that name is reported.
    missingId: {
      id = R.id.imgBanner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      MaterialTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvEpisode;
      MaterialTextView tvEpisode = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisode == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new ItemPodcastSeeAllGridBinding((LinearLayout) rootView, imgBanner, tvDuration,
          tvEpisode, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
