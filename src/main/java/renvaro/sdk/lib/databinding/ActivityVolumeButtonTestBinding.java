/*
 * Binds the activity_volume_button_test layout. inflate builds the view tree from that resource,
 * and bind collects 18 views from it by id into final fields, among them a CameraView, a
 * CircularProgressBar and five ConstraintLayout Guidelines. The lookups run in a fixed order, and
 * the first id with no view stops the process with a NullPointerException naming it. A binding
 * object therefore exists only when all 18 views were found. Callers place getRoot in a hierarchy
 * and then read the fields directly.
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

/**
 * Fields are public and final, so once bind returns the references cannot be swapped. The views
 * themselves stay mutable and belong to the inflated hierarchy.
 */
public final class ActivityVolumeButtonTestBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ConstraintLayout countdownContainer;

  @NonNull
  public final TextView description;

  /**
   * Guidelines are bound like any other view, so removing one from the layout makes bind fail even
   * if no code reads the field.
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

  /**
   * Takes views already resolved by bind and only assigns them. The argument order must stay in
   * step with the call in bind, because several neighbouring parameters share a type, such as four
   * Guidelines in a row, and the compiler would not catch a swap.
   */
  public ActivityVolumeButtonTestBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Gives back the RelativeLayout root, the single view a caller places in a hierarchy to show the
   * whole layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root keeps only the layout params it declares itself and is
   * attached nowhere.
   */
  @NonNull
  public static ActivityVolumeButtonTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVolumeButtonTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout's root itself. With true,
    // LayoutInflater would return parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_volume_button_test, parent, false);
    // Requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each id below rootView in declaration order and stops at the first miss. Each view's
   * type is fixed by its local variable, so a view with the right id but another class, such as a
   * plain View under camera_view, fails with ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public static ActivityVolumeButtonTestBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // id is set before each search so the error path below knows which lookup failed. For
      // example, with camera_view present and countdown_container absent, the break leaves id
      // equal to R.id.countdown_container.
      id = R.id.camera_view;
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

      // Reachable only after all 18 checks passed. The RelativeLayout cast requires the inflated
      // root to be of that type.
      return new ActivityVolumeButtonTestBinding((RelativeLayout) rootView, cameraView,
          countdownContainer, description, guidelineHeader, guidelineVolumeDownHorizontal,
          guidelineVolumeDownVertical, guidelineVolumeUpHorizontal, guidelineVolumeUpVertical,
          header, imagePointingVolumeDown, imagePointingVolumeUp, imageVolume, lc, readyQuestion,
          timer, timerContainer, timerTextview, toolbarImage);
    }
    // Turns the failing int id into its resource name so the exception shows a readable id. Only
    // the first missing id is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
