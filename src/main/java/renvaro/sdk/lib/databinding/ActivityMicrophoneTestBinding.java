/*
 * Binds the microphone test layout, a RelativeLayout root whose required children include a
 * countdown container, a header guideline, text labels, images and a circular progress timer with
 * its container and text. The inflate overloads only produce the view tree; bind does all lookups
 * in declaration order and builds the instance once all eleven are found. Each lookup's result
 * type is fixed by the field it fills, so either a missing ID or an ID on a view of another class
 * stops construction.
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

public final class ActivityMicrophoneTestBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout countdownContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline guidelineHeader;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView microphoneLogo;

  @NonNull
  public final TextView readyQuestion;

  /**
   * Holds the CircularProgressBar from the library's widget package, found by R.id.timer like any
   * platform view.
   */
  @NonNull
  public final CircularProgressBar timer;

  @NonNull
  public final FrameLayout timerContainer;

  @NonNull
  public final TextView timerTextview;

  @NonNull
  public final ImageView toolbarImage;

  @NonNull
  public final TextView tvTy;

  public ActivityMicrophoneTestBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout countdownContainer, @NonNull TextView description,
      @NonNull Guideline guidelineHeader, @NonNull TextView header,
      @NonNull ImageView microphoneLogo, @NonNull TextView readyQuestion,
      @NonNull CircularProgressBar timer, @NonNull FrameLayout timerContainer,
      @NonNull TextView timerTextview, @NonNull ImageView toolbarImage, @NonNull TextView tvTy) {
    this.rootView = rootView;
    this.countdownContainer = countdownContainer;
    this.description = description;
    this.guidelineHeader = guidelineHeader;
    this.header = header;
    this.microphoneLogo = microphoneLogo;
    this.readyQuestion = readyQuestion;
    this.timer = timer;
    this.timerContainer = timerContainer;
    this.timerTextview = timerTextview;
    this.toolbarImage = toolbarImage;
    this.tvTy = tvTy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMicrophoneTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMicrophoneTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView instead of the inflater, so callers asking to attach must pass
    // a real parent or addView fails.
    View root = inflater.inflate(R.layout.activity_microphone_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMicrophoneTestBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id first and then breaks on null, so the message names the first missing
    // view; with timer_container absent, seven lookups succeed, id is timer_container, and the
    // NullPointerException carries that resource name.
    missingId: {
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
      // The result of findChildViewById is cast to the declared type on assignment, so a view with
      // this ID that is not a Guideline throws ClassCastException instead of breaking out.
      Guideline guidelineHeader = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHeader == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.microphone_logo;
      ImageView microphoneLogo = ViewBindings.findChildViewById(rootView, id);
      if (microphoneLogo == null) {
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

      id = R.id.tv_ty;
      TextView tvTy = ViewBindings.findChildViewById(rootView, id);
      if (tvTy == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout at the top of the layout; the children found above
      // are passed in the constructor's parameter order.
      return new ActivityMicrophoneTestBinding((RelativeLayout) rootView, countdownContainer,
          description, guidelineHeader, header, microphoneLogo, readyQuestion, timer,
          timerContainer, timerTextview, toolbarImage, tvTy);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // reads as a resource path rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
