/*
 * Wraps the activity_power_button_test layout, exposing its root RelativeLayout and seventeen
 * descendants as final fields, including a fotoapparat CameraView, a CircularProgressBar from this
 * SDK's widget package and five ConstraintLayout Guideline views. Either inflate overload inflates
 * the layout and passes its root to bind. bind resolves every child id in sequence and builds the
 * binding only when all are present; otherwise it reports the first absent id through a
 * NullPointerException. Fields are final and set once, so a binding always describes the single
 * view tree it was built from.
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

public final class ActivityPowerButtonTestBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to RelativeLayout, so changing the layout's root
   * element to another class makes bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ConstraintLayout countdownContainer;

  @NonNull
  public final TextView description;

  /**
   * Guidelines carry no content but are still required here: removing one from the layout, even if
   * nothing is constrained to it, makes bind fail.
   */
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
  public final ImageView imagePointingPower;

  @NonNull
  public final ImageView imageVolume;

  @NonNull
  public final ConstraintLayout lc;

  @NonNull
  public final TextView readyQuestion;

  /**
   * Typed as this SDK's CircularProgressBar, so the view declared under the timer id must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircularProgressBar timer;

  @NonNull
  public final FrameLayout timerContainer;

  @NonNull
  public final TextView timerTextview;

  @NonNull
  public final ImageView toolbarImage;

  /**
   * Assigns every argument to its field unchecked; nothing verifies that the views share one tree,
   * which bind guarantees by finding them all under the same root.
   */
  public ActivityPowerButtonTestBinding(@NonNull RelativeLayout rootView,
      @NonNull CameraView cameraView, @NonNull ConstraintLayout countdownContainer,
      @NonNull TextView description, @NonNull Guideline guidelineHeader,
      @NonNull Guideline guidelineVolumeDownHorizontal,
      @NonNull Guideline guidelineVolumeDownVertical,
      @NonNull Guideline guidelineVolumeUpHorizontal, @NonNull Guideline guidelineVolumeUpVertical,
      @NonNull TextView header, @NonNull ImageView imagePointingPower,
      @NonNull ImageView imageVolume, @NonNull ConstraintLayout lc, @NonNull TextView readyQuestion,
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
    this.imagePointingPower = imagePointingPower;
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
  public static ActivityPowerButtonTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, for activities that pass getRoot
    // to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPowerButtonTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs because it casts that value to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_power_button_test, parent, false);
    if (attachToParent) {
      // Attachment happens here instead of in inflate; a null parent with attachToParent true
      // throws NullPointerException before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPowerButtonTestBinding bind(@NonNull View rootView) {
    // Kept outside the block so the catch-all code after it knows which lookup broke out.
    int id;
    // Each failed lookup jumps past the constructor call to the error code below; a successful
    // pass returns from inside the block, so falling out of it always means a view was missing.
    missingId: {
      id = R.id.camera_view;
      // Cast to CameraView happens on assignment from the generic lookup; a plain View under
      // camera_view would throw ClassCastException here instead of breaking to the missing-id
      // path.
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

      id = R.id.image_pointing_power;
      ImageView imagePointingPower = ViewBindings.findChildViewById(rootView, id);
      if (imagePointingPower == null) {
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

      // Only reached when all seventeen children resolved; the root cast is the last check that
      // can fail.
      return new ActivityPowerButtonTestBinding((RelativeLayout) rootView, cameraView,
          countdownContainer, description, guidelineHeader, guidelineVolumeDownHorizontal,
          guidelineVolumeDownVertical, guidelineVolumeUpHorizontal, guidelineVolumeUpVertical,
          header, imagePointingPower, imageVolume, lc, readyQuestion, timer, timerContainer,
          timerTextview, toolbarImage);
    }
    // Turns the stored integer id into its resource name so the exception identifies the layout
    // entry, for example a name ending in id/timer_textview if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
