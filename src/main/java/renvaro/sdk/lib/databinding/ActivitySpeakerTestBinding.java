/*
 * Binds the views of the activity_speaker_test layout to typed final fields, among them three
 * buttons, a microphone image, a toolbar image and a CircularProgressBar countdown. Either inflate
 * overload builds the tree and passes its root to bind. bind looks up fifteen required children in
 * a fixed order, throws NullPointerException naming the first one absent, and otherwise calls the
 * constructor with them and the root. The root must be a RelativeLayout, and getRoot returns that
 * same view.
 */
package renvaro.sdk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ActivitySpeakerTestBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnAnjing;

  @NonNull
  public final Button btnBurung;

  @NonNull
  public final Button btnKucing;

  @NonNull
  public final ConstraintLayout countdownContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline guidelineHeader;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView headerQuestion;

  @NonNull
  public final ImageView microphoneLogo;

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
   * Required like every other field; bind looks it up by R.id.x and fails if nothing under the
   * root carries that ID.
   */
  @NonNull
  public final LinearLayout x;

  /**
   * Assigns the sixteen views as given; nullness is only checked in bind, so a direct call can
   * store nulls despite the annotations.
   */
  public ActivitySpeakerTestBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAnjing,
      @NonNull Button btnBurung, @NonNull Button btnKucing,
      @NonNull ConstraintLayout countdownContainer, @NonNull TextView description,
      @NonNull Guideline guidelineHeader, @NonNull TextView header,
      @NonNull TextView headerQuestion, @NonNull ImageView microphoneLogo,
      @NonNull TextView readyQuestion, @NonNull CircularProgressBar timer,
      @NonNull FrameLayout timerContainer, @NonNull TextView timerTextview,
      @NonNull ImageView toolbarImage, @NonNull LinearLayout x) {
    this.rootView = rootView;
    this.btnAnjing = btnAnjing;
    this.btnBurung = btnBurung;
    this.btnKucing = btnKucing;
    this.countdownContainer = countdownContainer;
    this.description = description;
    this.guidelineHeader = guidelineHeader;
    this.header = header;
    this.headerQuestion = headerQuestion;
    this.microphoneLogo = microphoneLogo;
    this.readyQuestion = readyQuestion;
    this.timer = timer;
    this.timerContainer = timerContainer;
    this.timerTextview = timerTextview;
    this.toolbarImage = toolbarImage;
    this.x = x;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeakerTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeakerTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that a given parent only supplies layout params. The addView below
    // does the attaching and throws NullPointerException if attachToParent is true with a null
    // parent.
    View root = inflater.inflate(R.layout.activity_speaker_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeakerTestBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The three buttons come first in the lookup order, so a layout missing both btn_burung and
      // toolbarImage reports btn_burung.
      id = R.id.btn_anjing;
      Button btnAnjing = ViewBindings.findChildViewById(rootView, id);
      if (btnAnjing == null) {
        break missingId;
      }

      id = R.id.btn_burung;
      Button btnBurung = ViewBindings.findChildViewById(rootView, id);
      if (btnBurung == null) {
        break missingId;
      }

      id = R.id.btn_kucing;
      Button btnKucing = ViewBindings.findChildViewById(rootView, id);
      if (btnKucing == null) {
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

      // The Guideline is looked up and required like any visible child, and its absence fails
      // binding the same way.
      id = R.id.guideline_header;
      Guideline guidelineHeader = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHeader == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_question;
      TextView headerQuestion = ViewBindings.findChildViewById(rootView, id);
      if (headerQuestion == null) {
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
      // The generic lookup is cast to CircularProgressBar on assignment. A view of another class
      // with this ID throws ClassCastException instead of reaching the missing-ID message.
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

      // This ID is written in camelCase, unlike most IDs here, and the field keeps that spelling.
      id = R.id.toolbarImage;
      ImageView toolbarImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImage == null) {
        break missingId;
      }

      id = R.id.x;
      LinearLayout x = ViewBindings.findChildViewById(rootView, id);
      if (x == null) {
        break missingId;
      }

      // All fifteen lookups succeeded; the cast requires the layout root to be a RelativeLayout.
      return new ActivitySpeakerTestBinding((RelativeLayout) rootView, btnAnjing, btnBurung,
          btnKucing, countdownContainer, description, guidelineHeader, header, headerQuestion,
          microphoneLogo, readyQuestion, timer, timerContainer, timerTextview, toolbarImage, x);
    }
    // Only reached by a break, so id is the failed lookup's ID, for example x when every other
    // view was found. getResourceName expands it to the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
