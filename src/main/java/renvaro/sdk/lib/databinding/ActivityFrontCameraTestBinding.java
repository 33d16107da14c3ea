/*
 * Holds typed references to the views of the activity_front_camera_test layout: a ConstraintLayout
 * root with a camera preview, two text views, a button and two guidelines. The inflate overloads
 * build the view tree and hand it to bind, and callers who already have the tree can call bind
 * directly. bind looks up every required id under the root and either returns a filled instance or
 * throws, so an instance it returns has a non-null reference in each field.
 */
package renvaro.sdk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import renvaro.sdk.lib.R;

import io.fotoapparat.view.CameraView;

public final class ActivityFrontCameraTestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button floatingButton;

  /**
   * Guidelines draw nothing, but bind treats them as required like the other views, so removing
   * one from the layout makes bind fail.
   */
  @NonNull
  public final Guideline guidelineButton;

  @NonNull
  public final Guideline guidelineHeader;

  @NonNull
  public final TextView header;

  public ActivityFrontCameraTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraView cameraView, @NonNull TextView description,
      @NonNull Button floatingButton, @NonNull Guideline guidelineButton,
      @NonNull Guideline guidelineHeader, @NonNull TextView header) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.description = description;
    this.floatingButton = floatingButton;
    this.guidelineButton = guidelineButton;
    this.guidelineHeader = guidelineHeader;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFrontCameraTestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater has no parent to build the root's layout params from,
    // and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrontCameraTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when attaching, so parent only supplies layout params and
    // the addView below does the attaching. If attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_front_camera_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrontCameraTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in this fixed order and stop at the first miss: if description and header are
    // both missing, the error names only description.
    missingId: {
      id = R.id.camera_view;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.floating_button;
      Button floatingButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingButton == null) {
        break missingId;
      }

      id = R.id.guideline_button;
      Guideline guidelineButton = ViewBindings.findChildViewById(rootView, id);
      if (guidelineButton == null) {
        break missingId;
      }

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

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new ActivityFrontCameraTestBinding((ConstraintLayout) rootView, cameraView,
          description, floatingButton, guidelineButton, guidelineHeader, header);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
