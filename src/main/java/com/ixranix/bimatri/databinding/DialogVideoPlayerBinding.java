/*
 * Maps the dialog_video_player layout to final fields: a ConstraintLayout root, an ExoPlayer
 * PlayerView, a progress bar, a button, an icon, a title TextView and a nested ConstraintLayout.
 * Callers inflate or bind once and then reach every view through the returned instance. bind
 * checks all six children in a fixed order before constructing the instance, so a returned object
 * never holds a null field.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.ixranix.bimatri.R;

public final class DialogVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnVideo;

  @NonNull
  public final ProgressBar exoProgressBar;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ConstraintLayout layoutVideoInfo;

  @NonNull
  public final TextView tvBannerTitle;

  @NonNull
  public final PlayerView videoPlayer;

  private DialogVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnVideo, @NonNull ProgressBar exoProgressBar,
      @NonNull ImageView imgIcon, @NonNull ConstraintLayout layoutVideoInfo,
      @NonNull TextView tvBannerTitle, @NonNull PlayerView videoPlayer) {
    this.rootView = rootView;
    this.btnVideo = btnVideo;
    this.exoProgressBar = exoProgressBar;
    this.imgIcon = imgIcon;
    this.layoutVideoInfo = layoutVideoInfo;
    this.tvBannerTitle = tvBannerTitle;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attachment, so the caller must
    // add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams, and attachment happens just after. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it names the first view not found. For
    // example, a layout without exo_progress_bar stops after btnVideo and reports that ID, leaving
    // the other four unchecked.
    missingId: {
      id = R.id.btnVideo;
      MaterialButton btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.exo_progress_bar;
      ProgressBar exoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (exoProgressBar == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.layoutVideoInfo;
      ConstraintLayout layoutVideoInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoInfo == null) {
        break missingId;
      }

      id = R.id.tvBannerTitle;
      TextView tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      id = R.id.video_player;
      PlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new DialogVideoPlayerBinding((ConstraintLayout) rootView, btnVideo, exoProgressBar,
          imgIcon, layoutVideoInfo, tvBannerTitle, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
