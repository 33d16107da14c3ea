/*
 * Binds the custom_exo_playback_control_view layout's ten child views to typed final fields: four
 * ImageButtons, three CustomTextViews, a DefaultTimeBar, a LinearLayout and a RelativeLayout. Both
 * inflate overloads funnel into bind. bind looks each view up by id under the root and stops at
 * the first one that is absent, reporting its resource name. Otherwise it builds the binding
 * through the private constructor, with the root cast to ConstraintLayout.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.ixranix.bimatri.R;

public final class CustomExoPlaybackControlViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView exoDuration;

  @NonNull
  public final ImageButton exoFfwd;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final CustomTextView exoPlaybackSpeedCustom;

  @NonNull
  public final CustomTextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton exoRew;

  @NonNull
  public final LinearLayout exoTime;

  @NonNull
  public final RelativeLayout rlPlayPause;

  private CustomExoPlaybackControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView exoDuration, @NonNull ImageButton exoFfwd,
      @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay,
      @NonNull CustomTextView exoPlaybackSpeedCustom, @NonNull CustomTextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull ImageButton exoRew, @NonNull LinearLayout exoTime,
      @NonNull RelativeLayout rlPlayPause) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPlaybackSpeedCustom = exoPlaybackSpeedCustom;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
    this.exoTime = exoTime;
    this.rlPlayPause = rlPlayPause;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, dropping the root's layout_ attributes; the caller attaches getRoot later
    // if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater derive LayoutParams without attaching, so root is
    // the new layout and not the parent.
    View root = inflater.inflate(R.layout.custom_exo_playback_control_view, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomExoPlaybackControlViewBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so after a break it identifies the view that was not found.
    int id;
    missingId: {
      // This id comes from com.clevertap.android.sdk.R rather than the app's own R class. The
      // search still runs over this layout, so its duration view must carry the integer value that
      // class defines.
      id = com.clevertap.android.sdk.R.id.exo_duration;
      // The generic lookup casts to the declared type at this assignment, so a view that has the
      // id but a different class throws ClassCastException here instead of returning null.
      CustomTextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageButton exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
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

      id = R.id.exo_playback_speed_custom;
      CustomTextView exoPlaybackSpeedCustom = ViewBindings.findChildViewById(rootView, id);
      if (exoPlaybackSpeedCustom == null) {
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

      id = R.id.exo_rew;
      ImageButton exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.exo_time;
      LinearLayout exoTime = ViewBindings.findChildViewById(rootView, id);
      if (exoTime == null) {
        break missingId;
      }

      id = R.id.rlPlayPause;
      RelativeLayout rlPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayPause == null) {
        break missingId;
      }

      // Only reached once all ten lookups are non-null; the cast requires a ConstraintLayout root.
      return new CustomExoPlaybackControlViewBinding((ConstraintLayout) rootView, exoDuration,
          exoFfwd, exoPause, exoPlay, exoPlaybackSpeedCustom, exoPosition, exoProgress, exoRew,
          exoTime, rlPlayPause);
    }
    // Builds the error from the resource name of the id that broke out of the block; for example,
    // a layout without exo_rew gets a message ending in that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
