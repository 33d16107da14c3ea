/*
 * Gives typed access to the podcast mini player: a ConstraintLayout root with banner image and
 * card, play/pause image and area, two close images, a progress bar, and episode and name texts.
 * Either inflate overload builds the tree and passes it to bind, which looks up nine children in
 * order and throws with the first missing id. miniPlayerContainer is not looked up; bind reuses
 * the root for it, so it and rootView are the same view.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public final class LayoutPodcastMiniPlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBanner;

  @NonNull
  public final AppCompatImageView imgPlayPause;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Holds the same object as rootView, set in bind by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout miniPlayerContainer;

  @NonNull
  public final MaterialCardView mvcImgBanner;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextView tvEpisodeTitle;

  @NonNull
  public final CustomTextView tvName;

  // The play/pause area and close button the podcast detail screen listens to.
  @NonNull
  public final RelativeLayout rlPlayPause;

  /**
   * Required like every other child: a layout without this id makes bind throw.
   */
  @NonNull
  public final AppCompatImageView ivCloseMiniPlayer;

  private LayoutPodcastMiniPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBanner, @NonNull AppCompatImageView imgPlayPause,
      @NonNull AppCompatImageView ivClose, @NonNull ConstraintLayout miniPlayerContainer,
      @NonNull MaterialCardView mvcImgBanner, @NonNull ProgressBar progressBar,
      @NonNull CustomTextView tvEpisodeTitle, @NonNull CustomTextView tvName,
      @NonNull RelativeLayout rlPlayPause,
      @NonNull AppCompatImageView ivCloseMiniPlayer) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.imgPlayPause = imgPlayPause;
    this.ivClose = ivClose;
    this.miniPlayerContainer = miniPlayerContainer;
    this.mvcImgBanner = mvcImgBanner;
    this.progressBar = progressBar;
    this.tvEpisodeTitle = tvEpisodeTitle;
    this.tvName = tvName;
    this.rlPlayPause = rlPlayPause;
    this.ivCloseMiniPlayer = ivCloseMiniPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPodcastMiniPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPodcastMiniPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root that bind needs;
    // attachToParent true adds it through addView and then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_podcast_mini_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPodcastMiniPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      AppCompatImageView imgBanner;
      id = R.id.imgBanner;
      imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      AppCompatImageView imgPlayPause;
      id = R.id.imgPlayPause;
      imgPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayPause == null) {
        break missingId;
      }

      AppCompatImageView ivClose;
      id = R.id.ivClose;
      ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // No lookup here, so the root's own id is never checked; a root that is not a
      // ConstraintLayout throws ClassCastException at this cast, before mvcImgBanner is looked up.
      ConstraintLayout miniPlayerContainer = (ConstraintLayout) rootView;

      MaterialCardView mvcImgBanner;
      // This id is mvc_img_banner while the field is mvcImgBanner, so search the layout for the
      // underscore form.
      id = R.id.mvc_img_banner;
      mvcImgBanner = ViewBindings.findChildViewById(rootView, id);
      if (mvcImgBanner == null) {
        break missingId;
      }

      ProgressBar progressBar;
      id = R.id.progressBar;
      progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      CustomTextView tvEpisodeTitle;
      id = R.id.tvEpisodeTitle;
      tvEpisodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeTitle == null) {
        break missingId;
      }

      CustomTextView tvName;
      id = R.id.tvName;
      tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // These last two lookups declare the variable on the same line but follow the same rule: a
      // null result breaks out with id already set.
      id = R.id.rlPlayPause;
      RelativeLayout rlPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayPause == null) {
        break missingId;
      }

      id = R.id.ivCloseMiniPlayer;
      AppCompatImageView ivCloseMiniPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseMiniPlayer == null) {
        break missingId;
      }

      // Argument order must match the constructor: miniPlayerContainer sits between ivClose and
      // mvcImgBanner and receives the same root cast again.
      return new LayoutPodcastMiniPlayerBinding((ConstraintLayout) rootView, imgBanner, imgPlayPause,
          ivClose, miniPlayerContainer, mvcImgBanner, progressBar, tvEpisodeTitle, tvName, rlPlayPause, ivCloseMiniPlayer);
    }
    // If rlPlayPause and ivCloseMiniPlayer are both absent, every earlier lookup succeeds, the
    // break happens at rlPlayPause, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
