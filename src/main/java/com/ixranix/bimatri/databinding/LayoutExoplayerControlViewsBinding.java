/*
 * Gives typed access to the views of a video player control layout: image buttons, position and
 * duration text views with a DefaultTimeBar, a ProgressBar, a header container with its text view,
 * two image views and two constraint barriers. inflate creates the view tree and hands it to bind,
 * which resolves eighteen children by id in a fixed order and stops at the first one missing. The
 * constructor runs only after every lookup succeeds, so callers can use each field without null
 * checks, and all references point into the single tree returned by getRoot().
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.ixranix.bimatri.R;

public final class LayoutExoplayerControlViewsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Barriers draw nothing and only position other views, yet bind still requires both to exist in
   * the tree.
   */
  @NonNull
  public final Barrier barrierLeft;

  @NonNull
  public final Barrier barrierRight;

  @NonNull
  public final ConstraintLayout clVolume;

  @NonNull
  public final AppCompatImageView crossIm;

  @NonNull
  public final ProgressBar exoBufferProgress;

  @NonNull
  public final CustomTextView exoDuration;

  @NonNull
  public final AppCompatImageButton exoFullscreenButton;

  @NonNull
  public final AppCompatTextView exoGoLive;

  /**
   * exoMute and exoUnmute are separate required views; visibility does not affect the id lookup,
   * so both must be present in the layout even while hidden.
   */
  @NonNull
  public final ImageButton exoMute;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final CustomTextView exoPosition;

  /**
   * The view at exo_progress must be a DefaultTimeBar or a subclass, because the generic lookup
   * result is cast on assignment in bind and any other class throws ClassCastException there.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton exoUnmute;

  @NonNull
  public final AppCompatTextView headerTv;

  @NonNull
  public final ConstraintLayout layoutHeaderView;

  @NonNull
  public final AppCompatImageView toggleInfoIm;

  @NonNull
  public final LinearLayout videoTimeContainer;

  /**
   * Private so that instances come only from bind, which passes a non-null view for every
   * argument.
   */
  private LayoutExoplayerControlViewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierLeft, @NonNull Barrier barrierRight,
      @NonNull ConstraintLayout clVolume, @NonNull AppCompatImageView crossIm,
      @NonNull ProgressBar exoBufferProgress, @NonNull CustomTextView exoDuration,
      @NonNull AppCompatImageButton exoFullscreenButton, @NonNull AppCompatTextView exoGoLive,
      @NonNull ImageButton exoMute, @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay,
      @NonNull CustomTextView exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull ImageButton exoUnmute, @NonNull AppCompatTextView headerTv,
      @NonNull ConstraintLayout layoutHeaderView, @NonNull AppCompatImageView toggleInfoIm,
      @NonNull LinearLayout videoTimeContainer) {
    this.rootView = rootView;
    this.barrierLeft = barrierLeft;
    this.barrierRight = barrierRight;
    this.clVolume = clVolume;
    this.crossIm = crossIm;
    this.exoBufferProgress = exoBufferProgress;
    this.exoDuration = exoDuration;
    this.exoFullscreenButton = exoFullscreenButton;
    this.exoGoLive = exoGoLive;
    this.exoMute = exoMute;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoUnmute = exoUnmute;
    this.headerTv = headerTv;
    this.layoutHeaderView = layoutHeaderView;
    this.toggleInfoIm = toggleInfoIm;
    this.videoTimeContainer = videoTimeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExoplayerControlViewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no container layout params; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExoplayerControlViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params during inflation; attaching is done afterwards
    // so bind walks the inflated root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_exoplayer_control_views, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExoplayerControlViewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in declaration order, and each null jumps past the constructor with id still
      // set to the id just tried.
      id = R.id.barrier_left;
      Barrier barrierLeft = ViewBindings.findChildViewById(rootView, id);
      if (barrierLeft == null) {
        break missingId;
      }

      id = R.id.barrier_right;
      Barrier barrierRight = ViewBindings.findChildViewById(rootView, id);
      if (barrierRight == null) {
        break missingId;
      }

      id = R.id.clVolume;
      ConstraintLayout clVolume = ViewBindings.findChildViewById(rootView, id);
      if (clVolume == null) {
        break missingId;
      }

      id = R.id.cross_im;
      AppCompatImageView crossIm = ViewBindings.findChildViewById(rootView, id);
      if (crossIm == null) {
        break missingId;
      }

      id = R.id.exo_buffer_progress;
      ProgressBar exoBufferProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoBufferProgress == null) {
        break missingId;
      }

      // This id comes from com.clevertap.android.sdk.R rather than R.id. The view is found
      // only where the layout uses that same id value.
      id = com.clevertap.android.sdk.R.id.exo_duration;
      CustomTextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      // This button is declared as AppCompatImageButton while the other buttons are plain
      // ImageButton, so the view at this id must be an AppCompatImageButton or a subclass for the
      // assignment to succeed.
      id = R.id.exo_fullscreen_button;
      AppCompatImageButton exoFullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreenButton == null) {
        break missingId;
      }

      id = R.id.exo_go_live;
      AppCompatTextView exoGoLive = ViewBindings.findChildViewById(rootView, id);
      if (exoGoLive == null) {
        break missingId;
      }

      id = R.id.exo_mute;
      ImageButton exoMute = ViewBindings.findChildViewById(rootView, id);
      if (exoMute == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      CustomTextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_unmute;
      ImageButton exoUnmute = ViewBindings.findChildViewById(rootView, id);
      if (exoUnmute == null) {
        break missingId;
      }

      id = R.id.header_tv;
      AppCompatTextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.layout_header_view;
      ConstraintLayout layoutHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderView == null) {
        break missingId;
      }

      id = R.id.toggleInfo_im;
      AppCompatImageView toggleInfoIm = ViewBindings.findChildViewById(rootView, id);
      if (toggleInfoIm == null) {
        break missingId;
      }

      id = R.id.videoTimeContainer;
      LinearLayout videoTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoTimeContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another class throws
      // ClassCastException after all eighteen lookups have passed.
      return new LayoutExoplayerControlViewsBinding((ConstraintLayout) rootView, barrierLeft,
          barrierRight, clVolume, crossIm, exoBufferProgress, exoDuration, exoFullscreenButton,
          exoGoLive, exoMute, exoPause, exoPlay, exoPosition, exoProgress, exoUnmute, headerTv,
          layoutHeaderView, toggleInfoIm, videoTimeContainer);
    }
    // getResourceName turns the recorded id into a package:type/name string for the message; an id
    // absent from rootView's resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
