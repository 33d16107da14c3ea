/*
 * Inflates or wraps content_exoplayer, a FrameLayout holding an ExoPlayer PlayerView and a
 * ProgressBar. Both inflate overloads end in bind, which requires the player view first and then
 * the progress bar. bind throws on the first one it cannot find, so a returned binding always
 * holds both.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import com.ixranix.bimatri.R;

/**
 * Holds the views of content_exoplayer that the code reads; bind() accepts no layout missing one of them.
 */
public final class ContentExoplayerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The ExoPlayer UI PlayerView for this layout. The binding only holds the view and attaches no
   * player to it.
   */
  @NonNull
  public final PlayerView videoPlayer;

  @NonNull
  public final ProgressBar exoProgressBar;

  private ContentExoplayerBinding(@NonNull FrameLayout rootView, @NonNull PlayerView videoPlayer, @NonNull ProgressBar exoProgressBar) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
    this.exoProgressBar = exoProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentExoplayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentExoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the call returns this layout's FrameLayout root. Adding it
    // to the parent is done by hand and requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.content_exoplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentExoplayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.videoPlayer;
      PlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.exoProgressBar;
      ProgressBar exoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (exoProgressBar == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, unlike the LinearLayout roots of the other bindings here,
      // so this layout's root element must be a FrameLayout.
      return new ContentExoplayerBinding((FrameLayout) rootView, videoPlayer, exoProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
