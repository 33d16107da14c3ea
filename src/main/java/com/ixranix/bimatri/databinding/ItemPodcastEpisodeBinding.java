/*
 * Binds the item_podcast_episode layout, whose root is a CardView, to typed final fields. bind
 * fills itemRow from the root itself and looks up nine required child ids in order. It builds the
 * binding only when all of them resolve, so rootView and itemRow are the same object in each
 * binding. inflate creates the tree and hands it to bind, and a missing id makes bind throw with
 * that id's resource name.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.ixranix.bimatri.R;

public final class ItemPodcastEpisodeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgBanner;

  /**
   * Refers to the root CardView itself rather than to a view found by id.
   */
  @NonNull
  public final CardView itemRow;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final LinearLayout layEpisodeContainer;

  @NonNull
  public final FrameLayout playEpisode;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvEpisodeDescription;

  @NonNull
  public final MaterialTextView tvEpisodeName;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvTime;

  private ItemPodcastEpisodeBinding(@NonNull CardView rootView, @NonNull ImageView imgBanner,
      @NonNull CardView itemRow, @NonNull ImageView ivPlayPause,
      @NonNull LinearLayout layEpisodeContainer, @NonNull FrameLayout playEpisode,
      @NonNull MaterialTextView tvDate, @NonNull MaterialTextView tvEpisodeDescription,
      @NonNull MaterialTextView tvEpisodeName, @NonNull MaterialTextView tvName,
      @NonNull MaterialTextView tvTime) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.itemRow = itemRow;
    this.ivPlayPause = ivPlayPause;
    this.layEpisodeContainer = layEpisodeContainer;
    this.playEpisode = playEpisode;
    this.tvDate = tvDate;
    this.tvEpisodeDescription = tvEpisodeDescription;
    this.tvEpisodeName = tvEpisodeName;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * Returns the CardView root, the same object also held in itemRow.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPodcastEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPodcastEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent contributes only layout params. addView performs the attach
    // on request and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_podcast_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPodcastEpisodeBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // A break leaves id set to the lookup that failed, so the message built after this block names
    // exactly that view.
    missingId: {
      id = R.id.imgBanner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      // Unlike the child views, itemRow comes from casting the root, and the cast sits after the
      // imgBanner check. With imgBanner missing, bind reports that id before a root of the wrong
      // type could throw ClassCastException here.
      CardView itemRow = (CardView) rootView;

      // From ivPlayPause on, the first missing view ends the lookups. For example, if tvDate is
      // absent, tvEpisodeDescription through tvTime are never searched for.
      id = R.id.ivPlayPause;
      ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.layEpisodeContainer;
      LinearLayout layEpisodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (layEpisodeContainer == null) {
        break missingId;
      }

      id = R.id.playEpisode;
      FrameLayout playEpisode = ViewBindings.findChildViewById(rootView, id);
      if (playEpisode == null) {
        break missingId;
      }

      id = R.id.tvDate;
      MaterialTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEpisodeDescription;
      MaterialTextView tvEpisodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeDescription == null) {
        break missingId;
      }

      id = R.id.tvEpisodeName;
      MaterialTextView tvEpisodeName = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeName == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      MaterialTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast repeats the one made for
      // itemRow.
      return new ItemPodcastEpisodeBinding((CardView) rootView, imgBanner, itemRow, ivPlayPause,
          layEpisodeContainer, playEpisode, tvDate, tvEpisodeDescription, tvEpisodeName, tvName,
          tvTime);
    }
    // getResourceName gives the failing id in package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
