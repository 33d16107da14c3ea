/*
 * Binds the views of the activity_scratch_screen_test layout to typed final fields, among them a
 * Lottie animation view, two ConstraintLayout guidelines and a CircularProgressBar timer. Either
 * inflate overload builds the tree and passes its root to bind. bind finds the thirteen required
 * children in a fixed order, stops at the first one that is absent, and otherwise hands all of
 * them with the root to the constructor. The root must be a ConstraintLayout, and getRoot returns
 * that same instance.
 */
package renvaro.sdk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import renvaro.sdk.lib.R;
import renvaro.sdk.lib.widget.cicularprogressbar.CircularProgressBar;

public final class ActivityScratchScreenTestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout animationViewContainer;

  @NonNull
  public final RelativeLayout backgroundHeader;

  @NonNull
  public final ConstraintLayout countdownContainer;

  @NonNull
  public final TextView description;

  /**
   * A Guideline is a view in the hierarchy, so it is found and required like any other child even
   * though it draws nothing.
   */
  @NonNull
  public final Guideline guidelineHeader;

  @NonNull
  public final Guideline guidelineScratch;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView readyQuestion;

  @NonNull
  public final RelativeLayout scratchViewBehind;

  @NonNull
  public final CircularProgressBar timer;

  @NonNull
  public final FrameLayout timerContainer;

  @NonNull
  public final TextView timerTextview;

  /**
   * Keeps the given views without checking them; nullness is enforced only in bind, so a direct
   * call can store nulls despite the annotations.
   */
  public ActivityScratchScreenTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView,
      @NonNull LinearLayout animationViewContainer,
      @NonNull RelativeLayout backgroundHeader,
      @NonNull ConstraintLayout countdownContainer,
      @NonNull TextView description,
      @NonNull Guideline guidelineHeader,
      @NonNull Guideline guidelineScratch,
      @NonNull TextView header,
      @NonNull TextView readyQuestion,
      @NonNull RelativeLayout scratchViewBehind,
      @NonNull CircularProgressBar timer,
      @NonNull FrameLayout timerContainer,
      @NonNull TextView timerTextview) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.animationViewContainer = animationViewContainer;
    this.backgroundHeader = backgroundHeader;
    this.countdownContainer = countdownContainer;
    this.description = description;
    this.guidelineHeader = guidelineHeader;
    this.guidelineScratch = guidelineScratch;
    this.header = header;
    this.readyQuestion = readyQuestion;
    this.scratchViewBehind = scratchViewBehind;
    this.timer = timer;
    this.timerContainer = timerContainer;
    this.timerTextview = timerTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScratchScreenTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScratchScreenTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that a given parent only shapes the layout params. addView below then
    // attaches the root and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scratch_screen_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScratchScreenTestBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in declaration order, starting from animation_view, so when several IDs are
      // absent only the earliest is reported.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.animation_view_container;
      LinearLayout animationViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (animationViewContainer == null) {
        break missingId;
      }

      id = R.id.background_header;
      RelativeLayout backgroundHeader = ViewBindings.findChildViewById(rootView, id);
      if (backgroundHeader == null) {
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

      id = R.id.guideline_scratch;
      Guideline guidelineScratch = ViewBindings.findChildViewById(rootView, id);
      if (guidelineScratch == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ready_question;
      TextView readyQuestion = ViewBindings.findChildViewById(rootView, id);
      if (readyQuestion == null) {
        break missingId;
      }

      id = R.id.scratch_view_behind;
      RelativeLayout scratchViewBehind = ViewBindings.findChildViewById(rootView, id);
      if (scratchViewBehind == null) {
        break missingId;
      }

      id = R.id.timer;
      // findChildViewById is generic, so its result is cast to CircularProgressBar on assignment.
      // A view of another class under this ID throws ClassCastException rather than taking the
      // missing-ID path.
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

      // Reached only once all thirteen lookups succeeded; the cast requires the inflated root to
      // be a ConstraintLayout.
      return new ActivityScratchScreenTestBinding((ConstraintLayout) rootView, animationView,
          animationViewContainer, backgroundHeader, countdownContainer, description,
          guidelineHeader, guidelineScratch, header, readyQuestion, scratchViewBehind, timer,
          timerContainer, timerTextview);
    }
    // id still holds the ID whose lookup returned null, for example timer_container if every
    // earlier view was found. getResourceName turns it into the full package:type/entry name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
