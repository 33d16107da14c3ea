/*
 * Holds one inflated activity_volume_down view tree and exposes eighteen of its children, plus the
 * root, as typed final fields. Callers reach them without repeated lookups. Either inflate
 * overload inflates the layout and hands its root to bind, or bind can be called directly on a
 * root inflated elsewhere. bind resolves every required child in a fixed order and builds the
 * object only once all are present. The first absent id ends the search and is reported in a
 * NullPointerException. Each field is final and assigned once, so a binding never points at a
 * different view.
 */
package renvaro.sdk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import renvaro.sdk.lib.R;
import renvaro.sdk.lib.widget.cicularprogressbar.CircularProgressBar;

import io.fotoapparat.view.CameraView;

public final class ActivityVolumeDownBinding implements ViewBinding {
  /**
   * The layout's outermost view. bind casts the supplied root to RelativeLayout, so a root of
   * another type fails there with a ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ConstraintLayout countdownContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline guidelineHeader;

  @NonNull
  public final Guideline guidelineVolumeDownHorizontal;

  @NonNull
  public final Guideline guidelineVolumeDownVertical;

  @NonNull
  public final Guideline guidelineVolumeUpHorizontal;

  @NonNull
  public final Guideline guidelineVolumeUpVertical;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView imagePointingVolumeDown;

  @NonNull
  public final ImageView imagePointingVolumeUp;

  @NonNull
  public final ImageView imageVolume;

  @NonNull
  public final ConstraintLayout lc;

  @NonNull
  public final TextView readyQuestion;

  @NonNull
  public final CircularProgressBar timer;

  @NonNull
  public final FrameLayout timerContainer;

  @NonNull
  public final TextView timerTextview;

  @NonNull
  public final ImageView toolbarImage;

  public ActivityVolumeDownBinding(@NonNull RelativeLayout rootView,
      @NonNull CameraView cameraView, @NonNull ConstraintLayout countdownContainer,
      @NonNull TextView description, @NonNull Guideline guidelineHeader,
      @NonNull Guideline guidelineVolumeDownHorizontal,
      @NonNull Guideline guidelineVolumeDownVertical,
      @NonNull Guideline guidelineVolumeUpHorizontal, @NonNull Guideline guidelineVolumeUpVertical,
      @NonNull TextView header, @NonNull ImageView imagePointingVolumeDown,
      @NonNull ImageView imagePointingVolumeUp, @NonNull ImageView imageVolume,
      @NonNull ConstraintLayout lc, @NonNull TextView readyQuestion,
      @NonNull CircularProgressBar timer, @NonNull FrameLayout timerContainer,
      @NonNull TextView timerTextview, @NonNull ImageView toolbarImage) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.countdownContainer = countdownContainer;
    this.description = description;
    this.guidelineHeader = guidelineHeader;
    this.guidelineVolumeDownHorizontal = guidelineVolumeDownHorizontal;
    this.guidelineVolumeDownVertical = guidelineVolumeDownVertical;
    this.guidelineVolumeUpHorizontal = guidelineVolumeUpHorizontal;
    this.guidelineVolumeUpVertical = guidelineVolumeUpVertical;
    this.header = header;
    this.imagePointingVolumeDown = imagePointingVolumeDown;
    this.imagePointingVolumeUp = imagePointingVolumeUp;
    this.imageVolume = imageVolume;
    this.lc = lc;
    this.readyQuestion = readyQuestion;
    this.timer = timer;
    this.timerContainer = timerContainer;
    this.timerTextview = timerTextview;
    this.toolbarImage = toolbarImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVolumeDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVolumeDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. With true,
    // inflate would return the parent instead of the layout root, and bind would then search and
    // cast the parent.
    View root = inflater.inflate(R.layout.activity_volume_down, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException, so
    // attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVolumeDownBinding bind(@NonNull View rootView) {
    // Holds the id being resolved. When a lookup fails and control leaves the labelled block, it
    // still names the absent view, which the message below uses.
    int id;
    // A break jumps past the return straight to the error path, so no check needs its own throw.
    missingId: {
      id = R.id.camera_view;
      // findChildViewById searches beneath rootView, not rootView itself. It returns null when
      // nothing matches or when rootView is not a ViewGroup.
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.countdown_container;
      ConstraintLayout countdownContainer = ViewBindings.findChildViewById(rootView, id);
      if (countdownContainer == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.guideline_header;
      Guideline guidelineHeader = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHeader == null) {
        break missingId;
      }

      id = R.id.guideline_volume_down_horizontal;
      Guideline guidelineVolumeDownHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVolumeDownHorizontal == null) {
        break missingId;
      }

      id = R.id.guideline_volume_down_vertical;
      Guideline guidelineVolumeDownVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVolumeDownVertical == null) {
        break missingId;
      }

      id = R.id.guideline_volume_up_horizontal;
      Guideline guidelineVolumeUpHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVolumeUpHorizontal == null) {
        break missingId;
      }

      id = R.id.guideline_volume_up_vertical;
      Guideline guidelineVolumeUpVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVolumeUpVertical == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image_pointing_volume_down;
      ImageView imagePointingVolumeDown = ViewBindings.findChildViewById(rootView, id);
      if (imagePointingVolumeDown == null) {
        break missingId;
      }

      id = R.id.image_pointing_volume_up;
      ImageView imagePointingVolumeUp = ViewBindings.findChildViewById(rootView, id);
      if (imagePointingVolumeUp == null) {
        break missingId;
      }

      id = R.id.image_volume;
      ImageView imageVolume = ViewBindings.findChildViewById(rootView, id);
      if (imageVolume == null) {
        break missingId;
      }

      id = R.id.lc;
      ConstraintLayout lc = ViewBindings.findChildViewById(rootView, id);
      if (lc == null) {
        break missingId;
      }

      id = R.id.ready_question;
      TextView readyQuestion = ViewBindings.findChildViewById(rootView, id);
      if (readyQuestion == null) {
        break missingId;
      }

      id = R.id.timer;
      CircularProgressBar timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.timer_container;
      FrameLayout timerContainer = ViewBindings.findChildViewById(rootView, id);
      if (timerContainer == null) {
        break missingId;
      }

      id = R.id.timer_textview;
      TextView timerTextview = ViewBindings.findChildViewById(rootView, id);
      if (timerTextview == null) {
        break missingId;
      }

      id = R.id.toolbarImage;
      ImageView toolbarImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImage == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast comes last, so a missing child
      // is reported before a wrong root type would be.
      return new ActivityVolumeDownBinding((RelativeLayout) rootView, cameraView,
          countdownContainer, description, guidelineHeader, guidelineVolumeDownHorizontal,
          guidelineVolumeDownVertical, guidelineVolumeUpHorizontal, guidelineVolumeUpVertical,
          header, imagePointingVolumeDown, imagePointingVolumeUp, imageVolume, lc, readyQuestion,
          timer, timerContainer, timerTextview, toolbarImage);
    }
    // Turns the numeric id into its full name in package:id/entry form. For example, if
    // camera_view and countdown_container are found but description is not, id still equals
    // R.id.description and the message ends in :id/description. Later lookups never run, so only
    // the first missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
