/*
 * Binds the seven views with IDs in the activity_back_camera_test layout to typed fields. The
 * layout holds a camera preview, header and description text, a button, and three ConstraintLayout
 * guidelines. inflate builds the view tree, and bind resolves each view by ID. bind fails fast
 * with the resource name of the first view it cannot find.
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

/**
 * Every field is final and assigned only in the constructor. A binding returned by bind therefore
 * has all seven views set.
 */
public final class ActivityBackCameraTestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as the fotoapparat library's CameraView, so the layout element with this ID must be that
   * class or a subclass, or the typed assignment in bind fails.
   */
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button floatingButton;

  /**
   * The guidelines are bound like the other views even though ConstraintLayout uses them only as
   * layout anchors. Removing one from the layout would make bind throw.
   */
  @NonNull
  public final Guideline guidelineButton;

  @NonNull
  public final Guideline guidelineHeader;

  @NonNull
  public final Guideline guidelineHeaderEnd;

  @NonNull
  public final TextView header;

  /**
   * Most parameters share a type with at least one other, so a swapped argument in bind would
   * still compile. The order here must match bind's call.
   */
  public ActivityBackCameraTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraView cameraView, @NonNull TextView description, @NonNull Button floatingButton,
      @NonNull Guideline guidelineButton, @NonNull Guideline guidelineHeader,
      @NonNull Guideline guidelineHeaderEnd, @NonNull TextView header) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.description = description;
    this.floatingButton = floatingButton;
    this.guidelineButton = guidelineButton;
    this.guidelineHeader = guidelineHeader;
    this.guidelineHeaderEnd = guidelineHeaderEnd;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackCameraTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackCameraTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view itself. The parent, if any, only shapes the
    // root's LayoutParams, and attachment happens through addView below.
    View root = inflater.inflate(R.layout.activity_back_camera_test, parent, false);
    // A null parent with attachToParent set to true fails at this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackCameraTestBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup so that, after a break, the error message below can name the view
    // that was missing.
    int id;
    // Each failed lookup breaks out of this block. Only when all seven views are found does
    // control reach the return.
    missingId: {
      // The lookup order decides which ID is reported when more than one view is missing.
      // camera_view is checked first.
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

      id = R.id.guideline_header_end;
      Guideline guidelineHeaderEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHeaderEnd == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // rootView is cast only once every child is found. A root that is not a ConstraintLayout
      // fails here with a ClassCastException.
      return new ActivityBackCameraTestBinding((ConstraintLayout) rootView, cameraView, description,
          floatingButton, guidelineButton, guidelineHeader, guidelineHeaderEnd, header);
    }
    // getResourceName maps the numeric id back to its resource name, so the message names the view
    // in the layout's own terms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
