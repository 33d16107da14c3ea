/*
 * Binds the four views of the activity_sucess layout, a button, an image and two text views under
 * a RelativeLayout root, into one object of typed, non-null fields. inflate creates the tree and
 * passes it to bind. bind looks up each id in turn and either builds the object or throws, naming
 * the first id that is missing.
 */
package com.quarilor.umps.paymentlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quarilor.umps.paymentlib.R;

/**
 * Created only by bind, so each of the four fields of an instance is non-null.
 */
public final class ActivitySucessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final TextView labelSucces;

  @NonNull
  public final ImageView successImage;

  @NonNull
  public final TextView textMessage;

  private ActivitySucessBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton doneButton, @NonNull TextView labelSucces,
      @NonNull ImageView successImage, @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.labelSucces = labelSucces;
    this.successImage = successImage;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySucessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must add the returned root somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static ActivitySucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root, and parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_sucess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySucessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break jumps past the constructor call with id still naming the view that failed.
    missingId: {
      id = R.id.doneButton;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.labelSucces;
      TextView labelSucces = ViewBindings.findChildViewById(rootView, id);
      if (labelSucces == null) {
        break missingId;
      }

      id = R.id.successImage;
      ImageView successImage = ViewBindings.findChildViewById(rootView, id);
      if (successImage == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // The cast runs only when all four lookups succeeded. A root that is not a RelativeLayout
      // throws ClassCastException.
      return new ActivitySucessBinding((RelativeLayout) rootView, doneButton, labelSucces,
          successImage, textMessage);
    }
    // For example, with only successImage missing, doneButton and labelSucces are found, the third
    // lookup breaks, and the message gives successImage's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
