/*
 * Binds the activity_device_registration layout and exposes a Lottie animation view and a progress
 * text view as final fields. inflate builds the view tree and passes its root to bind. bind looks
 * up both required children in turn and throws a NullPointerException naming the first one it
 * cannot find, so a binding never holds a null view.
 */
package com.quarilor.umps.spl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quarilor.umps.spl.R;

/**
 * A view binding class for the layout file activity_device_registration.xml.
 * This class provides direct access to the views defined in the layout file.
 */
public final class ActivityDeviceRegistrationBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final TextView txtProgress;

  private ActivityDeviceRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView progressBar, @NonNull TextView txtProgress) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.txtProgress = txtProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params, and the returned view is the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_device_registration, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceRegistrationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.progressBar;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when nothing matches. The result is cast to the declared type, so a view of another class
      // at this ID fails at runtime.
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // This lookup runs only after progressBar is found, so when both views are missing the error
      // names progressBar.
      id = R.id.txtProgress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }
      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityDeviceRegistrationBinding((LinearLayout) rootView, progressBar,
          txtProgress);
    }
    // The resource name comes from the ID of the failed lookup, for example the name of
    // R.id.txtProgress when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
